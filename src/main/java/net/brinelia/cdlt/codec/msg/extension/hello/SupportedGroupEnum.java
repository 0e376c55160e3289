/*
 * Lists the key-agreement groups the codec knows, each with its wire code, the JCA names for key
 * agreement, key type and curve, the byte length of one point coordinate, and a factory for its
 * key-exchange codec. Lookups by number fall back to SUPPORTED_GROUP_ERROR, whose factory yields
 * an ErrorKeyExchange that reads, writes and stores nothing, so callers get a usable object for an
 * unrecognised code instead of null.
 */
package net.brinelia.cdlt.codec.msg.extension.hello;

import io.netty.buffer.ByteBuf;

import java.util.Optional;
import java.util.function.Supplier;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum SupportedGroupEnum {

    /**
     * SUPPORTED_GROUP ERROR
     */
    SUPPORTED_GROUP_ERROR(0, null, null, null, 0,
            SupportedGroupEnum.ErrorKeyExchange::new),

    /**
     * SUPPORTED_GROUP secp256r1
     */
    SUPPORTED_GROUP_SECP256R1(0x0017, "ECDH", "EC", "secp256r1", 32,
            EcdheSecp256r1Exchange::new);

    /**
     * The supported group's value in numeric form.
     */
    private final short value;
    private final String keyAgreementAlg;
    private final String keyAlgorithm;
    private final String curveName;
    private final int keyLength;
    /**
     * Called once per createKeyExchange, and both factories are constructor references, so each
     * call returns a new instance.
     */
    private final Supplier<KeyExchange<?>> keyExchangeCreator;

    SupportedGroupEnum(final int value, final String keyAgreementAlg, final String keyAlgorithm, final String curveName,
                       final int keyLength, final Supplier<KeyExchange<?>> keyExchangeCreator) {
        this.value = (short) value;
        this.keyAgreementAlg = keyAgreementAlg;
        this.keyAlgorithm = keyAlgorithm;
        this.curveName = curveName;
        this.keyLength = keyLength;
        this.keyExchangeCreator = keyExchangeCreator;
    }

    public static SupportedGroupEnum valueOf(final int value) {
        // Only the low 16 bits take part: valueOf(0x10017) casts to 0x0017 and returns
        // SUPPORTED_GROUP_SECP256R1, and any unmatched value returns SUPPORTED_GROUP_ERROR after a
        // linear scan.
        final short shortValue = (short) value;
        for (final SupportedGroupEnum supportedGroup : values()) {
            if (supportedGroup.value == shortValue) {
                return supportedGroup;
            }
        }
        return SUPPORTED_GROUP_ERROR;
    }

    public static SupportedGroupEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue())).orElse(SUPPORTED_GROUP_ERROR);
    }

    public short value() {
        return this.value;
    }

    public int intValue() {
        // Masking undoes sign extension, so a stored short of -1 reports 65535.
        return (int) this.value & 0xFFFF;
    }

    /**
     * @return the key agreement algorithm, or null for {@link #SUPPORTED_GROUP_ERROR}
     */
    public String getKeyAgreementAlg() {
        return keyAgreementAlg;
    }

    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    public String getCurveName() {
        return curveName;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public <E extends KeyExchange<E>> E createKeyExchange() {
        // Unchecked cast: E is chosen by the caller, and a type that doesn't match the factory's
        // product fails with ClassCastException where the result is assigned.
        return (E) keyExchangeCreator.get();
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"value\":\"" + HexDump.hexDump(value())
                + "\",\"keyAgreementAlg\":\"" + keyAgreementAlg
                + "\",\"keyAlgorithm\":\"" + keyAlgorithm
                + "\",\"curveName\":\"" + curveName
                + "\"}}";
    }

    /**
     * This {@code SupportedGroup} is unknown to CDLT!!!
     */
    public static final class ErrorKeyExchange implements KeyExchange<ErrorKeyExchange> {

        /**
         * Not returned by createKeyExchange, which builds a fresh instance on every call.
         */
        public static final ErrorKeyExchange INSTANCE = new ErrorKeyExchange();
        private static final byte[] EMPTY = new byte[0];

        @Override
        public byte[] getX() {
            return EMPTY;
        }

        @Override
        public byte[] getY() {
            return EMPTY;
        }

        public static ErrorKeyExchange getInstance() {
            return INSTANCE;
        }

        @Override
        public ErrorKeyExchange decode(ByteBuf in) throws Exception {
            return this;
        }

        @Override
        public ErrorKeyExchange encode(ByteBuf out) throws Exception {
            return this;
        }

        @Override
        public int estimatedLength() {
            return 0;
        }

        @Override
        public String getString() {
            return "ErrorKeyExchange";
        }

        /**
         * Ignores its argument so the getters keep returning the shared empty array; this lets
         * HelloExtensionUtil's chained setX and setY run without effect for the error group.
         */
        @Override
        public ErrorKeyExchange setX(byte[] bytes) {
            return this;
        }

        @Override
        public ErrorKeyExchange setY(byte[] bytes) {
            return this;
        }
    }
}
