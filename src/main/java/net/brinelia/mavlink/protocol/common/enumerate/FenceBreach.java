package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Fence breach types.
 */
public final class FenceBreach {

    /** (0) No last fence breach. */
    public static final int FENCE_BREACH_NONE = 0;

    /** (1) Breached minimum altitude. */
    public static final int FENCE_BREACH_MINALT = 1;

    /** (2) Breached maximum altitude. */
    public static final int FENCE_BREACH_MAXALT = 2;

    /** (3) Breached fence boundary. */
    public static final int FENCE_BREACH_BOUNDARY = 3;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. These are
     * exclusive breach kinds compared with ==, and 0 means there was no last breach.
     */
    private FenceBreach() {
        throw new AssertionError();
    }
}
