package net.brinelia.mavlink.protocol.common;

/**
 * MAVLink通用消息Id常量
 */
public final class CommonMessageId {
    /**
     * <p>心跳</p>
     * <li>所有mavlink组件需要以1Hz左右的频率广播心跳消息</li>
     * Heartbeat.</br>
     * The heartbeat message shows that a system or component is present and responding.
     * The type and autopilot fields (along with the message component id), allow the
     * receiving system to treat further messages from this system appropriately
     * (e.g. by laying out the user interface based on the autopilot).
     */
    public static final int HEARTBEAT_MESSAGE_ID = 0;

    /**
     * <p>系统状态</p>
     * The general system state. If the system is following the MAVLink standard, the system state is mainly defined
     * by three orthogonal states/modes: The system mode, which is either LOCKED (motors shut down and locked),
     * MANUAL (system under RC control), GUIDED (system with autonomous position control, position setpoint
     * controlled  by a ground control station) or AUTO (system guided by path/waypoint planner). The NAV_MODE
     * defined the current flight state: LIFTOFF (often an open-loop maneuver), LANDING, WAYPOINTS
     * or VECTOR. This represents the internal navigation state machine. The system status shows whether the system
     * is currently active or not and if an emergency occurred. During the CRITICAL and EMERGENCY states the MAVLink
     * user interface should considerably warn the user.
     */
    public static final int SYS_STATUS_MESSAGE_ID = 1;

    /**
     * <p>系统时间</p>
     * The system time is the time of the master clock, typically the computer clock of the main onboard computer.
     */
    public static final int SYSTEM_TIME_MESSAGE_ID = 2;

    /**
     * A ping message either requesting or responding to a ping. This allows to measure the
     * system latencies, including serial port, radio modem and UDP connections.
     */
    public static final int PING_MESSAGE_ID = 4;

    /**
     * <p>申请改变对系统的控制权</p>
     * Request to control this MAV
     */
    public static final int CHANGE_OPERATOR_CONTROL_MESSAGE_ID = 5;

    /**
     * <p>控制权改变确认回应</p>
     * Accept / deny control of this MAV
     */
    public static final int CHANGE_OPERATOR_CONTROL_ACK_MESSAGE_ID = 6;

    /**
     * <p>验证密钥</p>
     * Emit an encrypted signature / key identifying this system.
     * PRIVATE USE ONLY! This is for use on systems where the communication
     * links are expected to be unsecured!
     */
    public static final int AUTH_KEY_MESSAGE_ID = 7;

    /**
     * <p>链接节点状态</p>
     * The present status of a link node, indicating the receipt of incoming messages, error counts.
     * This enables monitoring of low level MAVLink messaging status.
     */
    public static final int LINK_NODE_STATUS_MESSAGE_ID = 8;

    /**
     * <p>设置无人机飞行模式</p>
     * Set the system mode, as defined by enum MAV_MODE.
     * There is no target component id as the mode is by definition for the overall aircraft, not only for one component.
     */
    public static final int SET_MODE_MESSAGE_ID = 11;

    /**
     * <p>发送参数值请求</p>
     * Request to read the onboard parameter with the param_id string id. Onboard parameters are stored as key[const char*] -> value[float].
     * This allows to send a parameter to any other component (such as the GCS) without the need of previous knowledge of possible parameter names.
     * Thus the same GCS can store different parameters for different autopilots.
     */
    public static final int PARAM_REQUEST_READ_MESSAGE_ID = 20;

    /**
     * <p>参数值列表请求</p>
     * Request all parameters of this component. After this request, all parameters are emitted.
     */
    public static final int PARAM_REQUEST_LIST_MESSAGE_ID = 21;

    /**
     * <p>参数值</p>
     * Emit the value of a onboard parameter. The inclusion of param_count and param_index in the message allows
     * the recipient to  keep track of received parameters and allows him to re-request missing parameters after  a loss or
     * timeout.
     */
    public static final int PARAM_VALUE_MESSAGE_ID = 22;

    /**
     * <p>设置参数值</p>
     * 设置无人机参数值,记得检查参数意义
     * Set a parameter value (write new value to permanent storage).The receiving component should acknowledge
     * the new parameter value by broadcasting a PARAM_VALUE message (broadcasting ensures that multiple GCS
     * all have an up-to-date list of all parameters). If the sending GCS did not receive a PARAM_VALUE message
     * within its timeout time, it should re-send the PARAM_SET message.
     * PARAM_SET may also be called within the context of a transaction (started with MAV_CMD_PARAM_TRANSACTION). Within a transaction the
     * receiving component should respond with PARAM_ACK_TRANSACTION to the setter component (instead of broadcasting PARAM_VALUE), and PARAM_SET
     * should be resent if this is ack not received.
     */
    public static final int PARAM_SET_MESSAGE_ID = 23;

    /**
     * GPS定位包
     * <li>定位、高度、速度和卫星数量等。</li>
     * The global position, as returned by the Global Positioning System (GPS). This is
     * NOT the global position estimate of the system, but rather a RAW sensor value. See
     * message GLOBAL_POSITION for the global position estimate.
     */
    public static final int GPS_RAW_INT_MESSAGE_ID = 24;

