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

/**
 * Maps this dialect's message ids to payload definitions and passes them, with the dependency
 * dialects, to the base class. There is only one instance, obtained through getInstance.
 */
public final class ArdupilotmegaDialect extends AbstractMavlinkDialect {

    /**
     * The dependency dialects are fetched during this class's static initialization. They are
     * declared before the static block and the holder class, so they exist before the constructor
     * uses them.
     */
    private static final List<MavlinkDialect> DEPENDENCY_LIST =
            asList(
                    CommonDialect.getInstance(),
                    UavionixDialect.getInstance(),
                    IcarousDialect.getInstance()
            );

    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        // The initial capacity of 60 equals the number of entries put below.
        Map<Integer, PayloadDefinition<?>> tmpMap = new HashMap<>(60);

        // Each key must equal the msgId in that class's MavlinkMsg annotation and its constant in
        // ArdupilotmegaMessageId. A repeated key silently replaces the earlier definition.
        tmpMap.put(150, builder().build(SensorOffsets.class, SensorOffsets::new));
        tmpMap.put(151, builder().build(SetMagOffsets.class, SetMagOffsets::new));
        tmpMap.put(152, builder().build(Meminfo.class, Meminfo::new));
        tmpMap.put(153, builder().build(ApAdc.class, ApAdc::new));
        tmpMap.put(154, builder().build(DigicamConfigure.class, DigicamConfigure::new));
        tmpMap.put(155, builder().build(DigicamControl.class, DigicamControl::new));
        tmpMap.put(156, builder().build(MountConfigure.class, MountConfigure::new));
        tmpMap.put(157, builder().build(MountControl.class, MountControl::new));
        tmpMap.put(158, builder().build(MountStatus.class, MountStatus::new));
        tmpMap.put(160, builder().build(FencePoint.class, FencePoint::new));
        tmpMap.put(161, builder().build(FenceFetchPoint.class, FenceFetchPoint::new));
        tmpMap.put(163, builder().build(Ahrs.class, Ahrs::new));
        tmpMap.put(164, builder().build(Simstate.class, Simstate::new));
        tmpMap.put(165, builder().build(Hwstatus.class, Hwstatus::new));
        tmpMap.put(166, builder().build(Radio.class, Radio::new));
        tmpMap.put(167, builder().build(LimitsStatus.class, LimitsStatus::new));
        tmpMap.put(168, builder().build(Wind.class, Wind::new));
        tmpMap.put(169, builder().build(Data16.class, Data16::new));
        tmpMap.put(170, builder().build(Data32.class, Data32::new));
        tmpMap.put(171, builder().build(Data64.class, Data64::new));
        tmpMap.put(172, builder().build(Data96.class, Data96::new));
        tmpMap.put(173, builder().build(Rangefinder.class, Rangefinder::new));
        tmpMap.put(174, builder().build(AirspeedAutocal.class, AirspeedAutocal::new));
        tmpMap.put(175, builder().build(RallyPoint.class, RallyPoint::new));
        tmpMap.put(176, builder().build(RallyFetchPoint.class, RallyFetchPoint::new));
        tmpMap.put(177, builder().build(CompassmotStatus.class, CompassmotStatus::new));
        tmpMap.put(178, builder().build(Ahrs2.class, Ahrs2::new));
        tmpMap.put(179, builder().build(CameraStatus.class, CameraStatus::new));
        tmpMap.put(180, builder().build(CameraFeedback.class, CameraFeedback::new));
        tmpMap.put(181, builder().build(Battery2.class, Battery2::new));
        tmpMap.put(182, builder().build(Ahrs3.class, Ahrs3::new));
        tmpMap.put(183, builder().build(AutopilotVersionRequest.class, AutopilotVersionRequest::new));
        tmpMap.put(184, builder().build(RemoteLogDataBlock.class, RemoteLogDataBlock::new));
        tmpMap.put(185, builder().build(RemoteLogBlockStatus.class, RemoteLogBlockStatus::new));
        tmpMap.put(186, builder().build(LedControl.class, LedControl::new));
        tmpMap.put(191, builder().build(MagCalProgress.class, MagCalProgress::new));
        tmpMap.put(192, builder().build(MagCalReport.class, MagCalReport::new));
        tmpMap.put(193, builder().build(EkfStatusReport.class, EkfStatusReport::new));
        tmpMap.put(194, builder().build(PidTuning.class, PidTuning::new));
        tmpMap.put(195, builder().build(Deepstall.class, Deepstall::new));
        tmpMap.put(200, builder().build(GimbalReport.class, GimbalReport::new));
        tmpMap.put(201, builder().build(GimbalControl.class, GimbalControl::new));
        tmpMap.put(214, builder().build(GimbalTorqueCmdReport.class, GimbalTorqueCmdReport::new));
        tmpMap.put(215, builder().build(GoproHeartbeat.class, GoproHeartbeat::new));
        tmpMap.put(216, builder().build(GoproGetRequest.class, GoproGetRequest::new));
        tmpMap.put(217, builder().build(GoproGetResponse.class, GoproGetResponse::new));
        tmpMap.put(218, builder().build(GoproSetRequest.class, GoproSetRequest::new));
        tmpMap.put(219, builder().build(GoproSetResponse.class, GoproSetResponse::new));
        tmpMap.put(225, builder().build(EfiStatus.class, EfiStatus::new));
        tmpMap.put(226, builder().build(Rpm.class, Rpm::new));
        tmpMap.put(11000, builder().build(DeviceOpRead.class, DeviceOpRead::new));
        tmpMap.put(11001, builder().build(DeviceOpReadReply.class, DeviceOpReadReply::new));
        tmpMap.put(11002, builder().build(DeviceOpWrite.class, DeviceOpWrite::new));
        tmpMap.put(11003, builder().build(DeviceOpWriteReply.class, DeviceOpWriteReply::new));
        tmpMap.put(11010, builder().build(AdapTuning.class, AdapTuning::new));
        tmpMap.put(11011, builder().build(VisionPositionDelta.class, VisionPositionDelta::new));
        tmpMap.put(11020, builder().build(AoaSsa.class, AoaSsa::new));
        tmpMap.put(11030, builder().build(EscTelemetry1To4.class, EscTelemetry1To4::new));
        tmpMap.put(11031, builder().build(EscTelemetry5To8.class, EscTelemetry5To8::new));
        tmpMap.put(11032, builder().build(EscTelemetry9To12.class, EscTelemetry9To12::new));

        // The map is wrapped read-only once filled, and tmpMap never escapes, so the shared table
        // cannot change after class initialization.
        PAYLOAD_DEFINITION_MAP = unmodifiableMap(tmpMap);
    }

    /**
     * The constructor is private so the only instance is the one built by the holder class.
     */
    private ArdupilotmegaDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    /**
     * The instance is created on the first call, when Singleton is initialized. JVM class
     * initialization makes that construction happen once, even across threads.
     */
    public static ArdupilotmegaDialect getInstance() {
        return Singleton.INSTANCE;
    }

    private static class Singleton {
        private static final ArdupilotmegaDialect INSTANCE = new ArdupilotmegaDialect();
    }
}
