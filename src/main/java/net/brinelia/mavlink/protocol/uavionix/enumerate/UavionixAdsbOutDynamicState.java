package net.brinelia.mavlink.protocol.uavionix.enumerate;

/**
 * Status flags
 */
public final class UavionixAdsbOutDynamicState {

    /**
     * Holds constants only. Each value is a single bit and is meant to be ORed; on ground with
     * ident gives 8 | 16 = 24.
     */
    private UavionixAdsbOutDynamicState() {
        throw new AssertionError();
    }

    //Intent change
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_STATE_INTENT_CHANGE = 1;

    //1: Autopilot, 0: AP not enabled		
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_STATE_AUTOPILOT_ENABLED = 2;

    //NIC-Baro cross checked		
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_STATE_NICBARO_CROSSCHECKED = 4;

    //0: Airborne, 1: On Ground		
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_STATE_ON_GROUND = 8;

    //Identification On or Off		
    public static final int UAVIONIX_ADSB_OUT_DYNAMIC_STATE_IDENT = 16;

}