    /**
     * <p>GPS状态</p>
     * The positioning status, as reported by GPS. This message is intended to display status information
     * about each satellite visible to the receiver. See message GLOBAL_POSITION for the global position
     * estimate. This message can contain information for up to 20 satellites.
     */
    public static final int GPS_STATUS_MESSAGE_ID = 25;

    /**
     * <p>普通惯性测量器读数(IMU),加速器...读数</p>
     * The RAW IMU readings for the usual 9DOF sensor setup. This message should contain
     * the scaled values to the described units
     */
    public static final int SCALED_IMU_MESSAGE_ID = 26;

    /**
     * <p>原始IMU值</p>
     * The RAW IMU readings for a 9DOF sensor, which is identified by the id (default IMU1).
     * This message should always contain the true  raw values without any scaling to allow data as close as possible to
     * the data found in the IMU's datasheet.
     */
    public static final int RAW_IMU_MESSAGE_ID = 27;

    /**
     * <p>原始气压计读数</p>
     * The RAW pressure readings for the typical setup of one absolute pressure and one differential pressure sensor.
     * The sensor values should be the raw, UNSCALED ADC values.
     */
    public static final int RAW_PRESSURE_MESSAGE_ID = 28;

    /**
     * <p>缩放后的气压读数</p>
     */
    public static final int SCALED_PRESSURE_MESSAGE_ID = 29;

    /**
     * <p>姿态信息</p>
     * The attitude in the aeronautical frame (right-handed, Z-down, Y-right,
     * X-front, ZYX, intrinsic).
     */
    public static final int ATTITUDE_MESSAGE_ID = 30;

    /**
     * <p>姿态四元数</p>
     * The attitude in the aeronautical frame (right-handed, Z-down, X-front,
     * Y-right), expressed as quaternion. Quaternion order is w, x, y, z and a
     * zero rotation would be expressed as (1 0 0 0).
     */
    public static final int ATTITUDE_QUATERNION_MESSAGE_ID = 31;

    /**
     * <p>本地位置信息</p>
     * The filtered local position (e.g. fused computer vision and accelerometers). Coordinate frame is right-handed,
     * Z-axis down (aeronautical frame, NED / north-east-down convention)
     */
    public static final int LOCAL_POSITION_NED_MESSAGE_ID = 32;

    /**
     * <p>位置信息</p>
     * 包括定位、高度、速度和角度
     * The filtered global position (e.g. fused GPS and accelerometers).
     * The position is in GPS-frame (right-handed, Z-up).
     * It is designed as scaled integer message since the resolution of float is not sufficient.
     */
    public static final int GLOBAL_POSITION_INT_MESSAGE_ID = 33;

    /**
     * <p>缩放后的遥控数值</p>
     * The scaled values of the RC channels received: (-100%) -10000, (0%) 0, (100%) 10000. Channels that are inactive should be set to UINT16_MAX.
     */
    public static final int RC_CHANNELS_SCALED_MESSAGE_ID = 34;

    /**
     * <p>原始遥控通道数值</p>
     * Remote control 8个通道的值
     * The RAW values of the RC channels received. The standard PPM modulation is
     * as follows: 1000 microseconds: 0%, 2000 microseconds: 100%. Individual
     * receivers/transmitters might violate this specification.
     */
    public static final int RC_CHANNELS_RAW_MESSAGE_ID = 35;

    /**
     * <p>伺服输出原始值</p>
     * The RAW values of the servo outputs (for RC input from the remote, use the RC_CHANNELS messages).<br/>
     * The standard PPM modulation is as follows: 1000 microseconds: 0%, 2000 microseconds: 100%.
     */
    public static final int SERVO_OUTPUT_RAW_MESSAGE_ID = 36;

    /**
     * <p>请求部分任务列表</p>
     * <p>Request a partial list of mission items from the system/component. </p>
     * <p>If start and end index are the same, just send one waypoint. </p>
     */
    public static final int MISSION_REQUEST_PARTIAL_LIST_MESSAGE_ID = 37;

    /**
     * <p>写入部分任务列表</p>
     * This message is sent to the MAV to write a partial list. If start index == end index, only one item will be transmitted / updated. If the start index is NOT 0 and above the current list size, this request should be REJECTED! 
     */
    public static final int MISSION_WRITE_PARTIAL_LIST_MESSAGE_ID = 38;

    /**
     * <p>任务项</p>
     * Message encoding a mission item. 
     * This message is emitted to announce 
     * the presence of a mission item and to set a mission item on the system.
     * The mission item can be either in x, y, z meters 
     * (type: LOCAL) or in WGS84 format (type: GLOBAL). 
     */
    public static final int MISSION_ITEM_MESSAGE_ID = 39;

    /**
     * <p>请求任务项</p>
     * Request the information of the mission item with the given index. 
     * This allows the recipient to catch up if it missed to receive 
     * a MISSION_ITEM message.
     */
    public static final int MISSION_REQUEST_MESSAGE_ID = 40;

    /**
     * <p>设置当前任务点</p>
     * Set the mission item with sequence number seq as current item.
     * This means that the MAV will continue to this mission item 
     * on the shortest path (not following the mission items in-between).
     */
    public static final int MISSION_SET_CURRENT_MESSAGE_ID = 41;

