/*
 * Pairs one local key pair with the group it was generated for. DefaultSecurityContext keeps a
 * list of these and picks the one whose group id matches the peer's key share.
 */
package net.brinelia.cuavgs.cdlt.security;

import java.security.KeyPair;

import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;

/**
 * 密钥交换信息
 *
 */
public final class KeyExchangeInfo {

    /**
     * 算法组
     */
    private final SupportedGroupEnum supportedGroup;

    /**
     * ECC密钥对
     */
    private final KeyPair keyPair;

    /**
     * ECC密钥信息
     *
     * @param supportedGroup 算法组
     * @param keyPair        ECC密钥对
     */
    public KeyExchangeInfo(SupportedGroupEnum supportedGroup, KeyPair keyPair) {
        // Neither value is checked. A null group fails with a NullPointerException when the
        // exchange compares group ids.
        this.supportedGroup = supportedGroup;
        this.keyPair = keyPair;
    }

    /**
     * @return 算法组
     */
    public SupportedGroupEnum getSupportedGroup() {
        return this.supportedGroup;
    }

    /**
     * @return ECC密钥对
     */
    public KeyPair getKeyPair() {
        return this.keyPair;
    }
}
