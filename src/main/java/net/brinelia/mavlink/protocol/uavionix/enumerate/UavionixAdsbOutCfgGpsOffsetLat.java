package net.brinelia.mavlink.protocol.uavionix.enumerate;

/**
 * GPS Lateral Offset encoding
 */
public final class UavionixAdsbOutCfgGpsOffsetLat {

    /**
     * Holds constants only. Codes 1 to 3 are left in 2 m steps, and codes 4 to 7 are right
     * starting at 0 m. Right offset is (code - 4) * 2 m, so code 6 gives 4 m.
     */
    private UavionixAdsbOutCfgGpsOffsetLat() {
        throw new AssertionError();
    }

    //No data	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_NO_DATA = 0;

    //Left 2 m	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_LEFT_2M = 1;

    //Left 4 m	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_LEFT_4M = 2;

    //Left 6 m	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_LEFT_6M = 3;

    //Right 0 m	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_RIGHT_0M = 4;

    //Right 2 m	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_RIGHT_2M = 5;

    //Right 4 m	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_RIGHT_4M = 6;

    //Right 6 m	
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LAT_RIGHT_6M = 7;
}