    /**
     * <p>发送当前任务点</p>
     * Message that announces the sequence number of the current target mission item.
     * The MAV will fly towards this mission item.
     */
    public static final int MISSION_CURRENT_MESSAGE_ID = 42;

    /**
     * <p>当前任务请求列表</p>
     * Request the overall list of mission items from the system/component.
     */
    public static final int MISSION_REQUEST_LIST_MESSAGE_ID = 43;

    /**
     * <p>任务点的个数</p>
     * This message is emitted as response to MISSION_REQUEST_LIST by the MAV 
     * and to initiate a write transaction.
     */
    public static final int MISSION_COUNT_MESSAGE_ID = 44;

    /**
     * <p>清除所有的任务点</p>
     * Delete all mission items at once.
     */
    public static final int MISSION_CLEAR_ALL_MESSAGE_ID = 45;

    /**
     * <p>到达任务点</p>
     * A certain mission item has been reached.
     */
    public static final int MISSION_ITEM_REACHED_MESSAGE_ID = 46;

    /**
     * <p>确认任务</p>
     * Acknowledgment message during waypoint handling. The type field
     * states if this message is a positive ack (type=0) or if an error
     * happened (type!=0)
     */
    public static final int MISSION_ACK_MESSAGE_ID = 47;

    /**
     * <p>设置全局坐标</p>
     * As local waypoints exist, the global MISSION reference allows to transform
     * between the local coordinate frame and the global (GPS) coordinate frame.
     * This can be necessary when e.g. in- and outdoor settings are connected and
     * the MAV should move from in- to outdoor.
     */
    public static final int SET_GPS_GLOBAL_ORIGIN_MESSAGE_ID = 48;

    /**
     * <p>发布全局坐标</p>
     * Once the MAV sets a new GPS-Local correspondence, this message announces
     * the origin (0,0,0) position
     */
    public static final int GPS_GLOBAL_ORIGIN_MESSAGE_ID = 49;

    /**
     * <p>Bind a RC channel to a parameter</p>
     * Bind a RC channel to a parameter.
     * The parameter should change according to the RC channel value.
     */
    public static final int PARAM_MAP_RC_MESSAGE_ID = 50;

    /**
     * <p>Request the information of the mission 
     * item with the given index.</p>
     * <li>Request the information of the mission 
     * item with the given index.This allows 
     * the recipient to catch up if it missed 
     * to receive a MISSION_ITEM message.</li>
     */
    public static final int MISSION_REQUEST_INT_MESSAGE_ID = 51;

    /**
     * <p>Mission changed</p>
     * A broadcast message to notify any ground station or SDK if a mission,
     * geofence or rally point has changed.
     */
    public static final int MISSION_CHANGED_MESSAGE_ID = 52;

    /**
     * <li>设置无人机的安全范围</li>
     * The coordinate order is: p1.lat, p1.lon, p2.lat, p2.lon (upper left and lower right points).</br>
     */
    public static final int SAFETY_SET_ALLOWED_AREA_MESSAGE_ID = 54;

    /**
     * Read out the safety zone the MAV currently assumes.
     */
    public static final int SAFETY_ALLOWED_AREA_MESSAGE_ID = 55;

    /**
     * <p>带协方差的姿态四元数</p>
     */
    public static final int ATTITUDE_QUATERNION_COV_MESSAGE_ID = 61;

    /**
     * <p>导航控制器输出</p>
     */
    public static final int NAV_CONTROLLER_OUTPUT_MESSAGE_ID = 62;

    /**
     * <p>带协方差的全局位置</p>
     */
    public static final int GLOBAL_POSITION_INT_COV_MESSAGE_ID = 63;

    /**
     * <p>带协方差的本地位置</p>
     */
    public static final int LOCAL_POSITION_NED_COV_MESSAGE_ID = 64;

    /**
     * <p>遥控通道数值</p>
     */
    public static final int RC_CHANNELS_MESSAGE_ID = 65;

    /**
     * <p>请求数据流</p>
     */
    public static final int REQUEST_DATA_STREAM_MESSAGE_ID = 66;

    /**
     * <p>数据流</p>
     */
    public static final int DATA_STREAM_MESSAGE_ID = 67;

    /**
     * <p>手动控制</p>
     */
    public static final int MANUAL_CONTROL_MESSAGE_ID = 69;

    /**
     * <p>覆盖遥控通道数值</p>
     */
    public static final int RC_CHANNELS_OVERRIDE_MESSAGE_ID = 70;

    /**
     * <p>任务项(整数坐标)</p>
     */
    public static final int MISSION_ITEM_INT_MESSAGE_ID = 73;

    /**
     * <p>HUD显示数据</p>
     */
    public static final int VFR_HUD_MESSAGE_ID = 74;

    /**
     * <p>命令(整数参数)</p>
     */
    public static final int COMMAND_INT_MESSAGE_ID = 75;

    /**
     * <p>命令(浮点参数)</p>
     */
    public static final int COMMAND_LONG_MESSAGE_ID = 76;

    /**
     * <p>命令确认</p>
     */
    public static final int COMMAND_ACK_MESSAGE_ID = 77;

    /**
     * <p>手动设定值</p>
     */
    public static final int MANUAL_SETPOINT_MESSAGE_ID = 81;

