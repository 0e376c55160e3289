/*
 * Carries the inputs of a key exchange: both public keys, the group, a KeyAgreement reused across
 * the exchange, the cipher suite and an optional signature. The class has getters only and is
 * filled through the nested builder, whose setters each record one field and return the builder so
 * calls can be chained. build passes the six values to the package-private constructor. No value
 * is validated, so any field may be null.
 */
package net.brinelia.cuavgs.cdlt.security;

import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;

/**
 * @ClassName ExchangeAndExpandKeyInfo
 */
public final class ExchangeAndExpandKeyInfo {

    /**
     * 客户端公钥
     */
    private PublicKey clientPublicKey;

    /**
     * 服务端公钥(可空)
     */
    private PublicKey serverPublicKey;

    /**
     * 密钥交换算法组
     */
    private SupportedGroupEnum supportedGroup;

    /**
     * 密钥协商器, 密钥交换的时候用于避免重复创建
     */
    private KeyAgreement keyAgreement;

    /**
     * 通信加密套件
     */
    private CipherSuiteEnum cipherSuite;

    /**
     * 签名(可空)
     */
    private byte[] sign;

    /**
     * Package-private, so outside code must go through builder(); no argument is checked.
     */
    ExchangeAndExpandKeyInfo(PublicKey clientPublicKey, PublicKey serverPublicKey, SupportedGroupEnum supportedGroup,
                             KeyAgreement keyAgreement, CipherSuiteEnum cipherSuite, byte[] sign) {
        this.clientPublicKey = clientPublicKey;
        this.serverPublicKey = serverPublicKey;
        this.supportedGroup = supportedGroup;
        this.keyAgreement = keyAgreement;
        this.cipherSuite = cipherSuite;
        this.sign = sign;
    }

    /**
     * Each call returns a fresh builder with every field null.
     */
    public static ExchangeAndExpandKeyInfoBuilder builder() {
        return new ExchangeAndExpandKeyInfoBuilder();
    }

    /**
     * @return 客户端公钥
     */
    public PublicKey getClientPublicKey() {
        return this.clientPublicKey;
    }

    /**
     * @return 服务端公钥(可空)
     */
    public PublicKey getServerPublicKey() {
        return this.serverPublicKey;
    }

    /**
     * @return 密钥交换算法组
     */
    public SupportedGroupEnum getSupportedGroup() {
        return this.supportedGroup;
    }

    /**
     * @return 密钥协商器, 密钥交换的时候用于避免重复创建
     */
    public KeyAgreement getKeyAgreement() {
        // Every call returns the same KeyAgreement object, so all users share its state.
        return this.keyAgreement;
    }

    /**
     * @return 通信加密套件
     */
    public CipherSuiteEnum getCipherSuite() {
        return this.cipherSuite;
    }

    /**
     * @return 签名
     */
    public byte[] getSign() {
        // Returns the stored array itself, so a caller's changes to it show up here.
        return this.sign;
    }

    /**
     * Setters can be called in any order and repeatedly; the last value set for each field wins.
     */
    public static class ExchangeAndExpandKeyInfoBuilder {
        private CipherSuiteEnum cipherSuite;

        private PublicKey clientPublicKey;

        private KeyAgreement keyAgreement;

        private PublicKey serverPublicKey;

        private byte[] sign;

        private SupportedGroupEnum supportedGroup;

        ExchangeAndExpandKeyInfoBuilder() {
        }

        /**
         * Can be called more than once; each result shares the builder's current key objects and
         * sign array.
         */
        public ExchangeAndExpandKeyInfo build() {
            return new ExchangeAndExpandKeyInfo(this.clientPublicKey, this.serverPublicKey, this.supportedGroup, this.keyAgreement, this.cipherSuite, this.sign);
        }

        public ExchangeAndExpandKeyInfoBuilder cipherSuite(CipherSuiteEnum cipherSuite) {
            this.cipherSuite = cipherSuite;
            return this;
        }

        public ExchangeAndExpandKeyInfoBuilder clientPublicKey(PublicKey clientPublicKey) {
            this.clientPublicKey = clientPublicKey;
            return this;
        }

        public ExchangeAndExpandKeyInfoBuilder keyAgreement(KeyAgreement keyAgreement) {
            this.keyAgreement = keyAgreement;
            return this;
        }

        public ExchangeAndExpandKeyInfoBuilder serverPublicKey(PublicKey serverPublicKey) {
            this.serverPublicKey = serverPublicKey;
            return this;
        }

        /**
         * Stores the array reference without copying it, so later changes to the caller's array
         * reach built instances.
         */
        public ExchangeAndExpandKeyInfoBuilder sign(byte[] sign) {
            this.sign = sign;
            return this;
        }

        public ExchangeAndExpandKeyInfoBuilder supportedGroup(SupportedGroupEnum supportedGroup) {
            this.supportedGroup = supportedGroup;
            return this;
        }

        @Override
        public String toString() {
            // Prints the signature's contents with Arrays.toString rather than the array's
            // identity; the key objects print through their own toString.
            return "ExchangeAndExpandKeyInfo.ExchangeAndExpandKeyInfoBuilder(clientPublicKey=" + this.clientPublicKey + ", serverPublicKey=" + this.serverPublicKey + ", supportedGroup=" + this.supportedGroup + ", keyAgreement=" + this.keyAgreement + ", cipherSuite=" + this.cipherSuite + ", sign=" + Arrays.toString(this.sign) + ")";
        }
    }
}
