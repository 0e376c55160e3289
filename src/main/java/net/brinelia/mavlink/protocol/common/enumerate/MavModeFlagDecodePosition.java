/*
 * Single-bit masks for the eight positions of a one-byte mode value, each equal to the matching
 * flag in MavModeFlag. ANDing a mode with one is nonzero only when that bit is set: 216 & 8 = 8
 * (guided set), 216 & 4 = 0 (auto clear).
 */
package net.brinelia.mavlink.protocol.common.enumerate;

public final class MavModeFlagDecodePosition {

    private MavModeFlagDecodePosition() {
        // Throwing here makes even a reflective call to the private constructor fail, so the class
        // never has instances.
        throw new AssertionError();
    }

    /*Eighth bit: 00000001*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_CUSTOM_MODE = 1;

    /*Seventh bit: 00000010*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_TEST = 2;

    /*Sixth bit: 00000100*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_AUTO = 4;

    /*Fifth bit: 00001000*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_GUIDED = 8;

    /*Fourth bit:00010000*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_STABILIZE = 16;

    /*Third bit: 00100000*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_HIL = 32;

    /*Second bit: 01000000*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_MANUAL = 64;

    /*First bit: 10000000*/
    public static final int MAV_MODE_FLAG_DECODE_POSITION_SAFETY = 128;
}
