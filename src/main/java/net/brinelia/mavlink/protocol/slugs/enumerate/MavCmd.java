/*
 * Holds MAVLink command ids as int constants in a class that cannot be instantiated, so code can
 * name a command instead of writing its number. The ids are grouped by comments rather than
 * sorted, and later lines add ids out of numeric order, but no two constants share a value, so any
 * of them can be a case label in one switch. Each is a compile-time constant that callers inline,
 * so a changed value takes effect only in code that is recompiled.
 */
package net.brinelia.mavlink.protocol.slugs.enumerate;

/**
 * MAV_CMD.
 */
public final class MavCmd
{
    // NavCmds :
    public static final int MAV_CMD_NAV_WAYPOINT = 16;
    /**
     * Ids 16 to 25 run without gaps, starting from the waypoint id above; the other navigation ids
     * (30, 31, 80 to 82, 84, 85 and 92 to 94) are declared further down.
     */
    public static final int MAV_CMD_NAV_LOITER_UNLIM = 17;
    public static final int MAV_CMD_NAV_LOITER_TURNS = 18;
    public static final int MAV_CMD_NAV_LOITER_TIME = 19;
    public static final int MAV_CMD_NAV_RETURN_TO_LAUNCH = 20;
    public static final int MAV_CMD_NAV_LAND = 21;
    public static final int MAV_CMD_NAV_TAKEOFF = 22;
    public static final int MAV_CMD_NAV_LAND_LOCAL = 23;
    public static final int MAV_CMD_NAV_TAKEOFF_LOCAL = 24;
    public static final int MAV_CMD_NAV_FOLLOW = 25;
    /**
     * These follow and orbit ids, 32 to 34, use the low navigation numbering even though they are
     * named as DO commands.
     */
    public static final int MAV_CMD_DO_FOLLOW = 32;
    public static final int MAV_CMD_DO_FOLLOW_REPOSITION = 33;
    public static final int MAV_CMD_DO_ORBIT = 34;

    // Condition Commands :

    public static final int MAV_CMD_CONDITION_DELAY = 112;
    /**
     * Together with the delay id above, the condition ids run from 112 to 115; the gate condition,
     * declared near the end, is 4501, far outside this block.
     */
    public static final int MAV_CMD_CONDITION_CHANGE_ALT = 113;
    public static final int MAV_CMD_CONDITION_DISTANCE = 114;
    public static final int MAV_CMD_CONDITION_YAW = 115;
    // 116 not used
    // 117 not used

    public static final int MAV_CMD_CONDITION_LAST = 159;

    // DO commands:

    public static final int MAV_CMD_DO_SET_MODE = 176;
    /**
     * DO ids start at 176 with the mode id above, so the condition bound of 159 falls between the
     * last condition id, 115, and the first DO id.
     */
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
    // 187 not used
    // 188 not used
    public static final int MAV_CMD_DO_LAND_START = 189;
    /**
     * After the unused 187 and 188, ids run from 189 to 198 and resume at 200, so 199 is not
     * declared.
     */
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
    // 211 not used
    public static final int MAV_CMD_NAV_SET_YAW_SPEED = 213;

    /**
     * The yaw speed id just above, 213, has a navigation name but falls inside the DO numbering;
     * 214 and 220 to 224 follow.
     */
    public static final int MAV_CMD_DO_SET_CAM_TRIGG_INTERVAL = 214;
    public static final int MAV_CMD_DO_MOUNT_CONTROL_QUAT = 220;
    public static final int MAV_CMD_DO_GUIDED_MASTER = 221;
    public static final int MAV_CMD_DO_GUIDED_LIMITS = 222;
    public static final int MAV_CMD_DO_ENGINE_CONTROL = 223;
    public static final int MAV_CMD_DO_SET_MISSION_CURRENT = 224;

    /**
     * This is the bound of the DO block: the ids 176 to 224 above are below 240, and the first
     * preflight id is 241. DO ids declared later, such as 601, 1000 and 2003, are above it, so a
     * numeric range test against this value does not include them.
     */
    public static final int MAV_CMD_DO_LAST = 240;

    // Preflight/Calibration/System commands:

    public static final int MAV_CMD_PREFLIGHT_CALIBRATION = 241;
    public static final int MAV_CMD_PREFLIGHT_SET_SENSOR_OFFSETS = 242;
    public static final int MAV_CMD_PREFLIGHT_UAVCAN = 243;
    /**
     * The preflight ids skip 244, between the UAVCAN id at 243 and the storage id at 245.
     */
    public static final int MAV_CMD_PREFLIGHT_STORAGE = 245;
    public static final int MAV_CMD_PREFLIGHT_REBOOT_SHUTDOWN = 246;

