package net.brinelia.mavlink.protocol.autoquad.enumerate;

/**
 * Versions count from 1: a reported 1 is the first version.
 */
public final class AutoquadMavlinkDefsVersion {
    private AutoquadMavlinkDefsVersion() {
        throw new AssertionError();
    }

    /**
     * This is the first version of MAVLink for AutoQuad
     */
    public static final int AQ_MAVLINK_DEFS_VERSION_1 = 1;
}
