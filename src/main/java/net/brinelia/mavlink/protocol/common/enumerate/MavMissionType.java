package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Codes 0 to 2 select one item list. 255 is a wildcard used only when clearing, and 3 to 254 are
 * unassigned.
 */
public final class MavMissionType {

    private MavMissionType() {
        throw new AssertionError();
    }

    /**
     * Items are mission commands for main mission.
     */
    public static final int MAV_MISSION_TYPE_MISSION = 0;

    /* Specifies GeoFence area(s). Items are MAV_CMD_NAV_FENCE_ GeoFence items.  */
    public static final int MAV_MISSION_TYPE_FENCE = 1;

    /* Specifies the rally points for the vehicle. Rally points are alternative RTL points. Items are MAV_CMD_NAV_RALLY_POINT Rally point items.  */
    public static final int MAV_MISSION_TYPE_RALLY = 2;

    /* Only used in MISSION_CLEAR_ALL to clear all mission types.   */
    public static final int MAV_MISSION_TYPE_ALL = 255;
}
