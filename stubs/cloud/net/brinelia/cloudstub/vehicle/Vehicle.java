/*
 * Simulates an ArduCopter quadrotor for the ground station. Both receive (incoming frames) and
 * step (the 5 Hz timer: simulate, then sendTelemetry) change state only under the instance lock.
 * They queue their replies through send into the outbox and hand the drained frames out after the
 * lock is released. Unlike a real flight controller it has no pilot input, sensors or physics: the
 * position moves straight toward targets at parameter speeds, and telemetry is derived from that
 * position.
 */
package net.brinelia.cloudstub.vehicle;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.brinelia.mavlink.common.AbstractMavlinkMessage;
import net.brinelia.mavlink.common.MavlinkMessage;
import net.brinelia.mavlink.common.MavlinkMessageUtil;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.protocol.MavlinkNettyHandler;
import net.brinelia.mavlink.protocol.ardupilotmega.ArdupilotmegaDialect;
import net.brinelia.mavlink.protocol.ardupilotmega.CameraFeedback;
import net.brinelia.mavlink.protocol.ardupilotmega.enumerate.CopterMode;
import net.brinelia.mavlink.protocol.common.Attitude;
import net.brinelia.mavlink.protocol.common.CameraTrigger;
import net.brinelia.mavlink.protocol.common.CommandAck;
import net.brinelia.mavlink.protocol.common.CommandLong;
import net.brinelia.mavlink.protocol.common.FenceStatus;
import net.brinelia.mavlink.protocol.common.GlobalPositionInt;
import net.brinelia.mavlink.protocol.common.GpsRawInt;
import net.brinelia.mavlink.protocol.common.Heartbeat;
import net.brinelia.mavlink.protocol.common.HomePosition;
import net.brinelia.mavlink.protocol.common.MissionAck;
import net.brinelia.mavlink.protocol.common.MissionClearAll;
import net.brinelia.mavlink.protocol.common.MissionCount;
import net.brinelia.mavlink.protocol.common.MissionCurrent;
import net.brinelia.mavlink.protocol.common.MissionItem;
import net.brinelia.mavlink.protocol.common.MissionItemInt;
import net.brinelia.mavlink.protocol.common.MissionItemReached;
import net.brinelia.mavlink.protocol.common.MissionRequest;
import net.brinelia.mavlink.protocol.common.MissionRequestInt;
import net.brinelia.mavlink.protocol.common.MissionRequestList;
import net.brinelia.mavlink.protocol.common.MissionSetCurrent;
import net.brinelia.mavlink.protocol.common.ParamRequestList;
import net.brinelia.mavlink.protocol.common.ParamRequestRead;
import net.brinelia.mavlink.protocol.common.ParamSet;
import net.brinelia.mavlink.protocol.common.ParamValue;
import net.brinelia.mavlink.protocol.common.ProtocolVersion;
import net.brinelia.mavlink.protocol.common.RequestDataStream;
import net.brinelia.mavlink.protocol.common.SetMode;
import net.brinelia.mavlink.protocol.common.Statustext;
import net.brinelia.mavlink.protocol.common.SysStatus;
import net.brinelia.mavlink.protocol.common.VfrHud;
import net.brinelia.mavlink.protocol.common.enumerate.FenceBreach;
import net.brinelia.mavlink.protocol.common.enumerate.GpsFixType;
import net.brinelia.mavlink.protocol.common.enumerate.MavAutopilot;
import net.brinelia.mavlink.protocol.common.enumerate.MavCmd;
import net.brinelia.mavlink.protocol.common.enumerate.MavComponent;
import net.brinelia.mavlink.protocol.common.enumerate.MavDataStream;
import net.brinelia.mavlink.protocol.common.enumerate.MavFrame;
import net.brinelia.mavlink.protocol.common.enumerate.MavMissionType;
import net.brinelia.mavlink.protocol.common.enumerate.MavModeFlag;
import net.brinelia.mavlink.protocol.common.enumerate.MavResult;
import net.brinelia.mavlink.protocol.common.enumerate.MavSeverity;
import net.brinelia.mavlink.protocol.common.enumerate.MavSysStatusSensor;
import net.brinelia.mavlink.protocol.common.enumerate.MavState;
import net.brinelia.mavlink.protocol.common.enumerate.MavType;

/**
 * Stand-in for the vehicle behind a terminal, reached through the stand-in cloud's as102 relay: an
 * ArduCopter quadrotor (MAVLink system 1, component 1) built on the project's own MAVLink codec.
 * It keeps its parameters, flight mode, arming, home, position, battery and mission, answers what
 * the flight screen sends from that state, flies the mode it is in on a 5 Hz timer and streams the
 * telemetry the ground station asked for. It answers in MAVLink 1 until a MAVLink 2 frame arrives.
 * Frames go to the ground station one per call, from the thread that called receive and from the
 * vehicle's timer thread, never while the vehicle holds its lock.
 */
public final class Vehicle {

    private static final Logger LOG = Logger.getLogger("vehicle");

    private static final int SYSTEM_ID = 1;
    /**
     * Stream rates and SET_MESSAGE_INTERVAL values are rounded to this 200 ms tick, so no message
     * goes out more often than five times a second, where ArduCopter can stream faster.
     */
    private static final int TICK_MS = 200;
    private static final int TICKS_PER_SECOND = 1000 / TICK_MS;
    private static final double DT = TICK_MS / 1000.0;
    private static final double METRES_PER_DEGREE = 111319.5;
    /** Height of the ground above sea level, where the vehicle stands and lands. */
    private static final double GROUND_AMSL = 0;
    private static final int PARAMS_PER_TICK = 20;

    // ArduCopter custom modes
    private static final int STABILIZE = CopterMode.COPTER_MODE_STABILIZE;
    private static final int AUTO = CopterMode.COPTER_MODE_AUTO;
    private static final int GUIDED = CopterMode.COPTER_MODE_GUIDED;
    private static final int RTL = CopterMode.COPTER_MODE_RTL;
    private static final int LAND = CopterMode.COPTER_MODE_LAND;
    private static final int BRAKE = CopterMode.COPTER_MODE_BRAKE;
    private static final int SMART_RTL = CopterMode.COPTER_MODE_SMART_RTL;
    private static final int AUTO_RTL = 27;
    private static final Set<Integer> MODES =
            Set.of(0, 1, 2, 3, 4, 5, 6, 7, 9, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27);
    private static final Set<Integer> NOT_ARMABLE = Set.of(AUTO, RTL, LAND, SMART_RTL, AUTO_RTL);
    /**
     * SMART_RTL and AUTO_RTL fly exactly as RTL here: climb, fly straight home, loiter, then land.
     * ArduCopter's SmartRTL retraces the path it flew instead.
     */
    private static final Set<Integer> RETURN_MODES = Set.of(RTL, SMART_RTL, AUTO_RTL);

