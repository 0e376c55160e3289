package net.brinelia.cdlt.codec.msg.extension.hello;

import java.util.Optional;
import java.util.function.Function;

import net.brinelia.cdlt.codec.msg.security.AlgorithmParameterSpecGenerator;
import net.brinelia.cdlt.codec.msg.security.impl.ChaCha20IvGenerator;
import net.brinelia.cdlt.codec.msg.security.impl.GcmIvGenerator;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * Cipher suites support.
 * <p>
 * <p style="text-indent: 2em;">
 * <em>Design</em>
 * AEAD algorithms combine encryption, authentication, and a hash function, reducing the risk of incorrect usage of individual components.
 * wukong的密码设计中，要求采用AEAD模式。当前支持：
 * AES-128-GCM、
 * AES-256-GCM、
 * CHACHA20-POLY1305。
 */
public enum CipherSuiteEnum {

    /**
     * cipher suite error.
     */
    CIPHER_SUITE_ERROR("ERROR", 0, null, null, null, bs -> null, 0, 0),

    /**
     * AES_128_GCM_SHA256
     */
    CIPHER_SUITE_AES_128_GCM_SHA256("AES_128_GCM_SHA256",
            0x1301, "AES", "AES/GCM/NoPadding", "SHA-256", GcmIvGenerator::new, 128, 96),

    /**
     * AES_256_GCM_SHA384
     */
    CIPHER_SUITE_AES_256_GCM_SHA384("AES_256_GCM_SHA384",
            0x1302, "AES", "AES/GCM/NoPadding", "SHA-384", GcmIvGenerator::new, 256, 96),

    /**
     * CHACHA20_POLY1305_SHA256
     */
    CIPHER_SUITE_CHACHA20_POLY1305_SHA256("CHACHA20_POLY1305_SHA256",
            0x1303, "ChaCha20", "ChaCha20/Poly1305/NoPadding", "SHA-256", ChaCha20IvGenerator::new, 256, 96);

    /**
     * The cipherSuite's value in numeric form.
     */
    private final short value;

    /**
     * The cipherSuite's name.
     * <p>
     * cipherSuite: an AEAD algorithm and a hash function
     */
    private final String name;

    /**
     * How to implement in code
     * <p>
     * MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
     * byte[] hash = messageDigest.digest(msgBytes);
     */
    private final String hashAlg;

    /**
     * How to implement in code
     * <p>
     * KeyGenerator keyGen = KeyGenerator.getInstance("AES");
     * keyGen.init(128); // for example
     * SecretKey secretKey = keyGen.generateKey();
     * byte[] keyBytes = secretKey.getEncoded();
     */
    private final String keyAlg;

    /**
     * How to implement in code
     * <p>
     * Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
     */
    private final String aeadAlg;

    /**
     * Maps a nonce to a parameter-spec generator. The CIPHER_SUITE_ERROR entry maps every nonce to
     * null.
     */
    private final Function<byte[], AlgorithmParameterSpecGenerator> algParamSpecGenerator;

    /**
     * the cipherSuite key size in bytes
     *
     * @see #keyAlg
     */
    private final int keySize;

    /**
     * the cipherSuite iv size in bytes
     */
    private final int ivSize;

    /**
     * Constructs a {@code CipherSuiteEnum} with the given parameters.
     *
     * @param name                 the cipherSuite's name
     * @param value                the cipherSuite's value
     * @param keyAlg               the key Algorithm
     * @param aeadAlg              the AEAD Algorithm
     * @param hashAlg              the hash Algorithm
     * @param algParamSpecGenerator the AEAD Algorithm's AlgorithmParameterSpecGenerator
     * @param keyBit               the keyAlg's key size in bits
     * @param ivBit                the aeadAlg's iv size in bits
     */
    CipherSuiteEnum(final String name, final int value,
                    final String keyAlg, final String aeadAlg, final String hashAlg,
                    final Function<byte[], AlgorithmParameterSpecGenerator> algParamSpecGenerator,
                    final int keyBit, final int ivBit) {

        this.name = name;
        // Stored as a short to match the 2-byte wire form. intValue() restores the unsigned value.
        this.value = (short) value;
        this.keyAlg = keyAlg;
        this.aeadAlg = aeadAlg;
        this.hashAlg = hashAlg;
        this.algParamSpecGenerator = algParamSpecGenerator;
        // Bits are converted to bytes: 128 gives 16, 256 gives 32, and the 96-bit IV gives 12 for
        // every current suite.
        this.keySize = keyBit / Byte.SIZE;
        this.ivSize = ivBit / Byte.SIZE;
    }

