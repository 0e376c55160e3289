/*
 * Mutable holder for one key exchange: the local private key, a public key, the chosen
 * key-exchange group and cipher suite, and an extra byte array whose meaning depends on the
 * action. Every setter returns this, so a value can be filled in one chained expression. No
 * constructor sets anything, so each getter returns null until its setter has run.
 */
package net.brinelia.cdlt.codec.msg.security;

import java.security.PrivateKey;
import java.security.PublicKey;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;

/** 密钥交换信息结构 */
public final class ExchangeAndExpandKeyInfo {
    /** 本地完成交换的私钥 */
    private PrivateKey privateKey;
    /** 公钥 */
    private PublicKey publicKey;
    /** 密钥交换算法 */
    private SupportedGroupEnum supportedGroup;
    /** 对称加密算法 */
    private CipherSuiteEnum cipherSuite;
    /** 扩展的密钥内容根据具体动作而定 */
    private byte[] sign;

    /**
     * @return 本地完成交换的私钥
     */
    public PrivateKey getPrivateKey() {
        return privateKey;
    }
    /**
     * @param privateKey 本地完成交换的私钥
     * @return
     */
    public ExchangeAndExpandKeyInfo setPrivateKey(final PrivateKey privateKey) {
        this.privateKey = privateKey;
        return this;
    }
    /**
     * @return 公钥
     */
    public PublicKey getPublicKey() {
        return publicKey;
    }
    /**
     * @param publicKey 公钥
     * @return
     */
    public ExchangeAndExpandKeyInfo setPublicKey(final PublicKey publicKey) {
        this.publicKey = publicKey;
        return this;
    }
    /**
     * @return 密钥交换算法
     */
    public SupportedGroupEnum getSupportedGroup() {
        return supportedGroup;
    }
    /**
     * @param supportedGroup 密钥交换算法
     * @return
     */
    public ExchangeAndExpandKeyInfo setSupportedGroup(final SupportedGroupEnum supportedGroup) {
        // The group and the cipher suite are set separately, and nothing here checks that they or
        // the keys belong together.
        this.supportedGroup = supportedGroup;
        return this;
    }
    /**
     * @return 对称加密算法
     */
    public CipherSuiteEnum getCipherSuite() {
        return cipherSuite;
    }
    /**
     * @param cipherSuite 对称加密算法
     * @return
     */
    public ExchangeAndExpandKeyInfo setCipherSuite(final CipherSuiteEnum cipherSuite) {
        this.cipherSuite = cipherSuite;
        return this;
    }

    /**
     * @return 扩展的密钥内容根据具体动作而定
     */
    public byte[] getSign() {
        return sign;
    }

    /**
     * @param sign 扩展的密钥内容根据具体动作而定
     * @return
     */
    public ExchangeAndExpandKeyInfo setSign(final byte[] sign) {
        // Keeps the array reference itself, so later changes the caller makes to it are visible
        // through getSign.
        this.sign = sign;
        return this;
    }
}
