/*
 * Builds outgoing MAVLink messages for a ground control station: heartbeats, commands wrapped in
 * COMMAND_LONG, stream and interval requests, mode changes, mission items and the mission upload
 * and download handshake, parameter reads and writes, a camera trigger and a servo output. Each
 * static method creates a fresh message object and fills it through chained setters. Every message
 * with a target is addressed to the shared SYSTEM_ID and COMPONENT_ID fields, so whatever they
 * hold at call time is the target. Mission item builders ask MavlinkConstant whether the flight
 * controller is PX4 or the aircraft is a VTOL, and pick the frame and command from the answer.
 * cmdDoSetServo reads the gimbal channel and PWM limit fields, which must be filled in before its
 * commands reach the right servo; the returned objects are only built here, not sent.
 */
package net.brinelia.cuavgs.module.flight.mavlink;

import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.mavlink.protocol.common.CameraTrigger;
import net.brinelia.mavlink.protocol.common.CommandLong;
import net.brinelia.mavlink.protocol.common.Heartbeat;
import net.brinelia.mavlink.protocol.common.MissionAck;
import net.brinelia.mavlink.protocol.common.MissionClearAll;
import net.brinelia.mavlink.protocol.common.MissionCount;
import net.brinelia.mavlink.protocol.common.MissionItemInt;
import net.brinelia.mavlink.protocol.common.MissionRequestInt;
import net.brinelia.mavlink.protocol.common.MissionRequestList;
import net.brinelia.mavlink.protocol.common.MissionSetCurrent;
import net.brinelia.mavlink.protocol.common.ParamRequestList;
import net.brinelia.mavlink.protocol.common.ParamRequestRead;
import net.brinelia.mavlink.protocol.common.ParamSet;
import net.brinelia.mavlink.protocol.common.RequestDataStream;
import net.brinelia.mavlink.protocol.common.SetMode;
import net.brinelia.mavlink.protocol.common.enumerate.MavAutopilot;
import net.brinelia.mavlink.protocol.common.enumerate.MavCmd;
import net.brinelia.mavlink.protocol.common.enumerate.MavFrame;
import net.brinelia.mavlink.protocol.common.enumerate.MavMissionType;
import net.brinelia.mavlink.protocol.common.enumerate.MavType;

/**
 * Mavlink信息生成工厂，各种Mavlink信息生成
 */


public class PayloadFactroy {

    /**
     * Target component id for every message that has a target component; it is public and mutable,
     * so changing it redirects every message built afterwards. It defaults to 1.
     */
    public static int COMPONENT_ID = 1;
    /**
     * Target system id used by every builder that addresses a vehicle; it has to match the
     * vehicle's own system id for targeted messages to be acted on.
     */
    public static int SYSTEM_ID = 1;
    /**
     * Gimbal settings read by cmdDoSetServo: each of focus, pitch, yaw and zoom has a servo
     * channel and a PWM range. Until something assigns them they hold Java's defaults, so an
     * unconfigured axis targets channel 0 with a range of 0 to 0.
     */
    public static int gimbalFocusChannel;
    public static int gimbalFocusMaxPwm;
    public static int gimbalFocusMinPwm;
    public static boolean gimbalFocusReverse;
    public static int gimbalPitchChannel;
    public static int gimbalPitchMaxPwm;
    public static int gimbalPitchMinPwm;
    public static boolean gimbalPitchReverse;
    public static int gimbalYawChannel;
    public static int gimbalYawMaxPwm;
    public static int gimbalYawMinPwm;
    public static boolean gimbalYawReverse;
    public static int gimbalZoomChannel;
    public static int gimbalZoomMaxPwm;
    public static int gimbalZoomMinPwm;
    public static boolean gimbalZoomReverse;

    /**
     * All members are static, so an instance carries no state of its own.
     */
    public PayloadFactroy() {
    }

    /**
     * 心跳包
     *
     * @return Heartbeat
     */
    public static Heartbeat msgHeartbeat() {
        // Marks the sender as a ground control station rather than a vehicle; a heartbeat has no
        // target fields, so the shared ids are not used.
        return new Heartbeat()
                .setType(MavType.MAV_TYPE_GCS)
                .setAutopilot(MavAutopilot.MAV_AUTOPILOT_GENERIC);

    }

    /**
     * 命令：请求版本信息
     *
     * @return CommandLong
     */
    public static CommandLong cmdRequestProtocolVersion() {
        // Param1 of 1 asks the vehicle to reply with its protocol version; confirmation 0 marks a
        // first transmission, and a resend of the same command would raise it.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_REQUEST_PROTOCOL_VERSION)
                .setConfirmation(0)
                .setParam1(1);
    }

