/*
 * Runs the live flight screen for one selected terminal. It asks the AS101 service to forward that
 * terminal's MAVLink traffic, receives the frames through an AS102 processor, decodes them and
 * hands each payload to a handler that updates view models, fragments, the map and shared fields.
 * When the screen is the pilot (the "Right" extra), it also drives the vehicle: ground heartbeats,
 * stream-rate requests, a parameter read that fills gaps, mission download and upload with timed
 * retries, and commands from UI events, all sent back through AS102. Handlers run on the message
 * thread, on Timer threads and on the UI thread, and they share plain fields such as customMode,
 * armStatus and the mission sequence counters. Several commands take two steps: a flag such as
 * armAndTakeoff, guidedFlight or changeAlt is set first, and the heartbeat handler runs the
 * deferred action once the vehicle reports the needed arm state or mode.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import io.netty.buffer.ByteBuf;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c1;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c1;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x00c0;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c0;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.type.trml.WatchTrmlDataResultEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as102.As102ClientContext;
import net.brinelia.cuavgs.databinding.FlightActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.bean.FlightMessage;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.bean.Parameter;
import net.brinelia.cuavgs.module.flight.bean.ParameterMetadata;
import net.brinelia.cuavgs.module.flight.bean.ParameterMetadataLoader;
import net.brinelia.cuavgs.module.flight.mavlink.PayloadFactroy;
import net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel;
import net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.mission.MissionItemType;
import net.brinelia.cuavgs.module.maps.mission.MissionProxy;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.providers.HFMap;
import net.brinelia.cuavgs.module.maps.ui.MapsFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.module.video.ui.VideoFragment;
import net.brinelia.cuavgs.module.video.view.VideoOtherViewLayout;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ViewUtils;
import net.brinelia.mavlink.common.Mavlink2Message;
import net.brinelia.mavlink.common.MavlinkMessage;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.protocol.MavlinkNettyHandler;
import net.brinelia.mavlink.protocol.common.Attitude;
import net.brinelia.mavlink.protocol.common.CommandAck;
import net.brinelia.mavlink.protocol.common.CommonMessageId;
import net.brinelia.mavlink.protocol.common.FenceStatus;
import net.brinelia.mavlink.protocol.common.GlobalPositionInt;
import net.brinelia.mavlink.protocol.common.Gps2Raw;
import net.brinelia.mavlink.protocol.common.GpsRawInt;
import net.brinelia.mavlink.protocol.common.Heartbeat;
import net.brinelia.mavlink.protocol.common.HomePosition;
import net.brinelia.mavlink.protocol.common.MissionAck;
import net.brinelia.mavlink.protocol.common.MissionCount;
import net.brinelia.mavlink.protocol.common.MissionCurrent;
import net.brinelia.mavlink.protocol.common.MissionItem;
import net.brinelia.mavlink.protocol.common.MissionItemInt;
import net.brinelia.mavlink.protocol.common.MissionRequest;
import net.brinelia.mavlink.protocol.common.MissionRequestInt;
import net.brinelia.mavlink.protocol.common.ParamValue;
import net.brinelia.mavlink.protocol.common.Statustext;
import net.brinelia.mavlink.protocol.common.SysStatus;
import net.brinelia.mavlink.protocol.common.VfrHud;
import net.brinelia.mavlink.protocol.common.enumerate.MavCmd;
import net.brinelia.mavlink.protocol.common.enumerate.MavDataStream;
import net.brinelia.mavlink.protocol.common.enumerate.MavMissionType;
import net.brinelia.mavlink.protocol.common.enumerate.MavParamType;
import net.brinelia.mavlink.protocol.common.enumerate.MavResult;
import net.brinelia.mavlink.protocol.common.enumerate.MavSeverity;
import net.brinelia.mavlink.protocol.common.enumerate.MavState;

/**
 * Implements the attitude fragment's callback that swaps the attitude panel out, and the video
 * layout's control callbacks that turn gimbal input into servo commands.
 */
