package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Cellular network radio type
 */
public final class CellularNetworkRadioType {

    /** (0) Not emitting signal */
    public static final int CELLULAR_NETWORK_RADIO_TYPE_NONE = 0;

    /** (1) 2G radio or below */
    public static final int CELLULAR_NETWORK_RADIO_TYPE_GSM = 1;

    /** (2) CDMA radio technology */
    public static final int CELLULAR_NETWORK_RADIO_TYPE_CDMA = 2;

    /** (3) 3G radio technology */
    public static final int CELLULAR_NETWORK_RADIO_TYPE_WCDMA = 3;

    /** (4) 4G radio or above */
    public static final int CELLULAR_NETWORK_RADIO_TYPE_LTE = 4;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. These are
     * exclusive types compared with ==, and 0 stands for no signal rather than an unknown radio.
     */
    private CellularNetworkRadioType() {
        throw new AssertionError();
    }
}
