package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: These flags encode the cellular network status
 */
public final class CellularNetworkStatusFlag {

    /** (1) Roaming is active */
    public static final int CELLULAR_NETWORK_STATUS_FLAG_ROAMING = 1;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. The single
     * flag is bit 0, so it is tested with & so that other bits in the field are ignored.
     */
    private CellularNetworkStatusFlag() {
        throw new AssertionError();
    }
}
