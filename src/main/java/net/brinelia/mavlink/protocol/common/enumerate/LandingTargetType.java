package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Type of landing target.
 */
public final class LandingTargetType {

    /**
     * Landing target signaled by light beacon (ex:
     * IR-LOCK)
     */
    public static final int LANDING_TARGET_TYPE_LIGHT_BEACON = 0;
    /**
     * Landing target signaled by radio beacon (ex:
     * ILS, NDB)
     */
    public static final int LANDING_TARGET_TYPE_RADIO_BEACON = 1;
    /**
     * Landing target represented by a fiducial marker
     * (ex: ARTag)
     */
    public static final int LANDING_TARGET_TYPE_VISION_FIDUCIAL = 2;
    /**
     * Landing target represented by a pre-defined
     * visual shape/pattern (ex: X-marker)
     */
    public static final int LANDING_TARGET_TYPE_VISION_OTHER = 3;

    /**
     * Values 0 to 3 are exclusive kinds, not bits. 0 is a valid light-beacon target, not an unset
     * marker.
     */
    private LandingTargetType() {
        throw new AssertionError();
    }
}