public final class FlightActivity extends BaseActivity<FlightActivityBinding>
        implements FlightAttitudeFragment.ChangeFlightAttitudeView, VideoOtherViewLayout.ControlDevice {
    private static final String TAG = "FlightActivity";
    /**
     * These static handles point at the most recently created activity and its mission proxy.
     * onCreateDataBindingBefore reassigns them, and this class never clears them.
     */
    public static FlightActivity INSTANCE;
    public static MissionProxy missionProxy;
    /**
     * Timeouts in milliseconds. 1500 covers the mission count, the mission list request and single
     * parameter reads. 600 covers each mission item request or upload.
     */
    private static long timeoutDefault = 1500L;
    private static long timeoutMissionItem = 600L;

    public MainFlightLayout mainFlightLayout;
    private VideoFragment videoFragment = new VideoFragment();
    private FlightAttitudeFragment flightAttitudeFragment = new FlightAttitudeFragment();
    private FlightInfoFragment flightInfoFragment = new FlightInfoFragment();
    private MapsFragment mapsFragment = new MapsFragment();
    private HFMap hfMap;

    public boolean isShowAllUI = true;// 是否显示所有UI
    /**
     * While this is true, sendMavlink and versionShakeHand send nothing at all.
     */
    private boolean isLocalConnect;

    /**
     * Comes from the "Right" extra. A viewer (false) still decodes and shows telemetry, but it
     * skips heartbeats, stream requests, parameter reads and writes, mission requests, setHome and
     * missionSetCurrent. Flight commands such as takeoff are not gated by this flag.
     */
    private boolean pilot = true;
    private boolean supportVideo = true;
    /**
     * Read from the "Model" extra. onCreateDataBindingAfter compares it with one model name to
     * drop the video panel.
     */
    private String trmlModel = "";
    /**
     * Id of the selected terminal. Null means no terminal: nothing is watched, no frame processor
     * is registered, and trmlCidCheck rejects user commands with a toast.
     */
    private String trmlCid;

    /**
     * Decodes incoming MAVLink messages and frames outgoing payloads. Each activity creates its
     * own in onCreateDataBindingBefore.
     */
    private MavlinkNettyHandler mavlinkNettyHandler;

    //mission
    private boolean downLoadMissionList;
    private boolean finishDownLoad = true;//下载航线结束变为true
    /**
     * downLoadMissionList is true only while the pilot's own download runs: requestMissionList
     * sets it and the last item clears it. getMissionCount holds the count from the latest
     * MISSION_COUNT of mission type.
     */
    private int getMissionCount;
    /**
     * Last item seq that the vehicle requested in order during an upload. It is -1 before the
     * first request, so seq 0 passes the seq - 1 test in updateItemSeq.
     */
    private int currentSendMissionSeq = -1;
    /**
     * The next item seq the download expects. Items below it are dropped as stale.
     */
    private int currentRequestMissionSeq;
    /**
     * Marks an upload in progress, so that an accepted MISSION_ACK starts a read-back download.
     * setGuidedPoint and changeAlt clear it before they send a single position.
     */
    private boolean syncMission;

    /**
     * A staging list: generateMissionItem(Int) fills it and drawMission empties it after the items
     * move into missionProxy. The two lists below collect downloaded items in their int and float
     * forms.
     */
    private List<MissionItemProxy> missionItemProxies = new ArrayList<>();
    private List<MissionItemInt> missionItemIntList = new ArrayList<>();
    private List<MissionItem> missionItemList = new ArrayList<>();
    /**
     * Speed copied onto each downloaded waypoint and takeoff item. requestMissionList resets it to
     * 5 for multirotors and 15 otherwise, and each change-speed item replaces it for the items
     * that follow.
     */
    private float receiveChangeSpeed = 5;//收到欲改变速度

    /**
     * Each task field holds the one pending timeout of its kind. The old task is cancelled before
     * a new one is scheduled, so at most one of each is armed.
     */
    private UploadMissionTask uploadMissionTask;//发航线
    private UpLoadMissionCountTask upLoadMissionCountTask;//发航线count
    private MissionRequestTask missionRequestTask;//接收航线请求
    private MissionRequestListTask missionRequestListTask;

    //params
    private TreeMap<String, Parameter> parameterList = new TreeMap<>();
    /**
     * parameterList above is keyed by name in sorted order, and a repeated name overwrites its
     * entry, so size() counts distinct names and the read completes at size() == parameterCount.
     * This list logs every index seen before the silence timeout, duplicates included.
     * lostParamIndexSet holds the gaps still to be fetched one at a time.
     */
    private List<Integer> receivedParamIndexList = new ArrayList<>();
    private HashSet<Integer> lostParamIndexSet = new HashSet<>();
    /**
     * Total reported by the latest PARAM_VALUE. currentParamIndex is the gap being re-read, and
     * readParamRetries counts its retries.
     */
    private int parameterCount;
    private int readParamRetries, currentParamIndex;
    private ReadParamTask readParamTask;
    /**
     * Switches mavParamValue from bulk receiving to gap filling.
     */
    private boolean parameterTimeOut;
    private boolean isFinishReadParam;// 参数是否已经读取完成
    /**
     * Metadata by parameter name. ParameterMetadataLoader fills it when the parameter read starts,
     * and mavParamValue copies it into each Parameter.
     */
    private final ConcurrentHashMap<String, ParameterMetadata> parametersMetadata = new ConcurrentHashMap<>();

    /**
     * Remembers the vehicle type whose defaults were applied. The value -1 makes the first handled
     * heartbeat apply them.
     */
    private int initOnceFlag = -1;
    /**
     * Time of the last parameter received in bulk mode. missingParamsTask measures the 3 s silence
     * from it.
     */
    private long lastParamTime;

    /**
     * changeAlt asks the heartbeat handler to fly to changedHeight once the vehicle is in guided
     * or hold mode. updateMission asks finishDownLoad to pause right after a download.
     */
    private boolean changeAlt;
    private boolean updateMission;

    //record
    private int pauseMissionOutTime;//暂停任务超时
    /**
     * pauseMissionOutTime counts pause attempts. With the counter reset to 0, pauseMission gives
     * up after 13 attempts (values 0 through 12). changedHeight 0 means no height change is
     * pending.
     */
    private double changedHeight = 0;
    /**
     * Set when a mission start is accepted from state 0. The next disarm turns it into the
     * mission-completed dialog.
     */
    private boolean startMission;

    // UI
    private int uavType = -1;
    /**
     * uavType, uavAutopilot and customMode come from the latest handled heartbeat. The value -1
     * means none has arrived yet.
     */
    private int uavAutopilot = -1;
    private long customMode = -1;
    private boolean armStatus;
    /**
     * Seconds counted while armed. It resets to 0 on each arming.
     */
    private long flightTime;
    /**
     * These two flags hold a command that waits for arming. The heartbeat handler runs it on the
     * disarmed-to-armed edge and clears the flag.
     */
    private boolean armAndTakeoff;
    private boolean armAndStartMission;
    /**
     * Together with guidedLatLong, holds a go-to point that waits for guided mode (ArduPilot) or
     * hold mode (PX4).
     */
    private boolean guidedFlight;
    private LatLong guidedLatLong;
    /**
     * The default takeoff height is 15. The first heartbeat of a new type raises it to 20 for pure
     * fixed wing, and a downloaded takeoff item replaces it. guidedHeight is the height used for
     * go-to points.
     */
    private double takeoffHeight = 15;
    private double guidedHeight = 50;
    private int fenceTips = 25;

    //memory
    private double currentLat, currentLon, altitude, relativeAlt;
    /**
     * The fields above hold the latest GPS_RAW_INT position in degrees, plus absolute and relative
     * altitude in metres from GLOBAL_POSITION_INT. This field comes from MISSION_CURRENT, and a
     * start or continue resumes from it.
     */
    private int currentMissionItem;

    //timer
    private Timer mTimer = new Timer();
    /**
     * mTimer runs the flight clock, heartbeats, home polling, pause checks and every retry
     * timeout. paramTimer runs only missingParamsTask. A java.util.Timer runs all of its tasks on
     * one background thread, so a slow task delays the others on the same timer.
     */
    private Timer paramTimer = new Timer();
    /**
     * Scheduled every second from creation, and only for the pilot.
     */
    private TimerTask GCSHeartbeatTask = new TimerTask() {
        @Override
        public void run() {
            heartbeat();
        }
    };
    /**
     * Polls every second once the parameter read starts, and switches to gap filling after 3 s
     * with no new parameter. It also cancels paramTimer, and a cancelled Timer rejects new tasks,
     * so this runs once per activity; the firstHeartBeat guard makes requestAllParams run only
     * once. If the read had already finished, the index log was cleared, so requestMissingParams
     * returns at once.
     */
    private TimerTask missingParamsTask = new TimerTask() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - lastParamTime > 3000) {
                parameterTimeOut = true;
                requestMissingParams();
                Logger.e(TAG, "请求缺失参数");
                missingParamsTask.cancel();
                paramTimer.cancel();
            }
        }
    };
    /**
     * Every 10 s, starting 3 s after creation, asks for the home position until the active map
     * (type 0 or 1) shows a home marker, and then cancels itself. For any other map type it
     * cancels on its first run.
     */
    private TimerTask getHomePositionTask = new TimerTask() {
        @Override
        public void run() {
            if (MapUtils.getMapType() == 0 && mapsFragment.mapsMapboxFragment.getHomeMarker() == null) {
                requestHomePosition();
            } else if (MapUtils.getMapType() == 1 && mapsFragment.mapsGoogleMapFragment.getHomeMarker() == null) {
                requestHomePosition();
            } else {
                getHomePositionTask.cancel();
                getHomePositionTask = null;
            }
        }
    };
    /**
     * Ticks every second. flightTime(flightTime++) shows the value from before the increment, so
     * the first tick after arming shows 0.
     */
    private TimerTask setFlightTimeTask = new TimerTask() {
        @Override
        public void run() {
            if (armStatus) {
                flightTime(flightTime++);
            }
        }
    };
    private OrientationEventListener mOrientationEventListener;

    /**
     * Hold the previous frame's sender timestamp and local receive time. dataDelayTotal sums how
     * far each receive gap exceeded the matching send gap.
     */
    private long lastSendMavlinkTime, lastReceiveMavlinkTime, dataDelayTotal;
    private Timer delayTimer = new Timer();
    /**
     * Once a watch succeeds, shows the absolute running delay every second.
     */
    private TimerTask delayTimeTask = new TimerTask() {
        @Override
        public void run() {
            FlightToolbarFragment.INSTANCE.updateDataDelay(Math.abs(dataDelayTotal));
        }
    };

    private Sp flightConfigSp;

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");// 保留2位小数

    /**
     * The setters and getters that follow only read or replace fields. Replacing a Timer or
     * TimerTask through them neither cancels nor reschedules the one already running. The list and
     * map getters return the live collections.
     */
    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setArmAndStartMission(boolean armAndStartMission) {
        this.armAndStartMission = armAndStartMission;
    }

    public void setArmAndTakeoff(boolean armAndTakeoff) {
        this.armAndTakeoff = armAndTakeoff;
    }

    public void setArmStatus(boolean armStatus) {
        this.armStatus = armStatus;
    }

    public void setChangeAlt(boolean changeAlt) {
        this.changeAlt = changeAlt;
    }

    public void setChangedHeight(double changedHeight) {
        this.changedHeight = changedHeight;
    }

    public void setCurrentLat(double currentLat) {
        this.currentLat = currentLat;
    }

    public void setCurrentLon(double currentLon) {
        this.currentLon = currentLon;
    }

    public void setCurrentMissionItem(int currentMissionItem) {
        this.currentMissionItem = currentMissionItem;
    }

    public void setCurrentParamIndex(int currentParamIndex) {
        this.currentParamIndex = currentParamIndex;
    }

    public void setCurrentRequestMissionSeq(int currentRequestMissionSeq) {
        this.currentRequestMissionSeq = currentRequestMissionSeq;
    }

    public void setCurrentSendMissionSeq(int currentSendMissionSeq) {
        this.currentSendMissionSeq = currentSendMissionSeq;
    }

    public void setCustomMode(long customMode) {
        this.customMode = customMode;
    }

    public void setDataDelayTotal(long dataDelayTotal) {
        this.dataDelayTotal = dataDelayTotal;
    }

    public void setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    public void setDelayTimeTask(TimerTask delayTimeTask) {
        this.delayTimeTask = delayTimeTask;
    }

    public void setDelayTimer(Timer delayTimer) {
        this.delayTimer = delayTimer;
    }

    public void setDownLoadMissionList(boolean downLoadMissionList) {
        this.downLoadMissionList = downLoadMissionList;
    }

    public void setFenceTips(int fenceTips) {
        this.fenceTips = fenceTips;
    }

    public void setFinishDownLoad(boolean finishDownLoad) {
        this.finishDownLoad = finishDownLoad;
    }

    public void setFinishReadParam(boolean finishReadParam) {
        isFinishReadParam = finishReadParam;
    }

    public void setFirstHeartBeat(boolean firstHeartBeat) {
        this.firstHeartBeat = firstHeartBeat;
    }

    public void setFlightAttitudeFragment(FlightAttitudeFragment flightAttitudeFragment) {
        this.flightAttitudeFragment = flightAttitudeFragment;
    }

    public void setFlightConfigSp(Sp flightConfigSp) {
        this.flightConfigSp = flightConfigSp;
    }

    public void setFlightInfoFragment(FlightInfoFragment flightInfoFragment) {
        this.flightInfoFragment = flightInfoFragment;
    }

    public void setFlightTime(long flightTime) {
        this.flightTime = flightTime;
    }

    public void setGCSHeartbeatTask(TimerTask GCSHeartbeatTask) {
        this.GCSHeartbeatTask = GCSHeartbeatTask;
    }

    public void setGetHomePositionTask(TimerTask getHomePositionTask) {
        this.getHomePositionTask = getHomePositionTask;
    }

    public void setGetMissionCount(int getMissionCount) {
        this.getMissionCount = getMissionCount;
    }

    public void setGuidedFlight(boolean guidedFlight) {
        this.guidedFlight = guidedFlight;
    }

    public void setGuidedHeight(double guidedHeight) {
        this.guidedHeight = guidedHeight;
    }

    public void setGuidedLatLong(LatLong guidedLatLong) {
        this.guidedLatLong = guidedLatLong;
    }

    public void setHfMap(HFMap hfMap) {
        this.hfMap = hfMap;
    }

    public void setInitOnceFlag(int initOnceFlag) {
        this.initOnceFlag = initOnceFlag;
    }

    public void setLastParamTime(long lastParamTime) {
        this.lastParamTime = lastParamTime;
    }

    public void setLastReceiveMavlinkTime(long lastReceiveMavlinkTime) {
        this.lastReceiveMavlinkTime = lastReceiveMavlinkTime;
    }

    public void setLastSendMavlinkTime(long lastSendMavlinkTime) {
        this.lastSendMavlinkTime = lastSendMavlinkTime;
    }

    public void setLocalConnect(boolean localConnect) {
        isLocalConnect = localConnect;
    }

    public void setLostParamIndexSet(HashSet<Integer> lostParamIndexSet) {
        this.lostParamIndexSet = lostParamIndexSet;
    }

    public void setMOrientationEventListener(OrientationEventListener mOrientationEventListener) {
        this.mOrientationEventListener = mOrientationEventListener;
    }

    public void setMTimer(Timer MTimer) {
        this.mTimer = MTimer;
    }

    public void setMainFlightLayout(MainFlightLayout mainFlightLayout) {
        this.mainFlightLayout = mainFlightLayout;
    }

    public void setMapsFragment(MapsFragment mapsFragment) {
        this.mapsFragment = mapsFragment;
    }

    public void setMavlinkNettyHandler(MavlinkNettyHandler mavlinkNettyHandler) {
        this.mavlinkNettyHandler = mavlinkNettyHandler;
    }

    public void setMavlinkVersion(int mavlinkVersion) {
        this.mavlinkVersion = mavlinkVersion;
    }

    public void setMissingParamsTask(TimerTask missingParamsTask) {
        this.missingParamsTask = missingParamsTask;
    }

    public void setMissionItemIntList(List<MissionItemInt> missionItemIntList) {
        this.missionItemIntList = missionItemIntList;
    }

    public void setMissionItemList(List<MissionItem> missionItemList) {
        this.missionItemList = missionItemList;
    }

    public void setMissionItemProxies(List<MissionItemProxy> missionItemProxies) {
        this.missionItemProxies = missionItemProxies;
    }

    public void setMissionRequestListRetries(int missionRequestListRetries) {
        this.missionRequestListRetries = missionRequestListRetries;
    }

    public void setMissionRequestListTask(MissionRequestListTask missionRequestListTask) {
        this.missionRequestListTask = missionRequestListTask;
    }

    public void setMissionRequestRetries(int missionRequestRetries) {
        this.missionRequestRetries = missionRequestRetries;
    }

    public void setMissionRequestTask(MissionRequestTask missionRequestTask) {
        this.missionRequestTask = missionRequestTask;
    }

    public void setParamTimer(Timer paramTimer) {
        this.paramTimer = paramTimer;
    }

    public void setParameterCount(int parameterCount) {
        this.parameterCount = parameterCount;
    }

    public void setReceivedParamIndexList(List<Integer> receivedParamIndexList) {
        this.receivedParamIndexList = receivedParamIndexList;
    }

    public void setParameterList(TreeMap<String, Parameter> parameterList) {
        this.parameterList = parameterList;
    }

    public void setParameterTimeOut(boolean parameterTimeOut) {
        this.parameterTimeOut = parameterTimeOut;
    }

    public void setPauseMissionOutTime(int pauseMissionOutTime) {
        this.pauseMissionOutTime = pauseMissionOutTime;
    }

    public void setPilot(boolean pilot) {
        this.pilot = pilot;
    }

    public void setReadParamRetries(int readParamRetries) {
        this.readParamRetries = readParamRetries;
    }

    public void setReadParamTask(ReadParamTask readParamTask) {
        this.readParamTask = readParamTask;
    }

    public void setReceiveChangeSpeed(float receiveChangeSpeed) {
        this.receiveChangeSpeed = receiveChangeSpeed;
    }

    public void setRelativeAlt(double relativeAlt) {
        this.relativeAlt = relativeAlt;
    }

    public void setSetFlightTimeTask(TimerTask setFlightTimeTask) {
        this.setFlightTimeTask = setFlightTimeTask;
    }

    public void setShowAllUI(boolean showAllUI) {
        isShowAllUI = showAllUI;
    }

    public void setStartMission(boolean startMission) {
        this.startMission = startMission;
    }

    public void setSupportVideo(boolean supportVideo) {
        this.supportVideo = supportVideo;
    }

    public void setSyncMission(boolean syncMission) {
        this.syncMission = syncMission;
    }

    public void setTakeoffHeight(double takeoffHeight) {
        this.takeoffHeight = takeoffHeight;
    }

    public void setTrmlCid(String trmlCid) {
        this.trmlCid = trmlCid;
    }

    public void setTrmlModel(String trmlModel) {
        this.trmlModel = trmlModel;
    }

    public void setUavAutopilot(int uavAutopilot) {
        this.uavAutopilot = uavAutopilot;
    }

    public void setUavType(int uavType) {
        this.uavType = uavType;
    }

    public void setUpLoadMissionCountTask(UpLoadMissionCountTask upLoadMissionCountTask) {
        this.upLoadMissionCountTask = upLoadMissionCountTask;
    }

    public void setUpdateMission(boolean updateMission) {
        this.updateMission = updateMission;
    }

    public void setUploadMissionCountRetries(int uploadMissionCountRetries) {
        this.uploadMissionCountRetries = uploadMissionCountRetries;
    }

    public void setUploadMissionRetries(int uploadMissionRetries) {
        this.uploadMissionRetries = uploadMissionRetries;
    }

    public void setUploadMissionTask(UploadMissionTask uploadMissionTask) {
        this.uploadMissionTask = uploadMissionTask;
    }

    public void setVideoFragment(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    public MavlinkNettyHandler getMavlinkNettyHandler() {
        return mavlinkNettyHandler;
    }

    public OrientationEventListener getMOrientationEventListener() {
        return mOrientationEventListener;
    }

    public boolean isLocalConnect() {
        return isLocalConnect;
    }

    public VideoFragment getVideoFragment() {
        return videoFragment;
    }

    public FlightAttitudeFragment getFlightAttitudeFragment() {
        return flightAttitudeFragment;
    }

    public FlightInfoFragment getFlightInfoFragment() {
        return flightInfoFragment;
    }

    public MapsFragment getMapsFragment() {
        return mapsFragment;
    }

    public HFMap getHfMap() {
        return hfMap;
    }

    public MainFlightLayout getMainFlightLayout() {
        return mainFlightLayout;
    }

    public boolean isShowAllUI() {
        return isShowAllUI;
    }

    public Sp getFlightConfigSp() {
        return flightConfigSp;
    }

    public boolean isPilot() {
        return pilot;
    }

    public boolean isSupportVideo() {
        return supportVideo;
    }

    public String getTrmlModel() {
        return trmlModel;
    }

    public String getTrmlCid() {
        return trmlCid;
    }

    public DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    public int getGetMissionCount() {
        return getMissionCount;
    }

    public boolean isFinishDownLoad() {
        return finishDownLoad;
    }

    public boolean isDownLoadMissionList() {
        return downLoadMissionList;
    }

    public List<MissionItemProxy> getMissionItemProxies() {
        return missionItemProxies;
    }

    public List<MissionItemInt> getMissionItemIntList() {
        return missionItemIntList;
    }

    public List<MissionItem> getMissionItemList() {
        return missionItemList;
    }

    public int getCurrentSendMissionSeq() {
        return currentSendMissionSeq;
    }

    public int getCurrentRequestMissionSeq() {
        return currentRequestMissionSeq;
    }

    public float getReceiveChangeSpeed() {
        return receiveChangeSpeed;
    }

    public boolean isUpdateMission() {
        return updateMission;
    }

    public int getPauseMissionOutTime() {
        return pauseMissionOutTime;
    }

    public boolean isStartMission() {
        return startMission;
    }

    public boolean isSyncMission() {
        return syncMission;
    }

    public boolean isChangeAlt() {
        return changeAlt;
    }

    public TreeMap<String, Parameter> getParameterList() {
        return parameterList;
    }

    public List<Integer> getReceivedParamIndexList() {
        return receivedParamIndexList;
    }

    public HashSet<Integer> getLostParamIndexSet() {
        return lostParamIndexSet;
    }

    public int getParameterCount() {
        return parameterCount;
    }

    public int getCurrentParamIndex() {
        return currentParamIndex;
    }

    public boolean isParameterTimeOut() {
        return parameterTimeOut;
    }

    public boolean isFinishReadParam() {
        return isFinishReadParam;
    }

    public ConcurrentHashMap<String, ParameterMetadata> getParametersMetadata() {
        return parametersMetadata;
    }

    public int getInitOnceFlag() {
        return initOnceFlag;
    }

    public boolean isFirstHeartBeat() {
        return firstHeartBeat;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    public double getCurrentLon() {
        return currentLon;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getRelativeAlt() {
        return relativeAlt;
    }

    public int getCurrentMissionItem() {
        return currentMissionItem;
    }

    public double getChangedHeight() {
        return changedHeight;
    }

    public int getUavType() {
        return uavType;
    }

    public int getUavAutopilot() {
        return uavAutopilot;
    }

    public int getMavlinkVersion() {
        return mavlinkVersion;
    }

    public long getCustomMode() {
        return customMode;
    }

    public boolean isArmStatus() {
        return armStatus;
    }

    public long getFlightTime() {
        return flightTime;
    }

    public double getTakeoffHeight() {
        return takeoffHeight;
    }

    public double getGuidedHeight() {
        return guidedHeight;
    }

    public boolean isGuidedFlight() {
        return guidedFlight;
    }

    public LatLong getGuidedLatLong() {
        return guidedLatLong;
    }

    public boolean isArmAndTakeoff() {
        return armAndTakeoff;
    }

    public boolean isArmAndStartMission() {
        return armAndStartMission;
    }

    public int getFenceTips() {
        return fenceTips;
    }

    public long getLastSendMavlinkTime() {
        return lastSendMavlinkTime;
    }

    public long getLastReceiveMavlinkTime() {
        return lastReceiveMavlinkTime;
    }

    public long getDataDelayTotal() {
        return dataDelayTotal;
    }

    public Timer getDelayTimer() {
        return delayTimer;
    }

    public Timer getMTimer() {
        return mTimer;
    }

    public Timer getParamTimer() {
        return paramTimer;
    }

    public TimerTask getGCSHeartbeatTask() {
        return GCSHeartbeatTask;
    }

    public long getLastParamTime() {
        return lastParamTime;
    }

    public TimerTask getMissingParamsTask() {
        return missingParamsTask;
    }

    public TimerTask getGetHomePositionTask() {
        return getHomePositionTask;
    }

    public TimerTask getSetFlightTimeTask() {
        return setFlightTimeTask;
    }

    public TimerTask getDelayTimeTask() {
        return delayTimeTask;
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_activity;
    }

    @Override
    protected void onCreateDataBindingBefore(Bundle savedInstanceState) {
        // Static state is replaced on every creation. The MainActivity flag raised here is lowered
        // again in onDestroyHandle.
        INSTANCE = this;
        super.onCreateDataBindingBefore(savedInstanceState);
        missionProxy = new MissionProxy(this);
        mavlinkNettyHandler = new MavlinkNettyHandler();
        MainActivity.INSTANCE.setIntoFlightActivityFlag(true);
    }

    @Override
    protected void onCreateDataBindingAfter(Bundle savedInstanceState) {
        super.onCreateDataBindingAfter(savedInstanceState);
        // onDestroyHandle disables the orientation listener without a null check, so the listener
        // has to be created here.
        changeScreenDirection();

        flightConfigSp = SpHelper.getFlightConfigSp(this);
        // Gimbal channel numbers come from flight config. initGimbalChannelInfo matches parameter
        // names against them, so they must be set before any parameter arrives.
        PayloadFactroy.gimbalPitchChannel = flightConfigSp.getInt("gimbal_pitch_channel", 0);
        PayloadFactroy.gimbalYawChannel = flightConfigSp.getInt("gimbal_yaw_channel", 0);
        PayloadFactroy.gimbalZoomChannel = flightConfigSp.getInt("gimbal_zoom_channel", 0);
        PayloadFactroy.gimbalFocusChannel = flightConfigSp.getInt("gimbal_focus_channel", 0);
        keepFlightScreenOn();
        mainFlightLayout = requireBinding().flightLayout;
        requireBinding().flightLayout.setActivity(this);
        // Fragments are added only on a fresh start; after recreation the FragmentManager restores
        // the ones it held. The attitude callback is linked only in this branch.
        if (savedInstanceState == null) {
            FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
            fts.replace(R.id.fragmentVideo, videoFragment, VideoFragment.class.getName());
            fts.replace(R.id.fragmentFlightAttitude, flightAttitudeFragment, FlightAttitudeFragment.class.getName());
            fts.replace(R.id.fragmentMap, mapsFragment, MapsFragment.class.getName());
            fts.replace(R.id.fragmentInformation, flightInfoFragment, FlightInfoFragment.class.getName());
            fts.commit();
            flightAttitudeFragment.changeFlightAttitudeView = this;
        }

        // The flight clock runs even when no terminal is selected; it counts only while armed.
        mTimer.schedule(setFlightTimeTask, 0, 1000);

        // Without a selected terminal the screen gets no live data: nothing is watched and no
        // frame processor is registered.
        trmlCid = GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid();
        if (trmlCid != null) {
            Bundle bundle = getIntent().getExtras();
            // Both extras are read through requireNonNull, so starting with a terminal but without
            // extras throws here.
            pilot = Objects.requireNonNull(bundle).getBoolean("Right", true);
            //飞行界面视频默认永远为视频流
            flightConfigSp.put("video_source", 0);
            //实时飞行获取traml型号
            trmlModel = Objects.requireNonNull(getIntent().getExtras()).getString("Model", "");

            // Order matters: watch the terminal, register the frame processor, then, for the
            // pilot, send the version request, start heartbeats and ask for streams.
            requestObservedMavData(true, trmlCid);
            receiveMavlinkDataProcessor();
            if (pilot) {
                versionShakeHand();
                mTimer.schedule(GCSHeartbeatTask, 0, 1000);
                requestDataStream();
            }
            mTimer.schedule(getHomePositionTask, 3000, 10 * 1000);
        }

        // For this model video is turned off. changeFlightAttitudeView then returns early, so the
        // attitude panel stays shown.
        if (Objects.equals(trmlModel, "Air Link")) {
            supportVideo = false;
            AnimationUtils.isVisibility(requireBinding().fragmentVideo, View.GONE);
            if (flightConfigSp.getBoolean("show_flight_attitude", true)) {
                AnimationUtils.isVisibility(requireBinding().fragmentFlightAttitude, View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResumeHandle() {
        super.onResumeHandle();

        // Read again on every resume, so hfMap follows whichever map fragment is current.
        hfMap = BaseMapFragment.INSTANCE;
    }

    @Override
    protected void onDestroyHandle() {
        super.onDestroyHandle();

        // Unregisters the sensor callbacks that enable() started in changeScreenDirection.
        mOrientationEventListener.disable();
        MainActivity.INSTANCE.setIntoFlightActivityFlag(false);

        // The flight-time timer is always cancelled. Observing is stopped and the other timers are
        // cancelled only when a terminal was selected.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (trmlCid != null) {
            // Asks the AS101 service to stop forwarding. If that succeeds, the response handler
            // also stops the delay display.
            requestObservedMavData(false, trmlCid);

            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            if (paramTimer != null) {
                paramTimer.cancel();
                paramTimer.purge();
                paramTimer = null;
            }

            if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer.purge();
                delayTimer = null;
            }
        }
    }

    /**
     * Sends a watch or unwatch request for one terminal through the AS101 context. If no context
     * exists, nothing is sent; a send failure is only logged.
     */
    private void requestObservedMavData(boolean watch, String trmlCid) {
        Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(context -> context.request(
                new As101Body0x00c1().setTrmlCid(trmlCid).setWatch(watch), As101Body0x80c1.class,
                (c, as101Message, body) -> expectation80c1Response(c, body, watch)).exceptionally(t -> {
            Logger.e(TAG, "Send AS101-0x00c1 failed.", t);
            return null;
        }));
    }

    /**
     * Answers for other terminals and results other than success are ignored. A successful watch
     * starts the delay display, and a successful unwatch stops it and cancels delayTimer.
     */
    private void expectation80c1Response(As101ClientContext context, As101Body0x80c1 responseBody, boolean isWatch) {
        if (!Objects.equals(trmlCid, responseBody.getTrmlCid().getString())) {
            return;
        }

        if (responseBody.getResultEnum() != WatchTrmlDataResultEnum.WATCH_TRML_DATA_RESULT_SUCCESS) {
            return;
        }

        if (isWatch) {
            // delayTimeTask is a single TimerTask, and Java lets a task be scheduled only once, so
            // one successful watch per activity can start it.
            delayTimer.schedule(delayTimeTask, 1000, 1000);
        } else {
            if (delayTimeTask != null) {
                delayTimeTask.cancel();
                delayTimeTask = null;
            }
            if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer.purge();
            }
        }
    }

    private void receiveMavlinkDataProcessor() {
        // Every AS102 0x80c0 body goes through processorAs101Body0x80C0.
        GsApplication.getApplication().getAs102ServiceContext().getMsgProcessorFactory().addProcessor(
                As102Body0x80c0.class, this::processorAs101Body0x80C0);
    }

    /**
     * Frames for another terminal are dropped and trigger an unwatch for that terminal. Every
     * other frame first updates the delay estimate, then is decoded and dispatched.
     */
    private void processorAs101Body0x80C0(As102ClientContext context, Message<As102Body0x80c0> msg, As102Body0x80c0 body) {
        if (!this.trmlCid.equals(body.getTrmlCidString())) {
            requestObservedMavData(false, body.getTrmlCidString());
            return;
        }
        // Example: a frame stamped 1000 and received at 5000 only sets the baseline. The next,
        // stamped 2000 and received at 6120, gives deltaX 1120 minus deltaY 1000, which adds 120
        // ms. Only differences are used, so a fixed offset between the two clocks cancels out.
        long sendDate = body.getTimestamp();
        long now = System.currentTimeMillis();
        if (lastSendMavlinkTime == 0) {
            lastSendMavlinkTime = sendDate;
            lastReceiveMavlinkTime = now;
        } else {
            long deltaX = now - lastReceiveMavlinkTime;
            long deltaY = sendDate - lastSendMavlinkTime;
            lastSendMavlinkTime = sendDate;
            lastReceiveMavlinkTime = now;
            dataDelayTotal += deltaX - deltaY;
        }
        MavlinkMessage<?> mavlinkMessage = body.getMavlinkMessage();
        ByteBuf mavlinkData = body.getMavLinkData();
        // Decode message
        try {
            // A frame that fails to decode is logged and dropped, and no handler sees it.
            mavlinkNettyHandler.decode(mavlinkMessage);
        } catch (Exception e) {
            Logger.w(TAG, "Decode MAVLink failed {}", e.getMessage());
            return;
        }

        // mavlinkData is the raw frame. mavHeartbeat reads its wire version and ids from it.
        payloadProcessor(mavlinkMessage.getPayload(), mavlinkData);
    }

    /**
     * Dispatches by payload type in a fixed order and ignores unlisted types. Handlers run on the
     * thread that delivered the frame.
     */
    private void payloadProcessor(PayloadCodec<?> payload, ByteBuf mavBuf) {
        if (payload instanceof Heartbeat) {
            mavHeartbeat((Heartbeat) payload, mavBuf);
        } else if (payload instanceof SysStatus) {
            mavSysStatus((SysStatus) payload);
        } else if (payload instanceof ParamValue) {
            mavParamValue((ParamValue) payload);
        } else if (payload instanceof GpsRawInt) {
            mavGpsRawInt((GpsRawInt) payload);
        } else if (payload instanceof Gps2Raw) {
            mavGps2Raw((Gps2Raw) payload);
        } else if (payload instanceof Attitude) {
            mavAttitude((Attitude) payload);
        } else if (payload instanceof GlobalPositionInt) {
            mavGlobalPositionInt((GlobalPositionInt) payload);
        } else if (payload instanceof VfrHud) {
            mavVfrHud((VfrHud) payload);
        } else if (payload instanceof CommandAck) {
            commandAck((CommandAck) payload);
        } else if (payload instanceof MissionCount) {
            mavMissionCount((MissionCount) payload);
        } else if (payload instanceof MissionItem) {
            mavMissionItem((MissionItem) payload);
        } else if (payload instanceof MissionItemInt) {
            mavMissionItemInt((MissionItemInt) payload);
        } else if (payload instanceof MissionRequest) {
            mavMissionRequest((MissionRequest) payload);
        } else if (payload instanceof MissionRequestInt) {
            mavMissionRequestInt((MissionRequestInt) payload);
        } else if (payload instanceof MissionAck) {
            mavMissionAck((MissionAck) payload);
        } else if (payload instanceof Statustext) {
            mavStatusText((Statustext) payload);
        } else if (payload instanceof HomePosition) {
            mavHomePosition((HomePosition) payload);
        } else if (payload instanceof FenceStatus) {
            mavFenceStatus((FenceStatus) payload);
        } else if (payload instanceof MissionCurrent) {
            mavMissionCurrent((MissionCurrent) payload);
        }
    }

    /**
     * 主页面点击、长按按键事件，进行对应的操作
     */
    @Override
    public void onEventMAIN(Bundle bundle) {
        super.onEventMAIN(bundle);
        // Events without "EventMsg" and unknown names are ignored.
        String EventMsg = bundle.getString("EventMsg");
        if (EventMsg == null) {
            return;
        }
        switch (EventMsg) {
            case "DeleteAllMission":
            // Both events only clear the drawn route on missionProxy; nothing is sent to the
            // vehicle.
            case "QuitMainFlight"://退出MainFlightActivity
                missionProxy.clearAllRoute();
                break;
            case "hideAllUI":
                mainFlightLayout.hideAllUI();
                if (bundle.getBoolean("routeEdit", false)) {
                    mapsFragment.visibilityMapUi(true, true);
                }
                break;
            case "showAllUI":
                mainFlightLayout.showAllUI();
                // The map controls come back only when view slot 1 holds the map and routeEdit is
                // true or absent.
                if ((mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Map) && bundle.getBoolean("routeEdit", true)) {
                    mapsFragment.visibilityMapUi(true, true);
                }
                break;
            case "mavlinkArmOrDisarm":
                armOrDisArm(bundle.getInt("isArm"));
                break;
            case "mavlinkTakeoff":
                takeoff();
                break;
            case "mavlinkReturnToLaunch":
                returnToLaunch();
                break;
            case "mavlinkLand":
                land();
                break;
            case "mavlinkTakePhoto":
                takePhoto();
                break;
            case "mavlinkStartMission":
            case "mavlinkContinueMission":
                startOrContinueMission();
                break;
            case "mavlinkPauseMission":
                // A user pause restarts the attempt counter and arms changeAlt, so a non-zero
                // changedHeight is flown once guided or hold mode is reached.
                pauseMissionOutTime = 0;
                changeAlt = true;
                pauseMission();
                break;
            case "mavlinkUploadMission":
                if (trmlCidCheck()) {
                    // -1 lets the vehicle's first request, seq 0, pass the in-order test in
                    // updateItemSeq.
                    currentSendMissionSeq = -1;
                    uploadMissionCount();
                }
                break;
            case "mavlinkDownloadMission":
                if (trmlCidCheck()) {
                    // The download restarts from item 0. mavMissionCount resets it again when the
                    // count arrives.
                    currentRequestMissionSeq = 0;
                    requestMissionList();
                }
                break;
            case "mavlinkClearMission":
                clearMission();
                break;
            case "mavlinkWriteParameter":
                writeParamters(bundle);
                break;
            case "mavlinkSetMode":
                setMode(bundle.getLong("type"));
                break;
            case "mavlinkSetPx4Mode":
                setPx4Mode(bundle.getLong("customMode"), bundle.getLong("customSubMode"));
                break;
            default:
                break;
        }
    }

    /**
     * Frames the payload with mavlinkNettyHandler and pushes it to the terminal on the AS102
     * context's executor. Nothing is sent in local-connect mode or when no AS102 context exists,
     * and the caller is not told either way.
     */
    private void sendMavlink(PayloadCodec<?> payload) {
        if (!isLocalConnect) {
            Optional.ofNullable(getGsApplication().getAs102ClientContext()).ifPresent(context -> context.execute(
                    () -> context.push(new As102Body0x00c0().setTrmlCid(trmlCid).setMavlinkMessage(
                            mavlinkNettyHandler.createMavlinkMessage(payload)))));
        }
    }

    private void versionShakeHand() {
        // The version request is explicitly framed as MAVLink 2, whatever framing
        // createMavlinkMessage would pick.
        Mavlink2Message message = mavlinkNettyHandler.createMavlink2Message(PayloadFactroy.cmdRequestProtocolVersion());
        if (!isLocalConnect) {
            Optional.ofNullable(getGsApplication().getAs102ClientContext()).ifPresent(context -> context.execute(
                    () -> context.push(new As102Body0x00c0().setTrmlCid(trmlCid).setMavlinkMessage(message))));
        }
    }

    private void requestDataStream() {
        // MAVLink 1 gets the six legacy stream groups at rate 2 each. MAVLink 2 gets one
        // message-interval command per message, with the value 2 for SYS_STATUS, 10 for ATTITUDE
        // and VFR_HUD, 3 for GLOBAL_POSITION_INT and 1 for GPS_RAW_INT passed to
        // cmdSetMessageInterval.
        if (!mavlinkNettyHandler.isMavlink2()) {
            int[] message_group = new int[]{MavDataStream.MAV_DATA_STREAM_RAW_SENSORS, MavDataStream.MAV_DATA_STREAM_EXTENDED_STATUS, MavDataStream.MAV_DATA_STREAM_POSITION, MavDataStream.MAV_DATA_STREAM_EXTRA1, MavDataStream.MAV_DATA_STREAM_EXTRA2, MavDataStream.MAV_DATA_STREAM_EXTRA3};
            for (int group : message_group
            ) {
                sendMavlink(PayloadFactroy.requestDataStream(group, 2));
            }
        } else {
            int[] cmd = new int[]{CommonMessageId.SYS_STATUS_MESSAGE_ID, CommonMessageId.GPS_RAW_INT_MESSAGE_ID, CommonMessageId.ATTITUDE_MESSAGE_ID, CommonMessageId.GLOBAL_POSITION_INT_MESSAGE_ID, CommonMessageId.VFR_HUD_MESSAGE_ID};
            for (int c : cmd
            ) {
                int interval = 1;
                if (c == CommonMessageId.SYS_STATUS_MESSAGE_ID) {
                    interval = 2;
                } else if (c == CommonMessageId.ATTITUDE_MESSAGE_ID || c == CommonMessageId.VFR_HUD_MESSAGE_ID) {
                    interval = 10;
                } else if (c == CommonMessageId.GLOBAL_POSITION_INT_MESSAGE_ID) {
                    interval = 3;
                }
                sendMavlink(PayloadFactroy.cmdSetMessageInterval(c, interval));
            }
        }
    }

    private void heartbeat() {
        sendMavlink(PayloadFactroy.msgHeartbeat());
    }

    private void requestHomePosition() {
        sendMavlink(PayloadFactroy.cmdGetHome());
    }

    //flight Time
    private void flightTime(long flightTime) {
        // ViewModelProvider returns the same activity-scoped view model on each call, so fetching
        // it every tick is only a lookup.
        FlightInfoViewModel flightInfoViewModel = new ViewModelProvider(this).get(FlightInfoViewModel.class);
        String time = "T " + MathUtils.dataSwitching(flightTime);
        flightInfoFragment.setBottomStatusStyle(flightInfoViewModel.getFlightTime(), time, 1, time.length());
    }

    //System Status
    private int mavlinkVersion;
    /**
     * mavlinkVersion is 1 or 2, taken from the framing of the latest accepted heartbeat.
     * firstHeartBeat gates the single parameter read.
     */
    private boolean firstHeartBeat;

    private void mavHeartbeat(Heartbeat msg, ByteBuf mavByteBuf) {
        // Only heartbeats from ArduPilot and PX4 are handled.
        if (msg.getAutopilot() != MavlinkConstant.apm_flightControl && msg.getAutopilot() != MavlinkConstant.px4_flightControl) {
            return;
        }
        // Only support common aircraft
        if (!MavlinkConstant.gsSupportedType(msg.getType())) {
            return;
        }
        // MAVLink 2 frames start with 0xFD (253) and carry the system and component ids at bytes 5
        // and 6, after length, incompat flags, compat flags and sequence. MAVLink 1 frames carry
        // them at bytes 3 and 4. The ids are stored in static PayloadFactroy fields.
        if (mavByteBuf.getUnsignedByte(0) == 253) {
            mavlinkVersion = 2;
            PayloadFactroy.SYSTEM_ID = mavByteBuf.getUnsignedByte(5);
            PayloadFactroy.COMPONENT_ID = mavByteBuf.getUnsignedByte(6);
        } else {
            mavlinkVersion = 1;
            PayloadFactroy.SYSTEM_ID = mavByteBuf.getUnsignedByte(3);
            PayloadFactroy.COMPONENT_ID = mavByteBuf.getUnsignedByte(4);
        }
        uavType = msg.getType();
        uavAutopilot = msg.getAutopilot();
        long customMode = msg.getCustomMode();
        int baseMode = msg.getBaseMode();
        int systemStatus = msg.getSystemStatus();
        String baseMode_bin = MathUtils.toBinary(baseMode, 8);
        // armedBit is the first character of the 8-digit binary string of baseMode. 0 is handled
        // below as disarmed and anything else as armed.
        final int armedBit = Integer.parseInt(baseMode_bin.subSequence(0, 1).toString());
        // Type defaults apply only when the type changes. Fixed wing raises the default flight
        // speed to 15, and pure fixed wing raises the takeoff height to 20; nothing lowers them
        // again if the type changes later.
        if (uavType != initOnceFlag) {
            initOnceFlag = uavType;
            if (MavlinkConstant.isFixedWingAirCraft()) {
                missionProxy.defaultFlightSpeed = 15;
            }
            if (MavlinkConstant.isOnlyFixedWingAirCraft()) {
                takeoffHeight = 20;
            }
        }

        // The first supported heartbeat starts the full parameter read, for the pilot only. The
        // read needs uavAutopilot, set just above, to choose its metadata set.
        if (!firstHeartBeat) {
            firstHeartBeat = true;
            if (pilot) {
                requestAllParams();
            }
        }

        // The arm and mode state machine runs on the UI thread, using the values copied into
        // locals above.
        runOnUiThread(() -> {
            if (armedBit == 0) {//not arm
                flightInfoFragment.setArmStatus(false);
                flightInfoFragment.setMissionState(0);
                // Only the armed-to-disarmed edge changes armStatus. A disarm after a mission this
                // screen started shows the completion dialog once.
                if (armStatus) {
                    armStatus = false;
                    if (startMission) {
                        startMission = false;
                        DialogUtils.showCommonDialog(this, "", getString(R.string.missionCompleted), null);
                    }
                }
            } else {
                flightInfoFragment.setArmStatus(true);
                // Both deferred commands are checked, so a takeoff and a mission start queued
                // together both run.
                if (!armStatus) {//刚解锁时
                    armStatus = true;
                    flightTime = 0;
                    if (customMode == MavlinkConstant.px4_mode_mission) {
                        flightInfoFragment.setMissionState(1);
                    }
                    if (armAndTakeoff) {
                        armAndTakeoff = false;
                        takeoff();
                    }
                    if (armAndStartMission) {
                        armAndStartMission = false;
                        startOrContinueMission();
                    }
                }
            }
            // States up to standby count as landed and active counts as flying. Other states, such
            // as critical, leave the flying flag as it was.
            if (systemStatus <= MavState.MAV_STATE_STANDBY) {//standby: land
                flightInfoFragment.setFlyStatus(false);
            } else if (systemStatus == MavState.MAV_STATE_ACTIVE) {//active: in air
                flightInfoFragment.setFlyStatus(true);
            }

            // Updating this.customMode first makes the block run once per mode change. It acts
            // only while armed. Auto or mission marks the mission as running and removes the
            // guided marker. Any other mode marks a running mission as paused (state 2). Guided or
            // hold then sends a pending height change or go-to point, and any other mode removes
            // the guided marker.
            if (this.customMode != customMode) {//模式更改
                this.customMode = customMode;
                FlightToolbarFragment.INSTANCE.flightModeUpdated(uavAutopilot, customMode);
                if (armedBit != 0) {
                    if ((MavlinkConstant.isMultiRotorAirCraft() ? customMode == MavlinkConstant.apm_mc_mode_auto : customMode == MavlinkConstant.apm_fw_mode_auto) || customMode == MavlinkConstant.px4_mode_mission) {
                        flightInfoFragment.setMissionState(1);
                        BaseMapFragment.INSTANCE.deleteGuidedMarker();
                    } else {
                        if (flightInfoFragment.missionState == 1) {
                            flightInfoFragment.setMissionState(2);
                        }
                        if ((MavlinkConstant.isMultiRotorAirCraft() ? customMode == MavlinkConstant.apm_mc_mode_guide : customMode == MavlinkConstant.apm_fw_mode_guide) || customMode == MavlinkConstant.px4_mode_hold) {
                            if (changeAlt) {
                                // A changedHeight of 0 means no height was asked for, so changeAlt
                                // stays armed for the next guided or hold entry.
                                if (changedHeight != 0) {
                                    changeAlt = false;
                                    changeAlt();
                                }
                            }
                            if (guidedFlight) {
                                guidedFlight = false;
                                sendWaypoint(guidedLatLong);
                            }
                        } else {
                            BaseMapFragment.INSTANCE.deleteGuidedMarker();
                        }
                    }
                }
            }
        });
    }

    private void mavSysStatus(SysStatus msg) {
        FlightToolbarViewModel viewModel = new ViewModelProvider(this).get(FlightToolbarViewModel.class);
        // SYS_STATUS gives current in units of 10 mA and voltage in mV, so 1250 shows 12.50A and
        // 16800 shows 16.80V. postValue may be called from any thread, unlike the setValue calls
        // below, which run inside runOnUiThread.
        viewModel.getCurrent().postValue(decimalFormat.format(msg.getCurrentBattery() / 100.0) + "A");
        viewModel.getVoltage().postValue( decimalFormat.format(msg.getVoltageBattery() / 1000.0) + "V");
    }

    private void mavGpsRawInt(GpsRawInt msg) {
        runOnUiThread(() -> {
            FlightToolbarViewModel viewModel = new ViewModelProvider(this).get(FlightToolbarViewModel.class);
            // eph arrives in centimetres and is shown in metres. Coordinates arrive as degrees ×
            // 10^7, so 225431234 becomes 22.5431234.
            viewModel.getSatelliteAccuracy().setValue(String.valueOf(msg.getEph() / 100.0));
            viewModel.getSatelliteSize().setValue(String.valueOf(msg.getSatellitesVisible()));
            viewModel.getGpsFixType().setValue(MavlinkConstant.fixTypeToString(msg.getFixType()));
            viewModel.getLon().setValue(String.format(Locale.US, "%.7f", msg.getLon() / (Math.pow(10, 7))));
            viewModel.getLat().setValue(String.format(Locale.US, "%.7f", msg.getLat() / (Math.pow(10, 7))));
            currentLat = msg.getLat() / (Math.pow(10, 7));
            currentLon = msg.getLon() / (Math.pow(10, 7));
            hfMap.updateAirLine();
        });
    }

    private void mavGps2Raw(Gps2Raw msg) {

    }

    private void mavAttitude(Attitude msg) {
        FlightAttitudeViewModel flightAttitudeViewModel = new ViewModelProvider(this).get(FlightAttitudeViewModel.class);
        // Angles arrive in radians. They are shown as whole degrees padded to three characters,
        // while the fragment gets the unrounded values.
        double yaw = Math.toDegrees(msg.getYaw());
        double roll = Math.toDegrees(msg.getRoll());
        double pitch = Math.toDegrees(msg.getPitch());
        runOnUiThread(() -> {
            flightAttitudeViewModel.getYaw().setValue(String.format(Locale.US, "%3.0f", yaw));
            flightAttitudeViewModel.getRoll().setValue(String.format(Locale.US, "%3.0f", roll));
            flightAttitudeViewModel.getPitch().setValue(String.format(Locale.US, "%3.0f", pitch));
            flightAttitudeFragment.updateOrientationTelem(roll, pitch, yaw);
        });
    }

    private void mavGlobalPositionInt(GlobalPositionInt msg) {
        FlightInfoViewModel flightInfoViewModel = new ViewModelProvider(this).get(FlightInfoViewModel.class);
        // Both altitudes arrive in millimetres, so 15250 becomes 15.25 m. relativeAlt is measured
        // above home and altitude above mean sea level; PX4 takeoff adds takeoffHeight to the
        // latter.
        relativeAlt = msg.getRelativeAlt() / 1000.0;
        altitude = msg.getAlt() / 1000.0;
        String h = getString(R.string.flight_H, decimalFormat.format(relativeAlt));
        flightInfoFragment.setBottomStatusStyle(flightInfoViewModel.getH(), h, 8, h.length() - 1);
    }

    private void mavVfrHud(VfrHud msg) {
        FlightInfoViewModel flightInfoViewModel = new ViewModelProvider(this).get(FlightInfoViewModel.class);
        String as = getString(R.string.flight_as, decimalFormat.format(msg.getAirspeed()));
        String hs = getString(R.string.flight_hs, decimalFormat.format(msg.getGroundspeed()));
        String vs = getString(R.string.flight_vs, decimalFormat.format(msg.getClimb()));
        flightInfoFragment.setBottomStatusStyle(flightInfoViewModel.getHs(), hs, 3, hs.length() - 3);
        flightInfoFragment.setBottomStatusStyle(flightInfoViewModel.getVs(), vs, 3, vs.length() - 3);
        flightInfoFragment.setBottomStatusStyle(flightInfoViewModel.getAs(), as, 3, as.length() - 3);
    }

    private void mavMissionCurrent(MissionCurrent msg) {
        // Only records the reported current item. startOrContinueMission resumes from it.
        currentMissionItem = msg.getSeq();
    }

    private void mavStatusText(Statustext msg) {
        // trim() strips the padding characters up to and including space, such as trailing NULs,
        // before the text goes to the toolbar with its severity.
        final String statusText = msg.getText().toString().trim();
        int severity = msg.getSeverity();
        FlightMessage.sendMessageToMainFlightToolbar(statusText, severity, false);
    }

    private void mavHomePosition(HomePosition msg) {
        runOnUiThread(() -> {
            // Home coordinates arrive as degrees × 10^7.
            LatLong latLong = new LatLong(msg.getLatitude() / Math.pow(10, 7), msg.getLongitude() / Math.pow(10, 7));
            hfMap.updateHome(latLong);
        });
    }

    private void mavFenceStatus(FenceStatus msg) {
        boolean breachStatus = msg.getBreachStatus() != 0;
        if (breachStatus) {
            // fenceTips starts at 25, so the first breach report shows the warning at once. After
            // that the counter runs 1..25 again, so the warning repeats once every 25 breach
            // reports, for example on the 1st, 26th and 51st.
            if (fenceTips == 25) {
                fenceTips = 0;
                FlightMessage.sendMessageToMainFlightToolbar("Fence Breach", MavSeverity.MAV_SEVERITY_WARNING, false);
            }
            fenceTips++;
        }
    }

    /**
     * Acks are handled on the UI thread. missionState is 0 when not started (set on disarm), 1
     * when running and 2 when paused or ended. Unlisted commands change nothing.
     */
    private void commandAck(CommandAck msg) {
        runOnUiThread(() -> {
            int cmd = msg.getCommand();
            int result = msg.getResult();
            switch (cmd) {
                case MavCmd.MAV_CMD_NAV_VTOL_LAND:
                case MavCmd.MAV_CMD_NAV_LAND:
                    // Results other than accepted change no state here.
                    if (result == MavResult.MAV_RESULT_ACCEPTED) {
                        flightInfoFragment.setMissionState(2);
                    }
                    break;

                case MavCmd.MAV_CMD_MISSION_START:
                    if (result == MavResult.MAV_RESULT_ACCEPTED) {
                        // A start from state 0 is a fresh mission: the flight path and home
                        // waypoint leave the map, and startMission arms the completion dialog for
                        // the next disarm. A start from state 2 is a resume, and any other state
                        // shows no message.
                        if (flightInfoFragment.missionState == 0) {//如果是起飞前直接开始任务
                            flightInfoFragment.setMissionState(1);
                            ToastUtil.showShortToastY(this, R.string.startMissionSuccess);

                            startMission = true;
                            ViewUtils.postEvent("DeleteFlightPath");
                            missionProxy.deleteHomeWaypoint();
                        } else if (flightInfoFragment.missionState == 2) {
                            flightInfoFragment.setMissionState(1);
                            ToastUtil.showShortToastY(this, R.string.continueMissionSuccess);
                        }
                    } else {
                        if (flightInfoFragment.missionState == 0) {
                            ToastUtil.showShortToastN(this, R.string.startMissionFail);
                        } else if (flightInfoFragment.missionState == 2) {
                            ToastUtil.showShortToastN(this, R.string.continueMissionFail);
                        }
                    }
                    break;

                case MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH:
                    if (result == MavResult.MAV_RESULT_ACCEPTED) {
                        flightInfoFragment.setRTLStatus();
                        flightInfoFragment.setMissionState(2);
                    }
                    break;

                case MavCmd.MAV_CMD_NAV_TAKEOFF:
                    if (result == MavResult.MAV_RESULT_ACCEPTED) {
                        ViewUtils.postEvent("DeleteFlightPath");
                    }
                    break;

                default:
                    break;
            }
        });

    }

    /**
     * Picks the metadata set: PX4, or else ArduPilot plane for fixed wing and copter for the rest.
     * A load failure is only logged, and the read goes on without descriptions.
     */
    private void requestAllParams() {
        String paramFullCode = "PX4";
        if (uavAutopilot != MavlinkConstant.px4_flightControl) {
            if (MavlinkConstant.isFixedWingAirCraft()) {
                paramFullCode = "APM_PLANE";
            } else {
                paramFullCode = "APM_COPTER";
            }
        }
        try {
            ParameterMetadataLoader.load(this.getApplicationContext(), paramFullCode, parametersMetadata);
        } catch (Exception e) {
            Logger.e(TAG, "Load all params failed", e);
        }

        // Stamping lastParamTime here makes the 3 s silence count start from the request, even if
        // no reply ever comes.
        sendMavlink(PayloadFactroy.msgParamRequestList());
        lastParamTime = System.currentTimeMillis();
        paramTimer.schedule(missingParamsTask, 0, 1000);
    }

    private void mavParamValue(ParamValue msg) {
        // Only the pilot reads parameters, so a viewer ignores PARAM_VALUE even while a read is
        // under way.
        if (!pilot) {
            return;
        }
        final int currentParams = msg.getParamIndex();
        final int total = msg.getParamCount();
        parameterCount = total;//总参数个数
        Logger.v(TAG, "listSize:{}, count:{}, index:{}", parameterList.size(), total, currentParams);
        // While unfinished there are two phases. Before the silence timeout each index is logged
        // for gap analysis. After it, only a reply to a queued gap moves the queue on: its index
        // is removed and any remaining gap is requested with fresh retries. A reply for an index
        // not in the set requests nothing.
        if (!isFinishReadParam) {
            if (!parameterTimeOut) {
                receivedParamIndexList.add(currentParams);
                lastParamTime = System.currentTimeMillis();
            } else {// parameterTimeOut 与 !isFinishReadParam 组合的目的是补全缺失的参数
                if (lostParamIndexSet.remove(currentParams)) {// 将当前接收到的参数ID从需要尝试补全的列表中删除
                    // HashSet order is not numeric, so gaps are fetched in no fixed order.
                    if (lostParamIndexSet.iterator().hasNext()) {
                        // 尝试获取下一个缺失的参数
                        currentParamIndex = lostParamIndexSet.iterator().next();
                        readParamRetries = 0;// 对重传的计数做清除
                        requestParamIndex(currentParamIndex);//重传
                    }
                }
            }
        }

        double value;
        if ((uavAutopilot == MavlinkConstant.px4_flightControl) && (msg.getParamType() == MavParamType.MAV_PARAM_TYPE_INT32)) {
            // PX4 puts the raw int32 bits into the float field, so the float's raw bits give n
            // back. For example, the bits of 5 read as 5 × 2^-149 and give 5.
            // ArduPilot values and non-int32 types are used as received.
            value = Float.floatToRawIntBits(msg.getParamValue());
        } else {
            value = msg.getParamValue();
        }

        Parameter parameter = new Parameter(
                msg.getParamId().toString().trim(),
                value,
                msg.getParamType());
        // Metadata fills in display name, description, units, range and values when an entry
        // exists for the name. Otherwise the parameter keeps only name, value and type.
        ParameterMetadata metadata = parametersMetadata.get(parameter.getName());
        if (metadata != null) {
            parameter.setDisplayName(metadata.getDisplayName());
            parameter.setDescription(metadata.getDescription());
            parameter.setUnits(metadata.getUnits());
            parameter.setRange(metadata.getRange());
            parameter.setValues(metadata.getValues());
        }
        parameterList.put(parameter.getName(), parameter);

        // Every parameter, including later single reads, is checked for gimbal servo settings.
        initGimbalChannelInfo(parameter);

        if (!isFinishReadParam) {
            // Progress is distinct names over the reported total. Reaching the total ends the
            // read, clears the gap bookkeeping and starts a mission download.
            updateProgress(parameterList.size(), total);
            if (parameterList.size() == total) {
                receivedParamIndexList.clear();
                lostParamIndexSet.clear();
                isFinishReadParam = true;
                Logger.e(TAG, "param_receive_finish:{}", total);
                //拉所有航点
                requestMissionList();
            }
        }

    }

    /**
     * Get the lost param index.
     */
    private void requestMissingParams() {
        // Builds the gap set from the logged indexes and asks for the first gap.
        if (isDestroyed()) {
            return;
        }

        // An empty log means either nothing arrived in bulk or the read already finished and
        // cleared it.
        if (receivedParamIndexList.size() == 0) {
            return;
        }

        //去除异常值
        for (int i = 0; i < receivedParamIndexList.size(); i++) {
            // Indexes past parameterCount - 1 are dropped. The i-- makes the loop check again the
            // element that shifted into position i.
            if (receivedParamIndexList.get(i) > parameterCount - 1) {
                receivedParamIndexList.remove(i);
                i--;
            }
        }
        // Example with parameterCount 10 and logged indexes 0, 1, 2, 5, 7: the last is 7, not 9,
        // so 10 is appended as a sentinel. The steps 2→5, 5→7 and 7→10 then add 3, 4, 6, 8 and 9.
        // Duplicate indexes differ by 0 and add nothing.
        Collections.sort(receivedParamIndexList);
        //末尾参数没收到
        if (receivedParamIndexList.get(receivedParamIndexList.size() - 1) != parameterCount - 1) {
            receivedParamIndexList.add(parameterCount);
        }
        for (int i = 0, size = receivedParamIndexList.size(); i < size - 1; i++) {
            if ((receivedParamIndexList.get(i + 1) - receivedParamIndexList.get(i)) > 1) {
                for (int j = receivedParamIndexList.get(i) + 1; j < receivedParamIndexList.get(i + 1); j++) {
                    lostParamIndexSet.add(j);
                    Logger.v(TAG, "loss param:{}", j);
                }
            }
        }
        // Only one gap is in flight at a time. mavParamValue asks for the next one when this one
        // arrives.
        if (lostParamIndexSet.iterator().hasNext()) {
            currentParamIndex = lostParamIndexSet.iterator().next();//当前补的第一个
            requestParamIndex(currentParamIndex);
        }
    }

    /**
     * request the index param from the flightController.
     */
    private void requestParamIndex(int currentParam) {
        // Cancels any pending retry before arming a new 1500 ms one and sending the read. Once the
        // read has finished, nothing is sent.
        if (isDestroyed()) {
            return;
        }
        if (readParamTask != null) {
            readParamTask.cancel();
            readParamTask = null;
        }
        if (!isFinishReadParam) {
            readParamTask = new ReadParamTask();
            mTimer.schedule(readParamTask, timeoutDefault);
            sendMavlink(PayloadFactroy.msgParamRequestRead(currentParam));
        }
    }

    public ReadParamTask getReadParamTask() {
        return readParamTask;
    }

    public int getReadParamRetries() {
        return readParamRetries;
    }

    /**
     * Sends PARAM_SET built from the event's paramId, paramValue and paramType, for the pilot
     * only. parameterList is not changed here; it changes when a PARAM_VALUE for that name
     * arrives.
     */
    private void writeParamters(Bundle bundle) {
        if (!pilot) {
            return;
        }
        sendMavlink(PayloadFactroy.msgParamSet(bundle.getString("paramId"),
                bundle.getFloat("paramValue"),
                bundle.getInt("paramType")));
    }

    private void setMode(long mode) {
        // MAVLink 1 uses the SET_MODE message. MAVLink 2 uses the set-mode command, with mode
        // passed as both arguments.
        if (!mavlinkNettyHandler.isMavlink2()) {
            sendMavlink(PayloadFactroy.msgSetMode(mode));
        } else {
            sendMavlink(PayloadFactroy.cmdSetMode(mode, mode));
        }
    }

    private void setPx4Mode(long customMode, long customSubMode) {
        sendMavlink(PayloadFactroy.cmdSetMode(customMode, customSubMode));
    }

    /**
     * Takeoff and mission start call this with flag 1 when the vehicle is not armed yet.
     */
    private void armOrDisArm(int flag) {
        if (trmlCidCheck()) {
            sendMavlink(PayloadFactroy.cmdArmOrDisarm(flag));
        }
    }

    private void takeoff() {
        if (trmlCidCheck()) {
            // When armed, ArduPilot is first switched to the guided mode for its frame, and
            // takeoffHeight goes out as is. PX4 gets takeoffHeight added to the current altitude,
            // for example 15 + 120.4 = 135.4. When disarmed, the vehicle is armed and
            // armAndTakeoff is left for the heartbeat handler, which calls takeoff again on
            // arming.
            if (armStatus) {//解锁状态直接起飞，否则先解锁
                if (uavAutopilot == MavlinkConstant.apm_flightControl) {
                    if (MavlinkConstant.isFixedWingAirCraft()) {
                        if (customMode != MavlinkConstant.apm_fw_mode_guide) {
                            setMode(MavlinkConstant.apm_fw_mode_guide);
                        }
                    } else {
                        if (customMode != MavlinkConstant.apm_mc_mode_guide) {
                            setMode(MavlinkConstant.apm_mc_mode_guide);
                        }
                    }
                    sendMavlink(PayloadFactroy.cmdTakeoff(
                            currentLat,
                            currentLon,
                            takeoffHeight));
                } else {
                    sendMavlink(PayloadFactroy.cmdTakeoff(
                            currentLat,
                            currentLon,
                            takeoffHeight + altitude));
                }
            } else {
                armOrDisArm(1);
                armAndTakeoff = true;
            }
        }

    }

    private void returnToLaunch() {
        if (trmlCidCheck()) {
            sendMavlink(PayloadFactroy.cmdReturnToLaunch());
        }
    }

    private void land() {
        if (trmlCidCheck()) {
            // An ArduPilot VTOL lands by switching to QLAND mode; every other vehicle gets the
            // land command.
            if (MavlinkConstant.isVtolAirCraft() && (uavAutopilot == MavlinkConstant.apm_flightControl)) {
                setMode(MavlinkConstant.apm_fw_mode_qland);
            } else {
                sendMavlink(PayloadFactroy.cmdLand());
            }
        }
    }

    /**
     * Handles a go-to point from the map. If the vehicle is already in guided mode (ArduPilot) or
     * hold (PX4), the point goes out now. Otherwise the mode is requested and guidedFlight stays
     * set, so the heartbeat handler sends the point when the mode change arrives. syncMission is
     * cleared so that a mission ack arriving now does not start a read-back.
     */
    public void setGuidedPoint(LatLong latLong) {
        syncMission = false;
        guidedFlight = true;
        guidedLatLong = latLong;
        if (uavAutopilot == MavlinkConstant.apm_flightControl) {
            if (MavlinkConstant.isMultiRotorAirCraft() ? (customMode == MavlinkConstant.apm_mc_mode_guide) : (customMode == MavlinkConstant.apm_fw_mode_guide)) {
                guidedFlight = false;
                sendWaypoint(latLong);
            } else {
                if (MavlinkConstant.isMultiRotorAirCraft()) {
                    setMode(MavlinkConstant.apm_mc_mode_guide);
                } else {
                    setMode(MavlinkConstant.apm_fw_mode_guide);
                }
            }
        } else {
            if (customMode == MavlinkConstant.px4_mode_hold) {
                guidedFlight = false;
                sendWaypoint(latLong);
            } else {
                // PX4 main mode AUTO, sub mode AUTO_LOITER
                setPx4Mode(4L, 3L);
            }
        }
    }

    private void sendWaypoint(LatLong latLong) {
        // ArduPilot gets a seq-0 mission item at guidedHeight, and PX4 gets a reposition command.
        if (uavAutopilot == MavlinkConstant.apm_flightControl) {
            sendMavlink(PayloadFactroy.msgMissionTypeWaypoint(
                    0,
                    latLong.getLatitude(),
                    latLong.getLongitude(),
                    guidedHeight,
                    0,
                    false,
                    0, 2));
        } else {
            sendMavlink(PayloadFactroy.cmdDoReposition(
                    latLong.getLatitude(),
                    latLong.getLongitude(),
                    guidedHeight));
        }
    }

    /**
     * Pilot only, and sent without a terminal check.
     */
    public void setHome(LatLong latLong) {
        if (!pilot) {
            return;
        }
        sendMavlink(PayloadFactroy.cmdSetHome(latLong));
    }

    public void missionSetCurrent(int wp_index) {
        if (!pilot) {
            return;
        }
        sendMavlink(PayloadFactroy.msgMissionSetCurrent(wp_index));
    }

    /**
     * When armed, starts the mission from currentMissionItem, so a continue resumes where
     * MISSION_CURRENT last pointed. When disarmed, arms and defers through armAndStartMission.
     */
    private void startOrContinueMission() {
        if (trmlCidCheck()) {
            if (armStatus) {
                sendMavlink(PayloadFactroy.cmdStartMission(
                        currentMissionItem));
            } else {
                armOrDisArm(1);
                armAndStartMission = true;
            }
        }
    }

    /**
     * Asks for brake (ArduPilot multirotor), loiter (other ArduPilot frames) or the PX4
     * auto-loiter mode, then checks 100 ms later through pauseMissionTask, which calls back here
     * until a heartbeat shows the mode. With the counter at 0, up to 13 requests go out about 100
     * ms apart before the timeout toast.
     */
    private void pauseMission() {
        if (trmlCidCheck()) {
            if (uavAutopilot == MavlinkConstant.apm_flightControl) {//ArduPilot
                if (pauseMissionOutTime <= 12) {
                    pauseMissionOutTime++;
                    if (MavlinkConstant.isMultiRotorAirCraft()) {
                        setMode(MavlinkConstant.apm_mc_mode_brake);
                    } else {
                        setMode(MavlinkConstant.apm_fw_mode_loiter);
                    }
                    mTimer.schedule(new pauseMissionTask(), 100);
                } else {
                    timeoutToast();
                }
            } else {//PX4
                if (pauseMissionOutTime <= 12) {
                    pauseMissionOutTime++;
                    // PX4 main mode AUTO, sub mode AUTO_LOITER
                    setPx4Mode(4L, 3L);
                    mTimer.schedule(new pauseMissionTask(), 100);
                } else {
                    timeoutToast();
                }
            }
        }
    }

    /**
     * Runs on the Timer thread and reads customMode as the heartbeat handler last set it.
     * ArduPilot success moves on to guided mode for the frame, which lets the heartbeat handler
     * send a pending height change or go-to point. PX4 success is hold mode.
     */
    class pauseMissionTask extends TimerTask {//判断暂停成功或失败
        @Override
        public void run() {
            if (uavAutopilot == MavlinkConstant.apm_flightControl) {
                if (MavlinkConstant.isMultiRotorAirCraft() ? customMode == MavlinkConstant.apm_mc_mode_brake : customMode == MavlinkConstant.apm_fw_mode_loiter) {//停下来了
                    setMode(MavlinkConstant.isMultiRotorAirCraft() ? MavlinkConstant.apm_mc_mode_guide : MavlinkConstant.apm_fw_mode_guide);
                    ToastUtil.showShortToast(R.string.pauseMissionSuccess);
                } else {
                    pauseMission();
                }
            } else {
                if (customMode == MavlinkConstant.px4_mode_hold) {//停下来了
                    ToastUtil.showShortToast(R.string.pauseMissionSuccess);
                } else {
                    pauseMission();
                }
            }
        }
    }

    /**
     * Sends the current position at changedHeight, as a seq-0 mission item for ArduPilot or a
     * reposition for PX4. Zeroing changedHeight afterwards makes the heartbeat handler's non-zero
     * check stop a repeat.
     */
    private void changeAlt() {
        syncMission = false;
        if (uavAutopilot == MavlinkConstant.apm_flightControl) {
            sendMavlink(PayloadFactroy.msgMissionTypeWaypoint(
                    0,
                    currentLat,
                    currentLon,
                    changedHeight,
                    0,
                    false,
                    0, 2));
        } else {
            sendMavlink(PayloadFactroy.cmdDoReposition(currentLat, currentLon, changedHeight));
        }
        changedHeight = 0;
    }

    private void clearMission() {
        if (trmlCidCheck()) {
            sendMavlink(PayloadFactroy.msgMissionClearAll());
        }
    }

    /**
     * The camera trigger needs only a selected terminal, not the pilot flag.
     */
    private void takePhoto() {
        if (trmlCidCheck()) {
            sendMavlink(PayloadFactroy.msgCameraTrigger());
        }
    }

    @Override
    public void manualControl(float pitch, float roll, float zoom, float focus) {
    }

    @Override
    public void updateGimbalOrientation(float roll, float pitch, float yaw) {
        sendMavlink(PayloadFactroy.cmdDoSetServo("PITCH", roll));
        sendMavlink(PayloadFactroy.cmdDoSetServo("YAW", yaw));
    }

    @Override
    public void updateGimbalZoom(float zoom) {
        // Zoom and focus each go out as a single servo command labelled with that function.
        sendMavlink(PayloadFactroy.cmdDoSetServo("ZOOM", zoom));
    }

    @Override
    public void updateGimbalFocus(float focus) {
        sendMavlink(PayloadFactroy.cmdDoSetServo("FOCUS", focus));
    }

    /**
     * Counts list-request retries. It is reset when a mission count arrives or after the final
     * timeout.
     */
    private int missionRequestListRetries;

    /**
     * Starts a download: marks it as the pilot's own, arms a 1500 ms retry, sends the request and
     * resets receiveChangeSpeed to the frame default. It runs from the user event, at the end of
     * the parameter read and after an accepted upload.
     */
    private void requestMissionList() {
        if (isDestroyed()) {
            return;
        }
        if (!pilot) {
            return;
        }
        downLoadMissionList = true;
        if (missionRequestListTask != null) {
            missionRequestListTask.cancel();
            missionRequestListTask = null;
        }
        missionRequestListTask = new MissionRequestListTask();
        mTimer.schedule(missionRequestListTask, timeoutDefault);
        sendMavlink(PayloadFactroy.msgMissionRequestList());
        receiveChangeSpeed = MavlinkConstant.isMultiRotorAirCraft() ? 5 : 15;
        Logger.d(TAG, "request mission list");
    }

    /**
     * Counts for mission types other than mission are ignored. A mission count stops the list
     * retry, clears the buffers, resets the sequence and opens the download. Zero items close it
     * at once, clearing any drawn route and showing an empty-mission toast. Otherwise only the
     * pilot's own download requests item 0, and a viewer waits for items.
     */
    private void mavMissionCount(MissionCount msg) {
        if (msg.getMissionType() != MavMissionType.MAV_MISSION_TYPE_MISSION) {
            return;
        }
        if (missionRequestListTask != null) {
            missionRequestListRetries = 0;
            missionRequestListTask.cancel();
            missionRequestListTask = null;
        }

        getMissionCount = msg.getCount();
        missionItemIntList.clear();
        missionItemList.clear();
        currentRequestMissionSeq = 0;
        finishDownLoad = false;
        Logger.v(TAG, "receive missionCount:{}", getMissionCount);

        if (getMissionCount == 0) {
            finishDownLoad = true;
            runOnUiThread(() -> {
                if (missionProxy.getItem().size() > 0) {
                    missionProxy.clearAllRoute();
                }
                ToastUtil.showShortToast(this, R.string.loadingMissionEmpty);
            });

        } else {
            if (!finishDownLoad && downLoadMissionList) {
                missionRequestInt(currentRequestMissionSeq);
            }
        }
    }

    /**
     * Items below the expected seq are stale and dropped. While a download is open, the pilot
     * accepts items only during its own request, while a viewer takes whatever arrives in order
     * without sending requests. Only the expected seq is stored; a later seq below the last one
     * asks again for the expected item.
     */
    private void mavMissionItemInt(MissionItemInt msg) {
        if (msg.getSeq() < currentRequestMissionSeq) {
            return;
        }
        if (!finishDownLoad) {
            if (pilot && !downLoadMissionList) {
                return;
            }
            if (currentRequestMissionSeq == msg.getSeq()) {
                missionRequestRetries = 0;
                currentRequestMissionSeq++;
                missionItemIntList.add(msg);
                // Progress is seq over count - 1, so item 3 of 10 gives 3 * 100 / 9 = 33%.
                updateProgress(msg.getSeq(), getMissionCount - 1);

                // On the last item the download closes, home is requested, the final ack goes out
                // and the map items are built.
                if (missionItemIntList.size() == getMissionCount) {
                    downLoadMissionList = false;
                    finishDownLoad = true;
                    requestHomePosition();
                    finishDownLoad();
                    generateMissionItemInt(missionItemIntList);
                }
            }
            // Before the last seq the next request goes out, which re-arms the 600 ms retry. At
            // the last seq the retry is cancelled.
            if (msg.getSeq() < (getMissionCount - 1)) {
                missionRequestInt(currentRequestMissionSeq);
            } else {
                if (missionRequestTask != null) {
                    missionRequestTask.cancel();
                    missionRequestTask = null;
                }
            }
        }
    }

    /**
     * Same flow as mavMissionItemInt for the float item form, stored in missionItemList. Requests
     * still go out in the int form.
     */
    private void mavMissionItem(MissionItem msg) {
        if (msg.getSeq() < currentRequestMissionSeq) {
            return;
        }
        if (!finishDownLoad) {
            if (pilot && !downLoadMissionList) {
                return;
            }
            if (currentRequestMissionSeq == msg.getSeq()) {
                missionRequestRetries = 0;
                currentRequestMissionSeq++;
                missionItemList.add(msg);
                updateProgress(msg.getSeq(), getMissionCount - 1);

                if (missionItemList.size() == getMissionCount) {
                    downLoadMissionList = false;
                    finishDownLoad = true;
                    requestHomePosition();
                    finishDownLoad();
                    generateMissionItem(missionItemList);
                }
            }
            if (msg.getSeq() < (getMissionCount - 1)) {
                missionRequestInt(currentRequestMissionSeq);
            } else {
                if (missionRequestTask != null) {
                    missionRequestTask.cancel();
                    missionRequestTask = null;
                }
            }
        }
    }

    /**
     * Counts retries of the current item request. Each accepted item resets it.
     */
    private int missionRequestRetries;

    /**
     * Each call replaces the pending retry with a new 600 ms one, so the next request also disarms
     * the previous timeout. Viewers never send.
     */
    private void missionRequestInt(int seq) {
        if (isDestroyed()) {
            return;
        }
        if (!pilot) {
            return;
        }

        //失败则需重传
        if (missionRequestTask != null) {
            missionRequestTask.cancel();
            missionRequestTask = null;
        }
        missionRequestTask = new MissionRequestTask();
        mTimer.schedule(missionRequestTask, timeoutMissionItem);
        sendMavlink(PayloadFactroy.msgMissionRequestInt(seq));
        Logger.v(TAG, "request missionItem seq :{}", seq);
    }

    /**
     * Acknowledges the download. Then, on the UI thread, it runs a pause requested through
     * updateMission (for PX4, after setting the current item to 0), clears the flight path and
     * reports success.
     */
    private void finishDownLoad() {
        sendMavlink(PayloadFactroy.msgMissionAck());
        Logger.d(TAG, "finish downLoad Mission!");
        runOnUiThread(() -> {
            if (updateMission) {
                if (uavAutopilot == MavlinkConstant.px4_flightControl) {
                    missionSetCurrent(0);
                }
                updateMission = false;
                pauseMissionOutTime = 0;
                pauseMission();
            }
            ViewUtils.postEvent("DeleteFlightPath");
            ToastUtil.showShortToastY(this, R.string.refreshMissionSuccess);
        });
    }

    /**
     * Turns downloaded int items into map proxies, one per item at the same index. Indexing by i
     * needs missionItemProxies to start empty, which drawMission ensures. Coordinates arrive as
     * degrees × 10^7.
     */
    private void generateMissionItemInt(List<MissionItemInt> intMissionItems) {
        for (int i = 0; i < intMissionItems.size(); i++) {
            MissionItemProxy missionItemProxy = new MissionItemProxy(this);
            missionItemProxies.add(missionItemProxy);
            MissionItemInt itemInt = intMissionItems.get(i);
            double lat = itemInt.getX() / Math.pow(10, 7);
            double lng = itemInt.getY() / Math.pow(10, 7);
            int cmdId = itemInt.getCommand();
            switch (cmdId) {
                case MavCmd.MAV_CMD_NAV_WAYPOINT://航点
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.WAYPOINT);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    // A waypoint keeps height z, wait time param1 cut to whole seconds, yaw param4
                    // and the speed in effect.
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    missionItemProxies.get(i).itemInfo.setWaitTime((int) itemInt.getParam1());
                    missionItemProxies.get(i).itemInfo.setYaw(itemInt.getParam4());
                    missionItemProxies.get(i).itemInfo.setSpeed(receiveChangeSpeed);
                    break;
                case MavCmd.MAV_CMD_NAV_TAKEOFF://起飞
                case MavCmd.MAV_CMD_NAV_VTOL_TAKEOFF:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.TAKEOFF);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    missionItemProxies.get(i).itemInfo.setYaw(itemInt.getParam4());
                    missionItemProxies.get(i).itemInfo.setSpeed(receiveChangeSpeed);
                    // The takeoff height also becomes the default for later takeoff commands and
                    // uploads. For ArduPilot, item 0 gets the same height.
                    takeoffHeight = itemInt.getZ();
                    if(uavAutopilot == MavlinkConstant.apm_flightControl) {
                        missionItemProxies.get(0).itemInfo.setHeight(takeoffHeight);
                    }
                    break;
                case MavCmd.MAV_CMD_NAV_LAND://降落
                case MavCmd.MAV_CMD_NAV_VTOL_LAND:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LAND);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    break;
                case MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH://返回
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.RETURN);
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    break;
                case MavCmd.MAV_CMD_DO_CHANGE_SPEED:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                    missionItemProxies.get(i).itemInfo.setSpeed(itemInt.getParam2());
                    // A change-speed item applies to the items after it. Right after a takeoff it
                    // also becomes the default flight speed and the speed of item 0.
                    receiveChangeSpeed = itemInt.getParam2();
                    if (i > 0 && missionItemProxies.get(i - 1).itemInfo.getMissionItemType() == MissionItemType.TAKEOFF) {
                        missionProxy.defaultFlightSpeed = receiveChangeSpeed;
                        missionItemProxies.get(0).itemInfo.setSpeed(receiveChangeSpeed);
                    }
                    break;
                case MavCmd.MAV_CMD_NAV_LOITER_TURNS:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LOITER_TURNS);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    // Loiter values are rounded to two decimals by formatting and parsing, so
                    // 2.456 becomes 2.46. The radius is stored as a positive value, and the turn
                    // direction comes from the sign of param2.
                    missionItemProxies.get(i).itemInfo.setLoiterTurns(Double.parseDouble(decimalFormat.format(itemInt.getParam1())));
                    missionItemProxies.get(i).itemInfo.setLoiterRadius(Math.abs(Double.parseDouble(decimalFormat.format(itemInt.getParam3()))));
                    missionItemProxies.get(i).itemInfo.setLoiterHeight(Double.parseDouble(decimalFormat.format(itemInt.getZ())));
                    missionItemProxies.get(i).itemInfo.setLoiterTurn(!(itemInt.getParam2() < 0));
                    break;
                case MavCmd.MAV_CMD_NAV_LOITER_TIME:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LOITER_TIME);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setLoiterTime(Double.parseDouble(decimalFormat.format(itemInt.getParam1())));
                    missionItemProxies.get(i).itemInfo.setLoiterRadius(Math.abs(Double.parseDouble(decimalFormat.format(itemInt.getParam3()))));
                    missionItemProxies.get(i).itemInfo.setLoiterHeight(Double.parseDouble(decimalFormat.format(itemInt.getZ())));
                    missionItemProxies.get(i).itemInfo.setLoiterSwitch(true);
                    break;
                // For loiter-to-altitude, param2 supplies both the radius, as its absolute value,
                // and the direction, as its sign.
                case MavCmd.MAV_CMD_NAV_LOITER_TO_ALT:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LOITER_TO_ALT);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setLoiterRadius(Math.abs(Double.parseDouble(decimalFormat.format(itemInt.getParam2()))));
                    missionItemProxies.get(i).itemInfo.setLoiterHeight(Double.parseDouble(decimalFormat.format(itemInt.getZ())));
                    missionItemProxies.get(i).itemInfo.setLoiterTurn(!(itemInt.getParam2() < 0));
                    break;
                case MavCmd.MAV_CMD_DO_LAND_START:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LAND_START);
                    break;
                case MavCmd.MAV_CMD_DO_VTOL_TRANSITION:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.TRANSITION);
                    // A transition's param1 is stored on the item before it when that item is a
                    // waypoint or loiter-time. uploadMissionItem reads it back from there.
                    if (i > 0) {
                        if (missionItemProxies.get(i - 1).itemInfo.getMissionItemType() == MissionItemType.WAYPOINT
                                || missionItemProxies.get(i - 1).itemInfo.getMissionItemType() == MissionItemType.LOITER_TIME) {
                            missionItemProxies.get(i - 1).itemInfo.setTransition(itemInt.getParam1());
                        }
                    }
                    break;
                default:
                    // Unknown commands still get a proxy, so list indexes keep matching mission
                    // seqs.
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.UNKNOWN);
                    break;
            }
            Logger.v(TAG, "generateMission_int  index:{}, item:{}", i, itemInt);
        }
        drawMission();
    }

    /**
     * Same mapping as generateMissionItemInt, for float items whose x and y already hold degrees.
     */
    private void generateMissionItem(List<MissionItem> intMissionItems) {
        for (int i = 0; i < intMissionItems.size(); i++) {
            MissionItemProxy missionItemProxy = new MissionItemProxy(this);
            missionItemProxies.add(missionItemProxy);
            MissionItem itemInt = intMissionItems.get(i);
            double lat = itemInt.getX();
            double lng = itemInt.getY();
            int cmdId = itemInt.getCommand();
            switch (cmdId) {
                case MavCmd.MAV_CMD_NAV_WAYPOINT://航点
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.WAYPOINT);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    missionItemProxies.get(i).itemInfo.setWaitTime((int) itemInt.getParam1());
                    missionItemProxies.get(i).itemInfo.setYaw(itemInt.getParam4());
                    missionItemProxies.get(i).itemInfo.setSpeed(receiveChangeSpeed);
                    break;
                case MavCmd.MAV_CMD_NAV_TAKEOFF://起飞
                case MavCmd.MAV_CMD_NAV_VTOL_TAKEOFF:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.TAKEOFF);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    missionItemProxies.get(i).itemInfo.setYaw(itemInt.getParam4());
                    missionItemProxies.get(i).itemInfo.setSpeed(receiveChangeSpeed);
                    takeoffHeight = itemInt.getZ();
                    if(uavAutopilot == MavlinkConstant.apm_flightControl) {
                        missionItemProxies.get(0).itemInfo.setHeight(takeoffHeight);
                    }
                    break;
                case MavCmd.MAV_CMD_NAV_LAND://降落
                case MavCmd.MAV_CMD_NAV_VTOL_LAND:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LAND);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    break;
                case MavCmd.MAV_CMD_NAV_RETURN_TO_LAUNCH://返回
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.RETURN);
                    missionItemProxies.get(i).itemInfo.setHeight(itemInt.getZ());
                    break;
                case MavCmd.MAV_CMD_DO_CHANGE_SPEED:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                    missionItemProxies.get(i).itemInfo.setSpeed(itemInt.getParam2());
                    receiveChangeSpeed = itemInt.getParam2();
                    if (i > 0 && missionItemProxies.get(i - 1).itemInfo.getMissionItemType() == MissionItemType.TAKEOFF) {
                        missionProxy.defaultFlightSpeed = receiveChangeSpeed;
                        missionItemProxies.get(0).itemInfo.setSpeed(receiveChangeSpeed);
                    }
                    break;
                case MavCmd.MAV_CMD_NAV_LOITER_TURNS:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LOITER_TURNS);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setLoiterTurns(Double.parseDouble(decimalFormat.format(itemInt.getParam1())));
                    missionItemProxies.get(i).itemInfo.setLoiterRadius(Math.abs(Double.parseDouble(decimalFormat.format(itemInt.getParam3()))));
                    missionItemProxies.get(i).itemInfo.setLoiterHeight(Double.parseDouble(decimalFormat.format(itemInt.getZ())));
                    missionItemProxies.get(i).itemInfo.setLoiterTurn(!(itemInt.getParam2() < 0));
                    break;
                case MavCmd.MAV_CMD_NAV_LOITER_TIME:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LOITER_TIME);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setLoiterTime(Double.parseDouble(decimalFormat.format(itemInt.getParam1())));
                    missionItemProxies.get(i).itemInfo.setLoiterRadius(Math.abs(Double.parseDouble(decimalFormat.format(itemInt.getParam3()))));
                    missionItemProxies.get(i).itemInfo.setLoiterHeight(Double.parseDouble(decimalFormat.format(itemInt.getZ())));
                    missionItemProxies.get(i).itemInfo.setLoiterSwitch(true);
                    break;
                case MavCmd.MAV_CMD_NAV_LOITER_TO_ALT:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LOITER_TO_ALT);
                    missionItemProxies.get(i).setLatLong(new LatLong(lat, lng));
                    missionItemProxies.get(i).itemInfo.setLoiterRadius(Math.abs(Double.parseDouble(decimalFormat.format(itemInt.getParam2()))));
                    missionItemProxies.get(i).itemInfo.setLoiterHeight(Double.parseDouble(decimalFormat.format(itemInt.getZ())));
                    missionItemProxies.get(i).itemInfo.setLoiterTurn(!(itemInt.getParam2() < 0));
                    break;
                case MavCmd.MAV_CMD_DO_LAND_START:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.LAND_START);
                    break;
                case MavCmd.MAV_CMD_DO_VTOL_TRANSITION:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.TRANSITION);
                    if (i > 0) {
                        if (missionItemProxies.get(i - 1).itemInfo.getMissionItemType() == MissionItemType.WAYPOINT
                                || missionItemProxies.get(i - 1).itemInfo.getMissionItemType() == MissionItemType.LOITER_TIME) {
                            missionItemProxies.get(i - 1).itemInfo.setTransition(itemInt.getParam1());
                        }
                    }
                    break;
                default:
                    missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.UNKNOWN);
                    break;
            }
            Logger.v(TAG, "generateMission  index:{}, item:{}", i, itemInt);
        }
        drawMission();
    }

    /**
     * Runs only with a non-empty staging list, because a zero count ends earlier in
     * mavMissionCount. The last item sets the finish action saved to flight config: 1 for a
     * waypoint, 2 for a land, 0 otherwise.
     */
    private void drawMission() {
        // 结束动作设定
        MissionItemType lastMissionItemType = missionItemProxies.get(missionItemProxies.size() - 1).itemInfo.getMissionItemType();
        int missionFinishAction = 0;
        if (lastMissionItemType == MissionItemType.WAYPOINT) {
            missionFinishAction = 1;
        } else if (lastMissionItemType == MissionItemType.LAND) {
            missionFinishAction = 2;
        }
        flightConfigSp.put("mission_finish_action", missionFinishAction);

        //本次添加航线 序号重新编号
        int i = 1;
        // Items that MapUtils marks as drawn are numbered from 1 in mission order; the others keep
        // their number.
        for (MissionItemProxy item : missionItemProxies
        ) {
            if (MapUtils.checkMissionItemDraw(item.itemInfo.getMissionItemType())) {
                item.itemInfo.setNum(i++);
            }
        }
        // The handover runs on the UI thread: the old route is cleared, the new proxies are added
        // and drawn, and the staging list is emptied for the next download.
        runOnUiThread(() -> {
            missionProxy.clearAllRoute();
            missionProxy.getItem().addAll(missionItemProxies);
            missionProxy.notifyMissionUpdate(true, true);
            missionItemProxies.clear();
        });
    }

    private int uploadMissionCountRetries;

    /**
     * Fires 1500 ms after a count is sent if no request for seq 0 has come. It resends up to four
     * times, then shows a toast and resets its counter.
     */
    class UpLoadMissionCountTask extends TimerTask {
        @Override
        public void run() {
            if (uploadMissionCountRetries < 4) {
                uploadMissionCountRetries++;
                uploadMissionCount();
            } else {
                timeoutToast();
                uploadMissionCountRetries = 0;
                Logger.d(TAG, "upload mission count time out!");
            }
        }
    }

    /**
     * Starts an upload: arms the count retry, sets syncMission and sends the number of items
     * currently in missionProxy. The vehicle then pulls each item through MISSION_REQUEST or
     * MISSION_REQUEST_INT.
     */
    private void uploadMissionCount() {
        if (isDestroyed()) {
            return;
        }
        if (upLoadMissionCountTask != null) {
            upLoadMissionCountTask.cancel();
            upLoadMissionCountTask = null;
        }
        upLoadMissionCountTask = new UpLoadMissionCountTask();
        mTimer.schedule(upLoadMissionCountTask, timeoutDefault);
        syncMission = true;
        int itemCount = missionProxy.getItem().size();
        sendMavlink(PayloadFactroy.msgMissionCount(itemCount));
        Logger.d(TAG, "upload mission count:{}", itemCount);
    }

    /**
     * Only the pilot serves requests. A request for seq 0 shows that the count arrived, so the
     * count retry stops. Each request then moves the send state on and sends that item.
     */
    private void mavMissionRequest(MissionRequest msg) {
        if (!pilot) {
            return;
        }
        Logger.d(TAG, "收到飞控请求的航点序号 :{}", msg.getSeq());
        int seq = msg.getSeq();

        if (seq == 0) {
            if (upLoadMissionCountTask != null) {
                upLoadMissionCountTask.cancel();
                upLoadMissionCountTask = null;
            }
        }
        updateItemSeq(seq);
        uploadMissionItem(seq);
    }

    /**
     * Same handling as mavMissionRequest for the int form of the request.
     */
    private void mavMissionRequestInt(MissionRequestInt msg) {
        if (!pilot) {
            return;
        }
        Logger.d(TAG, "收到飞控请求的航点序号INT :{}", msg.getSeq());
        int seq = msg.getSeq();

        if (seq == 0) {
            if (upLoadMissionCountTask != null) {
                upLoadMissionCountTask.cancel();
                upLoadMissionCountTask = null;
            }
        }
        updateItemSeq(seq);
        uploadMissionItem(seq);
    }

    /**
     * Counts resends of the current item. It is reset when the next seq is requested, on an
     * accepted ack, or after the final timeout.
     */
    private int uploadMissionRetries;

    /**
     * Replaces the item retry. currentSendMissionSeq moves only when seq is exactly one past it:
     * from -1, seq 0 moves it to 0 and resets the retries, while a repeated 0 leaves it alone. A
     * seq at or beyond the item count arms no retry.
     */
    private void updateItemSeq(int seq) {
        if (uploadMissionTask != null) {
            uploadMissionTask.cancel();
            uploadMissionTask = null;
        }

        if (currentSendMissionSeq == seq - 1) {
            uploadMissionRetries = 0;
            currentSendMissionSeq = seq;
        }
        //失败则需重传
        if (seq < missionProxy.getItem().size()) {
            uploadMissionTask = new UploadMissionTask();
            mTimer.schedule(uploadMissionTask, timeoutMissionItem);
        }
    }

    /**
     * After 600 ms without a next request, resends currentSendMissionSeq up to four times,
     * re-arming through updateItemSeq, where the repeated seq leaves the counter unchanged. Then
     * it shows a toast.
     */
    class UploadMissionTask extends TimerTask {
        @Override
        public void run() {
            if (uploadMissionRetries < 4) {
                uploadMissionRetries++;
                updateItemSeq(currentSendMissionSeq);
                uploadMissionItem(currentSendMissionSeq);
            } else {
                timeoutToast();
                uploadMissionRetries = 0;
                Logger.d(TAG, "upload missionItem timeout，current：{}", currentSendMissionSeq);
            }
        }
    }

    /**
     * Sends item seq of missionProxy in the form that matches its type. A seq outside the list is
     * logged and ignored, and unlisted types send nothing but are still logged.
     */
    private void uploadMissionItem(int seq) {
        List<MissionItemProxy> missionItems = missionProxy.getItem();
        if (seq < 0 || seq >= missionItems.size()) {
            Logger.w(TAG, "uploadMission, seq out of range :{}, size: {}", seq, missionItems.size());
            return;
        }
        MissionItemType missionItemType = missionItems.get(seq).itemInfo.getMissionItemType();
        if (missionItemType == MissionItemType.TAKEOFF) {
            // ArduPilot takeoff goes out with latitude and longitude 0. Every takeoff uses
            // takeoffHeight rather than the item's own height.
            sendMavlink(PayloadFactroy.msgMissionTypeTakeoff(
                    seq,
                    uavAutopilot == MavlinkConstant.apm_flightControl ? 0 : missionItems.get(seq).getLatLong().getLatitude(),
                    uavAutopilot == MavlinkConstant.apm_flightControl ? 0 : missionItems.get(seq).getLatLong().getLongitude(),
                    takeoffHeight,
                    false,
                    0));
        } else if (missionItemType == MissionItemType.WAYPOINT) {
            sendMavlink(PayloadFactroy.msgMissionTypeWaypoint(
                    seq,
                    missionItems.get(seq).getLatLong().getLatitude(),
                    missionItems.get(seq).getLatLong().getLongitude(),
                    missionItems.get(seq).itemInfo.getHeight(),
                    missionItems.get(seq).itemInfo.getWaitTime(),
                    false,
                    missionItems.get(seq).itemInfo.getYaw(), 0));
        } else if (missionItemType == MissionItemType.LAND) {
            sendMavlink(PayloadFactroy.msgMissionTypeLand(
                    seq,
                    missionItems.get(seq).getLatLong().getLatitude(),
                    missionItems.get(seq).getLatLong().getLongitude(),
                    uavType,
                    false,
                    0));
        } else if (missionItemType == MissionItemType.RETURN) {
            sendMavlink(PayloadFactroy.msgMissionTypeReturn(
                    seq));
        } else if (missionItemType == MissionItemType.CHANGESPEED) {
            sendMavlink(PayloadFactroy.msgMissionChangeSpeed(
                    seq,
                    missionItems.get(seq).itemInfo.getSpeed()));
        } else if (missionItemType == MissionItemType.LOITER_TURNS) {
            sendMavlink(PayloadFactroy.msgMissionLoiterTurns(
                    seq,
                    missionItems.get(seq).getLatLong().getLatitude(),
                    missionItems.get(seq).getLatLong().getLongitude(),
                    missionItems.get(seq).itemInfo.getLoiterTurns(),
                    missionItems.get(seq).itemInfo.getLoiterHeight(),
                    missionItems.get(seq).itemInfo.getLoiterRadius()));
        } else if (missionItemType == MissionItemType.LOITER_TIME) {
            sendMavlink(PayloadFactroy.msgMissionLoiterTime(
                    seq,
                    missionItems.get(seq).getLatLong().getLatitude(),
                    missionItems.get(seq).getLatLong().getLongitude(),
                    missionItems.get(seq).itemInfo.getLoiterTime(),
                    missionItems.get(seq).itemInfo.getLoiterHeight(),
                    missionItems.get(seq).itemInfo.getLoiterRadius()));
        } else if (missionItemType == MissionItemType.LOITER_TO_ALT) {
            // The direction sign is applied to the radius, so a 30 m radius with isLoiterTurn
            // false goes out as -30.
            double dir = missionItems.get(seq).itemInfo.isLoiterTurn() ? 1 : -1;
            sendMavlink(PayloadFactroy.msgMissionLoiterToAlt(
                    seq,
                    missionItems.get(seq).getLatLong().getLatitude(),
                    missionItems.get(seq).getLatLong().getLongitude(),
                    missionItems.get(seq).itemInfo.getLoiterHeight(),
                    dir * missionItems.get(seq).itemInfo.getLoiterRadius()));
        } else if (missionItemType == MissionItemType.LAND_START) {
            sendMavlink(PayloadFactroy.msgMissionLandStart(
                    seq));
        } else if (missionItemType == MissionItemType.TRANSITION) {
            // Takes the transition value that the download stored on the previous item.
            sendMavlink(PayloadFactroy.msgMissionTransition(
                    seq,
                    missionItems.get(seq-1).itemInfo.getTransition()));
        }
        Logger.v(TAG, "uploadMission, seq 序号 :{}, 类型: {}", seq, missionItems.get(seq).itemInfo.getMissionItemType());
    }

    /**
     * Only accepted acks count. During an upload the item retry stops and the mission is
     * downloaded again, so the map then shows what the vehicle stored. Acks outside an upload are
     * ignored.
     */
    private void mavMissionAck(MissionAck msg) {
        // 0: MAV_MISSION_ACCEPTED
        if (msg.getType() != 0) {
            return;
        }
        if (syncMission) {
            if (uploadMissionTask != null) {
                uploadMissionTask.cancel();
                uploadMissionTask = null;
            }
            uploadMissionRetries = 0;
            Logger.d(TAG, "upload mission finish!");
            requestMissionList();
        }
    }

    public MissionRequestListTask getMissionRequestListTask() {
        return missionRequestListTask;
    }

    public int getMissionRequestListRetries() {
        return missionRequestListRetries;
    }

    public MissionRequestTask getMissionRequestTask() {
        return missionRequestTask;
    }

    public int getMissionRequestRetries() {
        return missionRequestRetries;
    }

    /**
     * Five list requests go out 1500 ms apart in all (the first plus four retries), about 7.5 s
     * before the timeout toast.
     */
    class MissionRequestListTask extends TimerTask {
        @Override
        public void run() {
            if (missionRequestListRetries < 4) {
                missionRequestListRetries++;
                requestMissionList();
            } else {
                timeoutToast();
                missionRequestListRetries = 0;
                Logger.d(TAG, "request missionList timeout!");
            }
        }
    }

    /**
     * Retries the expected item every 600 ms up to four times. After that it hides and resets the
     * progress bar and shows a toast on the UI thread; the download state stays open.
     */
    class MissionRequestTask extends TimerTask {
        @Override
        public void run() {
            if (missionRequestRetries < 4) {
                missionRequestRetries++;
                missionRequestInt(currentRequestMissionSeq);
            } else {
                runOnUiThread(() -> {
                    requireBinding().hpbwnProgressBar.setVisibility(View.GONE);
                    requireBinding().hpbwnProgressBar.setProgress(0);
                    timeoutToast();
                });
                missionRequestRetries = 0;
                Logger.d(TAG, "request missionItem timeout currentSeq:{}", currentRequestMissionSeq);
            }
        }
    }

    /**
     * Re-requests currentParamIndex up to four times, 1500 ms apart. After the fourth retry it
     * only logs and schedules nothing more.
     */
    class ReadParamTask extends TimerTask {
        @Override
        public void run() {
            if (readParamRetries < 4) {
                readParamRetries++;
                requestParamIndex(currentParamIndex);
            } else {
                Logger.v(TAG, "request param failed ，currentIndex:{}!", currentParamIndex);
            }
        }
    }

    public UpLoadMissionCountTask getUpLoadMissionCountTask() {
        return upLoadMissionCountTask;
    }

    public int getUploadMissionCountRetries() {
        return uploadMissionCountRetries;
    }

    public UploadMissionTask getUploadMissionTask() {
        return uploadMissionTask;
    }

    public int getUploadMissionRetries() {
        return uploadMissionRetries;
    }

    /**
     * Going back also clears the drawn route; the vehicle's mission is not touched.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        missionProxy.clearAllRoute();
    }

    /**
     * If flight config enables the attitude panel, brings it in and hides whichever of map or
     * video fills view slot 0. changeFlightAttitudeView reverses this.
     */
    public void changeView() {
        if (!flightConfigSp.getBoolean("show_flight_attitude", true)) {
            return;
        }
        AnimationUtils.fadeInAnim(requireBinding().fragmentFlightAttitude);
        AnimationUtils.isVisibility(requireBinding().fragmentFlightAttitude, View.VISIBLE);

        FrameLayout view;
        if (mainFlightLayout.getViewType(0) == BaseMapFragment.ViewType.Map) {
            view = requireBinding().fragmentMap;
        } else {
            view = requireBinding().fragmentVideo;
        }
        AnimationUtils.FadeOutAnim(view);
        AnimationUtils.isVisibility(view, View.GONE);
    }

    /**
     * Called by the attitude fragment. Without video support the attitude panel stays put.
     */
    @Override
    public void changeFlightAttitudeView() {
        if (!supportVideo) {
            return;
        }

        FrameLayout view;
        AnimationUtils.FadeOutAnim(requireBinding().fragmentFlightAttitude);
        AnimationUtils.isVisibility(requireBinding().fragmentFlightAttitude, View.GONE);

        if (mainFlightLayout.getViewType(0) == BaseMapFragment.ViewType.Map) {
            view = requireBinding().fragmentMap;
        } else {
            view = requireBinding().fragmentVideo;
        }
        AnimationUtils.fadeInAnim(view);
        AnimationUtils.isVisibility(view, View.VISIBLE);
    }

    /**
     * Defaults to keeping the screen on when the setting is absent.
     */
    private void keepFlightScreenOn() {
        if (SpHelper.getFlightConfigSp(this).getBoolean("keep_flight_screen_on", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Guards user commands. With no selected terminal it shows a toast and returns false.
     */
    private boolean trmlCidCheck() {
        if (trmlCid == null) {
            ToastUtil.showShortToastN(this, R.string.connectTrmlCid_null);
            return false;
        }
        return true;
    }

    private void timeoutToast() {
        ToastUtil.showShortToastN(this, R.string.operationTimeout);
    }

    /**
     * The bar only moves forward, and the pro < total test keeps setProgress below 100. Reaching
     * 100% hides the bar and resets it to 0. Example: 450 parameters of 900 gives 50%, and 900 of
     * 900 hides the bar.
     */
    private void updateProgress(int pro, int total) {
        runOnUiThread(() -> {
            FlightActivityBinding binding = requireBinding();
            binding.hpbwnProgressBar.setVisibility(View.VISIBLE);
            // a single-item mission gives total 0
            int percent = total > 0 ? pro * 100 / total : 100;
            if (percent > binding.hpbwnProgressBar.getProgress() && pro < total) {
                binding.hpbwnProgressBar.setProgress(percent);
            }
            if (percent == 100) {
                binding.hpbwnProgressBar.setVisibility(View.GONE);
                binding.hpbwnProgressBar.setProgress(0);
            }
        });
    }

    /**
     * 初始化云台通道信息（云台通道号、min\max，反转）
     */
    private void initGimbalChannelInfo(Parameter param) {
        // Applies only to ArduPilot with video. Names are built from the configured channels: with
        // pitch channel 9, SERVO9_MIN, SERVO9_MAX and SERVO9_REVERSED set the pitch limits and
        // reversal. Because of the else-if order, when two functions share a channel the earlier
        // one (pitch, yaw, zoom, focus) takes the value. Any value above 0 counts as reversed.
        if (MavlinkConstant.isApmFlightControl() && isSupportVideo()) {
            if (param.getName().equals("SERVO" + PayloadFactroy.gimbalPitchChannel + "_MIN")) {
                PayloadFactroy.gimbalPitchMinPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalPitchChannel + "_MAX")) {
                PayloadFactroy.gimbalPitchMaxPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalPitchChannel + "_REVERSED")) {
                PayloadFactroy.gimbalPitchReverse = !(param.getValue() <= 0);
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalYawChannel + "_MIN")) {
                PayloadFactroy.gimbalYawMinPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalYawChannel + "_MAX")) {
                PayloadFactroy.gimbalYawMaxPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalYawChannel + "_REVERSED")) {
                PayloadFactroy.gimbalYawReverse = !(param.getValue() <= 0);
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalZoomChannel + "_MIN")) {
                PayloadFactroy.gimbalZoomMinPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalZoomChannel + "_MAX")) {
                PayloadFactroy.gimbalZoomMaxPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalZoomChannel + "_REVERSED")) {
                PayloadFactroy.gimbalZoomReverse = !(param.getValue() <= 0);
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalFocusChannel + "_MIN")) {
                PayloadFactroy.gimbalFocusMinPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalFocusChannel + "_MAX")) {
                PayloadFactroy.gimbalFocusMaxPwm = (int) param.getValue();
            } else if (param.getName().equals("SERVO" + PayloadFactroy.gimbalFocusChannel + "_REVERSED")) {
                PayloadFactroy.gimbalFocusReverse = !(param.getValue() <= 0);
            }
        }
    }

    /**
     * Only the two landscape bands switch orientation: 71 to 109 degrees gives reverse landscape
     * and 251 to 289 gives landscape. Other readings, including ORIENTATION_UNKNOWN (-1), leave
     * the orientation as it is.
     */
    private void changeScreenDirection() {
        mOrientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if ((orientation > 70) && (orientation < 110)) {//逆时针转90度
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if ((orientation > 250) && (orientation < 290)) {//顺时针转90度
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        };
        // 判断当前是否可以检测方向
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }
}
