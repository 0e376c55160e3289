package net.brinelia.mavlink.protocol.uavionix.enumerate;

/**
 * GPS fix type.
 */
public final class UavionixAdsbOutDynamicGpsFix {

    /**
     * Holds constants only. Both 0 and 1 mean no fix, so test for no fix with a value below 2, not
     * equality with 0.
     */
    private UavionixAdsbOutDynamicGpsFix() {
        throw new AssertionError();
    }

    //0-1: no fix
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_GPS_FIX_NONE_0 = 0;

    //0-1: no fix
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_GPS_FIX_NONE_1 = 1;

    //2D fix
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_GPS_FIX_2D = 2;

    //3D fix
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_GPS_FIX_3D = 3;

    //DGPS/SBAS aided 3D fix
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_GPS_FIX_DGPS = 4;

    //RTK Float, DGPS/SBAS aided 3D fix 
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_GPS_FIX_RTK = 5;
}
