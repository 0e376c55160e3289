/*
 * Names node-mode codes as int constants for use in integer message fields; the codes run 0 to 3,
 * plus 7.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

public final class UavcanNodeMode {

    //
    // Enumeration
    //

    public static final int UAVCAN_NODE_MODE_INITIALIZATION = 1;

    public static final int UAVCAN_NODE_MODE_MAINTENANCE = 2;

    public static final int UAVCAN_NODE_MODE_OFFLINE = 7;

    /**
     * Normal operating mode.
     */
    public static final int UAVCAN_NODE_MODE_OPERATIONAL = 0;

    public static final int UAVCAN_NODE_MODE_SOFTWARE_UPDATE = 3;

    /**
     * Private and throwing, so this holder of constants can never be instantiated.
     */
    private UavcanNodeMode() {
        throw new AssertionError();
    }
}
