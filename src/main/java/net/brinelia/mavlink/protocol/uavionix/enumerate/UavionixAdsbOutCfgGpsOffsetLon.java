package net.brinelia.mavlink.protocol.uavionix.enumerate;

/**
 * GPS Longitudinal Offset encoding
 */
public final class UavionixAdsbOutCfgGpsOffsetLon {

    /**
     * Holds constants only; there are just two values, 0 for no data and 1 for applied by sensor.
     */
    private UavionixAdsbOutCfgGpsOffsetLon() {
        throw new AssertionError();
    }

    //No data
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LON_NO_DATA = 0;

    //Applied by sensor
    public static final int UAVIONIX_ADSB_OUT_CFG_GPS_OFFSET_LON_APPLIED_BY_SENSOR = 1;

}
