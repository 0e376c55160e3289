package net.brinelia.mavlink.protocol.matrixpilot.enumerate;

/**
 * Actions to perform on the parameter storage
 */
public final class MavPreflightStorageAction {
    /**
     * Read all parameters from storage
     */
    public static final int MAV_PFS_CMD_READ_ALL = 0;
    /**
     * Write all parameters to storage
     */
    public static final int MAV_PFS_CMD_WRITE_ALL = 1;
    /**
     * Clear all parameters in storage
     */
    public static final int MAV_PFS_CMD_CLEAR_ALL = 2;
    /**
     * Read specific parameter from storage
     */
    public static final int MAV_PFS_CMD_READ_SPECIFIC = 3;
    /**
     * Write specific parameter to storage
     */
    public static final int MAV_PFS_CMD_WRITE_SPECIFIC = 4;
    /**
     * Clear specific parameter in storage
     */
    public static final int MAV_PFS_CMD_CLEAR_SPECIFIC = 5;
    /**
     * Do nothing
     */
    public static final int MAV_PFS_CMD_DO_NOTHING = 6;

    /**
     * Private, so only the static storage action codes 0 to 6 are ever used.
     */
    private MavPreflightStorageAction() {
        // Throwing also blocks creation from inside the class or through forced reflective access.
        throw new AssertionError();
    }

}
