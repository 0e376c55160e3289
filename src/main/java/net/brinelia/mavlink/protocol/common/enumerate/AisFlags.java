package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Bitflags to indicate the status of fields in the AIS_VESSEL packet.
 */
public final class AisFlags {

    /** (1) 1 = Position accuracy less than 10m, 0 = position accuracy greater than 10m. */
    public static final int AIS_FLAGS_POSITION_ACCURACY = 1;

    /** (2) Validity of COG */
    public static final int AIS_FLAGS_VALID_COG = 2;

    /** (4) Validity of velocity */
    public static final int AIS_FLAGS_VALID_VELOCITY = 4;

    /** (8) High velocity */
    public static final int AIS_FLAGS_HIGH_VELOCITY = 8;

    /** (16) Validity of turn rate */
    public static final int AIS_FLAGS_VALID_TURN_RATE = 16;

    /** (32) Only indicates turn direction, not value */
    public static final int AIS_FLAGS_TURN_RATE_SIGN_ONLY = 32;

    /** (64) Validity of dimensions */
    public static final int AIS_FLAGS_VALID_DIMENSIONS = 64;

    /** (128) Distance to bow is larger than 511m */
    public static final int AIS_FLAGS_LARGE_BOW_DIMENSION = 128;

    /** (256) Distance to stern is larger than 511m */
    public static final int AIS_FLAGS_LARGE_STERN_DIMENSION = 256;

    /** (512) Distance to port side is larger than 63m */
    public static final int AIS_FLAGS_LARGE_PORT_DIMENSION = 512;

    /** (1024) Distance to starboard side is larger than 63m */
    public static final int AIS_FLAGS_LARGE_STARBOARD_DIMENSION = 1024;

    /** (2048) A valid callsign exists */
    public static final int AIS_FLAGS_VALID_CALLSIGN = 2048;

    /** (4096) A valid name exists */
    public static final int AIS_FLAGS_VALID_NAME = 4096;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. The thirteen
     * flags use bits 0 to 12, 1 through 4096, so every flag set at once gives 8191 (0x1FFF). A
     * flag is tested with (flags & AIS_FLAGS_VALID_NAME) != 0 rather than ==, because other bits
     * may be set too. For example, 4096 | 2048 = 6144 means both name and callsign are valid.
     */
    private AisFlags() {
        throw new AssertionError();
    }
}
