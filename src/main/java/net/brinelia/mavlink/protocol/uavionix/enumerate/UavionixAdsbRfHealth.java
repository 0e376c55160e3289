/*
 * Holds int constants for RF health status; the private constructor throws, so the class is never
 * instantiated.
 */
package net.brinelia.mavlink.protocol.uavionix.enumerate;

public final class UavionixAdsbRfHealth {

    private UavionixAdsbRfHealth() {
        throw new AssertionError();
    }

    public static final int UAVIONIX_ADSB_RF_HEALTH_INITIALIZING = 0;
    
    public static final int UAVIONIX_ADSB_RF_HEALTH_OK = 1;
    
    /**
     * The TX and RX failure values occupy distinct bits (2 and 16), so OR-ing them gives 18, which
     * matches neither 0 nor 1.
     */
    public static final int UAVIONIX_ADSB_RF_HEALTH_FAIL_TX = 2;
    
    public static final int UAVIONIX_ADSB_RF_HEALTH_FAIL_RX = 16;
}
