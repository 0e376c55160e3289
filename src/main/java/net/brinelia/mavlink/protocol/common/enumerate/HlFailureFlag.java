package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Flags in HL_FAILURE_FLAG enum.
 */
public final class HlFailureFlag {

    /**
     * GPS failure.
     */
    public static final int HL_FAILURE_FLAG_GPS = 1;
    /**
     * Differential pressure sensor failure.
     */
    public static final int HL_FAILURE_FLAG_DIFFERENTIAL_PRESSURE = 2;
    /**
     * Absolute pressure sensor failure.
     */
    public static final int HL_FAILURE_FLAG_ABSOLUTE_PRESSURE = 4;
    /**
     * Accelerometer sensor failure.
     */
    public static final int HL_FAILURE_FLAG_3D_ACCEL = 8;
    /**
     * Gyroscope sensor failure.
     */
    public static final int HL_FAILURE_FLAG_3D_GYRO = 16;
    /**
     * Magnetometer sensor failure.
     */
    public static final int HL_FAILURE_FLAG_3D_MAG = 32;
    /**
     * Terrain subsystem failure.
     */
    public static final int HL_FAILURE_FLAG_TERRAIN = 64;
    /**
     * Battery failure/critical low battery.
     */
    public static final int HL_FAILURE_FLAG_BATTERY = 128;
    /**
     * RC receiver failure/no rc connection.
     */
    public static final int HL_FAILURE_FLAG_RC_RECEIVER = 256;
    /**
     * Offboard link failure.
     */
    public static final int HL_FAILURE_FLAG_OFFBOARD_LINK = 512;
    /**
     * Engine failure.
     */
    public static final int HL_FAILURE_FLAG_ENGINE = 1024;
    /**
     * Geofence exceeded.
     */
    public static final int HL_FAILURE_FLAG_GEOFENCE = 2048;
    /**
     * Estimator failure, for example measurement rejection or large variances.
     */
    public static final int HL_FAILURE_FLAG_ESTIMATOR = 4096;
    /**
     * Mission failure.
     */
    public static final int HL_FAILURE_FLAG_MISSION = 8192;

    /**
     * Fourteen single-bit values from 1 to 8192, so a failure set fits in the low 14 bits and
     * combines by OR. GPS and battery failure give 1 | 128 = 129. A value of 0 carries no failure.
     * Like the other constant holders, this class cannot be instantiated.
     */
    private HlFailureFlag() {
        throw new AssertionError();
    }
}
