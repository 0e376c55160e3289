package net.brinelia.mavlink.protocol.autoquad.enumerate;

/**
 * These are compile-time int constants, inlined into callers, so changing a value requires
 * recompiling every user. Each value must fit MAVLink's 16-bit unsigned command field (0..65535).
 */
public final class MavCmd {
    /**
     * Throwing as well blocks instantiation through reflection.
     */
    private MavCmd() {
        throw new AssertionError();
    }

    /**
     * Fly a race track pattern around waypoints 1 and 2 (set home for return)
     */
    public static final int MAV_CMD_AQ_NAV_LEG_ORBIT = 1;

    /**
     * Toggle telemetry stream:
     * <ol>
     *     <li>0: status</li>
     *     <li>1: flight mode</li>
     *     <li>2: nav selection</li>
     *     <li>3: servos out</li>
     *     <li>4: remote control</li>
     *     <li>5: orientation, angular rate, magnetic</li>
     *     <li>6: sonar, altitude</li>
     *     <li>7: orientation target, joystick input</li>
     *     <li>8: altitude control</li>
     *     <li>9: system load</li>
     *     <li>10: position</li>
     *     <li>11: position control</li>
     *     <li>12: PIDs</li>
     *     <li>13: raw acceleration</li>
     *     <li>14: debugging</li>
     *     <li>15: GPS raw</li>
     *     <li>16: ICM temperature</li>
     * </ol>
     */
    public static final int MAV_CMD_AQ_TELEMETRY = 2;

    /**
     * Request maximum data version for mavlink definitions AQMAVLINK_DEFS_VERSION.
     * Reply with CMD_ACK, result as requested version and progress as maximum supported version.
     */
    public static final int MAV_CMD_AQ_REQUEST_VERSION = 4;

    /**
     * Arms / disarms a component
     */
    public static final int MAV_CMD_COMPONENT_ARM_DISARM = 400;

    /**
     * Set the vehicle yaw to the specified angle, in degrees.
     * Conditional logic command.
     */
    public static final int MAV_CMD_CONDITION_YAW = 115;

    /**
     * Delay mission state machine.
     * Conditional logic command.
     * Mission command
     */
    public static final int MAV_CMD_CONDITION_DELAY = 112;

    /**
     * (Descend/Ascend to) target altitude at rate. Delay the next navigation command a number of seconds or until the specified altitude has been reached.
     * Conditional logic command.
     * Mission command
     */
    public static final int MAV_CMD_CONDITION_CHANGE_ALT = 113;

    /**
     * Delay mission state machine until within desired distance of next NAV point.
     * Conditional logic command.
     * Mission command
     */
    public static final int MAV_CMD_CONDITION_DISTANCE = 114;

    /**
     * NOP - This command is only used to mark the upper limit of the CONDITION commands in the enumerate.
     */
    public static final int MAV_CMD_CONDITION_LAST = 159;
    /**
     * NOP - This command is only used to mark the upper limit of the DO commands in the enumerate.
     */
    public static final int MAV_CMD_DO_LAST = 240;
    /**
     * NOP - This command is only used to mark the upper limit of the NAV commands in the enumerate.
     */
    public static final int MAV_CMD_NAV_LAST = 95;

    /**
     * From here on, values are listed by name, not by number. The *_LAST markers split commands by
     * value only: up to 95 NAV, 96..159 CONDITION, 160..240 DO. The notes below flag names that
     * land outside their span.
     */
    public static final int MAV_CMD_AIRFRAME_CONFIGURATION = 2520;
    public static final int MAV_CMD_ARM_AUTHORIZATION_REQUEST = 3001;

    /**
     * CONDITION_GATE is 4501, outside the 96..159 span that CONDITION_LAST bounds, so a numeric
     * range check will not count it as a condition.
     */
    public static final int MAV_CMD_CONDITION_GATE = 4501;
    public static final int MAV_CMD_CONTROL_HIGH_LATENCY = 2600;
    /**
     * Change to target altitude at current speed.
     */
    public static final int MAV_CMD_DO_CHANGE_ALTITUDE = 186;
    /**
     * The DO_ commands listed here run from DO_SET_MODE (176) to DO_SET_MISSION_CURRENT (224),
     * apart from those noted separately.
     */
    public static final int MAV_CMD_DO_CHANGE_SPEED = 178;