    /**
     * <p>设置期望姿态</p>
     * Set roll, pitch and yaw.
     */
    public static final int SET_ATTITUDE_TARGET_MESSAGE_ID = 82;

    /**
     * <p>期望姿态</p>
     * Reports the current commanded attitude of the Vehicle as specified
     * by the autopilot. This should match the commands sent in a SET_ATTITUDE_TARGET message
     * if the Vehicle is being controlled this way.
     */
    public static final int ATTITUDE_TARGET_MESSAGE_ID = 83;

    /**
     * <p>坐标设置</p>
     * Sets a desired vehicle position in a local north-east-down coordinate
     * frame. Used by an external controller to command the vehicle
     * (manual controller or other system).
     */
    public static final int SET_POSITION_TARGET_LOCAL_NED_MESSAGE_ID = 84;

    /**
     * <p>期望飞行目标</p>
     * Reports the current commanded vehicle position, velocity, and
     * acceleration as specified by the autopilot. This
     * should match the commands sent in SET_POSITION_TARGET_LOCAL_NED if
     * the vehicle is being controlled this way.
     */
    public static final int POSITION_TARGET_LOCAL_NED_MESSAGE_ID = 85;

    /**
     * <p>坐标设置</p>
     * Sets a desired vehicle position, velocity, and/or acceleration in a
     * global coordinate system (WGS84). Used by an external controller
     * to command the vehicle (manual controller or other system).
     */
    public static final int SET_POSITION_TARGET_GLOBAL_INT_MESSAGE_ID = 86;

    /**
     * <p>期望飞行目标</p>
     * Reports the current commanded vehicle position, velocity, and
     * acceleration as specified by the autopilot. This
     * should match the commands sent in SET_POSITION_TARGET_GLOBAL_INT if
     * the vehicle is being controlled this way.
     */
    public static final int POSITION_TARGET_GLOBAL_INT_MESSAGE_ID = 87;

    /**
     * <p>本地坐标系与全局坐标系的偏移</p>
     */
    public static final int LOCAL_POSITION_NED_SYSTEM_GLOBAL_OFFSET_MESSAGE_ID = 89;

    /**
     * <p>仿真模式下的控制状态</p>
     * This packet is useful for high throughput applications such as hardware
     * in the loop simulations.
     */
    public static final int HIL_STATE_MESSAGE_ID = 90;

    /**
     * <p>硬件控制</p>
     * Sent from autopilot to simulation. This packet is useful for high
     * throughput applications such as hardware in the loop simulations.
     */
    public static final int HIL_CONTROLS_MESSAGE_ID = 91;

    /**
     * <p>硬件遥控输入</p>
     * Sent from simulation to autopilot. The RAW values of the RC
     * channels received. The standard PPM modulation is as follows:
     * 1000 microseconds: 0%, 2000 microseconds: 100%.
     * Individual receivers/transmitters might violate this
     * specification.
     */
    public static final int HIL_RC_INPUTS_RAW_MESSAGE_ID = 92;

    /**
     * <p>Sent from autopilot to simulation. Hardware in the loop control outputs</p>
     */
    public static final int HIL_ACTUATOR_CONTROLS_MESSAGE_ID = 93;

    /**
     * <p>光流</p>
     */
    public static final int OPTICAL_FLOW_MESSAGE_ID = 100;

    /**
     * <p>视觉速度估计</p>
     */
    public static final int VISION_SPEED_ESTIMATE_MESSAGE_ID = 103;

    /**
     * <p>Vicon位置估计</p>
     */
    public static final int VICON_POSITION_ESTIMATE_MESSAGE_ID = 104;

    /**
     * <p>3D加速计,陀螺仪,磁场,使用9DOF传感器</p>
     * The IMU readings in SI units in NED body frame.
     */
    public static final int HIGHRES_IMU_MESSAGE_ID = 105;

    /**
     * <p>光流(角速度形式)</p>
     */
    public static final int OPTICAL_FLOW_RAD_MESSAGE_ID = 106;

    /**
     * <p>仿真传感器数据</p>
     */
    public static final int HIL_SENSOR_MESSAGE_ID = 107;

    /**
     * <p>仿真状态</p>
     */
    public static final int SIM_STATE_MESSAGE_ID = 108;

    /**
     * <p>数传电台状态</p>
     */
    public static final int RADIO_STATUS_MESSAGE_ID = 109;

    /**
     * <p>文件传输协议</p>
     */
    public static final int FILE_TRANSFER_PROTOCOL_MESSAGE_ID = 110;

    /**
     * <p>时间同步</p>
     */
    public static final int TIMESYNC_MESSAGE_ID = 111;

    /**
     * <p>相机触发</p>
     */
    public static final int CAMERA_TRIGGER_MESSAGE_ID = 112;

    /**
     * <p>仿真GPS</p>
     */
    public static final int HIL_GPS_MESSAGE_ID = 113;

    /**
     * <p>仿真光流</p>
     */
    public static final int HIL_OPTICAL_FLOW_MESSAGE_ID = 114;

    /**
     * <p>仿真状态(四元数)</p>
     */
    public static final int HIL_STATE_QUATERNION_MESSAGE_ID = 115;

    /**
     * <p>缩放后的IMU2读数</p>
     * This message should contain the scaled values to the described units
     */
    public static final int SCALED_IMU2_MESSAGE_ID = 116;

