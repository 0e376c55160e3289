package net.brinelia.mavlink.protocol.autoquad.enumerate;

/**
 * Stream ids 5, 7, 8 and 9 are not defined here.
 */
public final class MavDataStream {
    private MavDataStream() {
        throw new AssertionError();
    }

    /**
     * Enable all data streams
     */
    public static final int MAV_DATA_STREAM_ALL = 0;
    /**
     * Motor/ESC telemetry data.
     */
    public static final int MAV_DATA_STREAM_PROPULSION = 13;
    /**
     * RAW_IMU, SCALED_PRESSURE, SENSOR_OFFSETS.
     */
    public static final int MAV_DATA_STREAM_RAW_SENSORS = 1;
    /**
     * GPS_STATUS, SYSTEM_TIME.
     */
    public static final int MAV_DATA_STREAM_EXTENDED_STATUS = 2;
    /**
     * RC_CHANNELS_SCALED, RC_CHANNELS_RAW, SERVO_OUTPUT_RAW.
     */
    public static final int MAV_DATA_STREAM_RC_CHANNELS = 3;
    /**
     * ATTITUDE_CONTROLLER_OUTPUT, POSITION_CONTROLLER_OUTPUT,
     * NAV_CONTROLLER_OUTPUT.
     */
    public static final int MAV_DATA_STREAM_RAW_CONTROLLER = 4;
    /**
     * GLOBAL_POSITION_INT, LOCAL_POSITION_NED, POSITION_TARGET.
     */
    public static final int MAV_DATA_STREAM_POSITION = 6;
    /**
     * ATTITUDE, ATTITUDE_TARGET, ATTITUDE_QUATERNION, AHRS.
     */
    public static final int MAV_DATA_STREAM_EXTRA1 = 10;
    /**
     * VFR_HUD
     */
    public static final int MAV_DATA_STREAM_EXTRA2 = 11;
    /**
     * AHRS2, SIMSTATE, SYSTEM_TIME.
     */
    public static final int MAV_DATA_STREAM_EXTRA3 = 12;
}
