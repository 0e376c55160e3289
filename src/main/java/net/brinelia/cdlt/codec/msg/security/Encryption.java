package net.brinelia.cdlt.codec.msg.security;

import java.security.spec.AlgorithmParameterSpec;

/** 加密方法 */
public interface Encryption {
    /**
     * 加密，包括TAG数据
     * 
     * @param rawData        待加密的数据
     * @param offset         加密开始的指针
     * @param keyLength      加密数据的长度
     * @param outputData     加密后需要填充的数组
     * @param outputOffset   填充数据的起始指针
     * @return 加密后填充的数据长度
     * @throws EncryptionException
     */
    public int encrypt(byte[] rawData, int offset, int keyLength, byte[] outputData, int outputOffset, final AlgorithmParameterSpec paramSpec) throws EncryptionException;

    /**
     * 加密，包括TAG数据
     * 
     * @param rawData        待加密的数据
     * @param offset         加密开始的指针
     * @param keyLength      加密数据的长度
     * @param outputData     加密后需要填充的数组
     * @return 加密后填充的数据长度
     * @throws EncryptionException
     */
    public int encrypt(byte[] rawData, int offset, int keyLength, byte[] outputData, final AlgorithmParameterSpec paramSpec) throws EncryptionException;

    /**
     * 加密
     * 
     * @param input 待加密的数据
     * @return 加密后的数据
     * @throws EncryptionException
     */
    public byte[] encrypt(byte[] input, int offset, int keyLength, final AlgorithmParameterSpec paramSpec) throws EncryptionException;

    /**
     * 加密
     * 
     * @param input 待加密的数据
     * @return 加密后的数据
     * @throws EncryptionException
     */
    public byte[] encrypt(byte[] input, final AlgorithmParameterSpec paramSpec) throws EncryptionException;

    /**
     * 密文长度
     * 
     * @param plaintextLength
     * @return
     */
    int ciphertextLength(int plaintextLength);
}
