package net.brinelia.mavlink.protocol.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;

/**
 * The message set with no dependencies: every payload type this dialect can decode or encode is
 * registered here, keyed by its MAVLink message id. The class is final with a private constructor,
 * so getInstance() is the only way to obtain it.
 */
public final class CommonDialect extends AbstractMavlinkDialect {

    /**
     * Empty because this dialect includes no other dialect. Dialects that build on it list it here
     * instead, so it must never depend on them in turn.
     */
    private static final List<MavlinkDialect> DEPENDENCY_LIST = Collections.emptyList();

    /**
     * PAYLOAD_DEFINITION_MAP is declared further down, but the constructor only runs from the
     * holder class. By then the static block below has already run, so the map is never null here.
     */
    private CommonDialect() {
        // The superclass gets the read-only view built below, not the mutable map, so it cannot
        // add or remove message ids.
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    /**
     * Holder idiom for lazy, thread-safe creation. Singleton is initialized only when
     * getInstance() first reads INSTANCE. CommonDialect's own static initializer, which fills the
     * map, finishes before that.
     */
    private static class Singleton {

        /**
         * Do not move this into a static field of CommonDialect declared above the static block.
         * Static initializers run in textual order, so the constructor would then see a null map.
         */
        private final static CommonDialect INSTANCE = new CommonDialect();
    }

    /**
     * Always returns the same instance. The first call constructs it under the JVM's
     * class-initialization lock, so concurrent first callers all get one fully built dialect.
     */
    public static CommonDialect getInstance() {
        return Singleton.INSTANCE;
    }


    /**
     * Message id to payload definition. Written once in the static block and never changed after
     * class initialization. Ids are sparse, from 0 up to 12915, and an id with no entry has no
     * definition in this dialect.
     */
    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        // 200 is only a sizing hint for the 200 entries that follow, not a limit; HashMap grows
        // past it. Raising or lowering it changes no behavior.
        final Map<Integer, PayloadDefinition<?>> map = new HashMap<>(200);
        // Each entry pairs a payload class with a constructor reference for that class. Keep the
        // key, the class and the reference in step. A key that names the wrong class would hand
        // another message's payload type to whatever reads that id.
        map.put(0, PayloadDefinition.builder().build(Heartbeat.class, Heartbeat::new));
        // Keys must be unique. HashMap.put silently replaces an earlier value, so a repeated id
        // would drop the first definition without any error.
        map.put(1, PayloadDefinition.builder().build(SysStatus.class, SysStatus::new));
        map.put(2, PayloadDefinition.builder().build(SystemTime.class, SystemTime::new));
        // Id 3 is absent: not every number in the range is a message in this dialect, and the same
        // holds for the other gaps below.
        map.put(4, PayloadDefinition.builder().build(Ping.class, Ping::new));
        map.put(5, PayloadDefinition.builder().build(ChangeOperatorControl.class, ChangeOperatorControl::new));
        map.put(6, PayloadDefinition.builder().build(ChangeOperatorControlAck.class, ChangeOperatorControlAck::new));
        map.put(7, PayloadDefinition.builder().build(AuthKey.class, AuthKey::new));
        map.put(8, PayloadDefinition.builder().build(LinkNodeStatus.class, LinkNodeStatus::new));
        map.put(11, PayloadDefinition.builder().build(SetMode.class, SetMode::new));
        map.put(20, PayloadDefinition.builder().build(ParamRequestRead.class, ParamRequestRead::new));
        map.put(21, PayloadDefinition.builder().build(ParamRequestList.class, ParamRequestList::new));
        map.put(22, PayloadDefinition.builder().build(ParamValue.class, ParamValue::new));
        map.put(23, PayloadDefinition.builder().build(ParamSet.class, ParamSet::new));
        map.put(24, PayloadDefinition.builder().build(GpsRawInt.class, GpsRawInt::new));
        map.put(25, PayloadDefinition.builder().build(GpsStatus.class, GpsStatus::new));
        map.put(26, PayloadDefinition.builder().build(ScaledImu.class, ScaledImu::new));
        map.put(27, PayloadDefinition.builder().build(RawImu.class, RawImu::new));
        map.put(28, PayloadDefinition.builder().build(RawPressure.class, RawPressure::new));
        map.put(29, PayloadDefinition.builder().build(ScaledPressure.class, ScaledPressure::new));
        map.put(30, PayloadDefinition.builder().build(Attitude.class, Attitude::new));
        map.put(31, PayloadDefinition.builder().build(AttitudeQuaternion.class, AttitudeQuaternion::new));
        map.put(32, PayloadDefinition.builder().build(LocalPositionNed.class, LocalPositionNed::new));
        map.put(33, PayloadDefinition.builder().build(GlobalPositionInt.class, GlobalPositionInt::new));
        map.put(34, PayloadDefinition.builder().build(RcChannelsScaled.class, RcChannelsScaled::new));
        map.put(35, PayloadDefinition.builder().build(RcChannelsRaw.class, RcChannelsRaw::new));
        map.put(36, PayloadDefinition.builder().build(ServoOutputRaw.class, ServoOutputRaw::new));
        map.put(37, PayloadDefinition.builder().build(MissionRequestPartialList.class, MissionRequestPartialList::new));
        map.put(38, PayloadDefinition.builder().build(MissionWritePartialList.class, MissionWritePartialList::new));
        map.put(39, PayloadDefinition.builder().build(MissionItem.class, MissionItem::new));
        map.put(40, PayloadDefinition.builder().build(MissionRequest.class, MissionRequest::new));
        map.put(41, PayloadDefinition.builder().build(MissionSetCurrent.class, MissionSetCurrent::new));
        map.put(42, PayloadDefinition.builder().build(MissionCurrent.class, MissionCurrent::new));
        map.put(43, PayloadDefinition.builder().build(MissionRequestList.class, MissionRequestList::new));
        map.put(44, PayloadDefinition.builder().build(MissionCount.class, MissionCount::new));
        map.put(45, PayloadDefinition.builder().build(MissionClearAll.class, MissionClearAll::new));
        map.put(46, PayloadDefinition.builder().build(MissionItemReached.class, MissionItemReached::new));
        map.put(47, PayloadDefinition.builder().build(MissionAck.class, MissionAck::new));
        map.put(48, PayloadDefinition.builder().build(SetGpsGlobalOrigin.class, SetGpsGlobalOrigin::new));
        map.put(49, PayloadDefinition.builder().build(GpsGlobalOrigin.class, GpsGlobalOrigin::new));
        map.put(50, PayloadDefinition.builder().build(ParamMapRc.class, ParamMapRc::new));
        map.put(51, PayloadDefinition.builder().build(MissionRequestInt.class, MissionRequestInt::new));
        map.put(52, PayloadDefinition.builder().build(MissionChanged.class, MissionChanged::new));
        map.put(54, PayloadDefinition.builder().build(SafetySetAllowedArea.class, SafetySetAllowedArea::new));
        map.put(55, PayloadDefinition.builder().build(SafetyAllowedArea.class, SafetyAllowedArea::new));
        map.put(61, PayloadDefinition.builder().build(AttitudeQuaternionCov.class, AttitudeQuaternionCov::new));
        map.put(62, PayloadDefinition.builder().build(NavControllerOutput.class, NavControllerOutput::new));
        map.put(63, PayloadDefinition.builder().build(GlobalPositionIntCov.class, GlobalPositionIntCov::new));
        map.put(64, PayloadDefinition.builder().build(LocalPositionNedCov.class, LocalPositionNedCov::new));
        map.put(65, PayloadDefinition.builder().build(RcChannels.class, RcChannels::new));
        map.put(66, PayloadDefinition.builder().build(RequestDataStream.class, RequestDataStream::new));
        map.put(67, PayloadDefinition.builder().build(DataStream.class, DataStream::new));
        map.put(69, PayloadDefinition.builder().build(ManualControl.class, ManualControl::new));
        map.put(70, PayloadDefinition.builder().build(RcChannelsOverride.class, RcChannelsOverride::new));
        map.put(73, PayloadDefinition.builder().build(MissionItemInt.class, MissionItemInt::new));
        map.put(74, PayloadDefinition.builder().build(VfrHud.class, VfrHud::new));
        map.put(75, PayloadDefinition.builder().build(CommandInt.class, CommandInt::new));
        map.put(76, PayloadDefinition.builder().build(CommandLong.class, CommandLong::new));
        map.put(77, PayloadDefinition.builder().build(CommandAck.class, CommandAck::new));
        map.put(81, PayloadDefinition.builder().build(ManualSetpoint.class, ManualSetpoint::new));
        map.put(82, PayloadDefinition.builder().build(SetAttitudeTarget.class, SetAttitudeTarget::new));
        map.put(83, PayloadDefinition.builder().build(AttitudeTarget.class, AttitudeTarget::new));
        map.put(84, PayloadDefinition.builder().build(SetPositionTargetLocalNed.class, SetPositionTargetLocalNed::new));
        map.put(85, PayloadDefinition.builder().build(PositionTargetLocalNed.class, PositionTargetLocalNed::new));
        map.put(86, PayloadDefinition.builder().build(SetPositionTargetGlobalInt.class, SetPositionTargetGlobalInt::new));
        map.put(87, PayloadDefinition.builder().build(PositionTargetGlobalInt.class, PositionTargetGlobalInt::new));
        map.put(89, PayloadDefinition.builder().build(LocalPositionNedSystemGlobalOffset.class, LocalPositionNedSystemGlobalOffset::new));
        map.put(90, PayloadDefinition.builder().build(HilState.class, HilState::new));
        map.put(91, PayloadDefinition.builder().build(HilControls.class, HilControls::new));
        map.put(92, PayloadDefinition.builder().build(HilRcInputsRaw.class, HilRcInputsRaw::new));
        map.put(93, PayloadDefinition.builder().build(HilActuatorControls.class, HilActuatorControls::new));
        map.put(100, PayloadDefinition.builder().build(OpticalFlow.class, OpticalFlow::new));
        map.put(101, PayloadDefinition.builder().build(GlobalVisionPositionEstimate.class, GlobalVisionPositionEstimate::new));
        map.put(102, PayloadDefinition.builder().build(VisionPositionEstimate.class, VisionPositionEstimate::new));
        map.put(103, PayloadDefinition.builder().build(VisionSpeedEstimate.class, VisionSpeedEstimate::new));
        map.put(104, PayloadDefinition.builder().build(ViconPositionEstimate.class, ViconPositionEstimate::new));
        map.put(105, PayloadDefinition.builder().build(HighresImu.class, HighresImu::new));
        map.put(106, PayloadDefinition.builder().build(OpticalFlowRad.class, OpticalFlowRad::new));
        map.put(107, PayloadDefinition.builder().build(HilSensor.class, HilSensor::new));
        map.put(108, PayloadDefinition.builder().build(SimState.class, SimState::new));
        map.put(109, PayloadDefinition.builder().build(RadioStatus.class, RadioStatus::new));
        map.put(110, PayloadDefinition.builder().build(FileTransferProtocol.class, FileTransferProtocol::new));
        map.put(111, PayloadDefinition.builder().build(Timesync.class, Timesync::new));
        map.put(112, PayloadDefinition.builder().build(CameraTrigger.class, CameraTrigger::new));
        map.put(113, PayloadDefinition.builder().build(HilGps.class, HilGps::new));
        map.put(114, PayloadDefinition.builder().build(HilOpticalFlow.class, HilOpticalFlow::new));
        map.put(115, PayloadDefinition.builder().build(HilStateQuaternion.class, HilStateQuaternion::new));
        map.put(116, PayloadDefinition.builder().build(ScaledImu2.class, ScaledImu2::new));
        map.put(117, PayloadDefinition.builder().build(LogRequestList.class, LogRequestList::new));
        map.put(118, PayloadDefinition.builder().build(LogEntry.class, LogEntry::new));
        map.put(119, PayloadDefinition.builder().build(LogRequestData.class, LogRequestData::new));
        map.put(120, PayloadDefinition.builder().build(LogData.class, LogData::new));
        map.put(121, PayloadDefinition.builder().build(LogErase.class, LogErase::new));
        map.put(122, PayloadDefinition.builder().build(LogRequestEnd.class, LogRequestEnd::new));
        map.put(123, PayloadDefinition.builder().build(GpsInjectData.class, GpsInjectData::new));
        map.put(124, PayloadDefinition.builder().build(Gps2Raw.class, Gps2Raw::new));
        map.put(125, PayloadDefinition.builder().build(PowerStatus.class, PowerStatus::new));
        map.put(126, PayloadDefinition.builder().build(SerialControl.class, SerialControl::new));
        map.put(127, PayloadDefinition.builder().build(GpsRtk.class, GpsRtk::new));
        map.put(128, PayloadDefinition.builder().build(Gps2Rtk.class, Gps2Rtk::new));
        map.put(129, PayloadDefinition.builder().build(ScaledImu3.class, ScaledImu3::new));
        map.put(130, PayloadDefinition.builder().build(DataTransmissionHandshake.class, DataTransmissionHandshake::new));
        map.put(131, PayloadDefinition.builder().build(EncapsulatedData.class, EncapsulatedData::new));
        map.put(132, PayloadDefinition.builder().build(DistanceSensor.class, DistanceSensor::new));
        map.put(133, PayloadDefinition.builder().build(TerrainRequest.class, TerrainRequest::new));
        map.put(134, PayloadDefinition.builder().build(TerrainData.class, TerrainData::new));
        map.put(135, PayloadDefinition.builder().build(TerrainCheck.class, TerrainCheck::new));
        map.put(136, PayloadDefinition.builder().build(TerrainReport.class, TerrainReport::new));
        map.put(137, PayloadDefinition.builder().build(ScaledPressure2.class, ScaledPressure2::new));
        map.put(138, PayloadDefinition.builder().build(AttPosMocap.class, AttPosMocap::new));
        map.put(139, PayloadDefinition.builder().build(SetActuatorControlTarget.class, SetActuatorControlTarget::new));
        map.put(140, PayloadDefinition.builder().build(ActuatorControlTarget.class, ActuatorControlTarget::new));
        map.put(141, PayloadDefinition.builder().build(Altitude.class, Altitude::new));
        map.put(142, PayloadDefinition.builder().build(ResourceRequest.class, ResourceRequest::new));
        map.put(143, PayloadDefinition.builder().build(ScaledPressure3.class, ScaledPressure3::new));
        map.put(144, PayloadDefinition.builder().build(FollowTarget.class, FollowTarget::new));
        map.put(146, PayloadDefinition.builder().build(ControlSystemState.class, ControlSystemState::new));
        map.put(147, PayloadDefinition.builder().build(BatteryStatus.class, BatteryStatus::new));
        map.put(148, PayloadDefinition.builder().build(AutopilotVersion.class, AutopilotVersion::new));
        map.put(149, PayloadDefinition.builder().build(LandingTarget.class, LandingTarget::new));
        map.put(162, PayloadDefinition.builder().build(FenceStatus.class, FenceStatus::new));
        map.put(230, PayloadDefinition.builder().build(EstimatorStatus.class, EstimatorStatus::new));
        map.put(231, PayloadDefinition.builder().build(WindCov.class, WindCov::new));
        map.put(232, PayloadDefinition.builder().build(GpsInput.class, GpsInput::new));
        map.put(233, PayloadDefinition.builder().build(GpsRtcmData.class, GpsRtcmData::new));
        map.put(234, PayloadDefinition.builder().build(HighLatency.class, HighLatency::new));
        map.put(235, PayloadDefinition.builder().build(HighLatency2.class, HighLatency2::new));
        map.put(241, PayloadDefinition.builder().build(Vibration.class, Vibration::new));
        map.put(242, PayloadDefinition.builder().build(HomePosition.class, HomePosition::new));
        map.put(243, PayloadDefinition.builder().build(SetHomePosition.class, SetHomePosition::new));
        map.put(244, PayloadDefinition.builder().build(MessageInterval.class, MessageInterval::new));
        map.put(245, PayloadDefinition.builder().build(ExtendedSysState.class, ExtendedSysState::new));
        map.put(246, PayloadDefinition.builder().build(AdsbVehicle.class, AdsbVehicle::new));
        map.put(247, PayloadDefinition.builder().build(Collision.class, Collision::new));
        map.put(248, PayloadDefinition.builder().build(V2Extension.class, V2Extension::new));
        map.put(249, PayloadDefinition.builder().build(MemoryVect.class, MemoryVect::new));
        map.put(250, PayloadDefinition.builder().build(DebugVect.class, DebugVect::new));
        map.put(251, PayloadDefinition.builder().build(NamedValueFloat.class, NamedValueFloat::new));
        map.put(252, PayloadDefinition.builder().build(NamedValueInt.class, NamedValueInt::new));
        map.put(253, PayloadDefinition.builder().build(Statustext.class, Statustext::new));
        map.put(254, PayloadDefinition.builder().build(Debug.class, Debug::new));
        // From here on, ids are larger than 255. They only fit MAVLink 2 framing, whose message id
        // field is 24 bits wide; a MAVLink 1 frame has an 8-bit id and can carry only ids 0 to
        // 255.
        map.put(256, PayloadDefinition.builder().build(SetupSigning.class, SetupSigning::new));
        map.put(257, PayloadDefinition.builder().build(ButtonChange.class, ButtonChange::new));
        map.put(258, PayloadDefinition.builder().build(PlayTune.class, PlayTune::new));
        map.put(259, PayloadDefinition.builder().build(CameraInformation.class, CameraInformation::new));
        map.put(260, PayloadDefinition.builder().build(CameraSettings.class, CameraSettings::new));
        map.put(261, PayloadDefinition.builder().build(StorageInformation.class, StorageInformation::new));
        map.put(262, PayloadDefinition.builder().build(CameraCaptureStatus.class, CameraCaptureStatus::new));
        map.put(263, PayloadDefinition.builder().build(CameraImageCaptured.class, CameraImageCaptured::new));
        map.put(264, PayloadDefinition.builder().build(FlightInformation.class, FlightInformation::new));
        map.put(265, PayloadDefinition.builder().build(MountOrientation.class, MountOrientation::new));
        map.put(266, PayloadDefinition.builder().build(LoggingData.class, LoggingData::new));
        map.put(267, PayloadDefinition.builder().build(LoggingDataAcked.class, LoggingDataAcked::new));
        map.put(268, PayloadDefinition.builder().build(LoggingAck.class, LoggingAck::new));
        map.put(269, PayloadDefinition.builder().build(VideoStreamInformation.class, VideoStreamInformation::new));
        map.put(270, PayloadDefinition.builder().build(VideoStreamStatus.class, VideoStreamStatus::new));
        map.put(280, PayloadDefinition.builder().build(GimbalManagerInformation.class, GimbalManagerInformation::new));
        map.put(281, PayloadDefinition.builder().build(GimbalManagerStatus.class, GimbalManagerStatus::new));
        map.put(282, PayloadDefinition.builder().build(GimbalManagerSetAttitude.class, GimbalManagerSetAttitude::new));
        map.put(283, PayloadDefinition.builder().build(GimbalDeviceInformation.class, GimbalDeviceInformation::new));
        map.put(284, PayloadDefinition.builder().build(GimbalDeviceSetAttitude.class, GimbalDeviceSetAttitude::new));
        map.put(285, PayloadDefinition.builder().build(GimbalDeviceAttitudeStatus.class, GimbalDeviceAttitudeStatus::new));
        map.put(286, PayloadDefinition.builder().build(AutopilotStateForGimbalDevice.class, AutopilotStateForGimbalDevice::new));
        map.put(299, PayloadDefinition.builder().build(WifiConfigAp.class, WifiConfigAp::new));
        map.put(300, PayloadDefinition.builder().build(ProtocolVersion.class, ProtocolVersion::new));
        map.put(301, PayloadDefinition.builder().build(AisVessel.class, AisVessel::new));
        map.put(310, PayloadDefinition.builder().build(UavcanNodeStatus.class, UavcanNodeStatus::new));
        map.put(311, PayloadDefinition.builder().build(UavcanNodeInfo.class, UavcanNodeInfo::new));
        map.put(320, PayloadDefinition.builder().build(ParamExtRequestRead.class, ParamExtRequestRead::new));
        map.put(321, PayloadDefinition.builder().build(ParamExtRequestList.class, ParamExtRequestList::new));
        map.put(322, PayloadDefinition.builder().build(ParamExtValue.class, ParamExtValue::new));
        map.put(323, PayloadDefinition.builder().build(ParamExtSet.class, ParamExtSet::new));
        map.put(324, PayloadDefinition.builder().build(ParamExtAck.class, ParamExtAck::new));
        map.put(330, PayloadDefinition.builder().build(ObstacleDistance.class, ObstacleDistance::new));
        map.put(331, PayloadDefinition.builder().build(Odometry.class, Odometry::new));
        map.put(332, PayloadDefinition.builder().build(TrajectoryRepresentationWaypoints.class, TrajectoryRepresentationWaypoints::new));
        map.put(333, PayloadDefinition.builder().build(TrajectoryRepresentationBezier.class, TrajectoryRepresentationBezier::new));
        map.put(334, PayloadDefinition.builder().build(CellularStatus.class, CellularStatus::new));
        map.put(335, PayloadDefinition.builder().build(IsbdLinkStatus.class, IsbdLinkStatus::new));
        map.put(339, PayloadDefinition.builder().build(RawRpm.class, RawRpm::new));
        map.put(340, PayloadDefinition.builder().build(UtmGlobalPosition.class, UtmGlobalPosition::new));
        map.put(350, PayloadDefinition.builder().build(DebugFloatArray.class, DebugFloatArray::new));
        map.put(360, PayloadDefinition.builder().build(OrbitExecutionStatus.class, OrbitExecutionStatus::new));
        map.put(370, PayloadDefinition.builder().build(SmartBatteryInfo.class, SmartBatteryInfo::new));
        map.put(371, PayloadDefinition.builder().build(SmartBatteryStatus.class, SmartBatteryStatus::new));
        map.put(373, PayloadDefinition.builder().build(GeneratorStatus.class, GeneratorStatus::new));
        map.put(375, PayloadDefinition.builder().build(ActuatorOutputStatus.class, ActuatorOutputStatus::new));
        map.put(380, PayloadDefinition.builder().build(TimeEstimateToTarget.class, TimeEstimateToTarget::new));
        map.put(385, PayloadDefinition.builder().build(Tunnel.class, Tunnel::new));
        map.put(390, PayloadDefinition.builder().build(OnboardComputerStatus.class, OnboardComputerStatus::new));
        map.put(395, PayloadDefinition.builder().build(ComponentInformation.class, ComponentInformation::new));
        map.put(400, PayloadDefinition.builder().build(PlayTuneV2.class, PlayTuneV2::new));
        map.put(401, PayloadDefinition.builder().build(SupportedTunes.class, SupportedTunes::new));
        // Ids need not stay near the rest. Anything up to the 24-bit limit of 16777215 is a valid
        // key, and the map keeps no ordering, so placement in this list matters only for
        // readability.
        map.put(9000, PayloadDefinition.builder().build(WheelDistance.class, WheelDistance::new));
        // A block of consecutive ids for one message family. 12906 to 12914 have no entry, so a
        // lookup for them finds nothing.
        map.put(12900, PayloadDefinition.builder().build(OpenDroneIdBasicId.class, OpenDroneIdBasicId::new));
        map.put(12901, PayloadDefinition.builder().build(OpenDroneIdLocation.class, OpenDroneIdLocation::new));
        map.put(12902, PayloadDefinition.builder().build(OpenDroneIdAuthentication.class, OpenDroneIdAuthentication::new));
        map.put(12903, PayloadDefinition.builder().build(OpenDroneIdSelfId.class, OpenDroneIdSelfId::new));
        map.put(12904, PayloadDefinition.builder().build(OpenDroneIdSystem.class, OpenDroneIdSystem::new));
        map.put(12905, PayloadDefinition.builder().build(OpenDroneIdOperatorId.class, OpenDroneIdOperatorId::new));
        map.put(12915, PayloadDefinition.builder().build(OpenDroneIdMessagePack.class, OpenDroneIdMessagePack::new));

        // The local map is never referenced again, so this unmodifiable view is the only handle on
        // it. Callers get UnsupportedOperationException on any attempt to change it. Assigning the
        // final static field inside class initialization makes the complete contents visible to
        // every thread that later uses the class.
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(map);
    }
}
