package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Type tags 1 to 10 match MavParamType code for code, and 11 adds a custom type found only here.
 * No tag is 0, so 0 names no type.
 */
public final class MavParamExtType {

    private MavParamExtType() {
        throw new AssertionError();
    }

    /**
     * 8-bit unsigned integer
     */
    public static final int MAV_PARAM_EXT_TYPE_UINT8 = 1;

    /**
     * 8-bit signed integer
     */
    public static final int MAV_PARAM_EXT_TYPE_INT8 = 2;

    /**
     * 16-bit unsigned integer
     */
    public static final int MAV_PARAM_EXT_TYPE_UINT16 = 3;

    /**
     * 16-bit signed integer
     */
    public static final int MAV_PARAM_EXT_TYPE_INT16 = 4;

    /**
     * 32-bit unsigned integer
     */
    public static final int MAV_PARAM_EXT_TYPE_UINT32 = 5;

    /**
     * 32-bit signed integer
     */
    public static final int MAV_PARAM_EXT_TYPE_INT32 = 6;

    /**
     * 64-bit unsigned integer
     */
    public static final int MAV_PARAM_EXT_TYPE_UINT64 = 7;

    /**
     * 64-bit signed integer
     */
    public static final int MAV_PARAM_EXT_TYPE_INT64 = 8;

    /**
     * 32-bit floating-point
     */
    public static final int MAV_PARAM_EXT_TYPE_REAL32 = 9;

    /**
     * 64-bit floating-point
     */
    public static final int MAV_PARAM_EXT_TYPE_REAL64 = 10;

    /**
     * Custom Type
     */
    public static final int MAV_PARAM_EXT_TYPE_CUSTOM = 11;
}