    /**
     * <p>log列表请求</p>
     * <li>获取log中的记录</li>
     * Request a list of available logs.
     * On some systems calling this may stop on-board logging until LOG_REQUEST_END is called.
     */
    public static final int LOG_REQUEST_LIST_MESSAGE_ID = 117;

    /**
     * <p>Reply to LOG_REQUEST_LIST</p>
     * Reply to LOG_REQUEST_LIST
     */
    public static final int LOG_ENTRY_MESSAGE_ID = 118;

    /**
     * <p>log数据请求</p>
     * Request a chunk of a log
     */
    public static final int LOG_REQUEST_DATA_MESSAGE_ID = 119;

    /**
     * <p>A portion of a log</p>
     */
    public static final int LOG_DATA_MESSAGE_ID = 120;

    /**
     * <p>Erase all logs</p>
     * Erase all logs
     */
    public static final int LOG_ERASE_MESSAGE_ID = 121;

    /**
     * <p>Stop log transfer and resume normal logging</p>
     * Stop log transfer and resume normal logging
     */
    public static final int LOG_REQUEST_END_MESSAGE_ID = 122;

    /**
     * <p>注入GPS信息</p>
     * Data for injecting into the onboard GPS (used for DGPS).
     */
    public static final int GPS_INJECT_DATA_MESSAGE_ID = 123;

    /**
     * <p>电源状态</p>
     * Power supply status
     */
    public static final int POWER_STATUS_MESSAGE_ID = 125;

    /**
     * <p>控制串口</p>
     * Control a serial port. This can be used for raw access to an onboard serial peripheral
     * such as a GPS or telemetry radio. It is designed to make it possible to update the devices
     * firmware via MAVLink messages or change the devices settings.
     */
    public static final int SERIAL_CONTROL_MESSAGE_ID = 126;

    /**
     * <p>GPS RTK信息</p>
     * RTK GPS data. Gives information on the relative baseline calculation the GPS is reporting
     */
    public static final int GPS_RTK_MESSAGE_ID = 127;

    /**
     * <p>GPS原始数据</p>
     */
    public static final int GPS2_RAW_MESSAGE_ID = 124;

    /**
     * <p>GPS2 RTK数据</p>
     * RTK GPS data. Gives information on the relative baseline calculation the GPS is reporting
     */
    public static final int GPS2_RTK_MESSAGE_ID = 128;

    /**
     * <p>缩放后的IMU3读数</p>
     */
    public static final int SCALED_IMU3_MESSAGE_ID = 129;

    /**
     * <p>数据传输握手</p>
     */
    public static final int DATA_TRANSMISSION_HANDSHAKE_MESSAGE_ID = 130;

    /**
     * <p>封装数据</p>
     */
    public static final int ENCAPSULATED_DATA_MESSAGE_ID = 131;

    /**
     * <p>Distance sensor information for an onboard distance sensor.</p>
     * <p>距离传感器信息</p>
     */
    public static final int DISTANCE_SENSOR_MESSAGE_ID = 132;

    /**
     * <p>地图块请求</p>
     * <li>Request for terrain data and terrain status.</li>
     */
    public static final int TERRAIN_REQUEST_MESSAGE_ID = 133;

    /**
     * <p>地图数据</p>
     * <li>Terrain data sent from GCS.</li>
     */
    public static final int TERRAIN_DATA_MESSAGE_ID = 134;

    /**
     * <p>请求地图</p>
     * <li>Request that the vehicle report terrain height at the given location. Used by GCS to check if vehicle has all terrain data needed for a mission.</li>
     */
    public static final int TERRAIN_CHECK_MESSAGE_ID = 135;

    /**
     * <p>地图数据信息</p>
     * <li>Response from a TERRAIN_CHECK request with the status of terrain loading.</li>
     */
    public static final int TERRAIN_REPORT_MESSAGE_ID = 136;

    /**
     * <p>第二气压计读数(hPa)</p>
     * Barometer readings for 2nd barometer
     */
    public static final int SCALED_PRESSURE2_MESSAGE_ID = 137;

    /**
     * <p>动作捕捉姿态与位置</p>
     * <li>Motion capture attitude and position.</li>
     */
    public static final int ATT_POS_MOCAP_MESSAGE_ID = 138;

    /**
     * <p>设置执行器控制目标</p>
     */
    public static final int SET_ACTUATOR_CONTROL_TARGET_MESSAGE_ID = 139;

    /**
     * <p>执行器控制目标</p>
     */
    public static final int ACTUATOR_CONTROL_TARGET_MESSAGE_ID = 140;

    /**
     * <p>高度</p>
     * <p>The current system altitude.</p>
     */
    public static final int ALTITUDE_MESSAGE_ID = 141;

    /**
     * <p>资源请求</p>
     */
    public static final int RESOURCE_REQUEST_MESSAGE_ID = 142;

    /**
     * <p>第三气压计读数(hPa)</p>
     * Barometer readings for 3rd barometer
     */
    public static final int SCALED_PRESSURE3_MESSAGE_ID = 143;

    /**
     * <p>跟随目标</p>
     * <li>Current motion information from a designated system</li>
     */
    public static final int FOLLOW_TARGET_MESSAGE_ID = 144;

