/*
 * Bit flags, each a distinct power of two from 1 to 128, so any mix fits in one unsigned byte;
 * masks are built with OR and tested with AND, so 4 | 8 = 12 marks position and altitude as
 * available.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

public final class UtmDataAvailFlags {

    //
    // BitMask
    //

    public static final int UTM_DATA_AVAIL_FLAGS_ALTITUDE_AVAILABLE = 8;

    public static final int UTM_DATA_AVAIL_FLAGS_HORIZONTAL_VELO_AVAILABLE = 32;

    public static final int UTM_DATA_AVAIL_FLAGS_NEXT_WAYPOINT_AVAILABLE = 128;

    public static final int UTM_DATA_AVAIL_FLAGS_POSITION_AVAILABLE = 4;

    public static final int UTM_DATA_AVAIL_FLAGS_RELATIVE_ALTITUDE_AVAILABLE = 16;

    /**
     * The field time contains valid data.
     */
    public static final int UTM_DATA_AVAIL_FLAGS_TIME_VALID = 1;

    public static final int UTM_DATA_AVAIL_FLAGS_UAS_ID_AVAILABLE = 2;

    public static final int UTM_DATA_AVAIL_FLAGS_VERTICAL_VELO_AVAILABLE = 64;

    /**
     * Blocks instantiation, since only the constants are meant to be used.
     */
    private UtmDataAvailFlags() {
        throw new AssertionError();
    }
}
