/*
 * Holds one connection's cryptographic state: the candidate local key pairs offered for key
 * exchange, the cipher algorithm object that receives the derived keys, and a one-shot flag.
 * Callers register key pairs with addKeyExchangeInfo and then call exchangeAndExpandKey once with
 * the peer's key share. That call picks the local pair of the same group, discards all candidates
 * and has the cipher algorithm derive the keys. The encrypt, decrypt and verify factories return
 * lambdas that read the cipher algorithm only when invoked, building per-message parameters from
 * the message header fields.
 */
package net.brinelia.cuavgs.cdlt.security;

import io.netty.buffer.ByteBufAllocator;

import java.security.spec.AlgorithmParameterSpec;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.msg.security.DecoderDecryption;
import net.brinelia.cdlt.codec.msg.security.DecoderVerification;
import net.brinelia.cdlt.codec.msg.security.EncoderEncryption;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithm;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithmUtil;
import net.brinelia.cdlt.codec.msg.security.impl.DecoderDecryptionImpl;
import net.brinelia.cdlt.codec.msg.security.impl.DecoderVerificationImpl;
import net.brinelia.cdlt.codec.msg.security.impl.DefaultKeyExpansion;
import net.brinelia.cdlt.codec.msg.security.impl.EncoderEncryptionImpl;
import net.brinelia.cdlt.codec.type.security.AlertDescriptionEnum;
import net.brinelia.cuavgs.cdlt.exception.ExchangeKeyException;

/**
 * 基础安全处理信息
 *
 */
public final class DefaultSecurityContext implements SecurityContext {

    /**
     * 加密套件
     */
    private final CipherAlgorithm cipherAlgorithm;

    /**
     * 密钥交换信息
     */
    private final List<KeyExchangeInfo> keyExchangeInfoList;

    /**
     * 是否交换好密钥了 {@code false}: 未进行密钥交换, 此时有些加解密处理不能进行;
     * {@code true}: 已经密钥交换
     */
    private boolean exchanged;

    /**
     * Starts with no candidates and not yet exchanged. Neither the list nor the flag is
     * synchronized.
     */
    public DefaultSecurityContext(CipherAlgorithm cipherAlgorithm) {
        this.cipherAlgorithm = Objects.requireNonNull(cipherAlgorithm, "cipherAlgorithm");
        this.keyExchangeInfoList = new LinkedList<>();
        this.exchanged = false;
    }

    /**
     * 添加密钥交换信息
     *
     * @param keyExchangeInfo 密钥交换信息
     */
    @Override
    public void addKeyExchangeInfo(KeyExchangeInfo keyExchangeInfo) {
        // Candidates stay in insertion order, so when two share a group the exchange uses the
        // earlier one.
        this.keyExchangeInfoList.add(Objects.requireNonNull(keyExchangeInfo));
    }

    /**
     * 密钥交换和密钥扩展
     *
     * @param cipherSuiteEnum 加密套件类型
     * @param clientEntry     客户端ECC公钥
     * @param sign            客户端公钥签名去
     * @throws Exception 密钥交换和密钥扩展异常
     */
    @Override
    public void exchangeAndExpandKey(CipherSuiteEnum cipherSuiteEnum, KeyShareEntry clientEntry, byte[] sign)
            throws Exception {
        // Key exchange is one-shot: a second call is refused before anything is touched.
        if (this.exchanged) {
            throw new UnsupportedOperationException("Already expand key");
        }
        // 找到密钥交换信息
        KeyExchangeInfo keyExchangeInfo = null;
        for (KeyExchangeInfo info : this.keyExchangeInfoList) {
            // Matches by numeric group id, comparing the local enum's intValue with the group id
            // in the peer's key share.
            if (info.getSupportedGroup().intValue() == clientEntry.getSupportedGroup()) {
                keyExchangeInfo = info;
                break;
            }
        }
        // Having no local pair for the peer's group counts as a handshake failure and carries the
        // handshake-failure alert description.
        if (Objects.isNull(keyExchangeInfo)) {
            throw new ExchangeKeyException("No corresponding key-exchange-info", AlertDescriptionEnum.ALERT_DESCRIPTION_HANDSHAKE_FAILURE);
        }
        // 清除密钥交换信息
        this.keyExchangeInfoList.clear();
        // Combines our private key with the peer's public key, rebuilt from its key share, plus
        // the group, cipher suite and peer signature. This uses the codec's own
        // ExchangeAndExpandKeyInfo type, hence the fully qualified name instead of this package's
        // class of the same name.
        net.brinelia.cdlt.codec.msg.security.ExchangeAndExpandKeyInfo exchangeAndExpandKeyInfo =
                new net.brinelia.cdlt.codec.msg.security.ExchangeAndExpandKeyInfo()
                .setPrivateKey(keyExchangeInfo.getKeyPair().getPrivate())
                .setPublicKey(CipherAlgorithmUtil.buildPublicKey(clientEntry))
                .setSupportedGroup(keyExchangeInfo.getSupportedGroup())
                .setCipherSuite(cipherSuiteEnum)
                .setSign(sign);
        // Derivation leaves the keys and parameters inside cipherAlgorithm, which every factory
        // lambda below reads. The flag is set only after this returns, so a throw here leaves the
        // context unexchanged, with its candidate list already emptied.
        this.cipherAlgorithm.generateKeyAndParam(DefaultKeyExpansion.DEFAULT, exchangeAndExpandKeyInfo, true);
        // 设置密钥交换和密钥扩展标识
        this.exchanged = true;
    }

