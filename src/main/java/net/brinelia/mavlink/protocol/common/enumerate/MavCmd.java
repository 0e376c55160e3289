/*
 * Gives command identifiers names as int constants on a class that can never be instantiated, so
 * code that builds or reads command messages compares raw numbers against these names. Nothing
 * here checks a value, so any int is accepted wherever these names are used, including one that
 * matches no constant. The constants share no state and need no call order. Each is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed number takes
 * effect there only after those classes are recompiled.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:MethodCount", "checkstyle:FinalClass"})
public final class MavCmd {
    // Values start at 16 and leave gaps, for example 26 to 29 and 83 are unused, so the set cannot
    // be treated as a dense index or walked with a counter; match values by name or in a switch.
    public static final int MAV_CMD_NAV_WAYPOINT = 16;
    public static final int MAV_CMD_NAV_LOITER_UNLIM = 17;
    public static final int MAV_CMD_NAV_LOITER_TURNS = 18;
    public static final int MAV_CMD_NAV_LOITER_TIME = 19;
    public static final int MAV_CMD_NAV_RETURN_TO_LAUNCH = 20;
    public static final int MAV_CMD_NAV_LAND = 21;
    public static final int MAV_CMD_NAV_TAKEOFF = 22;
    public static final int MAV_CMD_NAV_LAND_LOCAL = 23;
    public static final int MAV_CMD_NAV_TAKEOFF_LOCAL = 24;
    public static final int MAV_CMD_NAV_FOLLOW = 25;
    public static final int MAV_CMD_NAV_CONTINUE_AND_CHANGE_ALT = 30;
    public static final int MAV_CMD_NAV_LOITER_TO_ALT = 31;
    public static final int MAV_CMD_DO_FOLLOW = 32;
    public static final int MAV_CMD_DO_FOLLOW_REPOSITION = 33;
    public static final int MAV_CMD_DO_ORBIT = 34;
    // NAV names are spread over several blocks: 16 to 31, 80 to 95, 213, and 5000 to 5100.
    // DO_FOLLOW, DO_FOLLOW_REPOSITION and DO_ORBIT sit at 32 to 34, right after the first NAV
    // block, so a name's prefix does not tell which numeric block it lies in.
    public static final int MAV_CMD_NAV_ROI = 80;
    public static final int MAV_CMD_NAV_PATHPLANNING = 81;
    public static final int MAV_CMD_NAV_SPLINE_WAYPOINT = 82;
    public static final int MAV_CMD_NAV_VTOL_TAKEOFF = 84;
    public static final int MAV_CMD_NAV_VTOL_LAND = 85;
    public static final int MAV_CMD_NAV_GUIDED_ENABLE = 92;
    public static final int MAV_CMD_NAV_DELAY = 93;
    public static final int MAV_CMD_NAV_PAYLOAD_PLACE = 94;
    // MAV_CMD_NAV_LAST is 95, but MAV_CMD_NAV_SET_YAW_SPEED is 213 and the fence and rally entries
    // run from 5000 to 5100, so a test such as value <= MAV_CMD_NAV_LAST does not match every NAV
    // name in this class.
    public static final int MAV_CMD_NAV_LAST = 95;
    public static final int MAV_CMD_CONDITION_DELAY = 112;
    public static final int MAV_CMD_CONDITION_CHANGE_ALT = 113;
    public static final int MAV_CMD_CONDITION_DISTANCE = 114;
    public static final int MAV_CMD_CONDITION_YAW = 115;
    // CONDITION_GATE is 4501, which is above CONDITION_LAST at 159 even though it is declared
    // before it, so the LAST marker gives no upper bound for every CONDITION name.
    public static final int MAV_CMD_CONDITION_GATE = 4501;
    public static final int MAV_CMD_CONDITION_LAST = 159;
    public static final int MAV_CMD_DO_SET_MODE = 176;
    public static final int MAV_CMD_DO_JUMP = 177;
    public static final int MAV_CMD_DO_CHANGE_SPEED = 178;
    public static final int MAV_CMD_DO_SET_HOME = 179;
    public static final int MAV_CMD_DO_SET_PARAMETER = 180;
    public static final int MAV_CMD_DO_SET_RELAY = 181;
    public static final int MAV_CMD_DO_REPEAT_RELAY = 182;
    public static final int MAV_CMD_DO_SET_SERVO = 183;
    public static final int MAV_CMD_DO_REPEAT_SERVO = 184;
    public static final int MAV_CMD_DO_FLIGHTTERMINATION = 185;
    public static final int MAV_CMD_DO_CHANGE_ALTITUDE = 186;
    public static final int MAV_CMD_DO_LAND_START = 189;
    public static final int MAV_CMD_DO_RALLY_LAND = 190;
    public static final int MAV_CMD_DO_GO_AROUND = 191;
    public static final int MAV_CMD_DO_REPOSITION = 192;
    public static final int MAV_CMD_DO_PAUSE_CONTINUE = 193;
    public static final int MAV_CMD_DO_SET_REVERSE = 194;
    public static final int MAV_CMD_DO_SET_ROI_LOCATION = 195;
    public static final int MAV_CMD_DO_SET_ROI_WPNEXT_OFFSET = 196;
    public static final int MAV_CMD_DO_SET_ROI_NONE = 197;
    public static final int MAV_CMD_DO_SET_ROI_SYSID = 198;
    public static final int MAV_CMD_DO_CONTROL_VIDEO = 200;
    public static final int MAV_CMD_DO_SET_ROI = 201;
    public static final int MAV_CMD_DO_DIGICAM_CONFIGURE = 202;
    public static final int MAV_CMD_DO_DIGICAM_CONTROL = 203;
    public static final int MAV_CMD_DO_MOUNT_CONFIGURE = 204;
    public static final int MAV_CMD_DO_MOUNT_CONTROL = 205;
    public static final int MAV_CMD_DO_SET_CAM_TRIGG_DIST = 206;
    public static final int MAV_CMD_DO_FENCE_ENABLE = 207;
    public static final int MAV_CMD_DO_PARACHUTE = 208;
    public static final int MAV_CMD_DO_MOTOR_TEST = 209;
    public static final int MAV_CMD_DO_INVERTED_FLIGHT = 210;
    public static final int MAV_CMD_NAV_SET_YAW_SPEED = 213;
    public static final int MAV_CMD_DO_SET_CAM_TRIGG_INTERVAL = 214;
    public static final int MAV_CMD_DO_MOUNT_CONTROL_QUAT = 220;
    public static final int MAV_CMD_DO_GUIDED_MASTER = 221;
    public static final int MAV_CMD_DO_GUIDED_LIMITS = 222;
    public static final int MAV_CMD_DO_ENGINE_CONTROL = 223;
    public static final int MAV_CMD_DO_SET_MISSION_CURRENT = 224;
    // MAV_CMD_DO_LAST is 240, yet DO names also appear at 601, 1000 to 1002, 2003 and 3000. As
    // with the NAV and CONDITION markers, this value bounds only the block declared above it.
    public static final int MAV_CMD_DO_LAST = 240;
    public static final int MAV_CMD_PREFLIGHT_CALIBRATION = 241;
    public static final int MAV_CMD_PREFLIGHT_SET_SENSOR_OFFSETS = 242;
    public static final int MAV_CMD_PREFLIGHT_UAVCAN = 243;
    public static final int MAV_CMD_PREFLIGHT_STORAGE = 245;
    public static final int MAV_CMD_PREFLIGHT_REBOOT_SHUTDOWN = 246;
    public static final int MAV_CMD_OVERRIDE_GOTO = 252;
    public static final int MAV_CMD_MISSION_START = 300;
    public static final int MAV_CMD_COMPONENT_ARM_DISARM = 400;
    public static final int MAV_CMD_ILLUMINATOR_ON_OFF = 405;
    public static final int MAV_CMD_GET_HOME_POSITION = 410;
    public static final int MAV_CMD_INJECT_FAILURE = 420;
    public static final int MAV_CMD_START_RX_PAIR = 500;
    public static final int MAV_CMD_GET_MESSAGE_INTERVAL = 510;
    public static final int MAV_CMD_SET_MESSAGE_INTERVAL = 511;
    public static final int MAV_CMD_REQUEST_MESSAGE = 512;
    public static final int MAV_CMD_REQUEST_PROTOCOL_VERSION = 519;
    public static final int MAV_CMD_REQUEST_AUTOPILOT_CAPABILITIES = 520;
    public static final int MAV_CMD_REQUEST_CAMERA_INFORMATION = 521;
    public static final int MAV_CMD_REQUEST_CAMERA_SETTINGS = 522;
    public static final int MAV_CMD_REQUEST_STORAGE_INFORMATION = 525;
    public static final int MAV_CMD_STORAGE_FORMAT = 526;
    public static final int MAV_CMD_REQUEST_CAMERA_CAPTURE_STATUS = 527;
    public static final int MAV_CMD_REQUEST_FLIGHT_INFORMATION = 528;
    public static final int MAV_CMD_RESET_CAMERA_SETTINGS = 529;
    public static final int MAV_CMD_SET_CAMERA_MODE = 530;
    public static final int MAV_CMD_SET_CAMERA_ZOOM = 531;
    public static final int MAV_CMD_SET_CAMERA_FOCUS = 532;
    public static final int MAV_CMD_JUMP_TAG = 600;
    public static final int MAV_CMD_DO_JUMP_TAG = 601;
    public static final int MAV_CMD_IMAGE_START_CAPTURE = 2000;
    public static final int MAV_CMD_IMAGE_STOP_CAPTURE = 2001;
    public static final int MAV_CMD_REQUEST_CAMERA_IMAGE_CAPTURE = 2002;
    public static final int MAV_CMD_DO_TRIGGER_CONTROL = 2003;
    public static final int MAV_CMD_VIDEO_START_CAPTURE = 2500;
    public static final int MAV_CMD_VIDEO_STOP_CAPTURE = 2501;
    public static final int MAV_CMD_VIDEO_START_STREAMING = 2502;
    public static final int MAV_CMD_VIDEO_STOP_STREAMING = 2503;
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_INFORMATION = 2504;
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_STATUS = 2505;
    public static final int MAV_CMD_LOGGING_START = 2510;
    public static final int MAV_CMD_LOGGING_STOP = 2511;
    public static final int MAV_CMD_AIRFRAME_CONFIGURATION = 2520;
    public static final int MAV_CMD_CONTROL_HIGH_LATENCY = 2600;
    public static final int MAV_CMD_PANORAMA_CREATE = 2800;
    public static final int MAV_CMD_DO_VTOL_TRANSITION = 3000;
    public static final int MAV_CMD_ARM_AUTHORIZATION_REQUEST = 3001;
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_STANDARD = 4000;
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_CIRCLE = 4001;
    public static final int MAV_CMD_NAV_FENCE_RETURN_POINT = 5000;
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_INCLUSION = 5001;
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_EXCLUSION = 5002;
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_INCLUSION = 5003;
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_EXCLUSION = 5004;
    public static final int MAV_CMD_NAV_RALLY_POINT = 5100;
    public static final int MAV_CMD_UAVCAN_GET_NODE_INFO = 5200;
    // These three are declared out of numeric order: TRACK_POINT (1001) comes before ATTITUDE
    // (1000). Reading the source top to bottom therefore does not give sorted values, so sort by
    // the number itself wherever order matters.
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_POINT = 1001;
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_ATTITUDE = 1000;
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_RECTANGLE = 1002;
    // The largest values run from 30001 up to 31014 at MAV_CMD_USER_5, so an 8-bit holder cannot
    // carry every command. Every value still fits in a Java short, whose maximum is 32767.
    public static final int MAV_CMD_PAYLOAD_PREPARE_DEPLOY = 30001;
    public static final int MAV_CMD_PAYLOAD_CONTROL_DEPLOY = 30002;
    // The fifteen user entries fill 31000 to 31014 with no gap, in three blocks of five:
    // WAYPOINT_USER_n is 30999 + n, SPATIAL_USER_n is 31004 + n and USER_n is 31009 + n. For
    // example, SPATIAL_USER_3 is 31004 + 3 = 31007.
    public static final int MAV_CMD_WAYPOINT_USER_1 = 31000;
    public static final int MAV_CMD_WAYPOINT_USER_2 = 31001;
    public static final int MAV_CMD_WAYPOINT_USER_3 = 31002;
    public static final int MAV_CMD_WAYPOINT_USER_4 = 31003;
    public static final int MAV_CMD_WAYPOINT_USER_5 = 31004;
    public static final int MAV_CMD_SPATIAL_USER_1 = 31005;
    public static final int MAV_CMD_SPATIAL_USER_2 = 31006;
    public static final int MAV_CMD_SPATIAL_USER_3 = 31007;
    public static final int MAV_CMD_SPATIAL_USER_4 = 31008;
    public static final int MAV_CMD_SPATIAL_USER_5 = 31009;
    public static final int MAV_CMD_USER_1 = 31010;
    public static final int MAV_CMD_USER_2 = 31011;
    public static final int MAV_CMD_USER_3 = 31012;
    public static final int MAV_CMD_USER_4 = 31013;
    public static final int MAV_CMD_USER_5 = 31014;

    // The private constructor stops outside code from creating an instance. The AssertionError
    // also stops a call from inside this class or through reflection from completing, so MavCmd is
    // only used through its static fields.
    private MavCmd() {
        throw new AssertionError();
    }
}
