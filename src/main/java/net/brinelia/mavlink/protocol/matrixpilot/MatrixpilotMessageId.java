/*
 * Gathers the numeric MAVLink message IDs of the MatrixPilot set as constants, which
 * MatrixpilotDialect uses as keys when it registers each payload class. Each number must match the
 * msgId in the corresponding payload class's MavlinkMsg annotation.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

public final class MatrixpilotMessageId {


    /**
     * The flexifunction IDs run from 150 to 158 with no 154; the serial and sensor messages run
     * from 170 to 188 without gaps.
     */
    public static final int FLEXIFUNCTION_SET_MESSAGE_ID = 150;

    public static final int FLEXIFUNCTION_READ_REQ_MESSAGE_ID = 151;

    public static final int FLEXIFUNCTION_BUFFER_FUNCTION_MESSAGE_ID = 152;

    public static final int FLEXIFUNCTION_BUFFER_FUNCTION_ACK_MESSAGE_ID = 153;

    public static final int FLEXIFUNCTION_DIRECTORY_MESSAGE_ID = 155;

    public static final int FLEXIFUNCTION_DIRECTORY_ACK_MESSAGE_ID = 156;

    public static final int FLEXIFUNCTION_COMMAND_MESSAGE_ID = 157;

    public static final int FLEXIFUNCTION_COMMAND_ACK_MESSAGE_ID = 158;

    public static final int SERIAL_UDB_EXTRA_F2_A_MESSAGE_ID = 170;

    public static final int SERIAL_UDB_EXTRA_F2_B_MESSAGE_ID = 171;

    public static final int SERIAL_UDB_EXTRA_F4_MESSAGE_ID = 172;

    public static final int SERIAL_UDB_EXTRA_F5_MESSAGE_ID = 173;

    public static final int SERIAL_UDB_EXTRA_F6_MESSAGE_ID = 174;

    public static final int SERIAL_UDB_EXTRA_F7_MESSAGE_ID = 175;

    public static final int SERIAL_UDB_EXTRA_F8_MESSAGE_ID = 176;

    public static final int SERIAL_UDB_EXTRA_F13_MESSAGE_ID = 177;

    public static final int SERIAL_UDB_EXTRA_F14_MESSAGE_ID = 178;

    public static final int SERIAL_UDB_EXTRA_F15_MESSAGE_ID = 179;

    public static final int SERIAL_UDB_EXTRA_F16_MESSAGE_ID = 180;

    public static final int ALTITUDES_MESSAGE_ID = 181;

    public static final int AIRSPEEDS_MESSAGE_ID = 182;

    public static final int SERIAL_UDB_EXTRA_F17_MESSAGE_ID = 183;

    public static final int SERIAL_UDB_EXTRA_F18_MESSAGE_ID = 184;

    public static final int SERIAL_UDB_EXTRA_F19_MESSAGE_ID = 185;

    public static final int SERIAL_UDB_EXTRA_F20_MESSAGE_ID = 186;

    public static final int SERIAL_UDB_EXTRA_F21_MESSAGE_ID = 187;

    public static final int SERIAL_UDB_EXTRA_F22_MESSAGE_ID = 188;

    /**
     * Private and empty so the class serves only as a holder for constants and cannot be
     * instantiated.
     */
    private MatrixpilotMessageId() {
    }
}