    public static final int MAV_CMD_DO_CONTROL_VIDEO = 200;
    public static final int MAV_CMD_DO_DIGICAM_CONFIGURE = 202;
    public static final int MAV_CMD_DO_DIGICAM_CONTROL = 203;
    public static final int MAV_CMD_DO_ENGINE_CONTROL = 223;

    public static final int MAV_CMD_DO_FENCE_ENABLE = 207;
    public static final int MAV_CMD_DO_FLIGHTTERMINATION = 185;
    /**
     * DO_FOLLOW, DO_FOLLOW_REPOSITION and DO_ORBIT (32..34) sit below NAV_LAST, so a numeric range
     * check files them as NAV commands.
     */
    public static final int MAV_CMD_DO_FOLLOW = 32;
    public static final int MAV_CMD_DO_FOLLOW_REPOSITION = 33;
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_ATTITUDE = 1000;
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_POINT = 1001;
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_RECTANGLE = 1002;
    public static final int MAV_CMD_DO_GO_AROUND = 191;

    public static final int MAV_CMD_DO_GUIDED_LIMITS = 222;
    public static final int MAV_CMD_DO_GUIDED_MASTER = 221;
    public static final int MAV_CMD_DO_INVERTED_FLIGHT = 210;
    public static final int MAV_CMD_DO_JUMP = 177;
    /**
     * DO_JUMP_TAG (601) and JUMP_TAG (600) are distinct values; matching on one does not catch the
     * other.
     */
    public static final int MAV_CMD_DO_JUMP_TAG = 601;
    public static final int MAV_CMD_DO_LAND_START = 189;
    public static final int MAV_CMD_DO_MOTOR_TEST = 209;
    public static final int MAV_CMD_DO_MOUNT_CONFIGURE = 204;
    public static final int MAV_CMD_DO_MOUNT_CONTROL = 205;
    public static final int MAV_CMD_DO_MOUNT_CONTROL_QUAT = 220;
    public static final int MAV_CMD_DO_ORBIT = 34;
    public static final int MAV_CMD_DO_PARACHUTE = 208;
    public static final int MAV_CMD_DO_PAUSE_CONTINUE = 193;
    public static final int MAV_CMD_DO_RALLY_LAND = 190;
    public static final int MAV_CMD_DO_REPEAT_RELAY = 182;
    public static final int MAV_CMD_DO_REPEAT_SERVO = 184;
    public static final int MAV_CMD_DO_REPOSITION = 192;
    public static final int MAV_CMD_DO_SET_CAM_TRIGG_DIST = 206;
    public static final int MAV_CMD_DO_SET_CAM_TRIGG_INTERVAL = 214;
    public static final int MAV_CMD_DO_SET_HOME = 179;
    public static final int MAV_CMD_DO_SET_MISSION_CURRENT = 224;
    public static final int MAV_CMD_DO_SET_MODE = 176;
    public static final int MAV_CMD_DO_SET_PARAMETER = 180;
    public static final int MAV_CMD_DO_SET_RELAY = 181;
    public static final int MAV_CMD_DO_SET_REVERSE = 194;
    public static final int MAV_CMD_DO_SET_ROI = 201;
    public static final int MAV_CMD_DO_SET_ROI_LOCATION = 195;
    public static final int MAV_CMD_DO_SET_ROI_NONE = 197;
    public static final int MAV_CMD_DO_SET_ROI_SYSID = 198;
    public static final int MAV_CMD_DO_SET_ROI_WPNEXT_OFFSET = 196;
    public static final int MAV_CMD_DO_SET_SERVO = 183;
    /**
     * DO_TRIGGER_CONTROL (2003) and DO_VTOL_TRANSITION (3000) lie above DO_LAST, outside the DO
     * span despite their prefix.
     */
    public static final int MAV_CMD_DO_TRIGGER_CONTROL = 2003;
    /**
     * Request VTOL transition
     */
    public static final int MAV_CMD_DO_VTOL_TRANSITION = 3000;
    public static final int MAV_CMD_GET_HOME_POSITION = 410;
    public static final int MAV_CMD_GET_MESSAGE_INTERVAL = 510;
    public static final int MAV_CMD_ILLUMINATOR_ON_OFF = 405;
    public static final int MAV_CMD_IMAGE_START_CAPTURE = 2000;
    public static final int MAV_CMD_IMAGE_STOP_CAPTURE = 2001;
    public static final int MAV_CMD_INJECT_FAILURE = 420;
    public static final int MAV_CMD_JUMP_TAG = 600;
    public static final int MAV_CMD_LOGGING_START = 2510;
    public static final int MAV_CMD_LOGGING_STOP = 2511;
    public static final int MAV_CMD_MISSION_START = 300;
    public static final int MAV_CMD_NAV_CONTINUE_AND_CHANGE_ALT = 30;
    public static final int MAV_CMD_NAV_DELAY = 93;
    /**
     * The fence return point is 5000 and the fence vertices and circles are 5001..5004, all far
     * above NAV_LAST.
     */
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_EXCLUSION = 5004;
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_INCLUSION = 5003;
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_EXCLUSION = 5002;
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_INCLUSION = 5001;
    public static final int MAV_CMD_NAV_FENCE_RETURN_POINT = 5000;
    public static final int MAV_CMD_NAV_FOLLOW = 25;
    public static final int MAV_CMD_NAV_GUIDED_ENABLE = 92;
    public static final int MAV_CMD_NAV_LAND = 21;
    public static final int MAV_CMD_NAV_LAND_LOCAL = 23;
    public static final int MAV_CMD_NAV_LOITER_TIME = 19;
    public static final int MAV_CMD_NAV_LOITER_TO_ALT = 31;
    public static final int MAV_CMD_NAV_LOITER_TURNS = 18;
    public static final int MAV_CMD_NAV_LOITER_UNLIM = 17;
    public static final int MAV_CMD_NAV_PATHPLANNING = 81;
    public static final int MAV_CMD_NAV_PAYLOAD_PLACE = 94;
    public static final int MAV_CMD_NAV_RALLY_POINT = 5100;
    public static final int MAV_CMD_NAV_RETURN_TO_LAUNCH = 20;
    public static final int MAV_CMD_NAV_ROI = 80;
    /**
     * NAV_SET_YAW_SPEED (213) falls in the DO span 160..240, not the NAV span.
     */
    public static final int MAV_CMD_NAV_SET_YAW_SPEED = 213;
    public static final int MAV_CMD_NAV_SPLINE_WAYPOINT = 82;
    public static final int MAV_CMD_NAV_TAKEOFF = 22;
    public static final int MAV_CMD_NAV_TAKEOFF_LOCAL = 24;
    /**
     * VTOL land
     */
    public static final int MAV_CMD_NAV_VTOL_LAND = 85;
    /**
     * VTOL takeoff
     */
    public static final int MAV_CMD_NAV_VTOL_TAKEOFF = 84;