    public static final int MAV_CMD_OVERRIDE_GOTO = 252;

    // Mission Commands :
    public static final int MAV_CMD_MISSION_START = 300;

    public static final int MAV_CMD_GET_HOME_POSITION = 410;
    // 411-419 not used
    public static final int MAV_CMD_INJECT_FAILURE = 420;

    /**
     * The matching getter, 510, is declared further down, so the interval pair is 510 and 511, and
     * the request message id follows at 512.
     */
    public static final int MAV_CMD_SET_MESSAGE_INTERVAL = 511;
    public static final int MAV_CMD_REQUEST_MESSAGE = 512;

    public static final int MAV_CMD_REQUEST_PROTOCOL_VERSION = 519;
    public static final int MAV_CMD_REQUEST_AUTOPILOT_CAPABILITIES = 520;
    public static final int MAV_CMD_REQUEST_CAMERA_INFORMATION = 521;
    // 523 not used
    public static final int MAV_CMD_REQUEST_STORAGE_INFORMATION = 525;
    public static final int MAV_CMD_STORAGE_FORMAT = 526;

    public static final int MAV_CMD_REQUEST_CAMERA_CAPTURE_STATUS = 527;
    public static final int MAV_CMD_REQUEST_FLIGHT_INFORMATION = 528;
    public static final int MAV_CMD_RESET_CAMERA_SETTINGS = 529;
    public static final int MAV_CMD_SET_CAMERA_MODE = 530;
    public static final int MAV_CMD_SET_CAMERA_ZOOM = 531;
    public static final int MAV_CMD_SET_CAMERA_FOCUS = 532;

    /**
     * Image capture ids run from 2000 to 2003; the panorama id, 2800, is declared before the lower
     * video ids that start at 2500.
     */
    public static final int MAV_CMD_IMAGE_START_CAPTURE = 2000;
    public static final int MAV_CMD_IMAGE_STOP_CAPTURE = 2001;
    public static final int MAV_CMD_REQUEST_CAMERA_IMAGE_CAPTURE = 2002;
    public static final int MAV_CMD_DO_TRIGGER_CONTROL = 2003;


    // Panorama Commands
    public static final int MAV_CMD_PANORAMA_CREATE = 2800;

    //Video commands :
    public static final int MAV_CMD_VIDEO_START_CAPTURE = 2500;  // Start video capture
    public static final int MAV_CMD_VIDEO_STOP_CAPTURE = 2501;  // Stop the current video capture
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_INFORMATION = 2504;  // Request video stream information
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_STATUS = 2505;  // Request video stream status
    public static final int MAV_CMD_LOGGING_START = 2510;  // Request to start streaming logging data over MAVLink
    public static final int MAV_CMD_LOGGING_STOP = 2511;  // Request to stop streaming log data over MAVLink
    /**
     * Airframe configuration, 2520, closes the video and logging range that begins at 2500; the
     * high latency id, 2600, lies between it and the panorama id at 2800.
     */
    public static final int MAV_CMD_AIRFRAME_CONFIGURATION = 2520;

    //External control commands
    public static final int MAV_CMD_CONTROL_HIGH_LATENCY = 2600;

    //Gimbal Commands
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_ATTITUDE = 1000;

    //Waypoint misc.
    public static final int MAV_CMD_NAV_PATHPLANNING = 81;
    public static final int MAV_CMD_NAV_SPLINE_WAYPOINT = 82;
    //VTOL commands
    public static final int MAV_CMD_NAV_VTOL_TAKEOFF = 84;
    /**
     * Both VTOL navigation ids, 84 and 85, use the low navigation numbering, while the transition
     * id just below is 3000, next to arm authorization at 3001.
     */
    public static final int MAV_CMD_NAV_VTOL_LAND = 85;
    public static final int MAV_CMD_DO_VTOL_TRANSITION = 3000;

    public static final int MAV_CMD_ARM_AUTHORIZATION_REQUEST = 3001;

    /**
     * The gimbal manager ids form the run 1000 to 1002, with the attitude id declared apart from
     * these two.
     */
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_POINT = 1001;

    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_RECTANGLE = 1002;

    /**
     * User ids come in three runs of five: waypoint 31000 to 31004, spatial 31005 to 31009 and
     * general 31010 to 31014. Members 2 to 5 of each run are declared near the end in descending
     * order.
     */
    public static final int MAV_CMD_WAYPOINT_USER_1 = 31000;
    public static final int MAV_CMD_SPATIAL_USER_1 = 31005;
    public static final int MAV_CMD_USER_1         = 31010;