    /**
     * <li>Vehicle control system state</li>
     */
    public static final int CONTROL_SYSTEM_STATE_MESSAGE_ID = 146;

    /**
     * <p>电池状态</p>
     */
    public static final int BATTERY_STATUS_MESSAGE_ID = 147;

    /**
     * <p>自驾仪版本</p>
     * Version and capability of autopilot software.
     * This should be emitted in response to a request with MAV_CMD_REQUEST_AUTOPILOT_CAPABILITIES.
     */
    public static final int AUTOPILOT_VERSION_MESSAGE_ID = 148;

    /**
     * <p>着陆目标</p>
     */
    public static final int LANDING_TARGET_MESSAGE_ID = 149;

    /**
     * <p>地理围栏状态</p>
     */
    public static final int FENCE_STATUS_MESSAGE_ID = 162;

    /**
     * <p>估计器状态</p>
     */
    public static final int ESTIMATOR_STATUS_MESSAGE_ID = 230;

    /**
     * <p>风力估计</p>
     * <li>The wind as measured by the autopilot.</li>
     */
    public static final int WIND_COV_MESSAGE_ID = 231;

    /**
     * <p>GPS输入数据</p>
     */
    public static final int GPS_INPUT_MESSAGE_ID = 232;

    /**
     * <p>RTCM数据</p>
     */
    public static final int GPS_RTCM_DATA_MESSAGE_ID = 233;

    /** 带宽限制
     * Message appropriate for high latency connections like Iridium
     */
    public static final int HIGH_LATENCY_MESSAGE_ID = 234;

    /**
     * <p>高时延</p>
     */
    public static final int HIGH_LATENCY2_MESSAGE_ID = 235;

    /**
     * <p>震动</p>
     */
    public static final int VIBRATION_MESSAGE_ID = 241;

    /**
     * <p>原点(无人机起飞点)</p>
     * This message can be requested by sending the MAV_CMD_REQUEST_MESSAGE message with MAV_CMD_GET_HOME_POSITION as param 1.
     * <li>发布原点</li>
     */
    public static final int HOME_POSITION_MESSAGE_ID = 242;

    /**
     * <p>设置原点</p>
     * The position the system will return to and land on.
     */
    public static final int SET_HOME_POSITION_MESSAGE_ID = 243;

    /**
     * 给广播设定固定的频率
     * The interval between messages for a particular MAVLink message ID.
     * This message is the response to the MAV_CMD_GET_MESSAGE_INTERVAL command.
     * This interface replaces DATA_STREAM.
     */
    public static final int MESSAGE_INTERVAL_MESSAGE_ID = 244;

    /**
     * <p>扩展系统状态</p>
     * 飞行状态数据
     * Provides state for additional features
     */
    public static final int EXTENDED_SYS_STATE_MESSAGE_ID = 245;

    /**
     * <p>ADS_B车辆</p>
     * The location and information of an ADSB vehicle.
     */
    public static final int ADSB_VEHICLE_MESSAGE_ID = 246;

    /**
     * <p>碰撞</p>
     * Information about a potential collision
     */
    public static final int COLLISION_MESSAGE_ID = 247;

    /**
     * <p>V2扩展</p>
     */
    public static final int V2_EXTENSION_MESSAGE_ID = 248;

    /**
     * <p>内存矩阵</p>
     * Send raw controller memory. The use of this message is discouraged for normal packets,
     * but a quite efficient way for testing new messages and getting experimental debug output.
     */
    public static final int MEMORY_VECT_MESSAGE_ID = 249;

    /**
     * <p>矢量debug</p>
     * To debug something using a container for 3 value
     */
    public static final int DEBUG_VECT_MESSAGE_ID = 250;

    /**
     * DEBUG数据,一般为浮点型(float)
     * Send a key-value pair as float. The use of this message is discouraged for normal packets,
     * but a quite efficient way for testing new messages and getting experimental debug output.
     */
    public static final int NAMED_VALUE_FLOAT_MESSAGE_ID = 251;

    /**
     * <p>DEBUG数据,一般为整数型(int)</p>
     * <p>Send a key-value pair as integer. The use of this message is discouraged for normal packets,
     * but a quite efficient way for testing new messages and getting experimental debug output.
     * </p>
     */
    public static final int NAMED_VALUE_INT_MESSAGE_ID = 252;

    /**
     * <p>文本状态</p>
     * Status text message. These messages are printed in yellow in the COMM console of
     * QGroundControl. WARNING: They consume quite some bandwidth, so use only for important status
     * and error messages. If implemented wisely, these messages are buffered on the MCU and sent only
     * at a limited rate (e.g. 10 Hz).
     */
    public static final int STATUSTEXT_MESSAGE_ID = 253;

    /**
     * Send a debug value. The index is used to discriminate between values. These values
     * show up in the plot of QGroundControl as DEBUG N.
     */
    public static final int DEBUG_MESSAGE_ID = 254;

    /**
     * <p>Setup a MAVLink2 signing key.</p>
     * <p>If called with secret_key of all zero and zero initial_timestamp will disable</p>
     */
    public static final int SETUP_SIGNING_MESSAGE_ID = 256;

    /**
     * <p>Report button state change</p>
     * Report button state change
     */
    public static final int BUTTON_CHANGE_MESSAGE_ID = 257;

