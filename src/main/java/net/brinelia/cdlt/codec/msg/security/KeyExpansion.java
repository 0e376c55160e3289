package net.brinelia.cdlt.codec.msg.security;

import io.netty.buffer.ByteBuf;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;

/** 扩展加密算法用的对称密钥 */
public interface KeyExpansion {
    /**
     * 用ECDH得到的密钥计算对称加密密钥，并直接写到{@code ByteBuf}中
     * 
     * @param ecdhSecret     用ECDH得到的密钥
     * @param expandedSecret 扩展后的对称加密密钥存储区
     * @return
     */
    int expend(final ByteBuf ecdhSecret, final CipherSuiteEnum cipherSuite, final byte[] hello, final ByteBuf expandedSecret);

    /**
     * 用ECDH得到的密钥计算对称加密密钥
     * 
     * @param ecdhSecret
     * @return
     */
    byte[] expend(byte[] ecdhSecret, CipherSuiteEnum cipherSuite, byte[] salt);
}