    /**
     * 创建 {@link DecoderDecryption}
     *
     * @param alloc   缓冲区
     * @param message 原始消息
     * @return {@link DecoderDecryption}
     */
    @Override
    public final DecoderDecryption createDecoderDecryption(ByteBufAllocator alloc, Message message) {
        Objects.requireNonNull(alloc, "alloc");
        Objects.requireNonNull(message, "message");
        // Parameters are built each time the lambda runs, from the message's getMid, getSn, getAn
        // and getOpt values. Because cipherAlgorithm is read at call time, keys derived after this
        // decryptor was created are still used.
        return (encryKey, input) -> {
            AlgorithmParameterSpec parameterSpec = this.cipherAlgorithm.getDecryptionAlgParamSpecGenerator().generate(
                    alloc,
                    message.getMid(),
                    message.getSn(),
                    message.getAn(),
                    message.getOpt()
            );
            // A new decryption object is made on every call, so no state carries over between
            // messages.
            return new DecoderDecryptionImpl(this.cipherAlgorithm, parameterSpec)
                    .decrypt(encryKey, input);
        };
    }

    /**
     * 创建 {@link DecoderVerification}
     *
     * @return {@link DecoderVerification}
     */
    @Override
    public final DecoderVerification createDecoderVerification() {
        // Verification needs no per-message parameters, only the algorithm state read at call
        // time.
        return (authTag, input) -> new DecoderVerificationImpl(this.cipherAlgorithm)
                .verify(authTag, input);
    }

    /**
     * 创建 {@link EncoderEncryption}
     *
     * @param alloc   缓冲区
     * @param message 原始消息
     * @return {@link EncoderEncryption}
     */
    @Override
    public final EncoderEncryption createEncoderEncryption(ByteBufAllocator alloc, Message message) {
        Objects.requireNonNull(alloc, "alloc");
        Objects.requireNonNull(message, "message");
        // Same shape as the decryption factory but uses the encryption parameter generator, so
        // both directions derive their parameters from the same header fields.
        return (encryKey, input) -> {
            AlgorithmParameterSpec parameterSpec = this.cipherAlgorithm.getEncryptionAlgParamSpecGenerator().generate(
                    alloc,
                    message.getMid(),
                    message.getSn(),
                    message.getAn(),
                    message.getOpt()
            );
            return new EncoderEncryptionImpl(this.cipherAlgorithm, parameterSpec)
                    .encrypt(encryKey, input);
        };
    }

    /**
     * 获取加密之后的密文长度
     *
     * @param plaintext 明文长度
     * @return 获取加密之后的密文长度
     */
    @Override
    public final int ciphertextLength(int plaintext) {
        // Delegated so that buffer sizing follows whatever overhead the chosen algorithm adds.
        return this.cipherAlgorithm.ciphertextLength(plaintext);
    }

    /**
     * 是否支持加密
     *
     * @return {@code true}: 支持加密; {@code false}: 不支持加密
     */
    @Override
    public final boolean canEncrypt() {
        return this.cipherAlgorithm.canEncrypt();
    }

    /**
     * 是否支持解密
     *
     * @return {@code true}: 支持解密; {@code false}: 不支持解密
     */
    @Override
    public final boolean canDecrypt() {
        return this.cipherAlgorithm.canDecrypt();
    }

    /**
     * 是否支持验签
     *
     * @return {@code true}: 支持验签; {@code false}: 不支持验签
     */
    @Override
    public final boolean canVerify() {
        return this.cipherAlgorithm.canVerify();
    }
}
