package net.brinelia.cdlt.codec.msg.security;

import java.security.spec.AlgorithmParameterSpec;

/** 解密方法 */
public interface Decryption {
    /**
     * 解密, 包括TAG数据
     * 
     * @param input       待解密的数据
     * @param offset      解密开始的指针
     * @param length      解密数据的长度
     * @param decrypted   解密后需要填充的数组
     * @param filledIndex 填充数据的起始指针
     * @return 解密后填充的数据长度
     * @throws DecryptionException
     */
    public int decrypt(byte[] input, int offset, int length, byte[] decrypted, int filledIndex, final AlgorithmParameterSpec paramSpec) throws DecryptionException;

    /**
     * 若需要解密前需要添加额外算法参数条件
     * 
     * @param input       待解密的数据
     * @param offset      解密开始的指针
     * @param length      解密数据的长度
     * @param decrypted   解密后需要填充的数组
     * @param paramSpec   额外算法参数标识
     * @return 解密后填充的数据长度
     * @throws DecryptionException
     */
    public int decrypt(byte[] input, int offset, int length, byte[] decrypted, final AlgorithmParameterSpec paramSpec) throws DecryptionException;

    /**
     * 解密
     * 
     * @param input     待解密的数据
     * @param offset    解密开始的指针
     * @param length    解密数据的长度
     * @param paramSpec 算法参数
     * @return 解密后的数据
     * @throws DecryptionException
     */
    public byte[] decrypt(byte[] input, int offset, int length, final AlgorithmParameterSpec paramSpec) throws DecryptionException;

    /**
     * 解密
     * 
     * @param input     待解密的数据
     * @param paramSpec 算法参数
     * @return 解密后的数据
     * @throws DecryptionException
     */
    public byte[] decrypt(byte[] input, final AlgorithmParameterSpec paramSpec) throws DecryptionException;

    /**
     * 明文长度
     * 
     * @param ciphertextLength
     * @return
     */
    int plaintextLength(int ciphertextLength);
}