    /**
     * 请求消息接口，设置连接后自动返回的消息
     *
     * @return CommandLong
     */
    public static CommandLong cmdSetMessageInterval(int id, int interval) {
        // Param1 is the MAVLink message id and param2 the interval in microseconds, so an interval
        // of 200000 gives 5 messages per second. Both ints are widened to float, which is exact
        // for values up to 16777216.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_SET_MESSAGE_INTERVAL)
                .setConfirmation(0)
                .setParam1(id)
                .setParam2(interval);
    }

    /**
     * 消息流请求
     *
     * @return RequestDataStream
     */
    public static RequestDataStream requestDataStream(int reqStream, int msgRate) {
        // Legacy stream request: reqStream picks a group of messages, msgRate is the rate in Hz,
        // and startStop 1 turns the stream on, so this method only ever starts streams.
        return new RequestDataStream()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setReqMessageRate(msgRate)
                .setReqStreamId(reqStream)
                .setStartStop(1);
    }

    /**
     * 设置home点
     *
     * @return CommandLong
     */
    public static CommandLong cmdSetHome(LatLong latLong) {
        // Param1 of 0 tells the vehicle to use the given position rather than its current one.
        // Latitude and longitude are narrowed from double to float, which keeps about seven
        // significant digits, so 114.1234567 arrives as roughly 114.12346. Param7, the altitude,
        // is always 0.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_DO_SET_HOME)
                .setConfirmation(0)
                .setParam1(0)
                .setParam5((float) latLong.getLatitude())
                .setParam6((float) latLong.getLongitude())
                .setParam7(0);
    }

    /**
     * 返回home点
     *
     * @return CommandLong
     */
    public static CommandLong cmdGetHome() {
        // Only the command is set; the vehicle answers with a separate home position message
        // rather than filling in this object.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_GET_HOME_POSITION)
                .setConfirmation(0);
    }

    /**
     * 设置mode_id:代表的意义依mavlink协议文档
     *
     * @return SetMode
     */
    public static SetMode msgSetMode(long newMode) {
        // Base mode 1 is the custom-mode-enabled flag, which makes the vehicle read newMode as an
        // autopilot-specific custom mode. SET_MODE has no component field, so only the system id
        // is set.
        return new SetMode()
                .setTargetSystem(SYSTEM_ID)
                .setBaseMode(1)
                .setCustomMode(newMode);
    }

    /**
     * 设置飞行模式
     *
     * @return CommandLong
     */
    public static CommandLong cmdSetMode(float baseMode, float customMode) {
        // Param1 of 1 sets the same custom-mode flag as msgSetMode; baseMode and customMode travel
        // in param2 and param3 as floats, which are exact for integer modes up to 16777216.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_DO_SET_MODE)
                .setParam1(1)
                .setParam2(baseMode)
                .setParam3(customMode)
                .setConfirmation(0);
    }


    /**
     * 解锁/上锁
     *
     * @param value 解锁/上锁标志
     * @return CommandLong
     */
    public static CommandLong cmdArmOrDisarm(int value) {
        // value goes into param1, where 1 arms and 0 disarms; param2 of 0 keeps the vehicle's own
        // arming checks in force.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_COMPONENT_ARM_DISARM)
                .setConfirmation(0)
                .setParam1(value)
                .setParam2(0)
                .setParam3(0)
                .setParam4(0)
                .setParam5(0)
                .setParam6(0)
                .setParam7(0);
    }

    /**
     * 起飞
     *
     * @return CommandLong
     */
    public static CommandLong cmdTakeoff(double lat, double lng, double altitude) {
        // Position and altitude ride in param5, param6 and param7 as floats, with the same
        // precision loss as cmdSetHome; confirmation and param1 to param4 are not set here.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_NAV_TAKEOFF)
                .setParam5((float) lat)
                .setParam6((float) lng)
                .setParam7((float) altitude);
    }

