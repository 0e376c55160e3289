package net.brinelia.cdlt.codec.msg.security;

import io.netty.buffer.ByteBuf;

/** 消息验签 */
public interface DecoderVerification {
    /**
     * 验签
     * 
     * @param data      原始数据字节缓冲区
     * @param signature 签名字节缓冲区
     * @throws VerifyException
     * @return 验签结果
     */
    boolean verify(final ByteBuf data, final ByteBuf signature) throws VerifyException;
}
