/*
 * Holds the GPS fix types as plain int codes 0 to 8, one value per fix, so a field is compared
 * with == rather than masked.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Type of GPS fix.
 */
public final class GpsFixType {

    public static final int GPS_FIX_TYPE_NO_GPS = 0;
    public static final int GPS_FIX_TYPE_NO_FIX = 1;
    public static final int GPS_FIX_TYPE_2D_FIX = 2;
    public static final int GPS_FIX_TYPE_3D_FIX = 3;
    public static final int GPS_FIX_TYPE_DGPS = 4;
    public static final int GPS_FIX_TYPE_RTK_FLOAT = 5;
    public static final int GPS_FIX_TYPE_RTK_FIXED = 6;
    public static final int GPS_FIX_TYPE_STATIC = 7;
    public static final int GPS_FIX_TYPE_PPP = 8;

    /**
     * Throws so the class is never instantiated, even through reflection.
     */
    private GpsFixType() {
        throw new AssertionError();
    }
}
