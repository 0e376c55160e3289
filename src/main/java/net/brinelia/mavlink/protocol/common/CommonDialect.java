/*
 * Builds the registry of payload definitions for one MAVLink dialect and exposes it through a
 * single, lazily created instance. A static initializer fills a HashMap that links each integer
 * message id constant to a PayloadDefinition built from a payload class and a constructor
 * reference for that class, then publishes the map behind a read-only wrapper. The private
 * constructor passes that map and an empty dependency list to AbstractMavlinkDialect. getInstance
 * reaches the constructor only through a nested holder class. That holder is initialized only
 * after the outer class's static block has finished, so the map is already complete when the
 * constructor reads it.
 */
package net.brinelia.mavlink.protocol.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;

/**
 * Final with a private constructor, so the one object the holder creates is the only instance.
 * Every caller gets that same object from getInstance and shares it, together with its read-only
 * map, across threads; no per-caller copy or configuration is possible.
 */
public final class CommonDialect extends AbstractMavlinkDialect {

    /**
     * Empty and immutable, so the base class receives no other dialect to depend on, and every id
     * this dialect resolves must come from its own map. Collections.emptyList returns a shared
     * list that throws UnsupportedOperationException on add, so no dependency can be attached
     * later through this reference.
     */
    private static final List<MavlinkDialect> DEPENDENCY_LIST = Collections.emptyList();

