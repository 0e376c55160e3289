package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * One bit per capability, bits 0 to 16, and each value is 2 to the power of its bit, such as FTP
 * 32 = 2^5. The bitmap needs at least 17 bits: 65536 does not fit in a 16-bit field, while the
 * Java int here holds it. Check one with (caps & CAP) != 0 and build sets with |. For example,
 * MAVLINK2 | MISSION_INT = 8192 | 4 = 8196.
 */
public final class MavProtocolCapability {

    /**
     * Throwing here stops creation even through reflection. The class only groups constants.
     */
    private MavProtocolCapability() {
        throw new AssertionError();
    }

    /**
     * Bitmap of capabilities:
     * 1(0)  Id = MAV_PROTOCOL_CAPABILITY_MISSION_FLOAT Name = MISSION_FLOAT
     * 2(1)  Id = MAV_PROTOCOL_CAPABILITY_PARAM_FLOAT Name = PARAM_FLOAT
     * 4(2)  Id = MAV_PROTOCOL_CAPABILITY_MISSION_INT Name = MISSION_INT
     * 8(3)  Id = MAV_PROTOCOL_CAPABILITY_COMMAND_INT Name = COMMAND_INT
     * 16(4) Id = MAV_PROTOCOL_CAPABILITY_PARAM_UNION Name = PARAM_UNION
     * 32(5) Id = MAV_PROTOCOL_CAPABILITY_FTP Name = FTP
     * 64(6) Id = MAV_PROTOCOL_CAPABILITY_SET_ATTITUDE_TARGET Name = SET_ATTITUDE_TARGET
     * 128(7) Id = MAV_PROTOCOL_CAPABILITY_SET_POSITION_TARGET_LOCAL_NED Name = SET_POSITION_TARGET_LOCAL_NED
     * 256(8) Id = MAV_PROTOCOL_CAPABILITY_SET_POSITION_TARGET_GLOBAL_INT Name = SET_POSITION_TARGET_GLOBAL_INT
     * 512(9) Id = MAV_PROTOCOL_CAPABILITY_TERRAIN Name = TERRAIN
     * 1024(10) Id = MAV_PROTOCOL_CAPABILITY_SET_ACTUATOR_TARGET Name = SET_ACTUATOR_TARGET
     * 2048(11) Id = MAV_PROTOCOL_CAPABILITY_FLIGHT_TERMINATION Name = FLIGHT_TERMINATION
     * 4096(12) Id = MAV_PROTOCOL_CAPABILITY_COMPASS_CALIBRATION Name = COMPASS_CALIBRATION
     * 8192(13) Id = MAV_PROTOCOL_CAPABILITY_MAVLINK2 Name = MAVLINK2
     * 16384(14) Id = MAV_PROTOCOL_CAPABILITY_MISSION_FENCE Name = MISSION_FENCE
     * 32768(15) Id = MAV_PROTOCOL_CAPABILITY_MISSION_RALLY Name = MISSION_RALLY
     * 65536(16) Id = MAV_PROTOCOL_CAPABILITY_FLIGHT_INFORMATION Name = FLIGHT_INFORMATION
     */

    /**
     * Autopilot supports MISSION float message type.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_MISSION_FLOAT = 1;

    /**
     * Autopilot supports the PARAM_SET message float type.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_PARAM_FLOAT = 2;

    /**
     * Autopilot supports MISSION ITEM INT message type.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_MISSION_INT = 4;

    /**
     * Autopilot supports COMMAND INT message type.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_COMMAND_INT = 8;

    /**
     * Autopilot supports the PARAM UNION message type.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_PARAM_UNION = 16;

    /**
     * Autopilot supports the FTP file transfer scheme.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_FTP = 32;

    /**
     * Autopilot supports commanding attitude offsets.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_SET_ATTITUDE_TARGET = 64;

    /**
     * Autopilot supports commanding position and velocity targets in local NED frame.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_SET_POSITION_TARGET_LOCAL_NED = 128;

    /**
     * Autopilot supports commanding position and velocity targets in global frame.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_SET_POSITION_TARGET_GLOBAL_INT = 256;

    /**
     * Autopilot supports terrain protocol / data handling.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_TERRAIN = 512;

    /**
     * Autopilot supports direct actuator control.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_SET_ACTUATOR_TARGET = 1024;

    /**
     * Autopilot supports the flight termination command.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_FLIGHT_TERMINATION = 2048;

    /**
     * Autopilot supports onboard compass calibration.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_COMPASS_CALIBRATION = 4096;

    /**
     * Autopilot supports MAVLink version 2.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_MAVLINK2 = 8192;

    /**
     * Autopilot supports mission fence protocol.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_MISSION_FENCE = 16384;

    /**
     * Autopilot supports mission rally point protocol.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_MISSION_RALLY = 32768;

    /**
     * Autopilot supports the flight information protocol.
     */
    public static final int MAV_PROTOCOL_CAPABILITY_FLIGHT_INFORMATION = 65536;
}
