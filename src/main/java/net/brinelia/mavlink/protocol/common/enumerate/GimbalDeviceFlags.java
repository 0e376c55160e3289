package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Flags for gimbal device (lower level) operation.
 */
public final class GimbalDeviceFlags {

    /**
     * Set to retract to initial (headlock mode)
     * orientation, and continue to hold.  Set all other
     * flags to zero to use default stabilization.
     */
    public static final int GIMBAL_DEVICE_FLAGS_RETRACT = 1;
    /**
     * Set to center/neutral position and keep it.
     * All other flags (including RETRACT flag) will be ignored. 
     */
    public static final int GIMBAL_DEVICE_FLAGS_NEUTRAL = 2;
    /**
     * Lock roll angle to absolute angle relative to
     * horizon (not relative to vehicle).  This is
     * generally the default with a stabilizing
     * gimbal.
     */
    public static final int GIMBAL_DEVICE_FLAGS_ROLL_LOCK = 4;
    /**
     * Lock pitch angle to absolute angle relative to
     * horizon (not relative to vehicle).  This is
     * generally the default.
     */
    public static final int GIMBAL_DEVICE_FLAGS_PITCH_LOCK = 8;
    /**
     * Lock yaw angle to absolute angle relative to
     * North (not relative to vehicle).  This is generally
     * the default with a stabilizing gimbal.
     */
    public static final int GIMBAL_DEVICE_FLAGS_YAW_LOCK = 16;

    /**
     * Per its description, NEUTRAL (2) overrides the rest: RETRACT and the lock bits are ignored
     * while it is set. Lock bits combine by OR, so pitch and yaw lock give 8 | 16 = 24. No
     * instance is ever made.
     */
    private GimbalDeviceFlags() {
        throw new AssertionError();
    }
}
