package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Gimbal manager high level capability flags (bitmap).
 *             The first 16 bits are identical to the GIMBAL_DEVICE_CAP_FLAGS. However, the gimbal manager does not need to copy the flags from the gimbal but can also enhance the capabilities and thus add flags.
 */
public final class GimbalManagerCapFlags {

    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_RETRACT.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_RETRACT = 1;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_NEUTRAL.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_NEUTRAL = 2;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_ROLL_AXIS.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_ROLL_AXIS = 4;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_ROLL_FOLLOW.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_ROLL_FOLLOW = 8;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_ROLL_LOCK.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_ROLL_LOCK = 16;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_PITCH_AXIS.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_PITCH_AXIS = 32;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_PITCH_FOLLOW.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_PITCH_FOLLOW = 64;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_PITCH_LOCK.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_PITCH_LOCK = 128;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_YAW_AXIS.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_YAW_AXIS = 256;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_YAW_FOLLOW.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_YAW_FOLLOW = 512;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_HAS_YAW_LOCK.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_YAW_LOCK = 1024;
    /**
     * Based on GIMBAL_DEVICE_CAP_FLAGS_SUPPORTS_INFINITE_YAW.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_SUPPORTS_INFINITE_YAW = 2048;
    /**
     * Gimbal manager supports pointing to a local position.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_CAN_POINT_LOCATION_LOCAL = 65536;
    /**
     * Gimbal manager supports pointing to a global position.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_CAN_POINT_LOCATION_GLOBAL = 131072;
    /**
     * Gimbal manager supports tracking of a point.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_TRACKING_POINT = 262144;
    /**
     * Gimbal manager supports tracking of a rectangle.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_HAS_TRACKING_RECTANGLE = 524288;
    /**
     * Gimbal manager supports scaling by focal length.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_SUPPORTS_FOCAL_LENGTH_SCALE = 1048576;
    /**
     * Gimbal manager supports nudging.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_SUPPORTS_NUDGING = 2097152;
    /**
     * Gimbal manager supports overriding.
     */
    public static final int GIMBAL_MANAGER_CAP_FLAGS_SUPPORTS_OVERRIDE = 4194304;

    /**
     * Values 1 through 2048 match GimbalDeviceCapFlags value for value, so the low 16 bits of a
     * device bitmap carry over unchanged. Manager-only capabilities run from bit 16 (65536) to bit
     * 22 (4194304), clear of that range. A manager may add bits beyond what the device reports.
     * For example, a device reporting 292 (all three axes) plus pointing to a global position
     * gives 292 | 131072 = 131364. A device-level bit keeps the same value here, and manager-only
     * bits stay at 65536 or above.
     */
    private GimbalManagerCapFlags() {
        throw new AssertionError();
    }
}
