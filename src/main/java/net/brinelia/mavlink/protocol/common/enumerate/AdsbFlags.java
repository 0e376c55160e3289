/*
 * Defines single-bit ADSB validity flags that are combined with bitwise OR and tested with AND.
 * For example, 1 | 2 | 32768 = 32771 marks coordinates and altitude valid with the UAT source bit
 * set. The bits 512 through 16384 have no name here.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: These flags indicate status such as data validity of each data source. Set = data valid
 */
public final class AdsbFlags {

    /** (1) */
    public static final int ADSB_FLAGS_VALID_COORDS = 1;

    /** (2) */
    public static final int ADSB_FLAGS_VALID_ALTITUDE = 2;

    /** (4) */
    public static final int ADSB_FLAGS_VALID_HEADING = 4;

    /** (8) */
    public static final int ADSB_FLAGS_VALID_VELOCITY = 8;

    /** (16) */
    public static final int ADSB_FLAGS_VALID_CALLSIGN = 16;

    /** (32) */
    public static final int ADSB_FLAGS_VALID_SQUAWK = 32;

    /** (64) */
    public static final int ADSB_FLAGS_SIMULATED = 64;

    /** (128) */
    public static final int ADSB_FLAGS_VERTICAL_VELOCITY_VALID = 128;

    /** (256) */
    public static final int ADSB_FLAGS_BARO_VALID = 256;

    /** (32768) */
    public static final int ADSB_FLAGS_SOURCE_UAT = 32768;

    private AdsbFlags() {
        throw new AssertionError();
    }
}
