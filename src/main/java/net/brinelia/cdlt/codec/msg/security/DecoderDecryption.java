package net.brinelia.cdlt.codec.msg.security;

import io.netty.buffer.ByteBuf;

/** 消息的内容解密 */
public interface DecoderDecryption {
    /**
     * 解密
     * 
     * @param ciphertext 需要解密的数据
     * @param plaintext  解密后的明文数据缓冲区
     * @throws DecryptionException
     * @return 解密后明文的字节长度
     */
    int decrypt(final ByteBuf ciphertext, final ByteBuf plaintext) throws DecryptionException;
}
