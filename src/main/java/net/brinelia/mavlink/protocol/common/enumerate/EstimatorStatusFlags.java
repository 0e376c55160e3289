package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Flags in ESTIMATOR_STATUS message
 */
public final class EstimatorStatusFlags {

    /** (1) 0x01 Set if EKF's attitude estimate is good. */
    public static final int ESTIMATOR_ATTITUDE = 1;

    /** (2) 0x02 Set if EKF's horizontal velocity estimate is good. */
    public static final int ESTIMATOR_VELOCITY_HORIZ = 2;

    /** (4) 0x04 Set if EKF's vertical velocity estimate is good. */
    public static final int ESTIMATOR_VELOCITY_VERT = 4;

    /** (8) 0x08 Set if EKF's horizontal position (relative) estimate is good. */
    public static final int ESTIMATOR_POS_HORIZ_REL = 8;

    /** (16) 0x10 Set if EKF's horizontal position (absolute) estimate is good. */
    public static final int ESTIMATOR_POS_HORIZ_ABS = 16;

    /** (32) 0x20 Set if EKF's vertical position (absolute) estimate is good. */
    public static final int ESTIMATOR_POS_VERT_ABS = 32;

    /** (64) 0x40 Set if EKF's vertical position (above ground) estimate is good. */
    public static final int ESTIMATOR_POS_VERT_AGL = 64;

    /** (128) 0x80 EKF is in constant position mode and does not know it's absolute or relative position. */
    public static final int ESTIMATOR_CONST_POS_MODE = 128;

    /** (256) 0x100 Set if EKF's predicted horizontal position (relative) estimate is good. */
    public static final int ESTIMATOR_PRED_POS_HORIZ_REL = 256;

    /** (512) 0x200 Set if EKF's predicted horizontal position (absolute) estimate is good. */
    public static final int ESTIMATOR_PRED_POS_HORIZ_ABS = 512;

    /** (1024) 0x400 Set if EKF has detected a GPS glitching / spoofing event; this may indicate erratic GPS readings. */
    public static final int ESTIMATOR_GPS_GLITCH = 1024;

    /** (2048) 0x800 Set if EKF has detected bad accelerometer data; this may indicate erratic accelerometer readings. */
    public static final int ESTIMATOR_ACCEL_ERROR = 2048;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. The flags
     * occupy bits 0 to 11, and each hex value in the comments equals its decimal value. A good
     * attitude and horizontal velocity gives 1 | 2 = 3, and adding a GPS glitch gives 3 | 1024 =
     * 1027. Test a flag with &, because the other flags are set or cleared independently.
     */
    private EstimatorStatusFlags() {
        throw new AssertionError();
    }
}
