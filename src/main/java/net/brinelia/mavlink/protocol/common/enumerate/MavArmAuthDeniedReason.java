package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Defines possible reasons for arm request to be denied.
 */
public final class MavArmAuthDeniedReason {

    /**
     * Not a specific reason.
     */
    public static final int MAV_ARM_AUTH_DENIED_REASON_GENERIC = 0;
    /**
     * Authorizer will send the error as string to GCS.
     */
    public static final int MAV_ARM_AUTH_DENIED_REASON_NONE = 1;
    /**
     * At least one waypoint have a invalid value.
     */
    public static final int MAV_ARM_AUTH_DENIED_REASON_INVALID_WAYPOINT = 2;
    /**
     * Timeout in the authorizer process(for example in
     * accessing the remote authorization server).
     */
    public static final int MAV_ARM_AUTH_DENIED_REASON_TIMEOUT = 3;
    /**
     * Airspace of the mission in use by another
     * vehicle.
     */
    public static final int MAV_ARM_AUTH_DENIED_REASON_AIRSPACE_IN_USE = 4;
    /**
     * Weather is not good to fly.
     */
    public static final int MAV_ARM_AUTH_DENIED_REASON_BAD_WEATHER = 5;

    /**
     * These are plain codes, not bits. GENERIC is 0 and NONE is 1, so NONE is not the zero
     * default. Per its description, NONE means the authorizer sends the reason as a string
     * instead.
     */
    private MavArmAuthDeniedReason() {
        throw new AssertionError();
    }
}
