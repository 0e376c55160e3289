/*
 * Lists AIS navigational status codes as consecutive ints 0 through 15, so every value fits in
 * four bits and any code above 15 has no name here. Codes 9 to 13 are the reserved entries.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Navigational status of AIS vessel, enum duplicated from AIS standard
 */
public final class AisNavStatus {

    /** (0) */
    public static final int UNDER_WAY = 0;

    /** (1) */
    public static final int AIS_NAV_ANCHORED = 1;

    /** (2) */
    public static final int AIS_NAV_UN_COMMANDED = 2;

    /** (3) */
    public static final int AIS_NAV_RESTRICTED_MANOEUVERABILITY = 3;

    /** (4) */
    public static final int AIS_NAV_DRAUGHT_CONSTRAINED = 4;

    /** (5) */
    public static final int AIS_NAV_MOORED = 5;

    /** (6) */
    public static final int AIS_NAV_AGROUND = 6;

    /** (7) */
    public static final int AIS_NAV_FISHING = 7;

    /** (8) */
    public static final int AIS_NAV_SAILING = 8;

    /** (9) */
    public static final int AIS_NAV_RESERVED_HSC = 9;

    /** (10) */
    public static final int AIS_NAV_RESERVED_WIG = 10;

    /** (11) */
    public static final int AIS_NAV_RESERVED_1 = 11;

    /** (12) */
    public static final int AIS_NAV_RESERVED_2 = 12;

    /** (13) */
    public static final int AIS_NAV_RESERVED_3 = 13;

    /** (14) */
    public static final int AIS_NAV_AIS_SART = 14;

    /** (15) */
    public static final int AIS_NAV_UNKNOWN = 15;

    /**
     * Private and throwing, so this constant holder can never be instantiated, not even through
     * reflection. Callers only read its static fields.
     */
    private AisNavStatus() {
        throw new AssertionError();
    }
}