    public static final int MAV_CMD_COMPONENT_ARM_DISARM = 400;

    // Fence Commands:
    public static final int MAV_CMD_NAV_FENCE_RETURN_POINT = 5000;
    /**
     * Fence ids run from 5000 to 5004, counting the return point; the rally point at 5100 and the
     * UAVCAN node info id at 5200 each start a separate hundred.
     */
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_INCLUSION = 5001;
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_EXCLUSION = 5002;
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_INCLUSION = 5003;
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_EXCLUSION = 5004;
    public static final int MAV_CMD_NAV_RALLY_POINT = 5100;

    /**
     * From here on, ids are added with no grouping or numeric order, so finding a free number
     * means checking the whole class, not one block.
     */
    public static final int MAV_CMD_GET_MESSAGE_INTERVAL = 510;
    public static final int MAV_CMD_JUMP_TAG = 600;
    public static final int MAV_CMD_DO_JUMP_TAG = 601;
    /**
     * Ids 10011 to 10015 form one run; the do-nothing id, 10001, is ten below its start.
     */
    public static final int MAV_CMD_RETURN_TO_BASE = 10011;
    public static final int MAV_CMD_STOP_RETURN_TO_BASE = 10012;
    public static final int MAV_CMD_TURN_LIGHT = 10013;
    public static final int MAV_CMD_GET_MID_LEVEL_COMMANDS = 10014;
    public static final int MAV_CMD_MIDLEVEL_STORAGE = 10015;
    public static final int MAV_CMD_DO_NOTHING = 10001;
    public static final int MAV_CMD_USER_5 = 31014;
    public static final int MAV_CMD_USER_4 = 31013;
    public static final int MAV_CMD_USER_3 = 31012;
    public static final int MAV_CMD_USER_2 = 31011;
    public static final int MAV_CMD_SPATIAL_USER_5 = 31009;
    public static final int MAV_CMD_SPATIAL_USER_4 = 31008;
    public static final int MAV_CMD_SPATIAL_USER_3 = 31007;
    public static final int MAV_CMD_SPATIAL_USER_2 = 31006;
    public static final int MAV_CMD_WAYPOINT_USER_5 = 31004;
    public static final int MAV_CMD_WAYPOINT_USER_4 = 31003;
    public static final int MAV_CMD_WAYPOINT_USER_3 = 31002;
    public static final int MAV_CMD_WAYPOINT_USER_2 = 31001;
    public static final int MAV_CMD_NAV_PAYLOAD_PLACE = 94;
    public static final int MAV_CMD_NAV_GUIDED_ENABLE = 92;
    public static final int MAV_CMD_NAV_DELAY = 93;
    /**
     * The payload deploy pair, 30001 and 30002, lies just below the user ranges that begin at
     * 31000.
     */
    public static final int MAV_CMD_PAYLOAD_PREPARE_DEPLOY = 30001;
    public static final int MAV_CMD_PAYLOAD_CONTROL_DEPLOY = 30002;
    public static final int MAV_CMD_UAVCAN_GET_NODE_INFO = 5200;
    public static final int MAV_CMD_START_RX_PAIR = 500;
    public static final int MAV_CMD_NAV_ROI = 80;
    public static final int MAV_CMD_NAV_LOITER_TO_ALT = 31;
    public static final int MAV_CMD_CONDITION_GATE = 4501; // Delay mission state machine.
    public static final int MAV_CMD_NAV_CONTINUE_AND_CHANGE_ALT = 30;
    /**
     * The guided submode ids take 4000 and 4001, below the gate condition at 4501.
     */
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_STANDARD = 4000;
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_CIRCLE = 4001;
    public static final int MAV_CMD_ILLUMINATOR_ON_OFF = 405;
    /**
     * 522 fills the slot between camera information at 521 and the unused 523, before storage
     * information at 525.
     */
    public static final int MAV_CMD_REQUEST_CAMERA_SETTINGS = 522;

    /**
     * These streaming ids fill 2502 and 2503 and, with the capture and stream ids above, complete
     * the run 2500 to 2505.
     */
    public static final int MAV_CMD_VIDEO_START_STREAMING = 2502;           //! Start video streaming
    public static final int MAV_CMD_VIDEO_STOP_STREAMING = 2503;            //! Stop the current video streaming

    /**
     * The constructor throws AssertionError, so the class is never instantiated, even through a
     * reflective call.
     */
    private MavCmd()
    {
        throw new AssertionError();
    }
}
