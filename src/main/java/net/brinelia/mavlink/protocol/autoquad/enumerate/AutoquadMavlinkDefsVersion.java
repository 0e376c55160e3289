package net.brinelia.mavlink.protocol.autoquad.enumerate;

/**
 * Versions count from 0: a reported 0 is the first version.
 */
public final class AutoquadMavlinkDefsVersion {
    private AutoquadMavlinkDefsVersion() {
        throw new AssertionError();
    }

    /**
     * This is the first version of MAVLink for AutoQuad
     */
    public static final int AQ_MAVLINK_DEFS_VERSION_1 = 0;
}
