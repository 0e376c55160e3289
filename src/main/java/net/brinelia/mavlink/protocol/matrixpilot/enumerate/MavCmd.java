package net.brinelia.mavlink.protocol.matrixpilot.enumerate;

/**
 * Command ids are kept as int constants so they can be compared directly with the number carried
 * in a message and used as switch case labels. As compile-time constants, their values are copied
 * into calling classes when those compile, so a changed value here reaches callers only after they
 * are rebuilt. Every value is distinct, and a duplicate would break any switch that lists both.
 * Values run from 0 to 31014, which fits the unsigned 16-bit MAVLink command field and also a
 * signed short, so a field read as short needs no sign correction. Declaration order is not
 * numeric order.
 */
public final class MavCmd {
    /**
     * Navigate to MISSION
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_WAYPOINT = 16;
    /**
     * Loiter around this MISSION an unlimited amount of time
     * Radius. A positive value loiters clockwise, negative value counter-clockwise. 0 means no change to standard loiter.
     * WaypointType
     */
    public static final int MAV_CMD_NAV_LOITER_UNLIM = 17;
    /**
     * Loiter around this MISSION for X turns
     * Turns
     * WaypointType
     */
    public static final int MAV_CMD_NAV_LOITER_TURNS = 18;
    /**
     * Loiter around this MISSION for X seconds
     * Seconds (decimal)
     * WaypointType
     */
    public static final int MAV_CMD_NAV_LOITER_TIME = 19;
    /**
     * Return to launch location
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_RETURN_TO_LAUNCH = 20;
    /**
     * Land at location
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_LAND = 21;
    /**
     * Takeoff from ground / hand
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_TAKEOFF = 22;
    /**
     * Land at local position (local frame only)
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_LAND_LOCAL = 23;
    /**
     * Takeoff from local position (local frame only)
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_TAKEOFF_LOCAL = 24;
    /**
     * Vehicle following, i.e. this waypoint represents the position of a
     * moving vehicle
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_FOLLOW = 25;
    /**
     * Continue on the current course and climb/descend to specified
     * altitude.  When the altitude is reached continue to the next
     * command (i.e., don't proceed to the next command until the
     * desired altitude is reached.
     * Climb or Descend (+/-)
     * WaypointType
     */
    public static final int MAV_CMD_NAV_CONTINUE_AND_CHANGE_ALT = 30;
    /**
     * Begin loiter at the specified Latitude and Longitude.  If Lat=Lon=0,
     * then loiter at the current position.  Don't consider the navigation
     * command complete (don't leave loiter) until the altitude has been
     * reached. Additionally, if the Heading Required parameter is non-zero
     * the  aircraft will not leave the loiter until heading toward the
     * next waypoint.
     * Heading Required (0 = False)
     * WaypointType
     */
    public static final int MAV_CMD_NAV_LOITER_TO_ALT = 31;
    /**
     * Begin following a moving vehicle at the specified Latitude and Longitude.
     * Once the vehicle is following MISSION FOLLOW indicates the specified
     * radius and bearing. The following behaviour should be defined by
     * MAV_CMD_DO_FOLLOW_REPOSITION_* commands
     * Following logic to use (e.g. loitering or sinusoidal following) - depends on specific autopilot implementation
     * WaypointType
     */
    public static final int MAV_CMD_DO_FOLLOW = 32;
    /**
     * Reposition the MAV after a follow target command has been sent
     * Camera q1 (where 0 is on the ray from the camera to the tracking device)
     * Camera q2
     * Altitude offset from target
     * X offset from target
     * Y offset from target
     * WaypointType
     */
    public static final int MAV_CMD_DO_FOLLOW_REPOSITION = 33;
    /**
     * Orbit around this MISSION
     * Radius (meters, positive for clockwise orbit, negative for counter-clockwise orbit)
     * Velocity (m/s, 0 to use defaults)
     * Yaw behavior of the vehicle
     * WaypointType
     */
    public static final int MAV_CMD_DO_ORBIT = 34;
    /**
     * NOP - This command is only used to mark the upper limit of the ACTION commands in the enumeration
     * WaypointType
     */
    public static final int MAV_CMD_DO_LAST = 240;
    /**
     * The range markers NAV_LAST (95), CONDITION_LAST (159) and DO_LAST (240) split ids by value.
     * 179 lies above 159 and at or below 240, so a range test on those markers treats this as a DO
     * command.
     */
    public static final int MAV_CMD_DO_SET_HOME = 179;
    /**
     * Reposition the vehicle to a specific WGS84 global position.
     * Ground speed, less than 0 (-1) for default
     * Bitmask of option flags, see the MAV_DO_REPOSITION_FLAGS enum.
     * Reserved
     * Yaw heading, NaN to use the current system yaw heading mode (e.g. yaw towards next waypoint, yaw to home, etc.).  For planes indicates loiter direction (0: clockwise, 1: counter clockwise)
     * Latitude
     * Longitude
     * Altitude, in meters
     * WaypointType
     */
    public static final int MAV_CMD_DO_REPOSITION = 192;
    /**
     * If in a GPS controlled position mode, hold the current position or continue
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * WaypointType
     */
    public static final int MAV_CMD_DO_PAUSE_CONTINUE = 193;
    /**
     * Takeoff from ground using VTOL mode
     * Minimum pitch (if airspeed sensor present), desired pitch without sensor
     * WaypointType
     */
    public static final int MAV_CMD_NAV_VTOL_TAKEOFF = 84;
    /**
     * Land using VTOL mode
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_VTOL_LAND = 85;
    /**
     * hand control over to an external controller
     * On / Off (> 0.5f on)
     * Simulated MANUAL input mode
     * WaypointType
     */
    public static final int MAV_CMD_NAV_GUIDED_ENABLE = 92;
    /**
     * Delay the next navigation command a number of seconds or until a specified time
     * Delay in seconds (decimal, -1 to enable time-of-day fields)
     * hour (24h format, UTC, -1 to ignore)
     * minute (24h format, UTC, -1 to ignore)
     * second (24h format, UTC)
     * WaypointType
     */
    public static final int MAV_CMD_NAV_DELAY = 93;
    /**
     * Descend and place payload. Vehicle descends until it detects a hanging payload has reached the ground, the gripper is opened to release the payload
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_PAYLOAD_PLACE = 94;
    /**
     * NOP - This command is only used to mark the upper limit of the NAV commands in the enumeration
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_NAV_LAST = 95;
    /**
     * Delay mission state machine.
     * Delay in seconds (decimal)
     * WaypointType
     */
    public static final int MAV_CMD_CONDITION_DELAY = 112;
    /**
     * Ascend/descend to target altitude at specified rate.
     * Target Altitude
     * WaypointType
     */
    public static final int MAV_CMD_CONDITION_CHANGE_ALT = 113;
    /**
     * Delay mission state machine until within desired distance of next NAV point.
     * Distance (meters)
     * WaypointType
     */
    public static final int MAV_CMD_CONDITION_DISTANCE = 114;
    /**
     * Reach a certain target angle.
     * target angle (deg)
     * angular speed (deg/s)
     * direction (-1: counter clockwise, 1: clockwise)
     * 0: absolute angle, 1: relative offset
     * 0: keep angle mode, 1: keep angle mode with heading alignment
     * WaypointType
     */
    public static final int MAV_CMD_CONDITION_YAW = 115;
    /**
     * LAST - This command is only used to mark the upper limit of the CONDITION commands in the enumeration
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_CONDITION_LAST = 159;
    /**
     * Set system mode.
     * Mode
     * Custom mode - this is system specific, please refer to the individual autopilot specifications for details.
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_MODE = 176;
    /**
     * Jump to the desired command in the mission list.  Repeat this action only the specified number of times
     * Sequence number
     * Repeat count
     * WaypointType
     */
    public static final int MAV_CMD_DO_JUMP = 177;
    /**
     * Change speed and/or throttle set points
     * Speed type (0=Airspeed, 1=Ground Speed)
     * Speed  (m/s, -1 indicates no change)
     * Throttle  ( Percent, -1 indicates no change)
     * Absolute or relative change of speed (1: Speed is relative to current speed setting, 0: Speed is an absolute new setting)
     * WaypointType
     */
    public static final int MAV_CMD_DO_CHANGE_SPEED = 178;
    public static final int MAV_CMD_DO_SET_PARAMETER = 180;
    /**
     * Set a relay to a condition.
     * Relay number
     * Setting (1=on, 0=off, others possible depending on system hardware)
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_RELAY = 181;
    /**
     * Cycle a relay on and off for a desired number of cycles with a desired period.
     * Relay number
     * Cycle count
     * Cycle time (seconds, decimal)
     * WaypointType
     */
    public static final int MAV_CMD_DO_REPEAT_RELAY = 182;
    /**
     * Set a servo to a desired PWM value.
     * Servo number
     * PWM (microseconds, 1000 to 2000 typical)
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_SERVO = 183;
    /**
     * Cycle a between its nominal setting and a desired PWM for a desired number of cycles with a desired period.
     * Servo number
     * PWM (microseconds, 1000 to 2000 typical)
     * Cycle count
     * Cycle time (seconds)
     * WaypointType
     */
    public static final int MAV_CMD_DO_REPEAT_SERVO = 184;
    /**
     * Terminate flight immediately
     * Flight termination activated if > 0.5
     * WaypointType
     */
    public static final int MAV_CMD_DO_FLIGHTTERMINATION = 185;
    /**
     * default autopilot specific
     * WaypointType
     */
    public static final int MAV_CMD_DO_LAND_START = 189;
    /**
     * default autopilot specific
     * WaypointType
     */
    public static final int MAV_CMD_DO_RALLY_LAND = 190;
    /**
     * default autopilot specific
     * WaypointType
     */
    public static final int MAV_CMD_DO_GO_AROUND = 191;
    /**
     * Sets the region of interest (ROI) for a sensor set or the
     * vehicle itself. This can then be used by the vehicles control
     * system to control the vehicle attitude and the attitude of various
     * sensors such as cameras.
     *
     * ROI index 参数为感兴趣的索引号，这在具有多个感兴趣的象限的系统中会经常使用。该值通常从0开始。如果值过大则会被系统忽略。
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_ROI_LOCATION = 195;
    /**
     * Sets the region of interest (ROI) for a sensor set or the
     * vehicle itself. This can then be used by the vehicles control
     * system to control the vehicle attitude and the attitude of various
     * sensors such as cameras.
     *
     * ROI index 参数为感兴趣的索引号，这在具有多个感兴趣的象限的系统中会经常使用。该值通常从0开始。如果值过大则会被系统忽略。
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_ROI_WPNEXT_OFFSET = 196;
    /**
     * Cancels any previous ROI command returning the vehicle/sensors to default flight characteristics. This can then be used by the vehicles control system to control the vehicle attitude and the attitude of various sensors such as cameras.
     * No description
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_ROI_NONE = 197;
    /**
     * Mount tracks given ROI from another MAV.
     * System ID
     * Component ID
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_ROI_SYSID = 198;
    /**
     * Control onboard camera system.
     * Camera ID (-1 for all)
     * Transmission: 0: disabled, 1: enabled compressed, 2: enabled raw
     * Resolution in megapixels (0.3mp, 1mp, 4mp, ..)
     * Rotation of the video in 90 degree step CW (0: no rotation, 1: 90 degrees rotation, 2: 180 degrees rotation, 3: 270 degrees rotation)
     * Bitrate as UINT8 (1-255): (usually MBits/s)
     * WaypointType
     */
    public static final int MAV_CMD_DO_CONTROL_VIDEO = 200;
    /**
     * Sets the region of interest (ROI) when in guided mode.  Includes ArduPilot and QGroundControl extensions to the Mavlink Spec.
     * ROI index 参数为感兴趣的索引号，这在具有多个感兴趣的象限的系统中会经常使用。该值通常从0开始。如果值过大则会被系统忽略。
     * MAV_ROI
     * Waypoint index/ target ID. (see MAV_ROI enum)
     * ROI index (allows a vehicle to manage multiple cameras etc.)
     * x the location of the fixed ROI (see MAV_FRAME)
     * y
     * z
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_ROI = 201;
    /**
     * Mission command to configure a camera or antenna mount
     * Mount operation mode (see MAV_MOUNT_MODE enum)
     * stabilize roll? (1 = yes, 0 = no)
     * stabilize pitch? (1 = yes, 0 = no)
     * stabilize yaw? (1 = yes, 0 = no)
     * WaypointType
     */
    public static final int MAV_CMD_DO_MOUNT_CONFIGURE = 204;
    /**
     * Mission command to control a camera or antenna mount
     * pitch depending on mount mode.
     * roll depending on mount mode.
     * yaw depending on mount mode.
     * altitude depending on mount mode.
     * latitude, set if appropriate mount mode.
     * longitude, set if appropriate mount mode.
     * WaypointType
     */
    public static final int MAV_CMD_DO_MOUNT_CONTROL = 205;
    /**
     * Enable fence and define fence point
     * Latitude of point
     * Longitude of point
     * WaypointType
     */
    public static final int MAV_CMD_DO_FENCE_ENABLE = 207;
    /**
     * Change altitude set point
     * Altitude in meters
     * Mav frame of new altitude (see MAV_FRAME)
     * WaypointType
     */
    public static final int MAV_CMD_DO_CHANGE_ALTITUDE = 186;
    /**
     * Request autopilot capabilities
     * 1: Request autopilot version
     * Reserved (all remaining params)
     * WaypointType
     */
    public static final int MAV_CMD_REQUEST_AUTOPILOT_CAPABILITIES = 520;
    /**
     * start running a mission
     * first_item: the first mission item to run
     * last_item:  the last mission item to run (after this item is run, the mission ends)
     * WaypointType
     */
    public static final int MAV_CMD_MISSION_START = 300;
    /**
     * Arms / Disarms a component
     * 1 to arm, 0 to disarm
     * WaypointType
     */
    public static final int MAV_CMD_COMPONENT_ARM_DISARM = 400;
    /**
     * 3001 is declared next to arm/disarm (400) but lies far above DO_LAST (240), so marker range
     * tests do not group it with the NAV, CONDITION or DO commands.
     */
    public static final int MAV_CMD_ARM_AUTHORIZATION_REQUEST = 3001;
    /**
     * Request the home position from the vehicle.
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * WaypointType
     */
    public static final int MAV_CMD_GET_HOME_POSITION = 410;
    /**
     * WaypointType
     */
    public static final int MAV_CMD_DO_SET_CAM_TRIGG_DIST = 206;
    /**
     * WaypointType
     */
    public static final int MAV_CMD_DO_MOUNT_CONTROL_QUAT = 220;
    /**
     * 3000 directly precedes ARM_AUTHORIZATION_REQUEST (3001). Despite the DO prefix it is above
     * DO_LAST (240), so a DO range test leaves it out.
     */
    public static final int MAV_CMD_DO_VTOL_TRANSITION = 3000;
    /**
     * Prepare the payload deployment
     * WaypointType
     */
    public static final int MAV_CMD_PAYLOAD_PREPARE_DEPLOY = 30001;
    /**
     * Control the payload deployment
     * WaypointType
     */
    public static final int MAV_CMD_PAYLOAD_CONTROL_DEPLOY = 30002;
    /**
     * User defined waypoint item. Ground Station will show the Vehicle as flying through this item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_WAYPOINT_USER_1 = 31000;
    /**
     * User defined waypoint item. Ground Station will show the Vehicle as flying through this item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_WAYPOINT_USER_2 = 31001;
    /**
     * User defined waypoint item. Ground Station will show the Vehicle as flying through this item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_WAYPOINT_USER_3 = 31002;
    /**
     * User defined waypoint item. Ground Station will show the Vehicle as flying through this item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_WAYPOINT_USER_4 = 31003;
    /**
     * User defined waypoint item. Ground Station will show the Vehicle as flying through this item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_WAYPOINT_USER_5 = 31004;
    /**
     * User defined spatial item. Ground Station will not show the Vehicle as flying through this item. Example: ROI item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_SPATIAL_USER_1 = 31005;
    /**
     * User defined spatial item. Ground Station will not show the Vehicle as flying through this item. Example: ROI item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_SPATIAL_USER_2 = 31006;
    /**
     * User defined spatial item. Ground Station will not show the Vehicle as flying through this item. Example: ROI item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_SPATIAL_USER_3 = 31007;
    /**
     * User defined spatial item. Ground Station will not show the Vehicle as flying through this item. Example: ROI item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_SPATIAL_USER_4 = 31008;
    /**
     * User defined spatial item. Ground Station will not show the Vehicle as flying through this item. Example: ROI item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_SPATIAL_USER_5 = 31009;
    /**
     * User defined command. Ground Station will not show the Vehicle as flying through this item. Example: MAV_CMD_DO_SET_PARAMETER item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_USER_1 = 31010;
    /**
     * User defined command. Ground Station will not show the Vehicle as flying through this item. Example: MAV_CMD_DO_SET_PARAMETER item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_USER_2 = 31011;
    /**
     * User defined command. Ground Station will not show the Vehicle as flying through this item. Example: MAV_CMD_DO_SET_PARAMETER item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_USER_3 = 31012;
    /**
     * User defined command. Ground Station will not show the Vehicle as flying through this item. Example: MAV_CMD_DO_SET_PARAMETER item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_USER_4 = 31013;
    /**
     * User defined command. Ground Station will not show the Vehicle as flying through this item. Example: MAV_CMD_DO_SET_PARAMETER item.
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * User defined
     * WaypointType
     */
    public static final int MAV_CMD_USER_5 = 31014;
    /**
     * Reply with this item to DO_JUMP to skip uploading these mission items.
     * Waypoint to jump to
     * Number of times to jump
     * WaypointType
     */
    public static final int MAV_CMD_JUMP_TAG = 600;
    /**
     * 601 follows JUMP_TAG (600). It carries a DO prefix yet lies above DO_LAST (240), so a check
     * keyed on the markers sees it as outside the DO range.
     */
    public static final int MAV_CMD_DO_JUMP_TAG = 601;
    /**
     * trigger calibration. This command will be only accepted if in pre-flight mode.
     *
     * gyro: Gyro calibration: 0: no, 1: yes
     * magnetometer: Magnetometer calibration: 0: no, 1: yes
     * ground pressure: Ground pressure: 0: no, 1: yes
     * radio: Radio calibration: 0: no, 1: yes
     * accelerometer: Accelerometer calibration: 0: no, 1: yes
     * compass/motor interference: Compass/Motor interference calibration: 0: no, 1: yes
     * empty
     * WaypointType
     */
    public static final int MAV_CMD_PREFLIGHT_CALIBRATION = 241;
    /**
     * Set sensor offsets. This command will be only accepted if in pre-flight mode.
     *
     * Select which gyro calibration to update: 0: 3D gyro calibration, 1: temperature calibration
     * Gyro X calibration value (TBD)
     * Gyro Y calibration value (TBD)
     * Gyro Z calibration value (TBD)
     * Select which magnetometer calibration to update: 0: ?, 1: ?
     * Magnetometer X calibration value (TBD)
     * Magnetometer Y calibration value (TBD)
     * WaypointType
     */
    public static final int MAV_CMD_PREFLIGHT_SET_SENSOR_OFFSETS = 242;
    /**
     * Trigger UAVCAN config. This command will be only accepted if in pre-flight mode.
     *
     * 1: Trigger actuator ID assignment and direction mapping.
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * Reserved
     * WaypointType
     */
    public static final int MAV_CMD_PREFLIGHT_UAVCAN = 243;
    /**
     * This command sets the submode to standard guided when vehicle is in guided mode. The vehicle holds position and altitude and the user can input the desired velocites along all three axes.
     * Reserved (default:0)
     * Reserved (default:0)
     * Reserved (default:0)
     * Reserved (default:0)
     * Reserved (default:0)
     * Reserved (default:0)
     * Reserved (default:0)
     * WaypointType
     */
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_STANDARD = 4000;
    public static final int MAV_CMD_PREFLIGHT_STORAGE_ADVANCED = 0;
    /**
     * From here the constants are listed alphabetically by name, not by value, so neighbouring
     * lines are not neighbouring ids. Search by value before adding one to avoid a duplicate.
     */
    public static final int MAV_CMD_AIRFRAME_CONFIGURATION = 2520;
    /**
     * 4501 carries the CONDITION prefix but lies far above CONDITION_LAST (159). Only a name
     * check, not a range test, groups it with the conditions.
     */
    public static final int MAV_CMD_CONDITION_GATE = 4501;
    public static final int MAV_CMD_CONTROL_HIGH_LATENCY = 2600;
    /**
     * 202 and 203 fill the gap between DO_SET_ROI (201) and DO_MOUNT_CONFIGURE (204).
     */
    public static final int MAV_CMD_DO_DIGICAM_CONFIGURE = 202;
    public static final int MAV_CMD_DO_DIGICAM_CONTROL = 203;
    public static final int MAV_CMD_DO_ENGINE_CONTROL = 223;
    /**
     * 1000, 1001 and 1002 form a contiguous block for the three gimbal manager commands.
     */
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_ATTITUDE = 1000;
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_POINT = 1001;
    public static final int MAV_CMD_DO_GIMBAL_MANAGER_TRACK_RECTANGLE = 1002;
    /**
     * 222 is listed before GUIDED_MASTER (221) because the order here is by name.
     */
    public static final int MAV_CMD_DO_GUIDED_LIMITS = 222;
    public static final int MAV_CMD_DO_GUIDED_MASTER = 221;
    public static final int MAV_CMD_DO_INVERTED_FLIGHT = 210;
    public static final int MAV_CMD_DO_MOTOR_TEST = 209;
    public static final int MAV_CMD_DO_PARACHUTE = 208;
    public static final int MAV_CMD_DO_SET_CAM_TRIGG_INTERVAL = 214;
    public static final int MAV_CMD_DO_SET_MISSION_CURRENT = 224;
    public static final int MAV_CMD_DO_SET_REVERSE = 194;
    public static final int MAV_CMD_DO_TRIGGER_CONTROL = 2003;
    public static final int MAV_CMD_GET_MESSAGE_INTERVAL = 510;
    public static final int MAV_CMD_ILLUMINATOR_ON_OFF = 405;
    /**
     * Image capture start and stop take 2000 and 2001. The related capture request and trigger
     * control take 2002 and 2003.
     */
    public static final int MAV_CMD_IMAGE_START_CAPTURE = 2000;
    public static final int MAV_CMD_IMAGE_STOP_CAPTURE = 2001;
    public static final int MAV_CMD_INJECT_FAILURE = 420;
    /**
     * Logging start and stop are consecutive, 2510 and 2511.
     */
    public static final int MAV_CMD_LOGGING_START = 2510;
    public static final int MAV_CMD_LOGGING_STOP = 2511;
    /**
     * The fence ids occupy 5000 to 5004 and appear in descending order only because of the name
     * order: exclusion circle 5004, inclusion circle 5003, polygon exclusion 5002, polygon
     * inclusion 5001, return point 5000.
     */
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_EXCLUSION = 5004;
    public static final int MAV_CMD_NAV_FENCE_CIRCLE_INCLUSION = 5003;
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_EXCLUSION = 5002;
    public static final int MAV_CMD_NAV_FENCE_POLYGON_VERTEX_INCLUSION = 5001;
    public static final int MAV_CMD_NAV_FENCE_RETURN_POINT = 5000;
    /**
     * 80, 81 and 82 (ROI, PATHPLANNING, SPLINE_WAYPOINT) lie below NAV_LAST (95), so a range test
     * keeps them among the NAV commands.
     */
    public static final int MAV_CMD_NAV_PATHPLANNING = 81;
    public static final int MAV_CMD_NAV_RALLY_POINT = 5100;
    public static final int MAV_CMD_NAV_ROI = 80;
    /**
     * 213 has a NAV prefix but lies between CONDITION_LAST (159) and DO_LAST (240), so a range
     * test on the markers classes it as a DO command, not a NAV one.
     */
    public static final int MAV_CMD_NAV_SET_YAW_SPEED = 213;
    public static final int MAV_CMD_NAV_SPLINE_WAYPOINT = 82;
    /**
     * 252 lies above DO_LAST (240), outside every marker range.
     */
    public static final int MAV_CMD_OVERRIDE_GOTO = 252;
    public static final int MAV_CMD_PANORAMA_CREATE = 2800;
    /**
     * 245 and 246 join the preflight ids 241 to 243 above DO_LAST (240). No constant here uses
     * 244.
     */
    public static final int MAV_CMD_PREFLIGHT_REBOOT_SHUTDOWN = 246;
    public static final int MAV_CMD_PREFLIGHT_STORAGE = 245;
    /**
     * The camera and storage requests share 519 to 532 and interleave by value. For example, 525
     * storage information and 526 storage format sit between camera settings (522) and capture
     * status (527).
     */
    public static final int MAV_CMD_REQUEST_CAMERA_CAPTURE_STATUS = 527;
    public static final int MAV_CMD_REQUEST_CAMERA_IMAGE_CAPTURE = 2002;
    public static final int MAV_CMD_REQUEST_CAMERA_INFORMATION = 521;
    public static final int MAV_CMD_REQUEST_CAMERA_SETTINGS = 522;
    public static final int MAV_CMD_REQUEST_FLIGHT_INFORMATION = 528;
    public static final int MAV_CMD_REQUEST_MESSAGE = 512;
    public static final int MAV_CMD_REQUEST_PROTOCOL_VERSION = 519;
    public static final int MAV_CMD_REQUEST_STORAGE_INFORMATION = 525;
    /**
     * 2504 and 2505 continue the video block that starts at 2500.
     */
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_INFORMATION = 2504;
    public static final int MAV_CMD_REQUEST_VIDEO_STREAM_STATUS = 2505;
    public static final int MAV_CMD_RESET_CAMERA_SETTINGS = 529;
    public static final int MAV_CMD_SET_CAMERA_FOCUS = 532;
    public static final int MAV_CMD_SET_CAMERA_MODE = 530;
    public static final int MAV_CMD_SET_CAMERA_ZOOM = 531;
    /**
     * 4001 pairs with SET_GUIDED_SUBMODE_STANDARD (4000).
     */
    public static final int MAV_CMD_SET_GUIDED_SUBMODE_CIRCLE = 4001;
    /**
     * 511 sits between GET_MESSAGE_INTERVAL (510) and REQUEST_MESSAGE (512).
     */
    public static final int MAV_CMD_SET_MESSAGE_INTERVAL = 511;
    public static final int MAV_CMD_START_RX_PAIR = 500;
    public static final int MAV_CMD_STORAGE_FORMAT = 526;
    public static final int MAV_CMD_UAVCAN_GET_NODE_INFO = 5200;
    /**
     * Video capture and streaming take 2500 to 2503, each stop id one above its start: capture
     * 2500/2501, streaming 2502/2503.
     */
    public static final int MAV_CMD_VIDEO_START_CAPTURE = 2500;
    public static final int MAV_CMD_VIDEO_START_STREAMING = 2502;
    public static final int MAV_CMD_VIDEO_STOP_CAPTURE = 2501;
    public static final int MAV_CMD_VIDEO_STOP_STREAMING = 2503;

    /**
     * Private, so no code outside the class can create one; the class holds only static constants.
     */
    private MavCmd() {
        // Throwing also stops creation from inside the class, or through reflection with access
        // forced, which the private modifier alone would allow.
        throw new AssertionError();
    }
}
