package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Picks the zero point for height: 0 is the take-off location, 1 is the ground.
 */
public final class MavOdidHeightRef {

    private MavOdidHeightRef() {
        throw new AssertionError();
    }

    /*The height field is relative to the take-off location*/
    public static final int MAV_ODID_HEIGHT_REF_OVER_TAKEOFF = 0;

    /*The height field is relative to ground*/
    public static final int MAV_ODID_HEIGHT_REF_OVER_GROUND = 1;
}