    private static final int ACCEPTED = MavResult.MAV_RESULT_ACCEPTED;
    private static final int UNSUPPORTED = MavResult.MAV_RESULT_UNSUPPORTED;
    private static final int FAILED = MavResult.MAV_RESULT_FAILED;
    // MAV_MISSION_RESULT
    private static final int MISSION_ACCEPTED = 0;
    private static final int MISSION_ERROR = 1;
    private static final int MISSION_UNSUPPORTED = 3;
    private static final int MISSION_INVALID_SEQUENCE = 13;

    /** REQUEST_DATA_STREAM ids and the SR0_ parameters that keep their rates. */
    private static final Map<Integer, String> STREAMS = Map.of(
            MavDataStream.MAV_DATA_STREAM_RAW_SENSORS, "SR0_RAW_SENS",
            MavDataStream.MAV_DATA_STREAM_EXTENDED_STATUS, "SR0_EXT_STAT",
            MavDataStream.MAV_DATA_STREAM_RC_CHANNELS, "SR0_RC_CHAN",
            MavDataStream.MAV_DATA_STREAM_RAW_CONTROLLER, "SR0_RAW_CTRL",
            MavDataStream.MAV_DATA_STREAM_POSITION, "SR0_POSITION",
            MavDataStream.MAV_DATA_STREAM_EXTRA1, "SR0_EXTRA1",
            MavDataStream.MAV_DATA_STREAM_EXTRA2, "SR0_EXTRA2",
            MavDataStream.MAV_DATA_STREAM_EXTRA3, "SR0_EXTRA3");

    private final Consumer<byte[]> toGroundStation;
    private final List<byte[]> outbox = new ArrayList<>();
    private final MavlinkNettyHandler mavlink =
            new MavlinkNettyHandler(ArdupilotmegaDialect.getInstance()).setSystemId(SYSTEM_ID)
                    .setComponentId(MavComponent.MAV_COMP_ID_AUTOPILOT1);
    private final Parameters params = new Parameters();
    private ScheduledExecutorService timer;
    private long tick;

    // link to the ground station
    private int gcsSystem = 255;
    private int gcsComponent;
    private long lastGcsHeartbeatTick = -1;
    /** SET_MESSAGE_INTERVAL per message id, in ticks; -1 turns a message off. */
    private final Map<Integer, Integer> messageIntervals = new HashMap<>();
    private final Deque<Integer> pendingParams = new ArrayDeque<>();

    // flight state
    private int customMode = STABILIZE;
    private boolean armed;
    private double lat = 22.5431234;
    private double lon = 113.9512345;
    private double altAmsl = GROUND_AMSL;
    private double homeLat = lat;
    private double homeLon = lon;
    private double homeAlt = GROUND_AMSL;
    private double heading;
    private double vn;
    private double ve;
    private double vd;
    private double targetLat = lat;
    private double targetLon = lon;
    private double targetRelAlt;
    private boolean landing;
    private int rtlPhase;
    private double rtlAltitude;
    private long holdUntilTick = -1;

    // mission: item 0 is home, answered from the home position
    private List<MissionItemInt> mission = new ArrayList<>(List.of(new MissionItemInt()));
    private int missionSeq = 1;
    private int missionPhase;
    private int announcedSeq = -1;
    private double missionSpeed = -1;
    private List<MissionItemInt> upload;
    private int uploadCount;

    // battery, failsafes, fence, camera, servos
    private double consumedMah;
    private double current;
    private boolean batteryFailsafe;
    private boolean gcsFailsafe;
    private int fenceBreach;
    private int fenceBreachCount;
    private long fenceBreachTime;
    private int photoCount;
    private final int[] servoPwm = new int[17];

    public Vehicle(Consumer<byte[]> toGroundStation) {
        this.toGroundStation = toGroundStation;
    }

    /** Takes one or more MAVLink frames the ground station sent; answers go out at once. */
    public void receive(byte[] mavlinkBytes) {
        List<byte[]> out;
        synchronized (this) {
            try {
                for (ByteBuf frame : mavlink.parseToByteBuf(Unpooled.wrappedBuffer(mavlinkBytes))) {
                    MavlinkMessage<?> message = MavlinkMessageUtil.createMavlinkMessage(
                            Unpooled.copiedBuffer(frame).nioBuffer().order(ByteOrder.LITTLE_ENDIAN));
                    try {
                        mavlink.decode(message);
                    } catch (Exception e) {
                        LOG.fine("Frame not understood: " + e.getMessage());
                        continue;
                    }
                    AbstractMavlinkMessage<?> m = (AbstractMavlinkMessage<?>) message;
                    handle(m.getSystemId(), m.getComponentId(), message.getPayload());
                }
            } catch (Exception e) {
                LOG.log(Level.WARNING, "MAVLink from the ground station dropped", e);
            }
            out = drain();
        }
        out.forEach(toGroundStation);
    }

