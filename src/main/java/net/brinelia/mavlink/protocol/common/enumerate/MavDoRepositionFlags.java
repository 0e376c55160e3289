package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Bit flags for a reposition request. The only defined bit is bit 0, value 1.
 */
public final class MavDoRepositionFlags {

    private MavDoRepositionFlags() {
        throw new AssertionError();
    }

    /**
     * The aircraft should change its mode as part of the reposition.
     */
    public static final int MAV_DO_REPOSITION_FLAGS_CHANGE_MODE = 1;
}
