package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Values are 1, 2, 3, 16 and 32, not a dense range. Compare states for equality instead of using
 * ordering or array indexes.
 */
public final class UtmFlightState {

    //
    // Enumeration
    //

    /**
     * The vehicle is in the air.
     */
    public static final int UTM_FLIGHT_STATE_AIRBORNE = 3;

    /**
     * The vehicle is in an emergency.
     */
    public static final int UTM_FLIGHT_STATE_EMERGENCY = 16;

    /**
     * The vehicle is on the ground.
     */
    public static final int UTM_FLIGHT_STATE_GROUND = 2;

    /**
     * The vehicle has lost communication to normal control.
     */
    public static final int UTM_FLIGHT_STATE_NOCTRL = 32;

    /**
     * The flight state can't be determined.
     */
    public static final int UTM_FLIGHT_STATE_UNKNOWN = 1;

    /**
     * Private and throwing, so this holder can never be instantiated.
     */
    private UtmFlightState() {
        throw new AssertionError();
    }
}
