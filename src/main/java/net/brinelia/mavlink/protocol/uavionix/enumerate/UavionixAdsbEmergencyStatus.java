package net.brinelia.mavlink.protocol.uavionix.enumerate;

/**
 * Emergency status encoding
 */
public final class UavionixAdsbEmergencyStatus {

    /**
     * Holds constants only; values run 0 to 7, with 7 reserved. The private constructor blocks
     * instantiation.
     */
    private UavionixAdsbEmergencyStatus() {
        // Throwing also stops creation through reflection, which can get past private access.
        throw new AssertionError();
    }

    //No emergency 
    public static final int UAVIONIX_ADSB_OUT_NO_EMERGENCY = 0;
    //General emergency 
    public static final int UAVIONIX_ADSB_OUT_GENERAL_EMERGENCY = 1;
    //Lifeguard/Medical emergency
    public static final int UAVIONIX_ADSB_OUT_LIFEGUARD_EMERGENCY = 2;
    //Minimum fuel
    public static final int UAVIONIX_ADSB_OUT_MINIMUM_FUEL_EMERGENCY = 3;
    //No communications
    public static final int UAVIONIX_ADSB_OUT_NO_COMM_EMERGENCY = 4;
    //Unlawful (hijack) interference
    public static final int UAVIONIX_ADSB_OUT_UNLAWFUL_INTERFERANCE_EMERGENCY = 5;
    //Downed Aircraft
    public static final int UAVIONIX_ADSB_OUT_DOWNED_AIRCRAFT_EMERGENCY = 6;
    //Reserved
    public static final int UAVIONIX_ADSB_OUT_RESERVED = 7;

}