    /**
     * <p>Control vehicle tone generation (buzzer)</p>
     * <li>Control vehicle tone generation (buzzer)</li>
     * <li>推荐使用 PLAY_TUNE_V2</li>
     */
    public static final int PLAY_TUNE_MESSAGE_ID = 258;

    /**
     * <p>Camera information (often sent as a response to a REQUEST_CAMERA_INFORMATION command).</p>
     */
    public static final int CAMERA_INFORMATION_MESSAGE_ID = 259;

    /**
     * <p>相机设置或者相机模式</p>
     * Camera Settings message (often sent as a response to a CAMERA_SETTINGS command). This contains
     * the current mode settings to save the need to parse many MAVLink messages
     */
    public static final int CAMERA_SETTINGS_MESSAGE_ID = 260;

    /**
     * <p>Storage information (requested with REQUEST_STORAGE_INFORMATION) of connected storage
     * (e.g. MicroSD).</p>
     */
    public static final int STORAGE_INFORMATION_MESSAGE_ID = 261;

    /**
     * <p>Camera Capture Status reports the current status of the camera (in video_mode=0) or video (in video_mode=1).</p>
     */
    public static final int CAMERA_CAPTURE_STATUS_MESSAGE_ID = 262;

    /**
     * <p>Information about a captured image</p>
     */
    public static final int CAMERA_IMAGE_CAPTURED_MESSAGE_ID = 263;

    /**
     * <p>飞行信息</p>
     */
    public static final int FLIGHT_INFORMATION_MESSAGE_ID = 264;

    /**
     * <p>Orientation of a mount.</p>
     */
    public static final int MOUNT_ORIENTATION_MESSAGE_ID = 265;

    /**
     * <p>A message containing logged data (see also MAV_CMD_LOGGING_START)</p>
     */
    public static final int LOGGING_DATA_MESSAGE_ID = 266;

    /**
     * <p>A message containing logged data which requires a LOGGING_ACK to be sent back</p>
     */
    public static final int LOGGING_DATA_ACKED_MESSAGE_ID = 267;

    /**
     * <p>An ack for a LOGGING_DATA_ACKED message</p>
     */
    public static final int LOGGING_ACK_MESSAGE_ID = 268;

    /**
     * <p>Information about video stream</p>
     */
    public static final int VIDEO_STREAM_INFORMATION_MESSAGE_ID = 269;

    /**
     * <p>Information about the status of a video stream</p>
     */
    public static final int VIDEO_STREAM_STATUS_MESSAGE_ID = 270;

    /**
     * <p>云台管理器信息</p>
     */
    public static final int GIMBAL_MANAGER_INFORMATION_MESSAGE_ID = 280;

    /**
     * <p>云台管理器状态</p>
     */
    public static final int GIMBAL_MANAGER_STATUS_MESSAGE_ID = 281;

    /**
     * <p>云台管理器设置姿态</p>
     */
    public static final int GIMBAL_MANAGER_SET_ATTITUDE_MESSAGE_ID = 282;

    /**
     * <p>云台设备信息</p>
     */
    public static final int GIMBAL_DEVICE_INFORMATION_MESSAGE_ID = 283;

    /**
     * <p>云台设备设置姿态</p>
     */
    public static final int GIMBAL_DEVICE_SET_ATTITUDE_MESSAGE_ID = 284;

    /**
     * <p>云台设备姿态状态</p>
     */
    public static final int GIMBAL_DEVICE_ATTITUDE_STATUS_MESSAGE_ID = 285;

    /**
     * <p>发给云台设备的自驾仪状态</p>
     */
    public static final int AUTOPILOT_STATE_FOR_GIMBAL_DEVICE_MESSAGE_ID = 286;

    /**
     * <p>UAVCAN节点状态</p>
     */
    public static final int UAVCAN_NODE_STATUS_MESSAGE_ID = 310;

    /**
     * <p>General information describing a particular UAVCAN node.</p>
     */
    public static final int UAVCAN_NODE_INFO_MESSAGE_ID = 311;

    /**
     * <p>Request to read the value of a parameter with the either the param_id string id or param_index.</p>
     */
    public static final int PARAM_EXT_REQUEST_READ_MESSAGE_ID = 320;

    /**
     * <p>Request all parameters of this component. After this request, all parameters are emitted.</p>
     */
    public static final int PARAM_EXT_REQUEST_LIST_MESSAGE_ID = 321;

    /**
     * <p>Emit the value of a parameter. The inclusion of param_count and param_index in the message allows the recipient to<br /> keep track of received parameters and allows them to re-request missing parameters after a loss or timeout.</p>
     */
    public static final int PARAM_EXT_VALUE_MESSAGE_ID = 322;

    /**
     * <p>Set a parameter value. In order to deal with message loss (and retransmission of PARAM_EXT_SET), when setting a parameter value the recipient is required to respond with a PARAM_EXT_ACK.</p>
     */
    public static final int PARAM_EXT_SET_MESSAGE_ID = 323;

    /**
     * <p>Response from a PARAM_EXT_SET message.</p>
     */
    public static final int PARAM_EXT_ACK_MESSAGE_ID = 324;

