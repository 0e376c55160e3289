package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Gimbal manager high level flags. The first 16 bits are identical to the first 16 bits of the flags field in GIMBAL_DEVICE_FLAGS. 
 */
public final class GimbalManagerFlags {

    /**
     * Based on GIMBAL_DEVICE_FLAGS_RETRACT.
     */
    public static final int GIMBAL_MANAGER_FLAGS_RETRACT = 1;
    /**
     * Based on GIMBAL_DEVICE_FLAGS_NEUTRAL.
     */
    public static final int GIMBAL_MANAGER_FLAGS_NEUTRAL = 2;
    /**
     * Based on GIMBAL_DEVICE_FLAGS_ROLL_LOCK.
     */
    public static final int GIMBAL_MANAGER_FLAGS_ROLL_LOCK = 4;
    /**
     * Based on GIMBAL_DEVICE_FLAGS_PITCH_LOCK.
     */
    public static final int GIMBAL_MANAGER_FLAGS_PITCH_LOCK = 8;
    /**
     * Based on GIMBAL_DEVICE_FLAGS_YAW_LOCK.
     */
    public static final int GIMBAL_MANAGER_FLAGS_YAW_LOCK = 16;
    /**
     * Override the highest priority controller with the lowest priority controller.
     */
    public static final int GIMBAL_MANAGER_FLAGS_OVERRIDE = 4194304;
    /**
     * Nudge the current gimbal orientation.
     */
    public static final int GIMBAL_MANAGER_FLAGS_NUDGE = 2097152;
    /**
     * Angular velocities are scaled relative to the focal length.
     */
    public static final int GIMBAL_MANAGER_FLAGS_ANGULAR_VELOCITY_RELATIVE_TO_FOCAL_LENGTH = 1048576;
    /**
     * No manager flag set.
     */
    public static final int GIMBAL_MANAGER_FLAGS_NONE = 8388608;

    /**
     * Values 1 to 16 mirror GimbalDeviceFlags, and the rest sit above bit 16. NONE is 8388608 (bit
     * 23), not 0, so an empty bitmap and NONE differ. OVERRIDE, NUDGE and focal-length scaling
     * share values with the matching GimbalManagerCapFlags bits.
     */
    private GimbalManagerFlags() {
        throw new AssertionError();
    }
}
