package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Battery function
 */
public final class MavBatteryFunction {

    /**
     * Battery function is unknown
     */
    public static final int MAV_BATTERY_FUNCTION_UNKNOWN = 0;
    /**
     * Battery supports all flight systems
     */
    public static final int MAV_BATTERY_FUNCTION_ALL = 1;
    /**
     * Battery for the propulsion system
     */
    public static final int MAV_BATTERY_FUNCTION_PROPULSION = 2;
    /**
     * Avionics battery
     */
    public static final int MAV_BATTERY_FUNCTION_AVIONICS = 3;
    /**
     * Payload battery
     */
    public static final int MAV_BATTERY_TYPE_PAYLOAD = 4;

    /**
     * The payload code is named MAV_BATTERY_TYPE_PAYLOAD, yet it belongs to this set with value 4.
     */
    private MavBatteryFunction() {
        throw new AssertionError();
    }
}
