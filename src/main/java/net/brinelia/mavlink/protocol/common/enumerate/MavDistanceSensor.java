package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:FinalClass"})
public final class MavDistanceSensor {
    // Laser
    public static final int MAV_DISTANCE_SENSOR_LASER = 0;
    // Ultrasound
    public static final int MAV_DISTANCE_SENSOR_ULTRASOUND = 1;
    // Infrared
    public static final int MAV_DISTANCE_SENSOR_INFRARED = 2;
    // Radar
    public static final int MAV_DISTANCE_SENSOR_RADAR = 3;
    // Unknown sensor type
    public static final int MAV_DISTANCE_SENSOR_UNKNOWN = 4;

    // Constants only, and construction always throws. UNKNOWN is 4, the highest value, not 0, so a
    // zero field reads as LASER.
    private MavDistanceSensor() {
        throw new AssertionError();
    }
}
