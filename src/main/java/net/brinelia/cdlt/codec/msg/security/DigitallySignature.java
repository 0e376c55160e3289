package net.brinelia.cdlt.codec.msg.security;

/** 签名接口 */
public interface DigitallySignature {
    /**
     * 签名消息
     * 
     * @param data
     * @return
     * @throws SignatureException
     */
    public byte[] signed(byte[] data) throws SignatureException;

    /**
     * 签名消息
     * 
     * @param data
     * @param offset
     * @param length
     * @return
     * @throws SignatureException
     */
    public byte[] signed(byte[] data, int offset, int length) throws SignatureException;

    /**
     * 签名消息
     * 
     * @param data
     * @param offset
     * @param length
     * @param signature
     * @return
     * @throws SignatureException
     */
    public int signed(byte[] data, int offset, int length, byte[] signature) throws SignatureException;

    /**
     * 签名消息
     * 
     * @param data
     * @param offset
     * @param length
     * @param signature
     * @param signatureOffset
     * @return
     * @throws SignatureException
     */
    public int signed(byte[] data, int offset, int length, byte[] signature, int signatureOffset) throws SignatureException;

    /**
     * @return 签名后数据块的最大长度
     */
    public int maxSignLength();
}
