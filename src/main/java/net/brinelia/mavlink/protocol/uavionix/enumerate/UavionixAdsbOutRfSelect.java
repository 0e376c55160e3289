/*
 * Holds int constants selecting the RF mode; the private constructor throws, so only the static
 * fields are used.
 */
package net.brinelia.mavlink.protocol.uavionix.enumerate;

// Bitmap
public final class UavionixAdsbOutRfSelect {

    private UavionixAdsbOutRfSelect() {
        throw new AssertionError();
    }

    public static final int UAVIONIX_ADSB_OUT_RF_SELECT_STANDBY = 0;
    
    /**
     * RX and TX are separate bits, so OR-ing them gives 3 for both, while 0 (standby) sets
     * neither.
     */
    public static final int UAVIONIX_ADSB_OUT_RF_SELECT_RX_ENABLED = 1;
    
    public static final int UAVIONIX_ADSB_OUT_RF_SELECT_TX_ENABLED = 2;
}
