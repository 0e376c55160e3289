/*
 * Maps each ADSB emitter category to a plain int code, numbered consecutively from 0 to 19 with no
 * gaps or duplicates. A received value can therefore be checked with a single range test and used
 * directly as a switch label.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: ADSB classification for the type of vehicle emitting the transponder signal
 */
public final class AdsbEmitterType {

    /** (0) */
    public static final int ADSB_EMITTER_TYPE_NO_INFO = 0;

    /** (1) */
    public static final int ADSB_EMITTER_TYPE_LIGHT = 1;

    /** (2) */
    public static final int ADSB_EMITTER_TYPE_SMALL = 2;

    /** (3) */
    public static final int ADSB_EMITTER_TYPE_LARGE = 3;

    /** (4) */
    public static final int ADSB_EMITTER_TYPE_HIGH_VORTEX_LARGE = 4;

    /** (5) */
    public static final int ADSB_EMITTER_TYPE_HEAVY = 5;

    /** (6) */
    public static final int ADSB_EMITTER_TYPE_HIGHLY_MANUV = 6;

    /** (7) */
    public static final int ADSB_EMITTER_TYPE_ROTOCRAFT = 7;

    /** (8) */
    public static final int ADSB_EMITTER_TYPE_UNASSIGNED = 8;

    /** (9) */
    public static final int ADSB_EMITTER_TYPE_GLIDER = 9;

    /** (10) */
    public static final int ADSB_EMITTER_TYPE_LIGHTER_AIR = 10;

    /** (11) */
    public static final int ADSB_EMITTER_TYPE_PARACHUTE = 11;

    /** (12) */
    public static final int ADSB_EMITTER_TYPE_ULTRA_LIGHT = 12;

    /** (13) */
    public static final int ADSB_EMITTER_TYPE_UNASSIGNED2 = 13;

    /** (14) */
    public static final int ADSB_EMITTER_TYPE_UAV = 14;

    /** (15) */
    public static final int ADSB_EMITTER_TYPE_SPACE = 15;

    /** (16) */
    public static final int ADSB_EMITTER_TYPE_UNASSGINED3 = 16;

    /** (17) */
    public static final int ADSB_EMITTER_TYPE_EMERGENCY_SURFACE = 17;

    /** (18) */
    public static final int ADSB_EMITTER_TYPE_SERVICE_SURFACE = 18;

    /** (19) */
    public static final int ADSB_EMITTER_TYPE_POINT_OBSTACLE = 19;

    /**
     * Private so that no instance can be made from outside, since the class only holds
     * compile-time constants. The compiler copies those constants into every class that reads
     * them, so changing a value here needs those classes recompiled.
     */
    private AdsbEmitterType() {
        // Also blocks creation from inside the class or through reflection with setAccessible.
        throw new AssertionError();
    }
}
