package net.brinelia.cdlt.codec.msg.security;

/** 验签接口 */
public interface DigitallyVerification {
    /**
     * 验签消息结果
     * 
     * @param data
     * @param signature
     * @return
     * @throws VerifyException
     */
    public boolean verify(byte[] data, byte[] signature) throws VerifyException;

    /**
     * 验签消息结果
     * 
     * @param data
     * @param signature
     * @param offset
     * @param length
     * @return
     * @throws VerifyException
     */
    public boolean verify(byte[] data, byte[] signature, int offset, int length) throws VerifyException;

    /**
     * 验签消息结果
     * 
     * @param data
     * @param dataOffset
     * @param dataLength
     * @param signature
     * @return
     * @throws VerifyException
     */
    public boolean verify(byte[] data, int dataOffset, int dataLength, byte[] signature) throws VerifyException;

    /**
     * 验签消息结果
     * 
     * @param data
     * @param dataOffset
     * @param dataLength
     * @param signature
     * @param signatureOffset
     * @param signatureLength
     * @return
     * @throws VerifyException
     */
    public boolean verify(byte[] data, int dataOffset, int dataLength, byte[] signature, int signatureOffset, int signatureLength) throws VerifyException;
}
