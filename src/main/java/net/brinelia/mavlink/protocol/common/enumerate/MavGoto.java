package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Codes 0 to 3 for a hold or continue request. Codes 0 and 2 are distinct even though both hold.
 */
public final class MavGoto {

    private MavGoto() {
        throw new AssertionError();
    }

    /* Hold at the current position.  */
    public static final int MAV_GOTO_DO_HOLD = 0;

    /* Continue with the next item in mission execution.  */
    public static final int MAV_GOTO_DO_CONTINUE = 1;

    /**
     * Hold at the current position of the system.
     */
    public static final int MAV_GOTO_HOLD_AT_CURRENT_POSITION = 2;

    /* Hold at the position specified in the parameters of the DO_HOLD action  */
    public static final int MAV_GOTO_HOLD_AT_SPECIFIED_POSITION = 3;
}
