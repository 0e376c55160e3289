package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Single sequential states 0 to 4, not bit flags. 0 means the state is unknown, not that the
 * vehicle is on the ground.
 */
public final class MavLandedState {

    private MavLandedState() {
        throw new AssertionError();
    }

    /*MAV landed state is unknown*/
    public static final int MAV_LANDED_STATE_UNDEFINED = 0;
    /*MAV is landed (on ground)*/
    public static final int MAV_LANDED_STATE_ON_GROUND = 1;
    /*MAV is in air*/
    public static final int MAV_LANDED_STATE_IN_AIR = 2;
    /*MAV currently taking off*/
    public static final int MAV_LANDED_STATE_TAKEOFF = 3;
    /*MAV currently landing*/
    public static final int MAV_LANDED_STATE_LANDING = 4;
}