    /**
     * Runs exactly once, while Singleton is being initialized. It reads PAYLOAD_DEFINITION_MAP
     * even though that field is declared further down. This works because static initializers run
     * in textual order and the outer class's initialization has completed before the holder class
     * is first touched.
     */
    private CommonDialect() {
        // Both arguments are static and fully built by the time this runs. If an instance were
        // instead created from a static field initializer placed above the static block,
        // PAYLOAD_DEFINITION_MAP would still be null at that point and the base class would
        // receive null. The holder class is what keeps this ordering correct.
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    /**
     * Holder-class idiom. The JVM initializes Singleton only on the first access to INSTANCE,
     * which happens inside getInstance, and it runs class initialization once under its own lock.
     * Concurrent first calls therefore all see the same fully constructed object without any
     * explicit synchronization, and no instance is built until one is asked for.
     */
    private static class Singleton {

        /**
         * Created during Singleton's class initialization. If the constructor threw here, that
         * initialization would fail: the first getInstance call would get
         * ExceptionInInitializerError and later calls NoClassDefFoundError, with no way to retry
         * within the same class loader.
         */
        private final static CommonDialect INSTANCE = new CommonDialect();
    }

    /**
     * Returns the same object on every call. The first call triggers CommonDialect's static
     * initialization if it has not already run, which fills the map, and then Singleton's
     * initialization, which runs the constructor. Later calls are a plain static field read with
     * no locking or checks.
     */
    public static CommonDialect getInstance() {
        return Singleton.INSTANCE;
    }


    /**
     * Keyed by MAVLink message id. It is assigned once, at the end of the static block, so every
     * reader after class initialization sees the fully populated view. The view rejects put,
     * remove and clear with UnsupportedOperationException, so the set of registered ids is fixed
     * for the life of the class.
     */
    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        // The capacity argument is rounded up to a power of two, 256 buckets. With the default
        // load factor of 0.75 the table holds up to 192 entries before doubling to 512. The block
        // below makes 200 put calls, so the final size is 200 when all id constants are distinct.
        // This map stays local to the block, and once it is wrapped no direct reference to it
        // escapes.
        final Map<Integer, PayloadDefinition<?>> map = new HashMap<>(200);
        // Each entry pairs an id constant with a definition built from the payload class and a
        // constructor reference for it. Nothing here checks that the id and the class belong
        // together, so a mismatched pair would resolve that id to the wrong payload type. When
        // editing a line, keep the constant, the class literal and the constructor reference in
        // step.
        map.put(CommonMessageId.HEARTBEAT_MESSAGE_ID, PayloadDefinition.builder().build(Heartbeat.class, Heartbeat::new));
        map.put(CommonMessageId.SYS_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(SysStatus.class, SysStatus::new));
        map.put(CommonMessageId.SYSTEM_TIME_MESSAGE_ID, PayloadDefinition.builder().build(SystemTime.class, SystemTime::new));
        map.put(CommonMessageId.PING_MESSAGE_ID, PayloadDefinition.builder().build(Ping.class, Ping::new));
        map.put(CommonMessageId.CHANGE_OPERATOR_CONTROL_MESSAGE_ID, PayloadDefinition.builder().build(ChangeOperatorControl.class, ChangeOperatorControl::new));
        map.put(CommonMessageId.CHANGE_OPERATOR_CONTROL_ACK_MESSAGE_ID, PayloadDefinition.builder().build(ChangeOperatorControlAck.class, ChangeOperatorControlAck::new));
        map.put(CommonMessageId.AUTH_KEY_MESSAGE_ID, PayloadDefinition.builder().build(AuthKey.class, AuthKey::new));
        map.put(CommonMessageId.LINK_NODE_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(LinkNodeStatus.class, LinkNodeStatus::new));
        map.put(CommonMessageId.SET_MODE_MESSAGE_ID, PayloadDefinition.builder().build(SetMode.class, SetMode::new));
        map.put(CommonMessageId.PARAM_REQUEST_READ_MESSAGE_ID, PayloadDefinition.builder().build(ParamRequestRead.class, ParamRequestRead::new));
        map.put(CommonMessageId.PARAM_REQUEST_LIST_MESSAGE_ID, PayloadDefinition.builder().build(ParamRequestList.class, ParamRequestList::new));
        map.put(CommonMessageId.PARAM_VALUE_MESSAGE_ID, PayloadDefinition.builder().build(ParamValue.class, ParamValue::new));
        map.put(CommonMessageId.PARAM_SET_MESSAGE_ID, PayloadDefinition.builder().build(ParamSet.class, ParamSet::new));
        map.put(CommonMessageId.GPS_RAW_INT_MESSAGE_ID, PayloadDefinition.builder().build(GpsRawInt.class, GpsRawInt::new));
        map.put(CommonMessageId.GPS_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(GpsStatus.class, GpsStatus::new));
        map.put(CommonMessageId.SCALED_IMU_MESSAGE_ID, PayloadDefinition.builder().build(ScaledImu.class, ScaledImu::new));
        map.put(CommonMessageId.RAW_IMU_MESSAGE_ID, PayloadDefinition.builder().build(RawImu.class, RawImu::new));
        map.put(CommonMessageId.RAW_PRESSURE_MESSAGE_ID, PayloadDefinition.builder().build(RawPressure.class, RawPressure::new));
        map.put(CommonMessageId.SCALED_PRESSURE_MESSAGE_ID, PayloadDefinition.builder().build(ScaledPressure.class, ScaledPressure::new));
        map.put(CommonMessageId.ATTITUDE_MESSAGE_ID, PayloadDefinition.builder().build(Attitude.class, Attitude::new));
        map.put(CommonMessageId.ATTITUDE_QUATERNION_MESSAGE_ID, PayloadDefinition.builder().build(AttitudeQuaternion.class, AttitudeQuaternion::new));
        map.put(CommonMessageId.LOCAL_POSITION_NED_MESSAGE_ID, PayloadDefinition.builder().build(LocalPositionNed.class, LocalPositionNed::new));
        map.put(CommonMessageId.GLOBAL_POSITION_INT_MESSAGE_ID, PayloadDefinition.builder().build(GlobalPositionInt.class, GlobalPositionInt::new));
        map.put(CommonMessageId.RC_CHANNELS_SCALED_MESSAGE_ID, PayloadDefinition.builder().build(RcChannelsScaled.class, RcChannelsScaled::new));
        map.put(CommonMessageId.RC_CHANNELS_RAW_MESSAGE_ID, PayloadDefinition.builder().build(RcChannelsRaw.class, RcChannelsRaw::new));
        map.put(CommonMessageId.SERVO_OUTPUT_RAW_MESSAGE_ID, PayloadDefinition.builder().build(ServoOutputRaw.class, ServoOutputRaw::new));
        // put replaces any earlier value stored under the same key and returns it, and that return
        // value is ignored here. If two constants ever held the same value, the later line would
        // silently win, the earlier payload would become unreachable by id, and the map would hold
        // fewer than 200 entries.
        map.put(CommonMessageId.MISSION_REQUEST_PARTIAL_LIST_MESSAGE_ID, PayloadDefinition.builder().build(MissionRequestPartialList.class, MissionRequestPartialList::new));
        map.put(CommonMessageId.MISSION_WRITE_PARTIAL_LIST_MESSAGE_ID, PayloadDefinition.builder().build(MissionWritePartialList.class, MissionWritePartialList::new));
        map.put(CommonMessageId.MISSION_ITEM_MESSAGE_ID, PayloadDefinition.builder().build(MissionItem.class, MissionItem::new));
        map.put(CommonMessageId.MISSION_REQUEST_MESSAGE_ID, PayloadDefinition.builder().build(MissionRequest.class, MissionRequest::new));
        map.put(CommonMessageId.MISSION_SET_CURRENT_MESSAGE_ID, PayloadDefinition.builder().build(MissionSetCurrent.class, MissionSetCurrent::new));
        map.put(CommonMessageId.MISSION_CURRENT_MESSAGE_ID, PayloadDefinition.builder().build(MissionCurrent.class, MissionCurrent::new));
        map.put(CommonMessageId.MISSION_REQUEST_LIST_MESSAGE_ID, PayloadDefinition.builder().build(MissionRequestList.class, MissionRequestList::new));
        map.put(CommonMessageId.MISSION_COUNT_MESSAGE_ID, PayloadDefinition.builder().build(MissionCount.class, MissionCount::new));
        map.put(CommonMessageId.MISSION_CLEAR_ALL_MESSAGE_ID, PayloadDefinition.builder().build(MissionClearAll.class, MissionClearAll::new));
        map.put(CommonMessageId.MISSION_ITEM_REACHED_MESSAGE_ID, PayloadDefinition.builder().build(MissionItemReached.class, MissionItemReached::new));
        map.put(CommonMessageId.MISSION_ACK_MESSAGE_ID, PayloadDefinition.builder().build(MissionAck.class, MissionAck::new));
        map.put(CommonMessageId.SET_GPS_GLOBAL_ORIGIN_MESSAGE_ID, PayloadDefinition.builder().build(SetGpsGlobalOrigin.class, SetGpsGlobalOrigin::new));
        map.put(CommonMessageId.GPS_GLOBAL_ORIGIN_MESSAGE_ID, PayloadDefinition.builder().build(GpsGlobalOrigin.class, GpsGlobalOrigin::new));
        map.put(CommonMessageId.PARAM_MAP_RC_MESSAGE_ID, PayloadDefinition.builder().build(ParamMapRc.class, ParamMapRc::new));
        map.put(CommonMessageId.MISSION_REQUEST_INT_MESSAGE_ID, PayloadDefinition.builder().build(MissionRequestInt.class, MissionRequestInt::new));
        map.put(CommonMessageId.MISSION_CHANGED_MESSAGE_ID, PayloadDefinition.builder().build(MissionChanged.class, MissionChanged::new));
        map.put(CommonMessageId.SAFETY_SET_ALLOWED_AREA_MESSAGE_ID, PayloadDefinition.builder().build(SafetySetAllowedArea.class, SafetySetAllowedArea::new));
        map.put(CommonMessageId.SAFETY_ALLOWED_AREA_MESSAGE_ID, PayloadDefinition.builder().build(SafetyAllowedArea.class, SafetyAllowedArea::new));
        map.put(CommonMessageId.ATTITUDE_QUATERNION_COV_MESSAGE_ID, PayloadDefinition.builder().build(AttitudeQuaternionCov.class, AttitudeQuaternionCov::new));
        map.put(CommonMessageId.NAV_CONTROLLER_OUTPUT_MESSAGE_ID, PayloadDefinition.builder().build(NavControllerOutput.class, NavControllerOutput::new));
        map.put(CommonMessageId.GLOBAL_POSITION_INT_COV_MESSAGE_ID, PayloadDefinition.builder().build(GlobalPositionIntCov.class, GlobalPositionIntCov::new));
        map.put(CommonMessageId.LOCAL_POSITION_NED_COV_MESSAGE_ID, PayloadDefinition.builder().build(LocalPositionNedCov.class, LocalPositionNedCov::new));
        map.put(CommonMessageId.RC_CHANNELS_MESSAGE_ID, PayloadDefinition.builder().build(RcChannels.class, RcChannels::new));
        map.put(CommonMessageId.REQUEST_DATA_STREAM_MESSAGE_ID, PayloadDefinition.builder().build(RequestDataStream.class, RequestDataStream::new));
        map.put(CommonMessageId.DATA_STREAM_MESSAGE_ID, PayloadDefinition.builder().build(DataStream.class, DataStream::new));
        map.put(CommonMessageId.MANUAL_CONTROL_MESSAGE_ID, PayloadDefinition.builder().build(ManualControl.class, ManualControl::new));
        map.put(CommonMessageId.RC_CHANNELS_OVERRIDE_MESSAGE_ID, PayloadDefinition.builder().build(RcChannelsOverride.class, RcChannelsOverride::new));
        // Insertion order affects neither lookup nor the map's iteration order, since HashMap does
        // not keep insertion order. Entries can be placed anywhere in this block without changing
        // behavior; their grouping here only helps readers.
        map.put(CommonMessageId.MISSION_ITEM_INT_MESSAGE_ID, PayloadDefinition.builder().build(MissionItemInt.class, MissionItemInt::new));
        map.put(CommonMessageId.VFR_HUD_MESSAGE_ID, PayloadDefinition.builder().build(VfrHud.class, VfrHud::new));
        map.put(CommonMessageId.COMMAND_INT_MESSAGE_ID, PayloadDefinition.builder().build(CommandInt.class, CommandInt::new));
        map.put(CommonMessageId.COMMAND_LONG_MESSAGE_ID, PayloadDefinition.builder().build(CommandLong.class, CommandLong::new));
        map.put(CommonMessageId.COMMAND_ACK_MESSAGE_ID, PayloadDefinition.builder().build(CommandAck.class, CommandAck::new));
        map.put(CommonMessageId.MANUAL_SETPOINT_MESSAGE_ID, PayloadDefinition.builder().build(ManualSetpoint.class, ManualSetpoint::new));
        map.put(CommonMessageId.SET_ATTITUDE_TARGET_MESSAGE_ID, PayloadDefinition.builder().build(SetAttitudeTarget.class, SetAttitudeTarget::new));
        map.put(CommonMessageId.ATTITUDE_TARGET_MESSAGE_ID, PayloadDefinition.builder().build(AttitudeTarget.class, AttitudeTarget::new));
        map.put(CommonMessageId.SET_POSITION_TARGET_LOCAL_NED_MESSAGE_ID, PayloadDefinition.builder().build(SetPositionTargetLocalNed.class, SetPositionTargetLocalNed::new));
        map.put(CommonMessageId.POSITION_TARGET_LOCAL_NED_MESSAGE_ID, PayloadDefinition.builder().build(PositionTargetLocalNed.class, PositionTargetLocalNed::new));
        map.put(CommonMessageId.SET_POSITION_TARGET_GLOBAL_INT_MESSAGE_ID, PayloadDefinition.builder().build(SetPositionTargetGlobalInt.class, SetPositionTargetGlobalInt::new));
        map.put(CommonMessageId.POSITION_TARGET_GLOBAL_INT_MESSAGE_ID, PayloadDefinition.builder().build(PositionTargetGlobalInt.class, PositionTargetGlobalInt::new));
        map.put(CommonMessageId.LOCAL_POSITION_NED_SYSTEM_GLOBAL_OFFSET_MESSAGE_ID, PayloadDefinition.builder().build(LocalPositionNedSystemGlobalOffset.class, LocalPositionNedSystemGlobalOffset::new));
        map.put(CommonMessageId.HIL_STATE_MESSAGE_ID, PayloadDefinition.builder().build(HilState.class, HilState::new));
        map.put(CommonMessageId.HIL_CONTROLS_MESSAGE_ID, PayloadDefinition.builder().build(HilControls.class, HilControls::new));
        map.put(CommonMessageId.HIL_RC_INPUTS_RAW_MESSAGE_ID, PayloadDefinition.builder().build(HilRcInputsRaw.class, HilRcInputsRaw::new));
        map.put(CommonMessageId.HIL_ACTUATOR_CONTROLS_MESSAGE_ID, PayloadDefinition.builder().build(HilActuatorControls.class, HilActuatorControls::new));
        map.put(CommonMessageId.OPTICAL_FLOW_MESSAGE_ID, PayloadDefinition.builder().build(OpticalFlow.class, OpticalFlow::new));
        map.put(CommonMessageId.GLOBAL_VISION_POSITION_ESTIMATE_MESSAGE_ID, PayloadDefinition.builder().build(GlobalVisionPositionEstimate.class, GlobalVisionPositionEstimate::new));
        map.put(CommonMessageId.VISION_POSITION_ESTIMATE_MESSAGE_ID, PayloadDefinition.builder().build(VisionPositionEstimate.class, VisionPositionEstimate::new));
        map.put(CommonMessageId.VISION_SPEED_ESTIMATE_MESSAGE_ID, PayloadDefinition.builder().build(VisionSpeedEstimate.class, VisionSpeedEstimate::new));
        map.put(CommonMessageId.VICON_POSITION_ESTIMATE_MESSAGE_ID, PayloadDefinition.builder().build(ViconPositionEstimate.class, ViconPositionEstimate::new));
        map.put(CommonMessageId.HIGHRES_IMU_MESSAGE_ID, PayloadDefinition.builder().build(HighresImu.class, HighresImu::new));
        map.put(CommonMessageId.OPTICAL_FLOW_RAD_MESSAGE_ID, PayloadDefinition.builder().build(OpticalFlowRad.class, OpticalFlowRad::new));
        map.put(CommonMessageId.HIL_SENSOR_MESSAGE_ID, PayloadDefinition.builder().build(HilSensor.class, HilSensor::new));
        map.put(CommonMessageId.SIM_STATE_MESSAGE_ID, PayloadDefinition.builder().build(SimState.class, SimState::new));
        map.put(CommonMessageId.RADIO_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(RadioStatus.class, RadioStatus::new));
        // The key is autoboxed from the int constant. Lookups by an int id are boxed the same way,
        // and Integer equality compares values rather than identity, so any Integer with the same
        // numeric value finds this entry.
        map.put(CommonMessageId.FILE_TRANSFER_PROTOCOL_MESSAGE_ID, PayloadDefinition.builder().build(FileTransferProtocol.class, FileTransferProtocol::new));
        map.put(CommonMessageId.TIMESYNC_MESSAGE_ID, PayloadDefinition.builder().build(Timesync.class, Timesync::new));
        map.put(CommonMessageId.CAMERA_TRIGGER_MESSAGE_ID, PayloadDefinition.builder().build(CameraTrigger.class, CameraTrigger::new));
        map.put(CommonMessageId.HIL_GPS_MESSAGE_ID, PayloadDefinition.builder().build(HilGps.class, HilGps::new));
        map.put(CommonMessageId.HIL_OPTICAL_FLOW_MESSAGE_ID, PayloadDefinition.builder().build(HilOpticalFlow.class, HilOpticalFlow::new));
        map.put(CommonMessageId.HIL_STATE_QUATERNION_MESSAGE_ID, PayloadDefinition.builder().build(HilStateQuaternion.class, HilStateQuaternion::new));
        map.put(CommonMessageId.SCALED_IMU2_MESSAGE_ID, PayloadDefinition.builder().build(ScaledImu2.class, ScaledImu2::new));
        map.put(CommonMessageId.LOG_REQUEST_LIST_MESSAGE_ID, PayloadDefinition.builder().build(LogRequestList.class, LogRequestList::new));
        map.put(CommonMessageId.LOG_ENTRY_MESSAGE_ID, PayloadDefinition.builder().build(LogEntry.class, LogEntry::new));
        map.put(CommonMessageId.LOG_REQUEST_DATA_MESSAGE_ID, PayloadDefinition.builder().build(LogRequestData.class, LogRequestData::new));
        map.put(CommonMessageId.LOG_DATA_MESSAGE_ID, PayloadDefinition.builder().build(LogData.class, LogData::new));
        map.put(CommonMessageId.LOG_ERASE_MESSAGE_ID, PayloadDefinition.builder().build(LogErase.class, LogErase::new));
        map.put(CommonMessageId.LOG_REQUEST_END_MESSAGE_ID, PayloadDefinition.builder().build(LogRequestEnd.class, LogRequestEnd::new));
        map.put(CommonMessageId.GPS_INJECT_DATA_MESSAGE_ID, PayloadDefinition.builder().build(GpsInjectData.class, GpsInjectData::new));
        map.put(CommonMessageId.GPS2_RAW_MESSAGE_ID, PayloadDefinition.builder().build(Gps2Raw.class, Gps2Raw::new));
        map.put(CommonMessageId.POWER_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(PowerStatus.class, PowerStatus::new));
        map.put(CommonMessageId.SERIAL_CONTROL_MESSAGE_ID, PayloadDefinition.builder().build(SerialControl.class, SerialControl::new));
        map.put(CommonMessageId.GPS_RTK_MESSAGE_ID, PayloadDefinition.builder().build(GpsRtk.class, GpsRtk::new));
        map.put(CommonMessageId.GPS2_RTK_MESSAGE_ID, PayloadDefinition.builder().build(Gps2Rtk.class, Gps2Rtk::new));
        map.put(CommonMessageId.SCALED_IMU3_MESSAGE_ID, PayloadDefinition.builder().build(ScaledImu3.class, ScaledImu3::new));
        map.put(CommonMessageId.DATA_TRANSMISSION_HANDSHAKE_MESSAGE_ID, PayloadDefinition.builder().build(DataTransmissionHandshake.class, DataTransmissionHandshake::new));
        map.put(CommonMessageId.ENCAPSULATED_DATA_MESSAGE_ID, PayloadDefinition.builder().build(EncapsulatedData.class, EncapsulatedData::new));
        map.put(CommonMessageId.DISTANCE_SENSOR_MESSAGE_ID, PayloadDefinition.builder().build(DistanceSensor.class, DistanceSensor::new));
        map.put(CommonMessageId.TERRAIN_REQUEST_MESSAGE_ID, PayloadDefinition.builder().build(TerrainRequest.class, TerrainRequest::new));
        map.put(CommonMessageId.TERRAIN_DATA_MESSAGE_ID, PayloadDefinition.builder().build(TerrainData.class, TerrainData::new));
        map.put(CommonMessageId.TERRAIN_CHECK_MESSAGE_ID, PayloadDefinition.builder().build(TerrainCheck.class, TerrainCheck::new));
        map.put(CommonMessageId.TERRAIN_REPORT_MESSAGE_ID, PayloadDefinition.builder().build(TerrainReport.class, TerrainReport::new));
        map.put(CommonMessageId.SCALED_PRESSURE2_MESSAGE_ID, PayloadDefinition.builder().build(ScaledPressure2.class, ScaledPressure2::new));
        // Every build call in this block runs during class initialization. An exception thrown
        // while building any one definition therefore surfaces as ExceptionInInitializerError the
        // first time CommonDialect is used, and the whole dialect becomes unusable, not just that
        // one message.
        map.put(CommonMessageId.ATT_POS_MOCAP_MESSAGE_ID, PayloadDefinition.builder().build(AttPosMocap.class, AttPosMocap::new));
        map.put(CommonMessageId.SET_ACTUATOR_CONTROL_TARGET_MESSAGE_ID, PayloadDefinition.builder().build(SetActuatorControlTarget.class, SetActuatorControlTarget::new));
        map.put(CommonMessageId.ACTUATOR_CONTROL_TARGET_MESSAGE_ID, PayloadDefinition.builder().build(ActuatorControlTarget.class, ActuatorControlTarget::new));
        map.put(CommonMessageId.ALTITUDE_MESSAGE_ID, PayloadDefinition.builder().build(Altitude.class, Altitude::new));
        map.put(CommonMessageId.RESOURCE_REQUEST_MESSAGE_ID, PayloadDefinition.builder().build(ResourceRequest.class, ResourceRequest::new));
        map.put(CommonMessageId.SCALED_PRESSURE3_MESSAGE_ID, PayloadDefinition.builder().build(ScaledPressure3.class, ScaledPressure3::new));
        map.put(CommonMessageId.FOLLOW_TARGET_MESSAGE_ID, PayloadDefinition.builder().build(FollowTarget.class, FollowTarget::new));
        map.put(CommonMessageId.CONTROL_SYSTEM_STATE_MESSAGE_ID, PayloadDefinition.builder().build(ControlSystemState.class, ControlSystemState::new));
        map.put(CommonMessageId.BATTERY_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(BatteryStatus.class, BatteryStatus::new));
        map.put(CommonMessageId.AUTOPILOT_VERSION_MESSAGE_ID, PayloadDefinition.builder().build(AutopilotVersion.class, AutopilotVersion::new));
        map.put(CommonMessageId.LANDING_TARGET_MESSAGE_ID, PayloadDefinition.builder().build(LandingTarget.class, LandingTarget::new));
        map.put(CommonMessageId.FENCE_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(FenceStatus.class, FenceStatus::new));
        map.put(CommonMessageId.ESTIMATOR_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(EstimatorStatus.class, EstimatorStatus::new));
        map.put(CommonMessageId.WIND_COV_MESSAGE_ID, PayloadDefinition.builder().build(WindCov.class, WindCov::new));
        map.put(CommonMessageId.GPS_INPUT_MESSAGE_ID, PayloadDefinition.builder().build(GpsInput.class, GpsInput::new));
        map.put(CommonMessageId.GPS_RTCM_DATA_MESSAGE_ID, PayloadDefinition.builder().build(GpsRtcmData.class, GpsRtcmData::new));
        map.put(CommonMessageId.HIGH_LATENCY_MESSAGE_ID, PayloadDefinition.builder().build(HighLatency.class, HighLatency::new));
        map.put(CommonMessageId.HIGH_LATENCY2_MESSAGE_ID, PayloadDefinition.builder().build(HighLatency2.class, HighLatency2::new));
        map.put(CommonMessageId.VIBRATION_MESSAGE_ID, PayloadDefinition.builder().build(Vibration.class, Vibration::new));
        map.put(CommonMessageId.HOME_POSITION_MESSAGE_ID, PayloadDefinition.builder().build(HomePosition.class, HomePosition::new));
        map.put(CommonMessageId.SET_HOME_POSITION_MESSAGE_ID, PayloadDefinition.builder().build(SetHomePosition.class, SetHomePosition::new));
        map.put(CommonMessageId.MESSAGE_INTERVAL_MESSAGE_ID, PayloadDefinition.builder().build(MessageInterval.class, MessageInterval::new));
        map.put(CommonMessageId.EXTENDED_SYS_STATE_MESSAGE_ID, PayloadDefinition.builder().build(ExtendedSysState.class, ExtendedSysState::new));
        map.put(CommonMessageId.ADSB_VEHICLE_MESSAGE_ID, PayloadDefinition.builder().build(AdsbVehicle.class, AdsbVehicle::new));
        map.put(CommonMessageId.COLLISION_MESSAGE_ID, PayloadDefinition.builder().build(Collision.class, Collision::new));
        // The class literal and the constructor reference are both resolved at compile time.
        // Renaming or removing a payload class, or changing its constructors so that none fits the
        // functional type build expects, breaks compilation on this line instead of failing at
        // lookup time.
        map.put(CommonMessageId.V2_EXTENSION_MESSAGE_ID, PayloadDefinition.builder().build(V2Extension.class, V2Extension::new));
        map.put(CommonMessageId.MEMORY_VECT_MESSAGE_ID, PayloadDefinition.builder().build(MemoryVect.class, MemoryVect::new));
        map.put(CommonMessageId.DEBUG_VECT_MESSAGE_ID, PayloadDefinition.builder().build(DebugVect.class, DebugVect::new));
        map.put(CommonMessageId.NAMED_VALUE_FLOAT_MESSAGE_ID, PayloadDefinition.builder().build(NamedValueFloat.class, NamedValueFloat::new));
        map.put(CommonMessageId.NAMED_VALUE_INT_MESSAGE_ID, PayloadDefinition.builder().build(NamedValueInt.class, NamedValueInt::new));
        map.put(CommonMessageId.STATUSTEXT_MESSAGE_ID, PayloadDefinition.builder().build(Statustext.class, Statustext::new));
        map.put(CommonMessageId.DEBUG_MESSAGE_ID, PayloadDefinition.builder().build(Debug.class, Debug::new));
        map.put(CommonMessageId.SETUP_SIGNING_MESSAGE_ID, PayloadDefinition.builder().build(SetupSigning.class, SetupSigning::new));
        map.put(CommonMessageId.BUTTON_CHANGE_MESSAGE_ID, PayloadDefinition.builder().build(ButtonChange.class, ButtonChange::new));
        map.put(CommonMessageId.PLAY_TUNE_MESSAGE_ID, PayloadDefinition.builder().build(PlayTune.class, PlayTune::new));
        map.put(CommonMessageId.CAMERA_INFORMATION_MESSAGE_ID, PayloadDefinition.builder().build(CameraInformation.class, CameraInformation::new));
        map.put(CommonMessageId.CAMERA_SETTINGS_MESSAGE_ID, PayloadDefinition.builder().build(CameraSettings.class, CameraSettings::new));
        map.put(CommonMessageId.STORAGE_INFORMATION_MESSAGE_ID, PayloadDefinition.builder().build(StorageInformation.class, StorageInformation::new));
        map.put(CommonMessageId.CAMERA_CAPTURE_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(CameraCaptureStatus.class, CameraCaptureStatus::new));
        map.put(CommonMessageId.CAMERA_IMAGE_CAPTURED_MESSAGE_ID, PayloadDefinition.builder().build(CameraImageCaptured.class, CameraImageCaptured::new));
        map.put(CommonMessageId.FLIGHT_INFORMATION_MESSAGE_ID, PayloadDefinition.builder().build(FlightInformation.class, FlightInformation::new));
        map.put(CommonMessageId.MOUNT_ORIENTATION_MESSAGE_ID, PayloadDefinition.builder().build(MountOrientation.class, MountOrientation::new));
        map.put(CommonMessageId.LOGGING_DATA_MESSAGE_ID, PayloadDefinition.builder().build(LoggingData.class, LoggingData::new));
        map.put(CommonMessageId.LOGGING_DATA_ACKED_MESSAGE_ID, PayloadDefinition.builder().build(LoggingDataAcked.class, LoggingDataAcked::new));
        map.put(CommonMessageId.LOGGING_ACK_MESSAGE_ID, PayloadDefinition.builder().build(LoggingAck.class, LoggingAck::new));
        map.put(CommonMessageId.VIDEO_STREAM_INFORMATION_MESSAGE_ID, PayloadDefinition.builder().build(VideoStreamInformation.class, VideoStreamInformation::new));
        map.put(CommonMessageId.VIDEO_STREAM_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(VideoStreamStatus.class, VideoStreamStatus::new));
        map.put(CommonMessageId.GIMBAL_MANAGER_INFORMATION_MESSAGE_ID, PayloadDefinition.builder().build(GimbalManagerInformation.class, GimbalManagerInformation::new));
        map.put(CommonMessageId.GIMBAL_MANAGER_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(GimbalManagerStatus.class, GimbalManagerStatus::new));
        map.put(CommonMessageId.GIMBAL_MANAGER_SET_ATTITUDE_MESSAGE_ID, PayloadDefinition.builder().build(GimbalManagerSetAttitude.class, GimbalManagerSetAttitude::new));
        map.put(CommonMessageId.GIMBAL_DEVICE_INFORMATION_MESSAGE_ID, PayloadDefinition.builder().build(GimbalDeviceInformation.class, GimbalDeviceInformation::new));
        map.put(CommonMessageId.GIMBAL_DEVICE_SET_ATTITUDE_MESSAGE_ID, PayloadDefinition.builder().build(GimbalDeviceSetAttitude.class, GimbalDeviceSetAttitude::new));
        map.put(CommonMessageId.GIMBAL_DEVICE_ATTITUDE_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(GimbalDeviceAttitudeStatus.class, GimbalDeviceAttitudeStatus::new));
        map.put(CommonMessageId.AUTOPILOT_STATE_FOR_GIMBAL_DEVICE_MESSAGE_ID, PayloadDefinition.builder().build(AutopilotStateForGimbalDevice.class, AutopilotStateForGimbalDevice::new));
        map.put(CommonMessageId.WIFI_CONFIG_AP_MESSAGE_ID, PayloadDefinition.builder().build(WifiConfigAp.class, WifiConfigAp::new));
        map.put(CommonMessageId.PROTOCOL_VERSION_MESSAGE_ID, PayloadDefinition.builder().build(ProtocolVersion.class, ProtocolVersion::new));
        map.put(CommonMessageId.AIS_VESSEL_MESSAGE_ID, PayloadDefinition.builder().build(AisVessel.class, AisVessel::new));
        // New messages must be registered inside this block, before the wrap at its end. After
        // PAYLOAD_DEFINITION_MAP is assigned, the only path to the entries is the read-only view,
        // so no caller can add ids at runtime.
        map.put(CommonMessageId.UAVCAN_NODE_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(UavcanNodeStatus.class, UavcanNodeStatus::new));
        map.put(CommonMessageId.UAVCAN_NODE_INFO_MESSAGE_ID, PayloadDefinition.builder().build(UavcanNodeInfo.class, UavcanNodeInfo::new));
        map.put(CommonMessageId.PARAM_EXT_REQUEST_READ_MESSAGE_ID, PayloadDefinition.builder().build(ParamExtRequestRead.class, ParamExtRequestRead::new));
        map.put(CommonMessageId.PARAM_EXT_REQUEST_LIST_MESSAGE_ID, PayloadDefinition.builder().build(ParamExtRequestList.class, ParamExtRequestList::new));
        map.put(CommonMessageId.PARAM_EXT_VALUE_MESSAGE_ID, PayloadDefinition.builder().build(ParamExtValue.class, ParamExtValue::new));
        map.put(CommonMessageId.PARAM_EXT_SET_MESSAGE_ID, PayloadDefinition.builder().build(ParamExtSet.class, ParamExtSet::new));
        map.put(CommonMessageId.PARAM_EXT_ACK_MESSAGE_ID, PayloadDefinition.builder().build(ParamExtAck.class, ParamExtAck::new));
        map.put(CommonMessageId.OBSTACLE_DISTANCE_MESSAGE_ID, PayloadDefinition.builder().build(ObstacleDistance.class, ObstacleDistance::new));
        map.put(CommonMessageId.ODOMETRY_MESSAGE_ID, PayloadDefinition.builder().build(Odometry.class, Odometry::new));
        map.put(CommonMessageId.TRAJECTORY_REPRESENTATION_WAYPOINTS_MESSAGE_ID, PayloadDefinition.builder().build(TrajectoryRepresentationWaypoints.class, TrajectoryRepresentationWaypoints::new));
        map.put(CommonMessageId.TRAJECTORY_REPRESENTATION_BEZIER_MESSAGE_ID, PayloadDefinition.builder().build(TrajectoryRepresentationBezier.class, TrajectoryRepresentationBezier::new));
        map.put(CommonMessageId.CELLULAR_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(CellularStatus.class, CellularStatus::new));
        map.put(CommonMessageId.ISBD_LINK_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(IsbdLinkStatus.class, IsbdLinkStatus::new));
        map.put(CommonMessageId.RAW_RPM_MESSAGE_ID, PayloadDefinition.builder().build(RawRpm.class, RawRpm::new));
        map.put(CommonMessageId.UTM_GLOBAL_POSITION_MESSAGE_ID, PayloadDefinition.builder().build(UtmGlobalPosition.class, UtmGlobalPosition::new));
        map.put(CommonMessageId.DEBUG_FLOAT_ARRAY_MESSAGE_ID, PayloadDefinition.builder().build(DebugFloatArray.class, DebugFloatArray::new));
        map.put(CommonMessageId.ORBIT_EXECUTION_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(OrbitExecutionStatus.class, OrbitExecutionStatus::new));
        map.put(CommonMessageId.SMART_BATTERY_INFO_MESSAGE_ID, PayloadDefinition.builder().build(SmartBatteryInfo.class, SmartBatteryInfo::new));
        map.put(CommonMessageId.SMART_BATTERY_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(SmartBatteryStatus.class, SmartBatteryStatus::new));
        map.put(CommonMessageId.GENERATOR_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(GeneratorStatus.class, GeneratorStatus::new));
        map.put(CommonMessageId.ACTUATOR_OUTPUT_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(ActuatorOutputStatus.class, ActuatorOutputStatus::new));
        map.put(CommonMessageId.TIME_ESTIMATE_TO_TARGET_MESSAGE_ID, PayloadDefinition.builder().build(TimeEstimateToTarget.class, TimeEstimateToTarget::new));
        map.put(CommonMessageId.TUNNEL_MESSAGE_ID, PayloadDefinition.builder().build(Tunnel.class, Tunnel::new));
        map.put(CommonMessageId.ONBOARD_COMPUTER_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(OnboardComputerStatus.class, OnboardComputerStatus::new));
        map.put(CommonMessageId.COMPONENT_INFORMATION_MESSAGE_ID, PayloadDefinition.builder().build(ComponentInformation.class, ComponentInformation::new));
        map.put(CommonMessageId.PLAY_TUNE_V2_MESSAGE_ID, PayloadDefinition.builder().build(PlayTuneV2.class, PlayTuneV2::new));
        map.put(CommonMessageId.SUPPORTED_TUNES_MESSAGE_ID, PayloadDefinition.builder().build(SupportedTunes.class, SupportedTunes::new));
        map.put(CommonMessageId.WHEEL_DISTANCE_MESSAGE_ID, PayloadDefinition.builder().build(WheelDistance.class, WheelDistance::new));
        // Any id that is not put here has no entry, and the map's get returns null for it. Code
        // that resolves incoming ids through this map must handle that case.
        map.put(CommonMessageId.OPEN_DRONE_ID_BASIC_ID_MESSAGE_ID, PayloadDefinition.builder().build(OpenDroneIdBasicId.class, OpenDroneIdBasicId::new));
        map.put(CommonMessageId.OPEN_DRONE_ID_LOCATION_MESSAGE_ID, PayloadDefinition.builder().build(OpenDroneIdLocation.class, OpenDroneIdLocation::new));
        map.put(CommonMessageId.OPEN_DRONE_ID_AUTHENTICATION_MESSAGE_ID, PayloadDefinition.builder().build(OpenDroneIdAuthentication.class, OpenDroneIdAuthentication::new));
        map.put(CommonMessageId.OPEN_DRONE_ID_SELF_ID_MESSAGE_ID, PayloadDefinition.builder().build(OpenDroneIdSelfId.class, OpenDroneIdSelfId::new));
        map.put(CommonMessageId.OPEN_DRONE_ID_SYSTEM_MESSAGE_ID, PayloadDefinition.builder().build(OpenDroneIdSystem.class, OpenDroneIdSystem::new));
        map.put(CommonMessageId.OPEN_DRONE_ID_OPERATOR_ID_MESSAGE_ID, PayloadDefinition.builder().build(OpenDroneIdOperatorId.class, OpenDroneIdOperatorId::new));
        // Last entry. After this line the map holds its final 200 puts, and nothing else writes to
        // it before it is wrapped.
        map.put(CommonMessageId.OPEN_DRONE_ID_MESSAGE_PACK_MESSAGE_ID, PayloadDefinition.builder().build(OpenDroneIdMessagePack.class, OpenDroneIdMessagePack::new));

        // Wraps rather than copies. The view reads through to map, and because no other reference
        // to map escapes this block, the published contents cannot change afterwards. Assigning
        // the final field only at the end also means that if any put above threw, the field is
        // never assigned and class initialization fails, instead of a partly filled map becoming
        // visible.
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(map);
    }
}
