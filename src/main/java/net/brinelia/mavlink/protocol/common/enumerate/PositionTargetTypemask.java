package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Bitmap to indicate which dimensions should be ignored by the vehicle.
 */
public final class PositionTargetTypemask {

    /**
     * A set bit means the field is ignored, so 0 uses every field. Position only (ignore velocity,
     * acceleration, yaw and yaw rate) is 8|16|32|64|128|256|1024|2048 = 3576.
     */
    public static final int POSITION_TARGET_TYPEMASK_X_IGNORE = 1; // Ignore position x
    public static final int POSITION_TARGET_TYPEMASK_Y_IGNORE = 2; // Ignore position y
    public static final int POSITION_TARGET_TYPEMASK_Z_IGNORE = 4; // Ignore position z
    public static final int POSITION_TARGET_TYPEMASK_VX_IGNORE = 8; // Ignore velocity x
    public static final int POSITION_TARGET_TYPEMASK_VY_IGNORE = 16; // Ignore velocity y
    public static final int POSITION_TARGET_TYPEMASK_VZ_IGNORE = 32; // Ignore velocity z
    public static final int POSITION_TARGET_TYPEMASK_AX_IGNORE = 64; // Ignore acceleration x
    public static final int POSITION_TARGET_TYPEMASK_AY_IGNORE = 128; // Ignore acceleration y
    public static final int POSITION_TARGET_TYPEMASK_AZ_IGNORE = 256; // Ignore acceleration z
    /**
     * FORCE_SET is the one bit that ignores nothing. It changes how the three acceleration values
     * are read.
     */
    public static final int POSITION_TARGET_TYPEMASK_FORCE_SET = 512; // Use force instead of acceleration
    public static final int POSITION_TARGET_TYPEMASK_YAW_IGNORE = 1024; // Ignore yaw
    public static final int POSITION_TARGET_TYPEMASK_YAW_RATE_IGNORE = 2048; // Ignore yaw rate

    private PositionTargetTypemask() {
        throw new AssertionError();
    }
}
