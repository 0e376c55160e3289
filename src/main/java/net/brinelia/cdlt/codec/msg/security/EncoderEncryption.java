package net.brinelia.cdlt.codec.msg.security;

import io.netty.buffer.ByteBuf;

/** 消息的内容加密 */
public interface EncoderEncryption {
   /**
    * 加密
    * 
    * @param plaintextBuf  需要加密的明文数据缓冲区
    * @param ciphertextBuf 加密结果的密文数据缓冲区
    * @return 加密后密文的字节长度
    * @throws EncryptionException
    */
   public int encrypt(final ByteBuf plaintextBuf, final ByteBuf ciphertextBuf) throws EncryptionException;
}
