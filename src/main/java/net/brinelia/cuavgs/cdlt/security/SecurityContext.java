package net.brinelia.cuavgs.cdlt.security;

import io.netty.buffer.ByteBufAllocator;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.msg.security.DecoderDecryption;
import net.brinelia.cdlt.codec.msg.security.DecoderVerification;
import net.brinelia.cdlt.codec.msg.security.EncoderEncryption;

/**
 * 加密信息上下文
 *
 */
public interface SecurityContext {

    /**
     * 添加密钥交换信息
     *
     * @param keyExchangeInfo 密钥交换信息
     */
    void addKeyExchangeInfo(KeyExchangeInfo keyExchangeInfo);

    /**
     * 是否支持解密
     *
     * @return {@code true}: 支持解密; {@code  false}: 不支持解密
     */
    boolean canDecrypt();

    /**
     * 是否支持加密
     *
     * @return {@code true}: 支持加密; {@code  false}: 不支持加密
     */
    boolean canEncrypt();

    /**
     * 是否支持验签
     *
     * @return {@code true}: 支持验签; {@code  false}: 不支持验签
     */
    boolean canVerify();

    /**
     * 获取加密之后的密文长度
     *
     * @param plaintext 明文
     * @return 加密之后的密文长度
     */
    int ciphertextLength(int plaintext);

    /**
     * 创建 {@link net.brinelia.cdlt.codec.msg.security.DecoderDecryption}
     *
     * @param alloc   缓冲区
     * @param message 原始消息
     * @return {@link net.brinelia.cdlt.codec.msg.security.DecoderDecryption}
     */
    DecoderDecryption createDecoderDecryption(ByteBufAllocator alloc, Message message);

    /**
     * 创建 {@link net.brinelia.cdlt.codec.msg.security.DecoderVerification}
     *
     * @return {@link net.brinelia.cdlt.codec.msg.security.DecoderVerification}
     */
    DecoderVerification createDecoderVerification();

    /**
     * 创建 {@link net.brinelia.cdlt.codec.msg.security.EncoderEncryption}
     *
     * @param alloc   缓冲区
     * @param message 原始消息
     * @return {@link net.brinelia.cdlt.codec.msg.security.EncoderEncryption}
     */
    EncoderEncryption createEncoderEncryption(ByteBufAllocator alloc, Message message);

    /**
     * 密钥交换和密钥扩展
     *
     * @param cipherSuiteEnum 加密套件类型
     * @param clientEntry     客户端ECC公钥
     * @param sign            客户端公钥签名去
     * @throws Exception 密钥交换和密钥扩展异常
     */
    void exchangeAndExpandKey(CipherSuiteEnum cipherSuiteEnum, KeyShareEntry clientEntry, byte[] sign)
            throws Exception;
}
