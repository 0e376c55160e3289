package net.brinelia.mavlink.protocol.icarous.enumerate;

/**
 * The Icarous FMS States.
 */
public final class IcarousFmsState {
    /**
     * Idle. Waiting for command.
     */
    public static final int ICAROUS_FMS_STATE_IDLE = 0;

    /**
     * Take-Off
     */
    public static final int ICAROUS_FMS_STATE_TAKEOFF = 1;

    /**
     * Climb. Non Flight-Plan mode
     */
    public static final int ICAROUS_FMS_STATE_CLIMB = 2;

    /**
     * In-Flight. Following Flight-Plan
     */
    public static final int ICAROUS_FMS_STATE_CRUISE = 3;

    /**
     * Approach Landing Point
     */
    public static final int ICAROUS_FMS_STATE_APPROACH = 4;

    /**
     * Land
     */
    public static final int ICAROUS_FMS_STATE_LAND = 5;

    /**
     * The class only holds constants. Throwing here means even reflective instantiation fails, not
     * just ordinary calls that private access already blocks.
     */
    private IcarousFmsState() {
        throw new AssertionError();
    }
}
