/*
 * Lists the supported signature schemes, each tying a protocol code to a key algorithm, key size,
 * JCA signature algorithm, curve name and largest signature length. Lookups go from a key, or from
 * an algorithm name and size, to the matching constant by a linear scan, and throw when nothing
 * matches.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import java.security.Key;
import java.security.interfaces.ECKey;

public enum SignatureSchemeEnum {

    /**
     * MAX_SIGN_LENGTH may be referenced here before its declaration because it is a compile-time
     * constant, so 72 is inlined rather than read as an unset zero.
     */
    SIGNATURE_SCHEME_ECDSA_SECP256R1_SHA256(0x0403, "EC", 256, "SHA256withECDSA", "secp256r1",
            SignatureSchemeEnum.MAX_SIGN_LENGTH);

    public static final int MAX_SIGN_LENGTH = 72;

    private final int value;
    private final String encryption;
    private final int keyBitLength;
    private final String algorithm;
    private final String curveName;
    private final int maxSignLength;

    SignatureSchemeEnum(final int value, final String encryption, final int keyBitLength, final String algorithm,
            final String curveName, final int maxSignLength) {
        this.value = value;
        this.encryption = encryption;
        this.keyBitLength = keyBitLength;
        this.algorithm = algorithm;
        this.curveName = curveName;
        this.maxSignLength = maxSignLength;
    }


    public static SignatureSchemeEnum valueOf(final Key key) {
        // For an EC key the size is the curve's field size, 256 for secp256r1; any other key type
        // passes 0, which matches no constant and so throws.
        return valueOf(key.getAlgorithm(), key instanceof ECKey ? ((ECKey) key).getParams().getCurve().getField()
                .getFieldSize() : 0);
    }

    public static SignatureSchemeEnum valueOf(final String encryption, final int keyBitLength) {
        for (SignatureSchemeEnum sse : SignatureSchemeEnum.values()) {
            // Size and algorithm name must both match, and the name test ignores case, so "ec"
            // with 256 finds the ECDSA entry.
            if (sse.keyBitLength == keyBitLength && sse.encryption.equalsIgnoreCase(encryption)) {
                return sse;
            }
        }
        throw new IllegalArgumentException("Unsupported " + encryption + "[" + keyBitLength + "]");
    }

    public int value() {
        return value;
    }

    public String getEncryption() {
        return encryption;
    }

    public int getKeyBitLength() {
        return keyBitLength;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getCurveName() {
        return curveName;
    }

    public int getMaxSignLength() {
        return maxSignLength;
    }
}
