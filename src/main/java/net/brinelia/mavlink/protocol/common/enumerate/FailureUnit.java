/*
 * Numbers the units that failure injection can target in two blocks: sensors at 0 to 7 and system
 * parts at 100 to 105, leaving 8 to 99 unnamed. A dense array indexed by these codes would need
 * 106 slots, of which 92 stay empty, so a switch or map fits better. A range check must test both
 * blocks.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Failure injection, allowing for testing fault responses.
 */
public final class FailureUnit {

    /** (0) */
    public static final int FAILURE_UNIT_SENSOR_GYRO = 0;

    /** (1) */
    public static final int FAILURE_UNIT_SENSOR_ACCEL = 1;

    /** (2) */
    public static final int FAILURE_UNIT_SENSOR_MAG = 2;

    /** (3) */
    public static final int FAILURE_UNIT_SENSOR_BARO = 3;

    /** (4) */
    public static final int FAILURE_UNIT_SENSOR_GPS = 4;

    /** (5) */
    public static final int FAILURE_UNIT_SENSOR_OPTICAL_FLOW = 5;

    /** (6) */
    public static final int FAILURE_UNIT_SENSOR_VIO = 6;

    /** (7) */
    public static final int FAILURE_UNIT_SENSOR_DISTANCE_SENSOR = 7;

    /** (100) */
    public static final int FAILURE_UNIT_SYSTEM_BATTERY = 100;

    /** (101) */
    public static final int FAILURE_UNIT_SYSTEM_MOTOR = 101;

    /** (102) */
    public static final int FAILURE_UNIT_SYSTEM_SERVO = 102;

    /** (103) */
    public static final int FAILURE_UNIT_SYSTEM_AVOIDANCE = 103;

    /** (104) */
    public static final int FAILURE_UNIT_SYSTEM_RC_SIGNAL = 104;

    /** (105) */
    public static final int FAILURE_UNIT_SYSTEM_MAVLINK_SIGNAL = 105;

    /**
     * Never instantiated; only its static fields are read.
     */
    private FailureUnit() {
        throw new AssertionError();
    }
}