    /**
     * NAV_WAYPOINT (16) is the lowest standard value here. The AQ commands 1, 2 and 4 sit below
     * it, still inside the span NAV_LAST bounds.
     */
    public static final int MAV_CMD_NAV_WAYPOINT = 16;
    /**
     * OVERRIDE_GOTO (252) and the PREFLIGHT commands (241..246) lie just above DO_LAST, so they
     * fall in none of the three marked spans.
     */
    public static final int MAV_CMD_OVERRIDE_GOTO = 252;
    public static final int MAV_CMD_PANORAMA_CREATE = 2800;
    /**
     * PAYLOAD_PREPARE_DEPLOY is 30001 and PAYLOAD_CONTROL_DEPLOY is 30002; they are listed in name
     * order, not value order.
     */
    public static final int MAV_CMD_PAYLOAD_CONTROL_DEPLOY = 30002;
    public static final int MAV_CMD_PAYLOAD_PREPARE_DEPLOY = 30001;
    public static final int MAV_CMD_PREFLIGHT_CALIBRATION = 241;
    public static final int MAV_CMD_PREFLIGHT_REBOOT_SHUTDOWN = 246;
    public static final int MAV_CMD_PREFLIGHT_SET_SENSOR_OFFSETS = 242;
    public static final int MAV_CMD_PREFLIGHT_STORAGE = 245;
    public static final int MAV_CMD_PREFLIGHT_UAVCAN = 243;
    public static final int MAV_CMD_REQUEST_AUTOPILOT_CAPABILITIES = 520;
    public static final int MAV_CMD_REQUEST_CAMERA_CAPTURE_STATUS = 527;
    public static final int MAV_CMD_REQUEST_CAMERA_IMAGE_CAPTURE = 2002;
    public static final int MAV_CMD_REQUEST_CAMERA_INFORMATION = 521;
    public static final int MAV_CMD_REQUEST_CAMERA_SETTINGS = 522;
    public static final int MAV_CMD_REQUEST_FLIGHT_INFORMATION = 528;
    public static final int MAV_CMD_REQUEST_MESSAGE = 512;
    public static final int MAV_CMD_REQUEST_PROTOCOL_VERSION = 519;
    public static final int MAV_CMD_REQUEST_STORAGE_INFORMATION = 525;
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_INFORMATION = 2504;
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_STATUS = 2505;
    public static final int MAV_CMD_RESET_CAMERA_SETTINGS = 529;
    public static final int MAV_CMD_SET_CAMERA_FOCUS = 532;
    public static final int MAV_CMD_SET_CAMERA_MODE = 530;
    public static final int MAV_CMD_SET_CAMERA_ZOOM = 531;
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_CIRCLE = 4001;
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_STANDARD = 4000;
    public static final int MAV_CMD_SET_MESSAGE_INTERVAL = 511;
    /**
     * User commands form three contiguous blocks of five: WAYPOINT_USER 31000..31004, SPATIAL_USER
     * 31005..31009 and USER 31010..31014. A new command placed inside 31000..31014 would collide
     * with one of them.
     */
    public static final int MAV_CMD_SPATIAL_USER_1 = 31005;
    public static final int MAV_CMD_SPATIAL_USER_2 = 31006;
    public static final int MAV_CMD_SPATIAL_USER_3 = 31007;
    public static final int MAV_CMD_SPATIAL_USER_4 = 31008;
    public static final int MAV_CMD_SPATIAL_USER_5 = 31009;
    public static final int MAV_CMD_START_RX_PAIR = 500;
    public static final int MAV_CMD_STORAGE_FORMAT = 526;
    public static final int MAV_CMD_UAVCAN_GET_NODE_INFO = 5200;
    public static final int MAV_CMD_USER_1 = 31010;
    public static final int MAV_CMD_USER_2 = 31011;
    public static final int MAV_CMD_USER_3 = 31012;
    public static final int MAV_CMD_USER_4 = 31013;
    public static final int MAV_CMD_USER_5 = 31014;
    public static final int MAV_CMD_VIDEO_START_CAPTURE = 2500;
    public static final int MAV_CMD_VIDEO_START_STREAMING = 2502;
    public static final int MAV_CMD_VIDEO_STOP_CAPTURE = 2501;
    public static final int MAV_CMD_VIDEO_STOP_STREAMING = 2503;
    public static final int MAV_CMD_WAYPOINT_USER_1 = 31000;
    public static final int MAV_CMD_WAYPOINT_USER_2 = 31001;
    public static final int MAV_CMD_WAYPOINT_USER_3 = 31002;
    public static final int MAV_CMD_WAYPOINT_USER_4 = 31003;
    public static final int MAV_CMD_WAYPOINT_USER_5 = 31004;
}
