package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Generalized UAVCAN node health
 */
public final class UavcanNodeHealth {

    /**
     * Values rise with severity, so health >= ERROR (2) picks out major and fatal failures, while
     * OK and WARNING fall below it.
     */
    public static final int UAVCAN_NODE_HEALTH_OK = 0; // The node is functioning properly.
    public static final int UAVCAN_NODE_HEALTH_WARNING = 1; // A critical parameter went out of range or the component
                                                            // encountered minor error.
    public static final int UAVCAN_NODE_HEALTH_ERROR = 2; // The node encountered a major failure.
    public static final int UAVCAN_NODE_HEALTH_CRITICAL = 3; // The node
                                                             // suffered
                                                             // a
                                                             // fatal
                                                             // malfunction.

    private UavcanNodeHealth() {
        throw new AssertionError();
    }
}
