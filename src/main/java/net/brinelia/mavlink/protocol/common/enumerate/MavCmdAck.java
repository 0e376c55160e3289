package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:FinalClass"})
public final class MavCmdAck {
    // Command ACK: OK.
    public static final int MAV_CMD_ACK_OK = 0;
    // Command ACK: ERROR: Generic/unknown FAIL reason.
    public static final int MAV_CMD_ACK_ERR_FAIL = 1;
    // Command ACK: ERROR: The system is refusing to accept this command from this source / communication
    // partner.
    public static final int MAV_CMD_ACK_ERR_ACCESS_DENIED = 2;
    // Command ACK: ERROR: Command recognized, but not supported/implemented.
    public static final int MAV_CMD_ACK_ERR_NOT_SUPPORTED = 3;
    // Command ACK: ERROR: The coordinate frame of this command / mission item is not supported.
    public static final int MAV_CMD_ACK_ERR_COORDINATE_FRAME_NOT_SUPPORTED = 4;
    // Command ACK: ERROR: The coordinate frame of this command is ok, but the coordinate values exceed
    // the limits set by the recipient.
    public static final int MAV_CMD_ACK_ERR_COORDINATES_OUT_OF_RANGE = 5;
    // Command ACK: ERROR: The X (latitude) value is out of range.
    public static final int MAV_CMD_ACK_ERR_X_LAT_OUT_OF_RANGE = 6;
    // Command ACK: ERROR: The Y (longitude) value is out of range.
    public static final int MAV_CMD_ACK_ERR_Y_LON_OUT_OF_RANGE = 7;
    // Command ACK: ERROR: The Z (altitude) value is out of range.
    public static final int MAV_CMD_ACK_ERR_Z_ALT_OUT_OF_RANGE = 8;

    // Never instantiated, and the throw also stops reflective construction. Codes run from 0 to 8
    // with only 0 meaning success, so any nonzero value is a failure.
    private MavCmdAck() {
        throw new AssertionError();
    }
}
