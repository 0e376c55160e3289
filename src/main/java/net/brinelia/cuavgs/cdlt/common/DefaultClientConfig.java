/*
 * Immutable client settings for one service, assembled through the nested fluent builder and read
 * through Lombok getters; the verification key has no getter and is used only to build a
 * CipherAlgorithm.
 */
package net.brinelia.cuavgs.cdlt.common;

import java.net.InetSocketAddress;
import java.security.PublicKey;
import java.security.Signature;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithm;
import net.brinelia.cdlt.codec.msg.security.impl.SignatureSchemeEnum;

/**
 * Lombok generates a getter for every field; the field-level AccessLevel.NONE below suppresses it
 * for verificationKey alone.
 */
@Getter
public final class DefaultClientConfig implements ClientConfig {
    private String serviceName;
    private InetSocketAddress remoteAddress;
    private int heartbeatCycle;
    private int readIdleTimeout;
    private long deviceId;
    private String authorizationCode;
    private String version;
    private boolean useCrc;
    /**
     * The constructor stores both arrays as passed, so the builder's caller and this config share
     * the same array objects.
     */
    private CipherSuiteEnum[] cipherSuites;
    private SupportedGroupEnum[] supportedGroups;
    @Getter(AccessLevel.NONE)
    private PublicKey verificationKey;

    DefaultClientConfig(String serviceName, InetSocketAddress remoteAddress, int heartbeatCycle, int readIdleTimeout,
                        long deviceId, String authorizationCode, String version, boolean useCrc, CipherSuiteEnum[] cipherSuites,
                        SupportedGroupEnum[] supportedGroups, PublicKey verificationKey) {
        this.serviceName = serviceName;
        this.remoteAddress = remoteAddress;
        this.heartbeatCycle = heartbeatCycle;
        this.readIdleTimeout = readIdleTimeout;
        this.deviceId = deviceId;
        this.authorizationCode = authorizationCode;
        this.version = version;
        this.useCrc = useCrc;
        this.cipherSuites = cipherSuites;
        this.supportedGroups = supportedGroups;
        this.verificationKey = verificationKey;
    }

    /**
     * The builder's no-args constructor is package-private, so code outside this package gets a
     * builder only through this method.
     */
    public static DefaultClientConfigBuilder builder() {
        return new DefaultClientConfigBuilder();
    }

    @Override
    public CipherAlgorithm createCipherAlgorithm() {
        // A new CipherAlgorithm is made on each call; without a verification key it is returned
        // with no verification set.
        CipherAlgorithm cipherAlgorithm = new CipherAlgorithm();

        if (verificationKey != null) {
            // The signature scheme is derived from the key; this lookup sits outside the try, so
            // an exception from it is not wrapped.
            SignatureSchemeEnum se = SignatureSchemeEnum.valueOf(verificationKey);

            try {
                // Any failure to obtain or initialise the Signature, such as an unknown algorithm
                // name or an unsuitable key, surfaces as UnsupportedOperationException carrying
                // the algorithm name and the cause.
                Signature verification = Signature.getInstance(se.getAlgorithm());
                verification.initVerify(verificationKey);
                cipherAlgorithm.setVerification(verification);
            } catch (Exception e) {
                throw new UnsupportedOperationException(
                        "Init verification of CipherAlgorithm fail, verification algorithm: " + se.getAlgorithm(), e);
            }
        }

        return cipherAlgorithm;
    }

    /**
     * Lombok makes fluent chained setters named after the fields, e.g.
     * builder().serviceName(name).deviceId(7).build(); fields never set stay null, 0 or false.
     */
    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @ToString
    @Setter
    @Accessors(chain = true, fluent = true)
    public static class DefaultClientConfigBuilder {
        private String serviceName;
        private InetSocketAddress remoteAddress;
        private int heartbeatCycle;
        private int readIdleTimeout;
        private long deviceId;
        private String authorizationCode;
        private String version;
        private boolean useCrc;
        private CipherSuiteEnum[] cipherSuites;
        private SupportedGroupEnum[] supportedGroups;
        private PublicKey verificationKey;

        public DefaultClientConfig build() {
            return new DefaultClientConfig(serviceName, remoteAddress, heartbeatCycle, readIdleTimeout,
                    deviceId, authorizationCode, version, useCrc, cipherSuites, supportedGroups, verificationKey);
        }
    }
}
