package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Yaw behaviour during orbit flight.
 *
 */
public final class OrbitYawBehaviour {

    /**
     * The order does not reflect how much yaw is controlled: UNCONTROLLED (2) sits between hold
     * modes, so compare values one by one. Because 0 is the default, a zeroed field means pointing
     * at the center.
     */
    public static final int ORBIT_YAW_BEHAVIOUR_HOLD_FRONT_TO_CIRCLE_CENTER = 0; // Vehicle front points to center (default)
    public static final int ORBIT_YAW_BEHAVIOUR_HOLD_INITIAL_HEADING = 1; // Vehicle
                                                                          // front
                                                                          // holds
                                                                          // heading
                                                                          // when
                                                                          // message
                                                                          // received
    public static final int ORBIT_YAW_BEHAVIOUR_UNCONTROLLED = 2; // Yaw uncontrolled
    public static final int ORBIT_YAW_BEHAVIOUR_HOLD_FRONT_TANGENT_TO_CIRCLE = 3; // Vehicle front follows flight path (tangential to circle)
    public static final int ORBIT_YAW_BEHAVIOUR_RC_CONTROLLED = 4; // Yaw
                                                                   // controlled
                                                                   // by
                                                                   // RC
                                                                   // input

    private OrbitYawBehaviour() {
        throw new AssertionError();
    }
}
