package net.brinelia.cdlt.codec.msg.security;

import io.netty.buffer.ByteBuf;

/** 消息签名 */
public interface EncoderSignature {

    /**
     * 消息签名
     * 
     * @param dataBuf      需要签名的原始数据缓冲区
     * @param signatureBuf 签名后的数据缓冲区
     * @return 签名后的字节长度
     * @throws SignatureException
     */
    public int signed(final ByteBuf dataBuf, final ByteBuf signatureBuf) throws SignatureException;
}
