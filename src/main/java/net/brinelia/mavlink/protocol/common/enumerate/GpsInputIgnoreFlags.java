/*
 * Holds single-bit int masks, each a distinct power of two from 1 to 128, so several can be OR-ed
 * into one bitmap and each tested with a bitwise AND.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Flags marking GPS input fields to be ignored (bitmap).
 */
public final class GpsInputIgnoreFlags {

    /**
     * For example, ALT | VDOP gives 5, and 5 & VEL_HORIZ is 0, so that flag reads as unset.
     */
    public static final int GPS_INPUT_IGNORE_FLAG_ALT = 1;
    public static final int GPS_INPUT_IGNORE_FLAG_HDOP = 2;
    public static final int GPS_INPUT_IGNORE_FLAG_VDOP = 4;
    public static final int GPS_INPUT_IGNORE_FLAG_VEL_HORIZ = 8;
    public static final int GPS_INPUT_IGNORE_FLAG_VEL_VERT = 16;
    public static final int GPS_INPUT_IGNORE_FLAG_SPEED_ACCURACY = 32;
    public static final int GPS_INPUT_IGNORE_FLAG_HORIZONTAL_ACCURACY = 64;
    public static final int GPS_INPUT_IGNORE_FLAG_VERTICAL_ACCURACY = 128;

    private GpsInputIgnoreFlags() {
        throw new AssertionError();
    }
}
