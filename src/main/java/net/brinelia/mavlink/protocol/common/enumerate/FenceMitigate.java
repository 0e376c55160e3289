package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Actions being taken to mitigate/prevent fence breach.
 */
public final class FenceMitigate {

    /** (0) Unknown. */
    public static final int FENCE_MITIGATE_UNKNOWN = 0;

    /** (1) No actions being taken. */
    public static final int FENCE_MITIGATE_NONE = 1;

    /** (2) Velocity limiting active to prevent breach. */
    public static final int FENCE_MITIGATE_VEL_LIMIT = 2;

    private FenceMitigate() {
        // Holds constants only, so the constructor is private and throws AssertionError. Here 0
        // means unknown, while "no action taken" has its own value, 1.
        throw new AssertionError();
    }
}
