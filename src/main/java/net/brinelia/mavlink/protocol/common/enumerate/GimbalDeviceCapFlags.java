package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Gimbal device (low level) capability flags (bitmap)
 */
public final class GimbalDeviceCapFlags {

    /**
     * Gimbal device has retract capability.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_RETRACT = 1;
    /**
     * Gimbal device has neutral capability.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_NEUTRAL = 2;
    /**
     * Gimbal device supports roll axis.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_ROLL_AXIS = 4;
    /**
     * Gimbal device supports following of vehicle roll.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_ROLL_FOLLOW = 8;
    /**
     * Gimbal device supports locking to an absolute
     * roll angle.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_ROLL_LOCK = 16;
    /**
     * Gimbal device supports pitch axis.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_PITCH_AXIS = 32;
    /**
     * Gimbal device supports following of vehicle pitch.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_PITCH_FOLLOW = 64;
    /**
     * Gimbal device supports locking to an absolute
     * pitch angle.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_PITCH_LOCK = 128;
    /**
     * Gimbal device supports yaw axis.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_YAW_AXIS = 256;
    /**
     * Gimbal device supports following of vehicle
     * yaw.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_YAW_FOLLOW = 512;
    /**
     * Gimbal device supports locking to an absolute
     * heading.
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_HAS_YAW_LOCK = 1024;
    /**
     * Gimbal device supports yawing/panning infinitely
     * (e.g. using slip disk).
     */
    public static final int GIMBAL_DEVICE_CAP_FLAGS_SUPPORTS_INFINITE_YAW = 2048;

    /**
     * Holds only int constants, each a single bit from 1 to 2048, so a capability set is their
     * bitwise OR. For example, roll, pitch and yaw axes give 4 | 32 | 256 = 292. The constructor
     * throws, so even a reflective call cannot create an instance.
     */
    private GimbalDeviceCapFlags() {
        throw new AssertionError();
    }
}