    /**
     * Gets the cipherSuite enum for the given cipherSuite value in numeric form
     *
     * @param value the cipherSuite's value
     * @return the cipherSuite enum with the given cipherSuite value if exists, or else
     * {@link CipherSuiteEnum#CIPHER_SUITE_ERROR CipherSuiteEnum.CIPHER_SUITE_ERROR}
     */
    public static CipherSuiteEnum valueOf(final int value) {
        // The value is truncated to 16 bits before comparing. For example, 0x11301 matches 0x1301.
        final short shortValue = (short) value;
        for (final CipherSuiteEnum cipherSuite : values()) {
            if (cipherSuite.value == shortValue) {
                return cipherSuite;
            }
        }
        // Unknown values never throw; they resolve to CIPHER_SUITE_ERROR, whose algorithm names
        // are null and whose sizes are 0.
        return CIPHER_SUITE_ERROR;
    }

    /**
     * Gets the {@code CipherSuiteEnum} for the given cipherSuite value in numeric form.
     *
     * @param value the cipherSuite's value
     * @return the cipherSuite enum with the given cipherSuite value if exists, or else
     * {@link CipherSuiteEnum#CIPHER_SUITE_ERROR CipherSuiteEnum.CIPHER_SUITE_ERROR}
     */
    public static CipherSuiteEnum valueOf(final Number value) {
        // A null value resolves to CIPHER_SUITE_ERROR.
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue())).orElse(CIPHER_SUITE_ERROR);
    }

    /**
     * @return the cipherSuite's value
     */
    public short value() {
        return value;
    }

    /**
     * @return the cipherSuite's value in numeric form
     */
    public int intValue() {
        // The mask makes values of 0x8000 and above read as positive. For example, a stored short
        // of -1 gives 65535.
        return (int) value & 0xFFFF;
    }

    /**
     * @return the cipherSuite's name
     */
    public String getName() {
        return name;
    }

    /**
     * How to implement in code
     * <p>
     * KeyGenerator keyGen = KeyGenerator.getInstance("AES");
     * keyGen.init(128); // for example
     * SecretKey secretKey = keyGen.generateKey();
     * byte[] keyBytes = secretKey.getEncoded();
     */
    public String getKeyAlg() {
        return keyAlg;
    }

    public String getAeadAlg() {
        return aeadAlg;
    }

    /**
     * How to implement in code
     * <p>
     * MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
     * byte[] hash = messageDigest.digest(msgBytes);
     */
    public String getHashAlg() {
        return hashAlg;
    }

    /**
     * For CIPHER_SUITE_ERROR this returns null. Callers must check the suite before using the
     * result.
     */
    public AlgorithmParameterSpecGenerator createAlgorithmParameterSpecGenerator(byte[] nonce) {
        return this.algParamSpecGenerator.apply(nonce);
    }

    /**
     * @return the cipherSuite key size in bytes
     * @see #keyAlg
     */
    public int getKeySize() {
        return keySize;
    }

    /**
     * Size in bytes, 12 for every current suite and 0 for CIPHER_SUITE_ERROR.
     */
    public int getIvSize() {
        return ivSize;
    }

    @Override
    public String toString() {
        var builder = new StringBuilder();
        builder.append("{\"").append(this.getClass().getSimpleName())
                .append("\":{\"name\":\"").append(name)
                .append("\",\"value\":\"").append("0x").append(HexDump.hexDump(value()))
                .append("\",\"keyAlg\":\"").append(keyAlg)
                .append("\",\"aeadAlg\":\"").append(aeadAlg)
                .append("\",\"hashAlg\":\"").append(hashAlg)
                .append("\",\"keySize\":").append(keySize)
                .append(",\"ivSize\":").append(ivSize)
                .append("}}");
        return builder.toString();
    }

    /**
     * Calculates the maximum number of bytes required to store the provided number of bytes after AEAD encryption.
     *
     * @param bytesLength the number of plaintext bytes
     * @return the maximum number of bytes required to store the encrypted data
     */
    @Deprecated
    public static int maxEncryptionLength(final int bytesLength) {
        // Adds a 16-byte authentication tag. That is the 128-bit tag length of both GCM and
        // Poly1305, and it does not depend on the plaintext length. For example, 1400 bytes give
        // 1416.
        return bytesLength + 16;
    }
}
