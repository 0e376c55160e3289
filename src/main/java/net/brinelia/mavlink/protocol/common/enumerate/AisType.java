/*
 * Assigns an int code from 0 to 99 to each AIS vessel type, grouped by tens. Codes 1 to 19 are
 * reserved, and 30 to 39 and 50 to 59 hold individual kinds plus a few reserved or spare codes.
 * Within the HSC, passenger, cargo, tanker and other families (40, 60, 70, 80, 90), the ones digit
 * gives the variant: 0 is the base type, 1 to 4 are hazardous categories A to D, 5 to 8 are
 * reserved and 9 is unknown. For example, 73 falls in the cargo family with ones digit 3, which is
 * CARGO_HAZARDOUS_C. The WIG family (20 to 29) instead uses 25 to 29 as reserved and has no
 * unknown entry.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Type of AIS vessel, enum duplicated from AIS standard
 */
public final class AisType {

    /** (0) */
    public static final int AIS_TYPE_UNKNOWN = 0;

    /** (1) */
    public static final int AIS_TYPE_RESERVED_1 = 1;

    /** (2) */
    public static final int AIS_TYPE_RESERVED_2 = 2;

    /** (3) */
    public static final int AIS_TYPE_RESERVED_3 = 3;

    /** (4) */
    public static final int AIS_TYPE_RESERVED_4 = 4;

    /** (5) */
    public static final int AIS_TYPE_RESERVED_5 = 5;

    /** (6) */
    public static final int AIS_TYPE_RESERVED_6 = 6;

    /** (7) */
    public static final int AIS_TYPE_RESERVED_7 = 7;

    /** (8) */
    public static final int AIS_TYPE_RESERVED_8 = 8;

    /** (9) */
    public static final int AIS_TYPE_RESERVED_9 = 9;

    /** (10) */
    public static final int AIS_TYPE_RESERVED_10 = 10;

    /** (11) */
    public static final int AIS_TYPE_RESERVED_11 = 11;

    /** (12) */
    public static final int AIS_TYPE_RESERVED_12 = 12;

    /** (13) */
    public static final int AIS_TYPE_RESERVED_13 = 13;

    /** (14) */
    public static final int AIS_TYPE_RESERVED_14 = 14;

    /** (15) */
    public static final int AIS_TYPE_RESERVED_15 = 15;

    /** (16) */
    public static final int AIS_TYPE_RESERVED_16 = 16;

    /** (17) */
    public static final int AIS_TYPE_RESERVED_17 = 17;

    /** (18) */
    public static final int AIS_TYPE_RESERVED_18 = 18;

    /** (19) */
    public static final int AIS_TYPE_RESERVED_19 = 19;

    /** (20) */
    public static final int AIS_TYPE_WIG = 20;

    /** (21) */
    public static final int AIS_TYPE_WIG_HAZARDOUS_A = 21;

    /** (22) */
    public static final int AIS_TYPE_WIG_HAZARDOUS_B = 22;

    /** (23) */
    public static final int AIS_TYPE_WIG_HAZARDOUS_C = 23;

    /** (24) */
    public static final int AIS_TYPE_WIG_HAZARDOUS_D = 24;

    /** (25) */
    public static final int AIS_TYPE_WIG_RESERVED_1 = 25;

    /** (26) */
    public static final int AIS_TYPE_WIG_RESERVED_2 = 26;

    /** (27) */
    public static final int AIS_TYPE_WIG_RESERVED_3 = 27;

    /** (28) */
    public static final int AIS_TYPE_WIG_RESERVED_4 = 28;

    /** (29) */
    public static final int AIS_TYPE_WIG_RESERVED_5 = 29;

    /** (30) */
    public static final int AIS_TYPE_FISHING = 30;

    /** (31) */
    public static final int AIS_TYPE_TOWING = 31;

    /** (32) */
    public static final int AIS_TYPE_TOWING_LARGE = 32;

    /** (33) */
    public static final int AIS_TYPE_DREDGING = 33;

    /** (34) */
    public static final int AIS_TYPE_DIVING = 34;

    /** (35) */
    public static final int AIS_TYPE_MILITARY = 35;

    /** (36) */
    public static final int AIS_TYPE_SAILING = 36;

    /** (37) */
    public static final int AIS_TYPE_PLEASURE = 37;

    /** (38) */
    public static final int AIS_TYPE_RESERVED_20 = 38;

    /** (39) */
    public static final int AIS_TYPE_RESERVED_21 = 39;

    /** (40) */
    public static final int AIS_TYPE_HSC = 40;

    /** (41) */
    public static final int AIS_TYPE_HSC_HAZARDOUS_A = 41;

    /** (42) */
    public static final int AIS_TYPE_HSC_HAZARDOUS_B = 42;

    /** (43) */
    public static final int AIS_TYPE_HSC_HAZARDOUS_C = 43;

    /** (44) */
    public static final int AIS_TYPE_HSC_HAZARDOUS_D = 44;

    /** (45) */
    public static final int AIS_TYPE_HSC_RESERVED_1 = 45;

    /** (46) */
    public static final int AIS_TYPE_HSC_RESERVED_2 = 46;

    /** (47) */
    public static final int AIS_TYPE_HSC_RESERVED_3 = 47;

    /** (48) */
    public static final int AIS_TYPE_HSC_RESERVED_4 = 48;

    /** (49) */
    public static final int AIS_TYPE_HSC_UNKNOWN = 49;

    /** (50) */
    public static final int AIS_TYPE_PILOT = 50;

    /** (51) */
    public static final int AIS_TYPE_SAR = 51;

