package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Where the operator position comes from: the take-off point (0), live GNSS (1) or a fixed point
 * (2).
 */
public final class MavOdidLocationSrc {

    private MavOdidLocationSrc() {
        throw new AssertionError();
    }

    /*The location of the operator is the same as the take-off location*/
    public static final int MAV_ODID_LOCATION_SRC_TAKEOFF = 0;

    /*The location of the operator is based on live GNSS data*/
    public static final int MAV_ODID_LOCATION_SRC_LIVE_GNSS = 1;

    /*The location of the operator is a fixed location*/
    public static final int MAV_ODID_LOCATION_SRC_FIXED = 2;
}
