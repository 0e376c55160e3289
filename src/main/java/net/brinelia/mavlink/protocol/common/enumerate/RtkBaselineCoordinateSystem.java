package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Coordinate frames used for RTK (Real Time Kinematic).
 *
 */
public final class RtkBaselineCoordinateSystem {

    /**
     * Baseline numbers mean different axes in each frame. Reading NED values as ECEF, or the
     * reverse, yields wrong positions.
     */
    public static final int RTK_BASELINE_COORDINATE_SYSTEM_ECEF = 0; // Earth-centered, Earth-fixed
    public static final int RTK_BASELINE_COORDINATE_SYSTEM_NED = 1; // RTK basestation
                                                                    // centered
                                                                    // frame

    private RtkBaselineCoordinateSystem() {
        throw new AssertionError();
    }
}
