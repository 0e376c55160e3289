package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Tags run 1 to 10 with no 0. Odd tags are unsigned or 32-bit float and even ones are signed or
 * 64-bit float. Each integer pair grows from 8 to 64 bits.
 */
public final class MavParamType {

    private MavParamType() {
        throw new AssertionError();
    }

    /**
     * 8-bit unsigned integer
     */
    public static final int MAV_PARAM_TYPE_UINT8 = 1;

    /**
     * 8-bit signed integer
     */
    public static final int MAV_PARAM_TYPE_INT8 = 2;

    /**
     * 16-bit unsigned integer
     */
    public static final int MAV_PARAM_TYPE_UINT16 = 3;

    /**
     * 16-bit signed integer
     */
    public static final int MAV_PARAM_TYPE_INT16 = 4;

    /**
     * 32-bit unsigned integer
     */
    public static final int MAV_PARAM_TYPE_UINT32 = 5;

    /**
     * 32-bit signed integer
     */
    public static final int MAV_PARAM_TYPE_INT32 = 6;

    /**
     * 64-bit unsigned integer
     */
    public static final int MAV_PARAM_TYPE_UINT64 = 7;

    /**
     * 64-bit signed integer
     */
    public static final int MAV_PARAM_TYPE_INT64 = 8;

    /**
     * 32-bit floating-point
     */
    public static final int MAV_PARAM_TYPE_REAL32 = 9;

    /**
     * 64-bit floating-point
     */
    public static final int MAV_PARAM_TYPE_REAL64 = 10;
}
