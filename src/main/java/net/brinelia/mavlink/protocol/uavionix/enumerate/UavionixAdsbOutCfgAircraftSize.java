package net.brinelia.mavlink.protocol.uavionix.enumerate;

/**
 * Aircraft Size encoding
 */
public final class UavionixAdsbOutCfgAircraftSize {

    /**
     * Holds constants only; values run 0 to 15. Each names an upper bound on length, then width,
     * in metres, and P marks the decimal point, so W28P5M is 28.5 m.
     */
    private UavionixAdsbOutCfgAircraftSize() {
        // Throwing also stops creation through reflection.
        throw new AssertionError();
    }

    //No data
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_NO_DATA = 0;

    //Length <= 15m, Width <= 23m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L15M_W23M = 1;

    //Length <= 25m, Width <= 28.5m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L25M_W28P5M = 2;

    //Length <= 25m, Width <= 34m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L25_34M = 3;

    //Length <= 35m, Width <= 33m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L35_33M = 4;

    //Length <= 35m, Width <= 38m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L35_38M = 5;

    //Length <= 45m, Width <= 39.5m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L45_39P5M = 6;

    //Length <= 45m, Width <= 45m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L45_45M = 7;

    //Length <= 55m, Width <= 45m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L55_45M = 8;

    //Length <= 55m, Width <= 52m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L55_52M = 9;

    //Length <= 65m, Width <= 59.5m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L65_59P5M = 10;

    //Length <= 65m, Width <= 67m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L65_67M = 11;

    //Length <= 75m, Width <= 72.5m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L75_W72P5M = 12;

    //Length <= 75m, Width <= 80m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L75_W80M = 13;

    //Length <= 85m, Width <= 80m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L85_W80M = 14;

    //Length <= 85m, Width <= 90m
    public static final int UAVIONIX_ADSB_OUT_CFG_AIRCRAFT_SIZE_L85_W90M = 15;
}