    /** (52) */
    public static final int AIS_TYPE_TUG = 52;

    /** (53) */
    public static final int AIS_TYPE_PORT_TENDER = 53;

    /** (54) */
    public static final int AIS_TYPE_ANTI_POLLUTION = 54;

    /** (55) */
    public static final int AIS_TYPE_LAW_ENFORCEMENT = 55;

    /** (56) */
    public static final int AIS_TYPE_SPARE_LOCAL_1 = 56;

    /** (57) */
    public static final int AIS_TYPE_SPARE_LOCAL_2 = 57;

    /** (58) */
    public static final int AIS_TYPE_MEDICAL_TRANSPORT = 58;

    /** (59) */
    public static final int AIS_TYPE_NONECOMBATANT = 59;

    /** (60) */
    public static final int AIS_TYPE_PASSENGER = 60;

    /** (61) */
    public static final int AIS_TYPE_PASSENGER_HAZARDOUS_A = 61;

    /** (62) */
    public static final int AIS_TYPE_PASSENGER_HAZARDOUS_B = 62;

    /** (63) */
    public static final int AIS_TYPE_AIS_TYPE_PASSENGER_HAZARDOUS_C = 63;

    /** (64) */
    public static final int AIS_TYPE_PASSENGER_HAZARDOUS_D = 64;

    /** (65) */
    public static final int AIS_TYPE_PASSENGER_RESERVED_1 = 65;

    /** (66) */
    public static final int AIS_TYPE_PASSENGER_RESERVED_2 = 66;

    /** (67) */
    public static final int AIS_TYPE_PASSENGER_RESERVED_3 = 67;

    /** (68) */
    public static final int AIS_TYPE_AIS_TYPE_PASSENGER_RESERVED_4 = 68;

    /** (69) */
    public static final int AIS_TYPE_PASSENGER_UNKNOWN = 69;

    /** (70) */
    public static final int AIS_TYPE_CARGO = 70;

    /** (71) */
    public static final int AIS_TYPE_CARGO_HAZARDOUS_A = 71;

    /** (72) */
    public static final int AIS_TYPE_CARGO_HAZARDOUS_B = 72;

    /** (73) */
    public static final int AIS_TYPE_CARGO_HAZARDOUS_C = 73;

    /** (74) */
    public static final int AIS_TYPE_CARGO_HAZARDOUS_D = 74;

    /** (75) */
    public static final int AIS_TYPE_CARGO_RESERVED_1 = 75;

    /** (76) */
    public static final int AIS_TYPE_CARGO_RESERVED_2 = 76;

    /** (77) */
    public static final int AIS_TYPE_CARGO_RESERVED_3 = 77;

    /** (78) */
    public static final int AIS_TYPE_CARGO_RESERVED_4 = 78;

    /** (79) */
    public static final int AIS_TYPE_CARGO_UNKNOWN = 79;

    /** (80) */
    public static final int AIS_TYPE_TANKER = 80;

    /** (81) */
    public static final int AIS_TYPE_TANKER_HAZARDOUS_A = 81;

    /** (82) */
    public static final int AIS_TYPE_TANKER_HAZARDOUS_B = 82;

    /** (83) */
    public static final int AIS_TYPE_TANKER_HAZARDOUS_C = 83;

    /** (84) */
    public static final int AIS_TYPE_TANKER_HAZARDOUS_D = 84;

    /** (85) */
    public static final int AIS_TYPE_TANKER_RESERVED_1 = 85;

    /** (86) */
    public static final int AIS_TYPE_TANKER_RESERVED_2 = 86;

    /** (87) */
    public static final int AIS_TYPE_TANKER_RESERVED_3 = 87;

    /** (88) */
    public static final int AIS_TYPE_TANKER_RESERVED_4 = 88;

    /** (89) */
    public static final int AIS_TYPE_TANKER_UNKNOWN = 89;

    /** (90) */
    public static final int AIS_TYPE_OTHER = 90;

    /** (91) */
    public static final int AIS_TYPE_OTHER_HAZARDOUS_A = 91;

    /** (92) */
    public static final int AIS_TYPE_OTHER_HAZARDOUS_B = 92;

    /** (93) */
    public static final int AIS_TYPE_OTHER_HAZARDOUS_C = 93;

    /** (94) */
    public static final int AIS_TYPE_OTHER_HAZARDOUS_D = 94;

    /** (95) */
    public static final int AIS_TYPE_OTHER_RESERVED_1 = 95;

    /** (96) */
    public static final int AIS_TYPE_OTHER_RESERVED_2 = 96;

    /** (97) */
    public static final int AIS_TYPE_OTHER_RESERVED_3 = 97;

    /** (98) */
    public static final int AIS_TYPE_OTHER_RESERVED_4 = 98;

    /** (99) */
    public static final int AIS_TYPE_OTHER_UNKNOWN = 99;

    /**
     * Private constructor, so code cannot create instances and the class serves only as a
     * namespace for constants. Each field is a static final int set from a literal, so the
     * compiler inlines its value into every class that reads it, and renumbering a vessel type
     * here does not reach already compiled callers until they are rebuilt. The fields are plain
     * ints rather than a Java enum, so the compiler accepts any int where a vessel type is
     * expected, and a received code outside 0 to 99 needs its own range check.
     */
    private AisType() {
        // Throwing rather than returning stops instantiation even through reflection with
        // setAccessible or from a static method inside this class. AssertionError is an Error, so
        // ordinary catch blocks for Exception do not swallow it and the misuse surfaces at once.
        throw new AssertionError();
    }
}
