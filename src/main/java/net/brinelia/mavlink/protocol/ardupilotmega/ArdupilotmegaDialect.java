/*
 * Builds one shared table that maps each message ID of this dialect to a PayloadDefinition, made
 * from the payload class and its no-argument constructor. It passes that table, together with a
 * fixed list of three other dialects, to AbstractMavlinkDialect. The static block fills the table
 * when this class initializes. The single instance is created lazily by the nested holder class on
 * the first getInstance call. By that time DEPENDENCY_LIST and PAYLOAD_DEFINITION_MAP are already
 * assigned, so the constructor never sees them null.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import static java.util.Arrays.asList;
import static java.util.Collections.unmodifiableMap;
import static net.brinelia.mavlink.common.PayloadDefinition.builder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;
import net.brinelia.mavlink.protocol.common.CommonDialect;
import net.brinelia.mavlink.protocol.icarous.IcarousDialect;
import net.brinelia.mavlink.protocol.uavionix.UavionixDialect;

public final class ArdupilotmegaDialect extends AbstractMavlinkDialect {

    /**
     * Calling each dependency's getInstance here creates those dialect instances while this class
     * initializes. asList returns a fixed-size list, so elements cannot be added or removed,
     * though set would still replace an element.
     */
    private static final List<MavlinkDialect> DEPENDENCY_LIST =
            asList(
                    CommonDialect.getInstance(),
                    UavionixDialect.getInstance(),
                    IcarousDialect.getInstance()
            );

    /**
     * Assigned exactly once, at the end of the static block, and only ever holds the read-only
     * view.
     */
    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        // Sixty entries follow. HashMap rounds capacity 60 up to a 64-slot table whose resize
        // threshold at load factor 0.75 is 48, so the table grows once during filling.
        Map<Integer, PayloadDefinition<?>> map = new HashMap<>(60);

        // Each key is a constant from ArdupilotmegaMessageId that matches the msgId in the payload
        // class's @MavlinkMsg, for example 153 for ApAdc and 11020 for AoaSsa. The constructor
        // reference lets a fresh payload object be made for each message. A repeated key would
        // silently replace the earlier definition, so each ID must appear only once.
        map.put(ArdupilotmegaMessageId.SENSOR_OFFSETS_MESSAGE_ID, builder().build(SensorOffsets.class, SensorOffsets::new));
        map.put(ArdupilotmegaMessageId.SET_MAG_OFFSETS_MESSAGE_ID, builder().build(SetMagOffsets.class, SetMagOffsets::new));
        map.put(ArdupilotmegaMessageId.MEMINFO_MESSAGE_ID, builder().build(Meminfo.class, Meminfo::new));
        map.put(ArdupilotmegaMessageId.AP_ADC_MESSAGE_ID, builder().build(ApAdc.class, ApAdc::new));
        map.put(ArdupilotmegaMessageId.DIGICAM_CONFIGURE_MESSAGE_ID, builder().build(DigicamConfigure.class, DigicamConfigure::new));
        map.put(ArdupilotmegaMessageId.DIGICAM_CONTROL_MESSAGE_ID, builder().build(DigicamControl.class, DigicamControl::new));
        map.put(ArdupilotmegaMessageId.MOUNT_CONFIGURE_MESSAGE_ID, builder().build(MountConfigure.class, MountConfigure::new));
        map.put(ArdupilotmegaMessageId.MOUNT_CONTROL_MESSAGE_ID, builder().build(MountControl.class, MountControl::new));
        map.put(ArdupilotmegaMessageId.MOUNT_STATUS_MESSAGE_ID, builder().build(MountStatus.class, MountStatus::new));
        map.put(ArdupilotmegaMessageId.FENCE_POINT_MESSAGE_ID, builder().build(FencePoint.class, FencePoint::new));
        map.put(ArdupilotmegaMessageId.FENCE_FETCH_POINT_MESSAGE_ID, builder().build(FenceFetchPoint.class, FenceFetchPoint::new));
        map.put(ArdupilotmegaMessageId.AHRS_MESSAGE_ID, builder().build(Ahrs.class, Ahrs::new));
        map.put(ArdupilotmegaMessageId.SIMSTATE_MESSAGE_ID, builder().build(Simstate.class, Simstate::new));
        map.put(ArdupilotmegaMessageId.HWSTATUS_MESSAGE_ID, builder().build(Hwstatus.class, Hwstatus::new));
        map.put(ArdupilotmegaMessageId.RADIO_MESSAGE_ID, builder().build(Radio.class, Radio::new));
        map.put(ArdupilotmegaMessageId.LIMITS_STATUS_MESSAGE_ID, builder().build(LimitsStatus.class, LimitsStatus::new));
        map.put(ArdupilotmegaMessageId.WIND_MESSAGE_ID, builder().build(Wind.class, Wind::new));
        map.put(ArdupilotmegaMessageId.DATA16_MESSAGE_ID, builder().build(Data16.class, Data16::new));
        map.put(ArdupilotmegaMessageId.DATA32_MESSAGE_ID, builder().build(Data32.class, Data32::new));
        map.put(ArdupilotmegaMessageId.DATA64_MESSAGE_ID, builder().build(Data64.class, Data64::new));
        map.put(ArdupilotmegaMessageId.DATA96_MESSAGE_ID, builder().build(Data96.class, Data96::new));
        map.put(ArdupilotmegaMessageId.RANGEFINDER_MESSAGE_ID, builder().build(Rangefinder.class, Rangefinder::new));
        map.put(ArdupilotmegaMessageId.AIRSPEED_AUTOCAL_MESSAGE_ID, builder().build(AirspeedAutocal.class, AirspeedAutocal::new));
        map.put(ArdupilotmegaMessageId.RALLY_POINT_MESSAGE_ID, builder().build(RallyPoint.class, RallyPoint::new));
        map.put(ArdupilotmegaMessageId.RALLY_FETCH_POINT_MESSAGE_ID, builder().build(RallyFetchPoint.class, RallyFetchPoint::new));
        map.put(ArdupilotmegaMessageId.COMPASSMOT_STATUS_MESSAGE_ID, builder().build(CompassmotStatus.class, CompassmotStatus::new));
        map.put(ArdupilotmegaMessageId.AHRS2_MESSAGE_ID, builder().build(Ahrs2.class, Ahrs2::new));
        map.put(ArdupilotmegaMessageId.CAMERA_STATUS_MESSAGE_ID, builder().build(CameraStatus.class, CameraStatus::new));
        map.put(ArdupilotmegaMessageId.CAMERA_FEEDBACK_MESSAGE_ID, builder().build(CameraFeedback.class, CameraFeedback::new));
        map.put(ArdupilotmegaMessageId.BATTERY2_MESSAGE_ID, builder().build(Battery2.class, Battery2::new));
        map.put(ArdupilotmegaMessageId.AHRS3_MESSAGE_ID, builder().build(Ahrs3.class, Ahrs3::new));
        map.put(ArdupilotmegaMessageId.AUTOPILOT_VERSION_REQUEST_MESSAGE_ID, builder().build(AutopilotVersionRequest.class, AutopilotVersionRequest::new));
        map.put(ArdupilotmegaMessageId.REMOTE_LOG_DATA_BLOCK_MESSAGE_ID, builder().build(RemoteLogDataBlock.class, RemoteLogDataBlock::new));
        map.put(ArdupilotmegaMessageId.REMOTE_LOG_BLOCK_STATUS_MESSAGE_ID, builder().build(RemoteLogBlockStatus.class, RemoteLogBlockStatus::new));
        map.put(ArdupilotmegaMessageId.LED_CONTROL_MESSAGE_ID, builder().build(LedControl.class, LedControl::new));
        map.put(ArdupilotmegaMessageId.MAG_CAL_PROGRESS_MESSAGE_ID, builder().build(MagCalProgress.class, MagCalProgress::new));
        map.put(ArdupilotmegaMessageId.MAG_CAL_REPORT_MESSAGE_ID, builder().build(MagCalReport.class, MagCalReport::new));
        map.put(ArdupilotmegaMessageId.EKF_STATUS_REPORT_MESSAGE_ID, builder().build(EkfStatusReport.class, EkfStatusReport::new));
        map.put(ArdupilotmegaMessageId.PID_TUNING_MESSAGE_ID, builder().build(PidTuning.class, PidTuning::new));
        map.put(ArdupilotmegaMessageId.DEEPSTALL_MESSAGE_ID, builder().build(Deepstall.class, Deepstall::new));
        map.put(ArdupilotmegaMessageId.GIMBAL_REPORT_MESSAGE_ID, builder().build(GimbalReport.class, GimbalReport::new));
        map.put(ArdupilotmegaMessageId.GIMBAL_CONTROL_MESSAGE_ID, builder().build(GimbalControl.class, GimbalControl::new));
        map.put(ArdupilotmegaMessageId.GIMBAL_TORQUE_CMD_REPORT_MESSAGE_ID, builder().build(GimbalTorqueCmdReport.class, GimbalTorqueCmdReport::new));
        map.put(ArdupilotmegaMessageId.GOPRO_HEARTBEAT_MESSAGE_ID, builder().build(GoproHeartbeat.class, GoproHeartbeat::new));
        map.put(ArdupilotmegaMessageId.GOPRO_GET_REQUEST_MESSAGE_ID, builder().build(GoproGetRequest.class, GoproGetRequest::new));
        map.put(ArdupilotmegaMessageId.GOPRO_GET_RESPONSE_MESSAGE_ID, builder().build(GoproGetResponse.class, GoproGetResponse::new));
        map.put(ArdupilotmegaMessageId.GOPRO_SET_REQUEST_MESSAGE_ID, builder().build(GoproSetRequest.class, GoproSetRequest::new));
        map.put(ArdupilotmegaMessageId.GOPRO_SET_RESPONSE_MESSAGE_ID, builder().build(GoproSetResponse.class, GoproSetResponse::new));
        map.put(ArdupilotmegaMessageId.EFI_STATUS_MESSAGE_ID, builder().build(EfiStatus.class, EfiStatus::new));
        map.put(ArdupilotmegaMessageId.RPM_MESSAGE_ID, builder().build(Rpm.class, Rpm::new));
        map.put(ArdupilotmegaMessageId.DEVICE_OP_READ_MESSAGE_ID, builder().build(DeviceOpRead.class, DeviceOpRead::new));
        map.put(ArdupilotmegaMessageId.DEVICE_OP_READ_REPLY_MESSAGE_ID, builder().build(DeviceOpReadReply.class, DeviceOpReadReply::new));
        map.put(ArdupilotmegaMessageId.DEVICE_OP_WRITE_MESSAGE_ID, builder().build(DeviceOpWrite.class, DeviceOpWrite::new));
        map.put(ArdupilotmegaMessageId.DEVICE_OP_WRITE_REPLY_MESSAGE_ID, builder().build(DeviceOpWriteReply.class, DeviceOpWriteReply::new));
        map.put(ArdupilotmegaMessageId.ADAP_TUNING_MESSAGE_ID, builder().build(AdapTuning.class, AdapTuning::new));
        map.put(ArdupilotmegaMessageId.VISION_POSITION_DELTA_MESSAGE_ID, builder().build(VisionPositionDelta.class, VisionPositionDelta::new));
        map.put(ArdupilotmegaMessageId.AOA_SSA_MESSAGE_ID, builder().build(AoaSsa.class, AoaSsa::new));
        map.put(ArdupilotmegaMessageId.ESC_TELEMETRY_1_TO_4_MESSAGE_ID, builder().build(EscTelemetry1To4.class, EscTelemetry1To4::new));
        map.put(ArdupilotmegaMessageId.ESC_TELEMETRY_5_TO_8_MESSAGE_ID, builder().build(EscTelemetry5To8.class, EscTelemetry5To8::new));
        map.put(ArdupilotmegaMessageId.ESC_TELEMETRY_9_TO_12_MESSAGE_ID, builder().build(EscTelemetry9To12.class, EscTelemetry9To12::new));

        // The map is wrapped read-only once filled, and map never escapes, so the shared table
        // cannot change after class initialization.
        PAYLOAD_DEFINITION_MAP = unmodifiableMap(map);
    }

    /**
     * Private, so getInstance is the only way to reach an instance. It hands the dependency list
     * and the read-only table to the base class.
     */
    private ArdupilotmegaDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    /**
     * The JVM initializes Singleton once, on first access, so even concurrent first calls all get
     * the same fully constructed instance without explicit locking.
     */
    public static ArdupilotmegaDialect getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Holder class: its static field is not built until getInstance first touches it, which keeps
     * construction lazy.
     */
    private static class Singleton {
        private static final ArdupilotmegaDialect INSTANCE = new ArdupilotmegaDialect();
    }
}
