package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Result of setting a parameter.
 */
public final class ParamAck {

    public static final int PARAM_ACK_ACCEPTED = 0; // Parameter value ACCEPTED and CHANGED
    public static final int PARAM_ACK_VALUE_UNSUPPORTED = 1; // Parameter value UNKNOWN/UNSUPPORTED
    public static final int PARAM_ACK_FAILED = 2; // Parameter failed to set
    /**
     * Treat 3 as pending, neither success nor failure. Only 0 means the value was changed.
     */
    public static final int PARAM_ACK_IN_PROGRESS = 3; // Parameter value received but not yet set/accepted. A further
                                                       // PARAM_EXT_ACK should be sent with the final result when it is
                                                       // known.

    private ParamAck() {
        throw new AssertionError();
    }
}
