/*
 * Maps the terminal network-access byte from TrmlNetworkType to enum constants and back, and
 * returns TRML_NETWORK_TYPE_UNKNOWN for null or unmatched input. The codes also carry a grouping
 * in their high nibble, read by getGenerations, so GSM and CDMA share 2 while WCDMA and TD-SCDMA
 * share 3.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <code>gbNetworkAttr</code>
 */
public enum TrmlNetworkEnum {
    /**
     * 未知的终端网络接入方式 - 默认值
     */
    TRML_NETWORK_TYPE_UNKNOWN(TrmlNetworkType.TRML_NETWORK_TYPE_UNKNOWN),

    /**
     * 有线终端
     */
    TRML_NETWORK_TYPE_WIRED(TrmlNetworkType.TRML_NETWORK_TYPE_WIRED),

    /**
     * 集群网络无线终端
     */
    TRML_NETWORK_TYPE_PRIVATE(TrmlNetworkType.TRML_NETWORK_TYPE_PRIVATE),

    /**
     * GSM(global system for mobile communications)
     */
    TRML_NETWORK_TYPE_GSM(TrmlNetworkType.TRML_NETWORK_TYPE_GSM),

    /**
     * CDMA(Code division multiple access)
     */
    TRML_NETWORK_TYPE_CDMA(TrmlNetworkType.TRML_NETWORK_TYPE_CDMA),

    /**
     * WCDMA(WideBand Code Division Multiple Access)
     */
    TRML_NETWORK_TYPE_WCDMA(TrmlNetworkType.TRML_NETWORK_TYPE_WCDMA),

    /**
     * TD-SCDMA(Time Division-Synchronous Code Division Multiple Access)
     */
    TRML_NETWORK_TYPE_TD_SCDMA(TrmlNetworkType.TRML_NETWORK_TYPE_TD_SCDMA),

    /**
     * FDD-LTE, TDD-LTE
     */
    TRML_NETWORK_TYPE_LTE(TrmlNetworkType.TRML_NETWORK_TYPE_LTE);

    private final byte value;

    TrmlNetworkEnum(final int value) {
        // This gives the same low 8 bits as a plain cast; all codes here lie between 0x00 and
        // 0x41, so every stored byte is non-negative.
        this.value = (byte) (value & 0xFF);
    }

    /**
     * 0x121 truncates to 0x21 and returns TRML_NETWORK_TYPE_GSM; 0x23 matches no constant and
     * returns TRML_NETWORK_TYPE_UNKNOWN.
     */
    public static TrmlNetworkEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final TrmlNetworkEnum tne : TrmlNetworkEnum.values()) {
            if (tne.value == b) {
                return tne;
            }
        }
        return TRML_NETWORK_TYPE_UNKNOWN;
    }

    public static TrmlNetworkEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(TRML_NETWORK_TYPE_UNKNOWN);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        return value & 0xFF;
    }

    /**
     * The high nibble of the value holds the mobile network generation.
     */
    public int getGenerations() {
        // Shifting right by 4 and masking gives 4 for LTE (0x41) and 3 for WCDMA (0x31). The
        // unknown, wired and private codes are all below 0x10, so each gives 0.
        return (value >> 4) & 0xF;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
