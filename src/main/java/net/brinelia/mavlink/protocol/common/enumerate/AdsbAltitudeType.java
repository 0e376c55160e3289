/*
 * Holds two int codes for the altitude reference, 0 for pressure (QNH) and 1 for geometric, and is
 * never instantiated.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Altitude reporting flags
 */
public final class AdsbAltitudeType {

    /** (0) */
    public static final int ADSB_ALTITUDE_TYPE_PRESSURE_QNH = 0;

    /** (1) */
    public static final int ADSB_ALTITUDE_TYPE_GEOMETRIC = 1;

    private AdsbAltitudeType() {
        throw new AssertionError();
    }
}
