package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Parachute actions.
 */
public final class ParachuteAction {

    /**
     * DISABLE and ENABLE only change whether release is permitted. Only RELEASE (2) deploys the
     * parachute.
     */
    public static final int PARACHUTE_DISABLE = 0; // Disable parachute release
    public static final int PARACHUTE_ENABLE = 1; // Enable parachute release
    public static final int PARACHUTE_RELEASE = 2; // Release parachute

    private ParachuteAction() {
        throw new AssertionError();
    }
}
