package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * ANY is declared first but has the highest value, 4, while VEHICLE_DEFAULT is 0. Anything that
 * depends on ordering must use the numeric values, not the order in the source.
 */
public final class VtolTransitionHeading {

    //
    // Enumeration
    //

    public static final int VTOL_TRANSITION_HEADING_ANY = 4;

    /**
     * Use the heading pointing towards the next waypoint.
     */
    public static final int VTOL_TRANSITION_HEADING_NEXT_WAYPOINT = 1;

    /**
     * Use the specified heading in parameter 4.
     */
    public static final int VTOL_TRANSITION_HEADING_SPECIFIED = 3;

    /**
     * Use the heading on take-off (while sitting on the ground).
     */
    public static final int VTOL_TRANSITION_HEADING_TAKEOFF = 2;

    /**
     * Respect the heading configuration of the vehicle.
     */
    public static final int VTOL_TRANSITION_HEADING_VEHICLE_DEFAULT = 0;

    private VtolTransitionHeading() {
        throw new AssertionError();
    }
}
