package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Gimbal device (low level) error flags (bitmap, 0 means no error)
 */
public final class GimbalDeviceErrorFlags {

    /**
     * Gimbal device is limited by hardware roll limit.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_AT_ROLL_LIMIT = 1;
    /**
     * Gimbal device is limited by hardware pitch limit.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_AT_PITCH_LIMIT = 2;
    /**
     * Gimbal device is limited by hardware yaw limit.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_AT_YAW_LIMIT = 4;
    /**
     * There is an error with the gimbal encoders.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_ENCODER_ERROR = 8;
    /**
     * There is an error with the gimbal power source.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_POWER_ERROR = 16;
    /**
     * There is an error with the gimbal motors.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_MOTOR_ERROR = 32;
    /**
     * There is an error with the gimbal software.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_SOFTWARE_ERROR = 64;
    /**
     * There is an error with the gimbal communication.
     */
    public static final int GIMBAL_DEVICE_ERROR_FLAGS_COMMS_ERROR = 128;

    /**
     * Zero means no error. Each constant is one bit, so several errors combine by OR: power and
     * motor errors give 16 | 32 = 48. Test one with (flags & CONSTANT) != 0. The constructor
     * throws to block any instance.
     */
    private GimbalDeviceErrorFlags() {
        throw new AssertionError();
    }
}