    /**
     * <p>浮点数组debug</p>
     */
    public static final int DEBUG_FLOAT_ARRAY_MESSAGE_ID = 350;

    /**
     * <p>轮式里程计距离</p>
     */
    public static final int WHEEL_DISTANCE_MESSAGE_ID = 9000;

    /**
     * <p>环绕飞行执行状态</p>
     */
    public static final int ORBIT_EXECUTION_STATUS_MESSAGE_ID = 360;

    /**
     * <p>Estimated time and other related information for a specific target.</p>
     */
    public static final int TIME_ESTIMATE_TO_TARGET_MESSAGE_ID = 380;

    /**
     * <p>Information about a component.</p>
     */
    public static final int COMPONENT_INFORMATION_MESSAGE_ID = 395;

    /**
     * <p>播放音调(V2)</p>
     */
    public static final int PLAY_TUNE_V2_MESSAGE_ID = 400;

    /**
     * <p>支持的音调格式</p>
     */
    public static final int SUPPORTED_TUNES_MESSAGE_ID = 401;

    /**
     * <p>机载计算机状态(主要是CPU状态).</p>
     */
    public static final int ONBOARD_COMPUTER_STATUS_MESSAGE_ID = 390;

    /**
     * <p>隧道消息</p>
     */
    public static final int TUNNEL_MESSAGE_ID = 385;

    /**
     * <p>智能电池信息</p>
     */
    public static final int SMART_BATTERY_INFO_MESSAGE_ID = 370;

    /**
     * <p>Battery information for a smart battery connected to a vehicle.</p>
     */
    public static final int SMART_BATTERY_STATUS_MESSAGE_ID = 371;

    /**
     * <p>Gives status data for a connected generator.</p>
     */
    public static final int GENERATOR_STATUS_MESSAGE_ID = 373;

    /**
     * <p>执行器输出状态</p>
     */
    public static final int ACTUATOR_OUTPUT_STATUS_MESSAGE_ID = 375;

    /**
     * <p>Information about the known protocol versions available in the system / components</p>
     */
    public static final int PROTOCOL_VERSION_MESSAGE_ID = 300;

    /**
     * <p>AIS_vessel</p>
     * <p>Objects detected by AIS receiver</p>
     * <p>Auto Identification System.</p>
     */
    public static final int AIS_VESSEL_MESSAGE_ID = 301;

    /**
     * <p>蜂窝网络连接状态</p>
     * Telemetry items pertaining to cellular (mobile wireless) network interfaces on a vehicle
     */
    public static final int CELLULAR_STATUS_MESSAGE_ID = 334;

    /**
     * <p>ISBD link status</p>
     */
    public static final int ISBD_LINK_STATUS_MESSAGE_ID = 335;

    /**
     * <p>航点表示的轨迹</p>
     */
    public static final int TRAJECTORY_REPRESENTATION_WAYPOINTS_MESSAGE_ID = 332;

    /**
     * <p>贝塞尔曲线表示的轨迹</p>
     */
    public static final int TRAJECTORY_REPRESENTATION_BEZIER_MESSAGE_ID = 333;

    /**
     * <p>原始转速</p>
     */
    public static final int RAW_RPM_MESSAGE_ID = 339;

    /**
     * <p>UTM_global_position</p>
     */
    public static final int UTM_GLOBAL_POSITION_MESSAGE_ID = 340;

    /**
     * <p>Obstacle_distance</p>
     */
    public static final int OBSTACLE_DISTANCE_MESSAGE_ID = 330;

    /**
     * <p>里程计</p>
     */
    public static final int ODOMETRY_MESSAGE_ID = 331;

    /**
     * <p>WiFi接入点配置</p>
     */
    public static final int WIFI_CONFIG_AP_MESSAGE_ID = 299;

    /**
     * <p>视觉位置估计</p>
     */
    public static final int VISION_POSITION_ESTIMATE_MESSAGE_ID = 102;

    /**
     * <p>全局视觉位置估计</p>
     */
    public static final int GLOBAL_VISION_POSITION_ESTIMATE_MESSAGE_ID = 101;

    /**
     * <p>Open Drone ID Basic ID message</p>
     */
    public static final int OPEN_DRONE_ID_BASIC_ID_MESSAGE_ID = 12900;

    /**
     * <p>Open Drone ID Location message</p>
     */
    public static final int OPEN_DRONE_ID_LOCATION_MESSAGE_ID = 12901;

    /**
     * <p>Open Drone ID Authentication message</p>
     */
    public static final int OPEN_DRONE_ID_AUTHENTICATION_MESSAGE_ID = 12902;

    /**
     * <p>Open Drone ID Self ID message</p>
     */
    public static final int OPEN_DRONE_ID_SELF_ID_MESSAGE_ID = 12903;

    /**
     * <p>Open Drone ID System message</p>
     */
    public static final int OPEN_DRONE_ID_SYSTEM_MESSAGE_ID = 12904;

    /**
     * <p>Open Drone ID Operator ID message</p>
     */
    public static final int OPEN_DRONE_ID_OPERATOR_ID_MESSAGE_ID = 12905;

    /**
     * <p>Open Drone ID Message Pack</p>
     */
    public static final int OPEN_DRONE_ID_MESSAGE_PACK_MESSAGE_ID = 12915;

    private CommonMessageId() {
    }

}