    /**
     * 降落
     *
     * @return CommandLong
     */
    public static CommandLong cmdLand() {
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_NAV_LAND);

    }

    /**
     * 返航
     *
     * @return CommandLong
     */
    public static CommandLong cmdReturnToLaunch() {
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH);

    }

    /**
     * Drone will localize the target based by given GPS coords and set it as a new
     * target.
     *
     * @param lat  reposition latitude
     * @param lng  reposition longitude
     * @param alt  reposition altitude
     * @return CommandLong
     */
    public static CommandLong cmdDoReposition(double lat, double lng, double alt) {
        // Param4 is NaN, which this command defines as keeping the vehicle's current yaw
        // behaviour; param1 to param3 are not set.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_DO_REPOSITION)
                .setParam4(Float.parseFloat("NaN"))// yaw
                .setParam5((float) lat)
                .setParam6((float) lng)
                .setParam7((float) alt);
    }

    /**
     * 开始任务
     *
     * @param index 起始航点序号
     * @return CommandLong
     */
    public static CommandLong cmdStartMission(int index) {
        // index is the first mission item to run and goes into param1; param2, the last item, is
        // not set.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_MISSION_START)
                .setParam1(index);
    }

    /**
     * Coordinates are degrees scaled by 10^7 and truncated toward zero by the int cast, so 30.5
     * becomes 305000000; a longitude of 180 gives 1800000000, which still fits in an int. current
     * is passed through so the caller can mark which item to start from. param4 takes the yaw in
     * degrees only when hasParam4 is true and is NaN otherwise.
     */
    public static MissionItemInt msgMissionTypeWaypoint(int seq, double latX, double lonY, double altZ, double param1, boolean hasParam4, double param4, int current) {
        // When isPx4FlightControl is true the _INT relative-altitude frame is used, otherwise the
        // plain relative-altitude frame; in both, altZ is measured above home.
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT_INT : MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_NAV_WAYPOINT)
                .setCurrent(current)
                .setAutocontinue(1)
                .setParam1((float) param1)//hold time:s
                .setParam2(0)
                .setParam4(hasParam4 ? (float) param4 : Float.parseFloat("NaN"))//yaw:deg
                .setX((int) (latX * Math.pow(10, 7)))//latX/lat 10^7
                .setY((int) (lonY * Math.pow(10, 7)))//lonY/lng 10^7
                .setZ((float) altZ);
    }

    /**
     * Builds the takeoff item at the given position and altitude; current is always 1, so this
     * item is the one marked active.
     */
    public static MissionItemInt msgMissionTypeTakeoff(int seq, double latX, double lonY, double altZ, boolean hasParam4, double param4) {
        // VTOL aircraft get the vertical takeoff command and all others the plain takeoff command,
        // with the same position fields either way.
        int cmd = MavlinkConstant.isVtolAirCraft() ? MavCmd.MAV_CMD_NAV_VTOL_TAKEOFF : MavCmd.MAV_CMD_NAV_TAKEOFF;
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT_INT : MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(cmd)
                .setCurrent(1)
                .setAutocontinue(1)
                .setParam1(0)//hold time:s
                .setParam4(hasParam4 ? (float) param4 : Float.parseFloat("NaN"))//yaw:deg
                .setX((int) (latX * Math.pow(10, 7)))//latX/lat 10^7
                .setY((int) (lonY * Math.pow(10, 7)))//lonY/lng 10^7
                .setZ((float) altZ);
    }

    /**
     * Builds the landing item at latX and lonY; VTOL aircraft get the vertical landing command.
     * Yaw is handled the same way as in msgMissionTypeWaypoint.
     */
    public static MissionItemInt msgMissionTypeLand(int seq, double latX, double lonY, int altZ, boolean hasParam4, double param4) {
        int cmd = MavlinkConstant.isVtolAirCraft() ? MavCmd.MAV_CMD_NAV_VTOL_LAND : MavCmd.MAV_CMD_NAV_LAND;
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT_INT : MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(cmd)
                .setCurrent(0)
                .setAutocontinue(1)
                .setParam4(hasParam4 ? (float) param4 : Float.parseFloat("NaN"))//yaw:deg
                .setX((int) (latX * Math.pow(10, 7)))//latX/lat 10^7
                .setY((int) (lonY * Math.pow(10, 7)))//lonY/lng 10^7
                .setZ(0);
    }

    /**
     * Return-to-launch item: no position or params are set, because the vehicle flies to its home
     * point. The frame is MAV_FRAME_MISSION under PX4 and MAV_FRAME_GLOBAL otherwise.
     */
    public static MissionItemInt msgMissionTypeReturn(int seq) {
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_MISSION : MavFrame.MAV_FRAME_GLOBAL;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH)
                .setCurrent(0)
                .setAutocontinue(1);
    }

    /**
     * Mission item that changes speed from this point on: param1 of 1 selects ground speed rather
     * than airspeed, param2 is the target speed, and param3 of -1 leaves the throttle unchanged.
     */
    public static MissionItemInt msgMissionChangeSpeed(int seq, double speed) {
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_MISSION : MavFrame.MAV_FRAME_GLOBAL;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_DO_CHANGE_SPEED)
                .setCurrent(0)
                .setAutocontinue(1)
                .setParam1(1)
                .setParam2((float) speed)
                .setParam3(-1)
                .setParam4(0)
                .setSeq(seq);
    }

    /**
     * Any param1 other than exactly 3 selects 4, so 3.0 gives 3, while 1.0, 0.0 or 4.0 all give 4.
     */
    public static MissionItemInt msgMissionTransition(int seq, double param1) {
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_MISSION : MavFrame.MAV_FRAME_GLOBAL;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_DO_VTOL_TRANSITION)
                .setCurrent(0)
                .setAutocontinue(1)
                .setParam1(param1 == 3 ? 3.0F : 4.0F)//3: MAV_VTOL_STATE_MC, 4: MAV_VTOL_STATE_FW
                .setSeq(seq);
    }

    /**
     * Circles the point loiterTurns times at altZ; headDirection is written to param3 and param2
     * is not set.
     */
    public static MissionItemInt msgMissionLoiterTurns(int seq, double latX, double lonY, double loiterTurns, double altZ, double headDirection) {
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT_INT : MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_NAV_LOITER_TURNS)
                .setCurrent(0)
                .setAutocontinue(1)
                .setParam1((float) loiterTurns)
                .setParam3((float) headDirection)
                .setX((int) (latX * Math.pow(10, 7)))//latX/lat 10^7
                .setY((int) (lonY * Math.pow(10, 7)))//lonY/lng 10^7
                .setZ((float) altZ);
    }

    /**
     * Same layout as msgMissionLoiterTurns, except that param1 holds a time instead of a turn
     * count.
     */
    public static MissionItemInt msgMissionLoiterTime(int seq, double latX, double lonY, double time, double altZ, double headDirection) {
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT_INT : MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_NAV_LOITER_TIME)
                .setCurrent(0)
                .setAutocontinue(1)
                .setParam1((float) time)/*time seconds*/
                .setParam3((float) headDirection)
                .setX((int) (latX * Math.pow(10, 7)))//latX/lat 10^7
                .setY((int) (lonY * Math.pow(10, 7)))//lonY/lng 10^7
                .setZ((float) altZ);
    }

    /**
     * Holds at the given point until altZ is reached and then continues; param1 and param4 are
     * fixed at 1 and headDirection goes into param2.
     */
    public static MissionItemInt msgMissionLoiterToAlt(int seq, double latX, double lonY, double altZ, double headDirection) {
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT_INT : MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_NAV_LOITER_TO_ALT)
                .setCurrent(0)
                .setAutocontinue(1)
                .setParam1(1)
                .setParam2((float) headDirection)
                .setParam4(1)
                .setX((int) (latX * Math.pow(10, 7)))//latX/lat 10^7
                .setY((int) (lonY * Math.pow(10, 7)))//lonY/lng 10^7
                .setZ((float) altZ);
    }

    /**
     * Marker item with every param and coordinate set to 0; it only flags where a landing sequence
     * begins within the mission.
     */
    public static MissionItemInt msgMissionLandStart(int seq) {
        int frame = MavlinkConstant.isPx4FlightControl() ? MavFrame.MAV_FRAME_MISSION : MavFrame.MAV_FRAME_GLOBAL;
        return new MissionItemInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq)
                .setFrame(frame)
                .setCommand(MavCmd.MAV_CMD_DO_LAND_START)
                .setCurrent(0)
                .setAutocontinue(1)
                .setParam1(0)
                .setParam2(0)
                .setParam3(0)
                .setParam4(0)
                .setX(0)
                .setY(0)
                .setZ(0);
    }

    /**
     * 飞行任务上传的请求
     *
     * @return MissionCount
     */
    public static MissionCount msgMissionCount(int count) {
        // First step of a mission upload: count is the total number of items, after which the
        // vehicle requests each seq from 0 to count minus 1, so a count of 0 uploads an empty
        // mission.
        return new MissionCount()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCount(count);
    }


    /**
     * 飞控收到以后就开始下载航点
     *
     * @return MissionRequestList
     */
    public static MissionRequestList msgMissionRequestList() {
        // Starts a download of the main mission only, not of geofence or rally items; the vehicle
        // replies with its item count.
        return new MissionRequestList()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setMissionType(MavMissionType.MAV_MISSION_TYPE_MISSION);
    }

    /**
     * 飞行航点的具体内容，飞控根据此更新航点
     *
     * @return MissionRequestInt
     */
    public static MissionRequestInt msgMissionRequestInt(int seq) {
        // Asks for a single item by its zero-based seq during a download.
        return new MissionRequestInt()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq);
    }


    /**
     * 确认接口，任务上传/接收完毕后必须返回的结果
     *
     * @return MissionAck
     */
    public static MissionAck msgMissionAck() {
        // Every ack built here carries the same result code and sets no mission type.
        return new MissionAck()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setType(0);//MAV_MISSION_ACCEPTED
    }

    /**
     * 清除飞控内的任务
     *
     * @return MissionClearAll
     */
    public static MissionClearAll msgMissionClearAll() {
        // Clears only the main mission list, leaving geofence and rally items in place.
        return new MissionClearAll()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setMissionType(MavMissionType.MAV_MISSION_TYPE_MISSION);
    }

    /**
     * 设置飞控到哪一个航点
     *
     * @return MissionSetCurrent
     */
    public static MissionSetCurrent msgMissionSetCurrent(int seq) {
        // seq is the zero-based index of the item the vehicle should continue from.
        return new MissionSetCurrent()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setSeq(seq);
    }

    /**
     * 设置参数
     *
     * @return ParamSet
     */
    public static ParamSet msgParamSet(String paramId, float paramValue, int paramType) {
        // paramId is the parameter name, which MAVLink limits to 16 characters; the value always
        // travels as a float, and paramType tells the vehicle how to read it.
        return new ParamSet()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setParamId(paramId)
                .setParamValue(paramValue)
                .setParamType(paramType);
    }

    /**
     * 请求参数列表
     *
     * @return ParamRequestList
     */
    public static ParamRequestList msgParamRequestList() {
        // Asks the vehicle to send every parameter, one message each.
        return new ParamRequestList()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID);
    }

    /**
     * 请求单个参数
     *
     * @return ParamRequestRead
     */
    public static ParamRequestRead msgParamRequestRead(int paramIndex) {
        // Reads one parameter by index only; no name is set, and MAVLink looks a parameter up by
        // name only when the index is -1.
        return new ParamRequestRead()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setParamIndex(paramIndex);
    }

    public static CameraTrigger msgCameraTrigger() {
        // Only seq and time are filled: the wall clock in milliseconds times 1000 gives
        // microseconds at millisecond resolution, so 1500 ms becomes 1500000. seq is always 0 and
        // no target is set.
        return new CameraTrigger()
                .setSeq(0)
                .setTimeUsec(System.currentTimeMillis() * 1000L);

    }

    /**
     * 1.设置云台角度 2.设置相机焦距
     *
     * @return CommandLong
     */
    public static CommandLong cmdDoSetServo(String gimbal, float value) {
        // Channel starts at 0 so that an unrecognised axis name still produces a command; both PWM
        // limits are assigned in every branch, including the default.
        int channel = 0;
        int minPwm, maxPwm;
        // The name must match exactly, in upper case; a null name throws NullPointerException, and
        // any other string keeps channel 0 with a 1100 to 1900 range.
        switch (gimbal) {
            case "PITCH":
                channel = gimbalPitchChannel;
                minPwm = gimbalPitchMinPwm;
                maxPwm = gimbalPitchMaxPwm;
                break;
            case "YAW":
                channel = gimbalYawChannel;
                minPwm = gimbalYawMinPwm;
                maxPwm = gimbalYawMaxPwm;
                break;
            case "ZOOM":
                channel = gimbalZoomChannel;
                minPwm = gimbalZoomMinPwm;
                maxPwm = gimbalZoomMaxPwm;
                break;
            case "FOCUS":
                channel = gimbalFocusChannel;
                minPwm = gimbalFocusMinPwm;
                maxPwm = gimbalFocusMaxPwm;
                break;
            default:
                minPwm = 1100;
                maxPwm = 1900;
        }
        // The requested value and the limits chosen above are handed to MathUtils.toPwm to get the
        // pulse width.
        float pwm_value = MathUtils.toPwm(value, minPwm, maxPwm);
        // Param1 carries the servo channel, widened to float, and param2 the pulse width from
        // toPwm; confirmation is not set.
        return new CommandLong()
                .setTargetSystem(SYSTEM_ID)
                .setTargetComponent(COMPONENT_ID)
                .setCommand(MavCmd.MAV_CMD_DO_SET_SERVO)
                .setParam1(channel)//which servo
                .setParam2(pwm_value);//pwm
    }

}
