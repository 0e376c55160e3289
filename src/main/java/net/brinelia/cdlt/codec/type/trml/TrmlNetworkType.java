package net.brinelia.cdlt.codec.type.trml;

/**
 * <code>gbNetworkAttr</code>
 */
public final class TrmlNetworkType {
    /**
     * The high nibble holds the generation and the low nibble tells apart networks of the same
     * generation, so 0x21 and 0x22 share generation 2. A new code needs the right high nibble, or
     * getGenerations() reports it wrongly.
     */
    private TrmlNetworkType() {
        throw new AssertionError();
    }

    /**
     * 未知的终端网络接入方式 - 默认值
     */
    public static final int TRML_NETWORK_TYPE_UNKNOWN = 0x00;

    /**
     * 有线终端
     */
    public static final int TRML_NETWORK_TYPE_WIRED = 0x01;

    /**
     * 集群网络无线终端
     */
    public static final int TRML_NETWORK_TYPE_PRIVATE = 0x02;

    /**
     * GSM(global system for mobile communications)
     */
    public static final int TRML_NETWORK_TYPE_GSM = 0x21;

    /**
     * CDMA(Code division multiple access)
     */
    public static final int TRML_NETWORK_TYPE_CDMA = 0x22;

    /**
     * WCDMA(WideBand Code Division Multiple Access)
     */
    public static final int TRML_NETWORK_TYPE_WCDMA = 0x31;

    /**
     * TD-SCDMA(Time Division-Synchronous Code Division Multiple Access)
     */
    public static final int TRML_NETWORK_TYPE_TD_SCDMA = 0x32;

    /**
     * FDD-LTE, TDD-LTE
     */
    public static final int TRML_NETWORK_TYPE_LTE = 0x41;
}