    public synchronized void start() {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "vehicle");
                thread.setDaemon(true);
                return thread;
            });
            timer.scheduleAtFixedRate(this::step, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
    }

    private void step() {
        List<byte[]> out;
        synchronized (this) {
            try {
                tick++;
                simulate();
                sendTelemetry();
            } catch (Exception e) {
                LOG.log(Level.WARNING, "Vehicle step failed", e);
            }
            out = drain();
        }
        out.forEach(toGroundStation);
    }

    // ---------------------------------------------------------------- read by the flight job tests

    public synchronized int customMode() {
        return customMode;
    }

    public synchronized boolean armed() {
        return armed;
    }

    public synchronized double heightAboveHome() {
        return relAlt();
    }

    public synchronized float param(String name) {
        return params.value(name);
    }

    public synchronized int servoPwm(int channel) {
        return servoPwm[channel];
    }

    /** Whether a ground station's heartbeat has come from SYSID_MYGCS. */
    public synchronized boolean hearsGroundStation() {
        return lastGcsHeartbeatTick >= 0;
    }

    // ---------------------------------------------------------------- read by the maps job tests

    /** The stored mission; item 0 stands for home. */
    public synchronized List<MissionItemInt> mission() {
        return new ArrayList<>(mission);
    }

    /** Latitude and longitude. */
    public synchronized double[] position() {
        return new double[]{lat, lon};
    }

    /** Home latitude and longitude. */
    public synchronized double[] home() {
        return new double[]{homeLat, homeLon};
    }

    /** Latitude, longitude and height above home the vehicle flies to in guided mode. */
    public synchronized double[] target() {
        return new double[]{targetLat, targetLon, targetRelAlt};
    }

    public synchronized int missionSeq() {
        return missionSeq;
    }

    // ---------------------------------------------------------------- read by the video job tests

    public synchronized int photoCount() {
        return photoCount;
    }

    // ---------------------------------------------------------------- messages in

    private void handle(int system, int component, PayloadCodec<?> payload) {
        if (payload instanceof Heartbeat) {
            // only a ground station's heartbeat counts, and only from SYSID_MYGCS for the failsafe
            if (((Heartbeat) payload).getType() == MavType.MAV_TYPE_GCS
                    && system == (int) params.value("SYSID_MYGCS")) {
                gcsSystem = system;
                gcsComponent = component;
                lastGcsHeartbeatTick = tick;
            }
        } else if (payload instanceof RequestDataStream) {
            RequestDataStream request = (RequestDataStream) payload;
            if (forMe(request.getTargetSystem())) {
                int rate = request.getStartStop() == 0 ? 0 : request.getReqMessageRate();
                STREAMS.forEach((id, name) -> {
                    if (request.getReqStreamId() == MavDataStream.MAV_DATA_STREAM_ALL || request.getReqStreamId() == id) {
                        params.set(name, rate);
                    }
                });
            }
        } else if (payload instanceof ParamRequestList) {
            if (forMe(((ParamRequestList) payload).getTargetSystem())) {
                text(MavSeverity.MAV_SEVERITY_INFO, "ArduCopter V4.5.7");
                text(MavSeverity.MAV_SEVERITY_INFO, "Frame: QUAD/X");
                pendingParams.clear();
                for (int i = 0; i < params.count(); i++) {
                    pendingParams.add(i);
                }
            }
        } else if (payload instanceof ParamRequestRead) {
            ParamRequestRead request = (ParamRequestRead) payload;
            if (forMe(request.getTargetSystem())) {
                Parameters.Param param = request.getParamIndex() >= 0 ? params.get(request.getParamIndex())
                        : params.get(request.getParamId().toString().trim());
                if (param != null) {
                    send(paramValue(param));
                }
            }
        } else if (payload instanceof ParamSet) {
            ParamSet set = (ParamSet) payload;
            if (forMe(set.getTargetSystem())) {
                Parameters.Param param = params.set(set.getParamId().toString().trim(), set.getParamValue());
                if (param != null) {
                    send(paramValue(param));
                }
            }
        } else if (payload instanceof CommandLong) {
            CommandLong command = (CommandLong) payload;
            if (forMe(command.getTargetSystem())) {
                send(new CommandAck().setCommand(command.getCommand()).setResult(command(command))
                        .setTargetSystem(gcsSystem).setTargetComponent(gcsComponent));
            }
        } else if (payload instanceof SetMode) {
            SetMode setMode = (SetMode) payload;
            if (forMe(setMode.getTargetSystem())) {
                boolean changed = (setMode.getBaseMode() & MavModeFlag.MAV_MODE_FLAG_CUSTOM_MODE_ENABLED) != 0
                        && changeMode((int) setMode.getCustomMode());
                // ArduPilot acknowledges SET_MODE with the message id as the command
                send(new CommandAck().setCommand(11).setResult(changed ? ACCEPTED : FAILED)
                        .setTargetSystem(gcsSystem).setTargetComponent(gcsComponent));
            }
        } else if (payload instanceof CameraTrigger) {
            takePhoto();
        } else {
            handleMission(payload);
        }
    }

    private boolean forMe(int targetSystem) {
        return targetSystem == 0 || targetSystem == SYSTEM_ID;
    }

    private int command(CommandLong c) {
        switch (c.getCommand()) {
            case MavCmd.MAV_CMD_COMPONENT_ARM_DISARM:
                return c.getParam1() == 1 ? arm() : disarm(c.getParam2() == 21196);
            case MavCmd.MAV_CMD_NAV_TAKEOFF: // altitude above home in param7
                if (!armed || customMode != GUIDED || !landed() || c.getParam7() <= 0) {
                    return FAILED;
                }
                setTarget(lat, lon, c.getParam7());
                return ACCEPTED;
            case MavCmd.MAV_CMD_NAV_LAND:
                return changeMode(LAND) ? ACCEPTED : FAILED;
            case MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH:
                return changeMode(RTL) ? ACCEPTED : FAILED;
            case MavCmd.MAV_CMD_MISSION_START: // param1 the first item
                if (!armed || mission.size() <= 1) {
                    return FAILED;
                }
                int first = (int) c.getParam1();
                if (first >= 1 && first < mission.size()) {
                    setMissionSeq(first);
                }
                return changeMode(AUTO) ? ACCEPTED : FAILED;
            case MavCmd.MAV_CMD_DO_SET_MODE:
                return ((int) c.getParam1() & MavModeFlag.MAV_MODE_FLAG_CUSTOM_MODE_ENABLED) != 0
                        && changeMode((int) c.getParam2()) ? ACCEPTED : FAILED;
            case MavCmd.MAV_CMD_DO_SET_SERVO: // only outputs with no function of their own
                int channel = (int) c.getParam1();
                if (channel < 1 || channel > 16 || params.value("SERVO" + channel + "_FUNCTION") != 0) {
                    return FAILED;
                }
                servoPwm[channel] = (int) c.getParam2();
                return ACCEPTED;
            case MavCmd.MAV_CMD_DO_SET_HOME: // param1 1 (or no position) is here, else param5-7 (altitude above sea level)
                if (c.getParam1() == 1 || c.getParam5() == 0 && c.getParam6() == 0 && c.getParam7() == 0) {
                    setHome(lat, lon, altAmsl);
                } else {
                    setHome(c.getParam5(), c.getParam6(), c.getParam7());
                }
                return ACCEPTED;
            case MavCmd.MAV_CMD_GET_HOME_POSITION:
                send(homePosition());
                return ACCEPTED;
            case MavCmd.MAV_CMD_SET_MESSAGE_INTERVAL: // param1 message id, param2 interval in microseconds
                int interval = (int) c.getParam2();
                if (interval == 0) {
                    messageIntervals.remove((int) c.getParam1());
                } else {
                    messageIntervals.put((int) c.getParam1(),
                            interval < 0 ? -1 : Math.max(1, Math.round(interval / 1000f / TICK_MS)));
                }
                return ACCEPTED;
            case MavCmd.MAV_CMD_REQUEST_PROTOCOL_VERSION:
                send(new ProtocolVersion().setVersion(200).setMinVersion(100).setMaxVersion(200)
                        .setSpecVersionHash(new int[8]).setLibraryVersionHash(new int[8]));
                return ACCEPTED;
            case MavCmd.MAV_CMD_DO_DIGICAM_CONTROL: // param5 1 shoots
                if (c.getParam5() == 1) {
                    takePhoto();
                }
                return ACCEPTED;
            default:
                return UNSUPPORTED;
        }
    }

    private int arm() {
        if (armed) {
            return ACCEPTED;
        }
        // Only the mode and BATT_ARM_VOLT are checked. ArduCopter's pre-arm checks selected by
        // ARMING_CHECK (GPS, compass, RC and others) are not run, so arming succeeds where a real
        // vehicle may refuse.
        if (NOT_ARMABLE.contains(customMode)) {
            text(MavSeverity.MAV_SEVERITY_CRITICAL, "Arm: Mode not armable");
            return FAILED;
        }
        if (params.value("BATT_ARM_VOLT") > 0 && voltage() < params.value("BATT_ARM_VOLT")) {
            text(MavSeverity.MAV_SEVERITY_CRITICAL, "Arm: Battery 1 below minimum arming voltage");
            return FAILED;
        }
        armed = true;
        batteryFailsafe = false;
        setTarget(lat, lon, relAlt());
        // ArduCopter takes the arming position as home
        setHome(lat, lon, altAmsl);
        LOG.info("Armed in mode " + customMode);
        return ACCEPTED;
    }

    private int disarm(boolean forced) {
        if (armed && !landed() && !forced) {
            text(MavSeverity.MAV_SEVERITY_CRITICAL, "Disarm: vehicle is flying");
            return FAILED;
        }
        disarmNow();
        return ACCEPTED;
    }

    private void disarmNow() {
        armed = false;
        landing = false;
        // a forced disarm in the air ends on the ground
        altAmsl = GROUND_AMSL;
        LOG.info("Disarmed");
    }

    private boolean changeMode(int mode) {
        if (!MODES.contains(mode)) {
            return false;
        }
        if (mode == AUTO && mission.size() <= 1) {
            text(MavSeverity.MAV_SEVERITY_WARNING, "Mode change failed: AUTO has no mission");
            return false;
        }
        if (mode == customMode) {
            return true;
        }
        customMode = mode;
        landing = false;
        holdUntilTick = -1;
        if (mode == GUIDED) {
            setTarget(lat, lon, relAlt());
        } else if (RETURN_MODES.contains(mode)) {
            rtlPhase = 0;
        } else if (mode == AUTO) {
            if (missionSeq < 1 || missionSeq >= mission.size()) {
                setMissionSeq(1);
            }
            missionPhase = 0;
        }
        LOG.info("Mode " + mode);
        return true;
    }

    private void handleMission(PayloadCodec<?> payload) {
        if (payload instanceof MissionCount) {
            MissionCount count = (MissionCount) payload;
            if (!forMe(count.getTargetSystem())) {
                return;
            }
            if (count.getMissionType() != MavMissionType.MAV_MISSION_TYPE_MISSION) {
                missionAck(MISSION_UNSUPPORTED, count.getMissionType());
            } else if (count.getCount() == 0) {
                replaceMission(new ArrayList<>(List.of(new MissionItemInt())));
                missionAck(MISSION_ACCEPTED, MavMissionType.MAV_MISSION_TYPE_MISSION);
            } else {
                upload = new ArrayList<>();
                uploadCount = count.getCount();
                requestItem(0);
            }
        } else if (payload instanceof MissionItemInt) {
            MissionItemInt item = (MissionItemInt) payload;
            if (forMe(item.getTargetSystem())) {
                missionItem(item);
            }
        } else if (payload instanceof MissionItem) {
            MissionItem item = (MissionItem) payload;
            if (forMe(item.getTargetSystem())) {
                boolean global = item.getFrame() == MavFrame.MAV_FRAME_GLOBAL
                        || item.getFrame() == MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT
                        || item.getFrame() == MavFrame.MAV_FRAME_GLOBAL_TERRAIN_ALT;
                missionItem(new MissionItemInt().setTargetSystem(item.getTargetSystem())
                        .setTargetComponent(item.getTargetComponent()).setSeq(item.getSeq())
                        .setFrame(item.getFrame()).setCommand(item.getCommand()).setCurrent(item.getCurrent())
                        .setAutocontinue(item.getAutocontinue()).setParam1(item.getParam1())
                        .setParam2(item.getParam2()).setParam3(item.getParam3()).setParam4(item.getParam4())
                        .setX(global ? (int) Math.round(item.getX() * 1e7) : (int) item.getX())
                        .setY(global ? (int) Math.round(item.getY() * 1e7) : (int) item.getY())
                        .setZ(item.getZ()).setMissionType(item.getMissionType()));
            }
        } else if (payload instanceof MissionRequestList) {
            MissionRequestList request = (MissionRequestList) payload;
            if (forMe(request.getTargetSystem())) {
                send(new MissionCount().setTargetSystem(gcsSystem).setTargetComponent(gcsComponent)
                        .setCount(request.getMissionType() == MavMissionType.MAV_MISSION_TYPE_MISSION ? mission.size() : 0)
                        .setMissionType(request.getMissionType()));
            }
        } else if (payload instanceof MissionRequestInt) {
            MissionRequestInt request = (MissionRequestInt) payload;
            if (forMe(request.getTargetSystem())) {
                sendItem(request.getSeq(), true);
            }
        } else if (payload instanceof MissionRequest) {
            MissionRequest request = (MissionRequest) payload;
            if (forMe(request.getTargetSystem())) {
                sendItem(request.getSeq(), false);
            }
        } else if (payload instanceof MissionClearAll) {
            MissionClearAll clear = (MissionClearAll) payload;
            if (!forMe(clear.getTargetSystem())) {
                return;
            }
            if (armed && customMode == AUTO && !landed()) {
                missionAck(MISSION_ERROR, MavMissionType.MAV_MISSION_TYPE_MISSION);
            } else {
                upload = null;
                replaceMission(new ArrayList<>(List.of(new MissionItemInt())));
                missionAck(MISSION_ACCEPTED, MavMissionType.MAV_MISSION_TYPE_MISSION);
            }
        } else if (payload instanceof MissionSetCurrent) {
            MissionSetCurrent set = (MissionSetCurrent) payload;
            if (forMe(set.getTargetSystem()) && set.getSeq() < mission.size()) {
                setMissionSeq(Math.max(1, set.getSeq()));
                missionPhase = 0;
                holdUntilTick = -1;
            }
        }
        // MISSION_ACK from the ground station closes a download: nothing to keep
    }

    private void missionItem(MissionItemInt item) {
        if (item.getCurrent() == 2 || item.getCurrent() == 3) {
            // a guided go-to (2) or a guided altitude change (3)
            if (customMode != GUIDED) {
                missionAck(MISSION_ERROR, MavMissionType.MAV_MISSION_TYPE_MISSION);
                return;
            }
            double[] position = position(item);
            if (item.getCurrent() == 2) {
                setTarget(position[0], position[1], position[2]);
            } else {
                targetRelAlt = position[2];
            }
            missionAck(MISSION_ACCEPTED, MavMissionType.MAV_MISSION_TYPE_MISSION);
        } else if (upload != null && item.getMissionType() == MavMissionType.MAV_MISSION_TYPE_MISSION) {
            if (item.getSeq() == upload.size()) {
                upload.add(item);
            }
            if (upload.size() < uploadCount) {
                requestItem(upload.size());
            } else {
                replaceMission(upload);
                upload = null;
                missionAck(MISSION_ACCEPTED, MavMissionType.MAV_MISSION_TYPE_MISSION);
                text(MavSeverity.MAV_SEVERITY_INFO, "Flight plan received");
            }
        }
    }

    private void replaceMission(List<MissionItemInt> items) {
        mission = items;
        params.set("MIS_TOTAL", items.size());
        if (missionSeq >= items.size()) {
            setMissionSeq(items.size() > 1 ? 1 : 0);
        }
    }

    private void requestItem(int seq) {
        send(new MissionRequestInt().setSeq(seq).setTargetSystem(gcsSystem).setTargetComponent(gcsComponent));
    }

    private void missionAck(int type, int missionType) {
        send(new MissionAck().setType(type).setMissionType(missionType)
                .setTargetSystem(gcsSystem).setTargetComponent(gcsComponent));
    }

    private void sendItem(int seq, boolean asInt) {
        if (seq < 0 || seq >= mission.size()) {
            missionAck(MISSION_INVALID_SEQUENCE, MavMissionType.MAV_MISSION_TYPE_MISSION);
            return;
        }
        boolean home = seq == 0;
        MissionItemInt stored = home ? new MissionItemInt() : mission.get(seq);
        int frame = home ? MavFrame.MAV_FRAME_GLOBAL : stored.getFrame();
        int command = home ? MavCmd.MAV_CMD_NAV_WAYPOINT : stored.getCommand();
        int x = home ? (int) Math.round(homeLat * 1e7) : stored.getX();
        int y = home ? (int) Math.round(homeLon * 1e7) : stored.getY();
        float z = home ? (float) homeAlt : stored.getZ();
        int current = seq == missionSeq ? 1 : 0;
        if (asInt) {
            send(new MissionItemInt().setTargetSystem(gcsSystem).setTargetComponent(gcsComponent).setSeq(seq)
                    .setFrame(frame).setCommand(command).setCurrent(current).setAutocontinue(1)
                    .setParam1(stored.getParam1()).setParam2(stored.getParam2()).setParam3(stored.getParam3())
                    .setParam4(stored.getParam4()).setX(x).setY(y).setZ(z));
        } else {
            boolean global = frame == MavFrame.MAV_FRAME_GLOBAL || frame == MavFrame.MAV_FRAME_GLOBAL_RELATIVE_ALT
                    || frame == MavFrame.MAV_FRAME_GLOBAL_TERRAIN_ALT;
            send(new MissionItem().setTargetSystem(gcsSystem).setTargetComponent(gcsComponent).setSeq(seq)
                    .setFrame(frame).setCommand(command).setCurrent(current).setAutocontinue(1)
                    .setParam1(stored.getParam1()).setParam2(stored.getParam2()).setParam3(stored.getParam3())
                    .setParam4(stored.getParam4()).setX(global ? (float) (x / 1e7) : x)
                    .setY(global ? (float) (y / 1e7) : y).setZ(z));
        }
    }

    // ---------------------------------------------------------------- flight

    private void simulate() {
        double lastLat = lat;
        double lastLon = lon;
        double lastAlt = altAmsl;
        boolean wasFlying = !landed();
        if (armed) {
            fly();
        }
        // Velocities come only from this tick's change in position, so speed jumps to the
        // commanded value at once. WPNAV_ACCEL is never read, unlike ArduCopter, which limits
        // acceleration with it.
        vn = (lat - lastLat) * METRES_PER_DEGREE / DT;
        ve = (lon - lastLon) * METRES_PER_DEGREE * Math.cos(Math.toRadians(lat)) / DT;
        vd = -(altAmsl - lastAlt) / DT;
        if (Math.hypot(vn, ve) > 0.2) {
            heading = (Math.toDegrees(Math.atan2(ve, vn)) + 360) % 360;
        }
        if (armed && landing && landed()) {
            text(MavSeverity.MAV_SEVERITY_INFO, wasFlying ? "Land complete: disarming" : "Landed: disarming");
            disarmNow();
        }
        battery();
        checkFence();
        checkGcsFailsafe();
    }

    private void fly() {
        if (customMode == GUIDED) {
            moveTo(targetLat, targetLon, targetRelAlt, params.value("WPNAV_SPEED") / 100);
        } else if (customMode == AUTO) {
            flyMission();
        } else if (RETURN_MODES.contains(customMode)) {
            returnToLaunch();
        } else if (customMode == LAND) {
            descend();
        }
        // the other modes hold where they are: no pilot sticks here
    }

    /** Moves one tick toward a point; true once within the waypoint radius and a metre of its height. */
    private boolean moveTo(double toLat, double toLon, double toRelAlt, double speed) {
        double north = (toLat - lat) * METRES_PER_DEGREE;
        double east = (toLon - lon) * METRES_PER_DEGREE * Math.cos(Math.toRadians(lat));
        double distance = Math.hypot(north, east);
        double stepLength = speed * DT;
        if (distance <= stepLength) {
            lat = toLat;
            lon = toLon;
        } else {
            lat += north / distance * stepLength / METRES_PER_DEGREE;
            lon += east / distance * stepLength / (METRES_PER_DEGREE * Math.cos(Math.toRadians(lat)));
        }
        double climb = toRelAlt - relAlt();
        double vertical = (climb > 0 ? params.value("WPNAV_SPEED_UP") : params.value("WPNAV_SPEED_DN")) / 100 * DT;
        altAmsl = Math.max(GROUND_AMSL, altAmsl + Math.max(-vertical, Math.min(vertical, climb)));
        return Math.max(0, distance - stepLength) <= params.value("WPNAV_RADIUS") / 100
                && Math.abs(toRelAlt - relAlt()) < 1;
    }

    /** Lands where it is: fast down to LAND_ALT_LOW, then at LAND_SPEED. */
    private void descend() {
        landing = true;
        double speed = relAlt() > params.value("LAND_ALT_LOW") / 100 && params.value("LAND_SPEED_HIGH") > 0
                ? params.value("LAND_SPEED_HIGH") : relAlt() > params.value("LAND_ALT_LOW") / 100
                ? params.value("WPNAV_SPEED_DN") : params.value("LAND_SPEED");
        altAmsl = Math.max(GROUND_AMSL, altAmsl - speed / 100 * DT);
    }

    private void returnToLaunch() {
        double speed = params.value("RTL_SPEED") > 0 ? params.value("RTL_SPEED") / 100 : params.value("WPNAV_SPEED") / 100;
        switch (rtlPhase) {
            case 0: // climb to RTL_ALT (or stay higher), then fly home, loiter, and land or hold
                // RTL_CONE_SLOPE is not read here, so the return height near home is not lowered
                // the way ArduCopter's cone does; the vehicle climbs straight up to rtlAltitude
                // before leaving.
                rtlAltitude = Math.max(relAlt() + params.value("RTL_CLIMB_MIN") / 100, params.value("RTL_ALT") / 100);
                rtlPhase = landed() ? 4 : 1;
                break;
            case 1:
                if (moveTo(lat, lon, rtlAltitude, 0)) {
                    rtlPhase = 2;
                }
                break;
            case 2:
                if (moveTo(homeLat, homeLon, rtlAltitude, speed) && distanceFromHome() < 1) {
                    holdUntilTick = tick + (long) params.value("RTL_LOIT_TIME") * TICKS_PER_SECOND / 1000;
                    rtlPhase = 3;
                }
                break;
            case 3:
                moveTo(homeLat, homeLon, rtlAltitude, speed);
                if (tick >= holdUntilTick) {
                    rtlPhase = 4;
                }
                break;
            default:
                if (params.value("RTL_ALT_FINAL") > 0) {
                    moveTo(homeLat, homeLon, params.value("RTL_ALT_FINAL") / 100, speed);
                } else {
                    descend();
                }
        }
    }

    private void flyMission() {
        if (missionSeq < 1 || missionSeq >= mission.size()) {
            return; // mission complete: holds where it is
        }
        MissionItemInt item = mission.get(missionSeq);
        if (announcedSeq != missionSeq) {
            announcedSeq = missionSeq;
            text(MavSeverity.MAV_SEVERITY_INFO, "Mission: " + missionSeq + " " + commandName(item.getCommand()));
        }
        double speed = missionSpeed > 0 ? missionSpeed : params.value("WPNAV_SPEED") / 100;
        double[] position = position(item);
        switch (item.getCommand()) {
            case MavCmd.MAV_CMD_NAV_TAKEOFF:
            case MavCmd.MAV_CMD_NAV_VTOL_TAKEOFF:
                if (moveTo(lat, lon, position[2], 0)) {
                    nextItem(true);
                }
                break;
            case MavCmd.MAV_CMD_NAV_WAYPOINT: // hold param1 s
            case MavCmd.MAV_CMD_NAV_LOITER_UNLIM:
            // The vehicle waits over the point for as long as the turns would take at mission
            // speed instead of flying circles of radius param3 as ArduCopter does: two turns of
            // radius 10 m at 5 m/s give 2·2π·10/5 ≈ 25.1 s, that is 126 ticks.
            case MavCmd.MAV_CMD_NAV_LOITER_TURNS: // param1 turns of radius param3
            case MavCmd.MAV_CMD_NAV_LOITER_TIME: // param1 s
            case MavCmd.MAV_CMD_NAV_LOITER_TO_ALT:
                boolean there = moveTo(position[0], position[1], position[2], speed);
                if (item.getCommand() == MavCmd.MAV_CMD_NAV_LOITER_UNLIM || !there && holdUntilTick < 0) {
                    break;
                }
                if (holdUntilTick < 0) {
                    double seconds = item.getCommand() == MavCmd.MAV_CMD_NAV_LOITER_TURNS
                            ? Math.abs(item.getParam1()) * 2 * Math.PI * Math.max(1, Math.abs(item.getParam3())) / speed
                            : item.getCommand() == MavCmd.MAV_CMD_NAV_LOITER_TO_ALT ? 0 : item.getParam1();
                    holdUntilTick = tick + Math.round(seconds * TICKS_PER_SECOND);
                }
                if (tick >= holdUntilTick) {
                    nextItem(true);
                }
                break;
            case MavCmd.MAV_CMD_NAV_LAND: // over the point, then down
            case MavCmd.MAV_CMD_NAV_VTOL_LAND:
                if (missionPhase == 0 && moveTo(position[0], position[1], relAlt(), speed)) {
                    missionPhase = 1;
                }
                if (missionPhase == 1) {
                    descend();
                }
                break;
            case MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH:
                returnToLaunch();
                break;
            case MavCmd.MAV_CMD_DO_CHANGE_SPEED: // param2 m/s
                if (item.getParam2() > 0) {
                    missionSpeed = item.getParam2();
                }
                nextItem(false);
                break;
            case MavCmd.MAV_CMD_DO_SET_SERVO:
                int channel = (int) item.getParam1();
                if (channel >= 1 && channel <= 16) {
                    servoPwm[channel] = (int) item.getParam2();
                }
                nextItem(false);
                break;
            case MavCmd.MAV_CMD_DO_DIGICAM_CONTROL:
                takePhoto();
                nextItem(false);
                break;
            default: // other DO_ items (land start, VTOL transition...) have nothing to do here
                nextItem(false);
        }
    }

    private void nextItem(boolean navigation) {
        if (navigation) {
            send(new MissionItemReached().setSeq(missionSeq));
            text(MavSeverity.MAV_SEVERITY_INFO, "Reached command #" + missionSeq);
        }
        setMissionSeq(missionSeq + 1);
        missionPhase = 0;
        holdUntilTick = -1;
        rtlPhase = 0;
        if (missionSeq >= mission.size()) {
            text(MavSeverity.MAV_SEVERITY_INFO, "Mission complete");
        }
    }

    private void setMissionSeq(int seq) {
        missionSeq = seq;
        send(new MissionCurrent().setSeq(seq));
    }

    private static String commandName(int command) {
        switch (command) {
            case MavCmd.MAV_CMD_NAV_WAYPOINT: return "WP";
            case MavCmd.MAV_CMD_NAV_LOITER_UNLIM: return "LoitUnlim";
            case MavCmd.MAV_CMD_NAV_LOITER_TURNS: return "LoitTurns";
            case MavCmd.MAV_CMD_NAV_LOITER_TIME: return "LoitTime";
            case MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH: return "RTL";
            case MavCmd.MAV_CMD_NAV_LAND: case MavCmd.MAV_CMD_NAV_VTOL_LAND: return "Land";
            case MavCmd.MAV_CMD_NAV_TAKEOFF: case MavCmd.MAV_CMD_NAV_VTOL_TAKEOFF: return "Takeoff";
            case MavCmd.MAV_CMD_NAV_LOITER_TO_ALT: return "LoitAlt";
            case MavCmd.MAV_CMD_DO_CHANGE_SPEED: return "ChangeSpeed";
            case MavCmd.MAV_CMD_DO_SET_SERVO: return "SetServo";
            case MavCmd.MAV_CMD_DO_LAND_START: return "LandStart";
            case MavCmd.MAV_CMD_DO_DIGICAM_CONTROL: return "DigiCamCtrl";
            default: return "Cmd " + command;
        }
    }

    /** Latitude, longitude and height above home of an item; a zero position means here. */
    private double[] position(MissionItemInt item) {
        boolean here = item.getX() == 0 && item.getY() == 0;
        boolean amsl = item.getFrame() == MavFrame.MAV_FRAME_GLOBAL || item.getFrame() == MavFrame.MAV_FRAME_GLOBAL_INT;
        return new double[]{here ? lat : item.getX() / 1e7, here ? lon : item.getY() / 1e7,
                amsl ? item.getZ() - homeAlt : item.getZ()};
    }

    private void setTarget(double toLat, double toLon, double toRelAlt) {
        targetLat = toLat;
        targetLon = toLon;
        targetRelAlt = toRelAlt;
    }

    private void setHome(double homeLat, double homeLon, double homeAlt) {
        this.homeLat = homeLat;
        this.homeLon = homeLon;
        this.homeAlt = homeAlt;
        send(homePosition());
    }

    private void takePhoto() {
        photoCount++;
        send(new CameraFeedback().setTimeUsec(tick * TICK_MS * 1000L).setLat(e7(lat)).setLng(e7(lon))
                .setAltMsl((float) altAmsl).setAltRel((float) relAlt()).setYaw((float) heading)
                .setImgIdx(photoCount - 1).setCompletedCaptures(photoCount));
    }

    private void battery() {
        // ArduCopter takes current and voltage from its battery monitor; here current follows a
        // fixed model: 0.4 A disarmed, 2 A armed on the ground, and 14 A plus 2 A per m/s of climb
        // in the air. consumedMah adds current·0.2/3.6 each tick, so 14 A uses about 0.78 mAh per
        // tick.
        current = !armed ? 0.4 : landed() ? 2.0 : 14.0 + Math.max(0, -vd) * 2;
        consumedMah += current * DT / 3.6;
        double low = params.value("BATT_LOW_VOLT");
        double lowMah = params.value("BATT_LOW_MAH");
        // Only the low stage of the battery failsafe is modelled and it fires once per arming.
        // BATT_CRT_VOLT, BATT_CRT_MAH and BATT_FS_CRT_ACT are never checked, while ArduCopter also
        // runs a critical stage.
        if (armed && !landed() && !batteryFailsafe && (low > 0 && voltage() < low
                || lowMah > 0 && params.value("BATT_CAPACITY") - consumedMah < lowMah)) {
            batteryFailsafe = true;
            text(MavSeverity.MAV_SEVERITY_CRITICAL,
                    String.format(Locale.ROOT, "Battery 1 is low %.2fV used %.0f mAh", voltage(), consumedMah));
            failsafeAction((int) params.value("BATT_FS_LOW_ACT"));
        }
    }

    /** BATT_FS_LOW_ACT / FS_GCS_ENABLE actions: 1 land, 2-4 return, 5 terminate. */
    private void failsafeAction(int action) {
        // Actions 3 and 4 go straight to RTL here and any value above 5 does nothing, whereas
        // ArduCopter tries SmartRTL first for 3 and 4 and defines further actions such as 6
        // (DO_LAND_START or RTL).
        if (action == 1) {
            changeMode(LAND);
        } else if (action >= 2 && action <= 4) {
            changeMode(RTL);
        } else if (action == 5) {
            disarmNow();
        }
    }

    private void checkGcsFailsafe() {
        boolean lost = lastGcsHeartbeatTick >= 0
                && tick - lastGcsHeartbeatTick > params.value("FS_GCS_TIMEOUT") * TICKS_PER_SECOND;
        if (lost && !gcsFailsafe && armed && !landed() && params.value("FS_GCS_ENABLE") != 0) {
            gcsFailsafe = true;
            text(MavSeverity.MAV_SEVERITY_CRITICAL, "GCS Failsafe On");
            int action = (int) params.value("FS_GCS_ENABLE");
            // FS_GCS_ENABLE 5 lands and every other non-zero value returns, with 2 leaving an AUTO
            // mission running. ArduCopter gives 3, 4 and 6 their own SmartRTL and DO_LAND_START
            // choices, which this stub folds into RTL.
            if (!(action == 2 && customMode == AUTO)) {
                failsafeAction(action == 5 ? 1 : 2);
            }
        } else if (!lost && gcsFailsafe) {
            gcsFailsafe = false;
            text(MavSeverity.MAV_SEVERITY_INFO, "GCS Failsafe Cleared");
        }
    }

    private void checkFence() {
        int type = (int) params.value("FENCE_TYPE");
        int breach = 0;
        // Only the maximum-altitude (bit 1) and circle (bit 2) fences are checked against home,
        // and FENCE_MARGIN is not read. ArduCopter also has polygon (bit 4) and minimum-altitude
        // fences.
        if (params.value("FENCE_ENABLE") != 0 && armed && !landed()) {
            if ((type & 1) != 0 && relAlt() > params.value("FENCE_ALT_MAX")) {
                breach = FenceBreach.FENCE_BREACH_MAXALT;
            } else if ((type & 2) != 0 && distanceFromHome() > params.value("FENCE_RADIUS")) {
                breach = FenceBreach.FENCE_BREACH_BOUNDARY;
            }
        }
        if (breach != 0 && fenceBreach == 0) {
            fenceBreachCount++;
            fenceBreachTime = tick * TICK_MS;
            int action = (int) params.value("FENCE_ACTION");
            // FENCE_ACTION 1 and 3 both switch to RTL here and 5 does nothing. ArduCopter falls
            // back to LAND when RTL cannot run and gives 3 and 5 a SmartRTL choice.
            if (action == 1 || action == 3) {
                changeMode(RTL);
            } else if (action == 2) {
                changeMode(LAND);
            } else if (action == 4) {
                changeMode(BRAKE);
            }
        }
        fenceBreach = breach;
    }

    private boolean landed() {
        return altAmsl <= GROUND_AMSL;
    }

    private double relAlt() {
        return altAmsl - homeAlt;
    }

    private double distanceFromHome() {
        return Math.hypot((lat - homeLat) * METRES_PER_DEGREE,
                (lon - homeLon) * METRES_PER_DEGREE * Math.cos(Math.toRadians(lat)));
    }

    private double voltage() {
        double remaining = Math.max(0, 1 - consumedMah / params.value("BATT_CAPACITY"));
        // Voltage falls linearly from 12.6 V full to 10 V empty as capacity is used, less 0.015 V
        // per amp: with 5200 mAh capacity, 2600 mAh used and 14 A it gives 10 + 1.3 − 0.21 = 11.09
        // V.
        return 10.0 + 2.6 * remaining - current * 0.015;
    }

    // ---------------------------------------------------------------- messages out

    private void sendTelemetry() {
        if (tick % TICKS_PER_SECOND == 0) {
            send(heartbeat());
        }
        if (due(1, "SR0_EXT_STAT")) {
            send(sysStatus());
        }
        if (due(24, "SR0_EXT_STAT")) {
            // The GPS report is always a 3D fix with 14 satellites and fixed eph 80 and epv 120,
            // whatever the vehicle does; a real receiver reports its own fix quality.
            send(new GpsRawInt().setTimeUsec(tick * TICK_MS * 1000L).setLat(e7(lat)).setLon(e7(lon))
                    .setAlt((int) Math.round(altAmsl * 1000)).setEph(80).setEpv(120)
                    .setVel((int) Math.round(Math.hypot(vn, ve) * 100)).setCog((int) Math.round(heading * 100))
                    .setFixType(GpsFixType.GPS_FIX_TYPE_3D_FIX).setSatellitesVisible(14));
        }
        if (due(42, "SR0_EXT_STAT")) {
            send(new MissionCurrent().setSeq(missionSeq));
        }
        if (params.value("FENCE_ENABLE") != 0 && due(162, "SR0_EXT_STAT")) {
            send(new FenceStatus().setBreachStatus(fenceBreach != 0 ? 1 : 0).setBreachCount(fenceBreachCount)
                    .setBreachType(fenceBreach).setBreachTime(fenceBreachTime));
        }
        if (due(33, "SR0_POSITION")) {
            send(new GlobalPositionInt().setTimeBootMs(tick * TICK_MS).setLat(e7(lat)).setLon(e7(lon))
                    .setAlt((int) Math.round(altAmsl * 1000)).setRelativeAlt((int) Math.round(relAlt() * 1000))
                    .setVx((int) Math.round(vn * 100)).setVy((int) Math.round(ve * 100))
                    .setVz((int) Math.round(vd * 100)).setHdg((int) Math.round(heading * 100) % 36000));
        }
        if (due(30, "SR0_EXTRA1")) {
            // Roll is always 0 and pitch follows only ground speed, capped at 0.35 rad at 10.5
            // m/s. A real vehicle reports its measured attitude.
            double yaw = Math.toRadians(heading > 180 ? heading - 360 : heading);
            // leaning into the direction of travel
            send(new Attitude().setTimeBootMs(tick * TICK_MS).setRoll(0)
                    .setPitch((float) -Math.min(0.35, Math.hypot(vn, ve) / 30)).setYaw((float) yaw));
        }
        if (due(74, "SR0_EXTRA2")) {
            float groundSpeed = (float) Math.hypot(vn, ve);
            // Airspeed is set equal to ground speed and throttle is a made-up figure from climb
            // rate, since nothing here models wind or motors.
            send(new VfrHud().setAirspeed(groundSpeed).setGroundspeed(groundSpeed).setAlt((float) altAmsl)
                    .setClimb((float) -vd).setHeading((int) Math.round(heading) % 360)
                    .setThrottle(!armed ? 0 : landed() ? 10 : (int) Math.round(35 + Math.max(0, -vd) * 5)));
        }
        for (int i = 0; i < PARAMS_PER_TICK && !pendingParams.isEmpty(); i++) {
            send(paramValue(params.get(pendingParams.poll())));
        }
    }

    /** Whether a message goes out this tick: its SET_MESSAGE_INTERVAL, else its stream's SR0_ rate. */
    private boolean due(int messageId, String streamRate) {
        Integer interval = messageIntervals.get(messageId);
        if (interval == null) {
            float rate = params.value(streamRate);
            interval = rate <= 0 ? -1 : Math.max(1, Math.round(TICKS_PER_SECOND / rate));
        }
        return interval > 0 && tick % interval == 0;
    }

    private Heartbeat heartbeat() {
        boolean navigating = customMode == AUTO || customMode == GUIDED || RETURN_MODES.contains(customMode)
                || customMode == LAND;
        int baseMode = MavModeFlag.MAV_MODE_FLAG_CUSTOM_MODE_ENABLED | MavModeFlag.MAV_MODE_FLAG_STABILIZE_ENABLED
                | MavModeFlag.MAV_MODE_FLAG_MANUAL_INPUT_ENABLED
                | (navigating ? MavModeFlag.MAV_MODE_FLAG_GUIDED_ENABLED : 0)
                | (armed ? MavModeFlag.MAV_MODE_FLAG_SAFETY_ARMED : 0);
        int state = batteryFailsafe || gcsFailsafe ? MavState.MAV_STATE_CRITICAL
                : landed() ? MavState.MAV_STATE_STANDBY : MavState.MAV_STATE_ACTIVE;
        return new Heartbeat().setType(MavType.MAV_TYPE_QUADROTOR)
                .setAutopilot(MavAutopilot.MAV_AUTOPILOT_ARDUPILOTMEGA).setBaseMode(baseMode).setCustomMode(customMode)
                .setSystemStatus(state).setMavlinkVersion(3);
    }

    private SysStatus sysStatus() {
        // Every sensor is always reported present, enabled and healthy, and load is fixed at 23%,
        // unlike a real autopilot, which reports failing sensors and its actual load.
        long sensors = MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_3D_GYRO
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_3D_ACCEL | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_3D_MAG
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_ABSOLUTE_PRESSURE
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_GPS
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_ANGULAR_RATE_CONTROL
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_ATTITUDE_STABILIZATION
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_YAW_POSITION
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_Z_ALTITUDE_CONTROL
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_XY_POSITION_CONTROL
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_MOTOR_OUTPUTS | MavSysStatusSensor.MAV_SYS_STATUS_AHRS
                | MavSysStatusSensor.MAV_SYS_STATUS_SENSOR_BATTERY;
        return new SysStatus().setOnboardControlSensorsPresent(sensors).setOnboardControlSensorsEnabled(sensors)
                .setOnboardControlSensorsHealth(sensors).setLoad(230)
                .setVoltageBattery((int) Math.round(voltage() * 1000)).setCurrentBattery((int) Math.round(current * 100))
                .setBatteryRemaining((int) Math.round(Math.max(0, 100 - consumedMah * 100 / params.value("BATT_CAPACITY"))));
    }

    private HomePosition homePosition() {
        return new HomePosition().setLatitude(e7(homeLat)).setLongitude(e7(homeLon))
                .setAltitude((int) Math.round(homeAlt * 1000)).setQ(new float[]{1, 0, 0, 0})
                .setTimeUsec(tick * TICK_MS * 1000L);
    }

    private ParamValue paramValue(Parameters.Param param) {
        return new ParamValue().setParamId(param.name).setParamValue(param.value).setParamType(param.type)
                .setParamCount(params.count()).setParamIndex(param.index);
    }

    private void text(int severity, String text) {
        send(new Statustext().setSeverity(severity).setText(text.length() > 50 ? text.substring(0, 50) : text));
    }

    private static int e7(double degrees) {
        return (int) Math.round(degrees * 1e7);
    }

    private void send(PayloadCodec<?> payload) {
        ByteBuf buf = Unpooled.buffer();
        try {
            mavlink.write(buf, payload);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot encode " + payload.getClass().getSimpleName(), e);
        }
        byte[] frame = new byte[buf.readableBytes()];
        buf.readBytes(frame);
        outbox.add(frame);
    }

    private List<byte[]> drain() {
        List<byte[]> out = new ArrayList<>(outbox);
        outbox.clear();
        return out;
    }
}
