package net.brinelia.mavlink.protocol.icarous.enumerate;

/**
 * Airspace region types for track bands
 */
public final class IcarousTrackBandTypes {
    /**
     * No Conflict
     */
    public static final int ICAROUS_TRACK_BAND_TYPE_NONE = 0;

    /**
     * Near Track Band Monitor. Caution
     */
    public static final int ICAROUS_TRACK_BAND_TYPE_NEAR = 1;

    /**
     * Recovery Band. Danger
     */
    public static final int ICAROUS_TRACK_BAND_TYPE_RECOVERY = 2;

    /**
     * The class only holds constants. Throwing stops instantiation even through reflection.
     */
    private IcarousTrackBandTypes() {
        throw new AssertionError();
    }
}
