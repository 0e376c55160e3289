package net.brinelia.cdlt.codec.msg.security;

import io.netty.buffer.ByteBuf;

import net.brinelia.cdlt.codec.msg.security.impl.SignatureSchemeEnum;

/** 验签生成器接口 */
public interface VerificationGenerator {
    /**
     * 获取验签对象
     * 
     * @param buf          数据缓冲区
     * @param verType      证书验签算法
     * @param certificates 证书嵌套内容
     * @return
     */
    public DecoderVerification generator(ByteBuf buf, SignatureSchemeEnum verType, boolean certificates);
}
