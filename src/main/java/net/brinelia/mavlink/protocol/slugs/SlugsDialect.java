/*
 * Registers a set of payload classes by message id and exposes them through one shared instance. A
 * static block maps each id in SlugsMessageId to a PayloadDefinition built from the payload class
 * and its constructor reference, then wraps the map read-only. The private constructor passes that
 * map, plus a dependency list holding CommonDialect's instance, to AbstractMavlinkDialect.
 * getInstance hands out the one instance, which a holder class creates on first use.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;
import net.brinelia.mavlink.protocol.common.CommonDialect;

/**
 * Dialect Slugs
 */
public final class SlugsDialect extends AbstractMavlinkDialect {

    /**
     * Built during this class's static initialization, which a call to getInstance triggers before
     * the holder class runs. The constructor therefore always sees it set.
     */
    private static final List<MavlinkDialect> DEPENDENCY_LIST = Arrays.asList(
            CommonDialect.getInstance()
    );

    /**
     * Keys are the message id constants, and each value pairs a class with a factory such as
     * MidLvlCmds::new. The keys are all distinct, so no put overwrites another and the map ends
     * with 20 entries.
     */
    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        Map<Integer, PayloadDefinition<?>> payloadDefinitionMap = new HashMap<>(20);
        // For the payload classes shown, the @MavlinkMsg msgId names the same constant as the map
        // key here, e.g. MidLvlCmds sits under MID_LVL_CMDS_MESSAGE_ID (180).
        payloadDefinitionMap.put(SlugsMessageId.CPU_LOAD_MESSAGE_ID, PayloadDefinition.builder().build(CpuLoad.class, CpuLoad::new));
        payloadDefinitionMap.put(SlugsMessageId.SENSOR_BIAS_MESSAGE_ID, PayloadDefinition.builder().build(SensorBias.class, SensorBias::new));
        payloadDefinitionMap.put(SlugsMessageId.DIAGNOSTIC_MESSAGE_ID, PayloadDefinition.builder().build(Diagnostic.class, Diagnostic::new));
        payloadDefinitionMap.put(SlugsMessageId.SLUGS_NAVIGATION_MESSAGE_ID, PayloadDefinition.builder().build(SlugsNavigation.class, SlugsNavigation::new));
        payloadDefinitionMap.put(SlugsMessageId.DATA_LOG_MESSAGE_ID, PayloadDefinition.builder().build(DataLog.class, DataLog::new));
        payloadDefinitionMap.put(SlugsMessageId.GPS_DATE_TIME_MESSAGE_ID, PayloadDefinition.builder().build(GpsDateTime.class, GpsDateTime::new));
        payloadDefinitionMap.put(SlugsMessageId.MID_LVL_CMDS_MESSAGE_ID, PayloadDefinition.builder().build(MidLvlCmds.class, MidLvlCmds::new));
        payloadDefinitionMap.put(SlugsMessageId.CTRL_SRFC_PT_MESSAGE_ID, PayloadDefinition.builder().build(CtrlSrfcPt.class, CtrlSrfcPt::new));
        payloadDefinitionMap.put(SlugsMessageId.SLUGS_CAMERA_ORDER_MESSAGE_ID, PayloadDefinition.builder().build(SlugsCameraOrder.class, SlugsCameraOrder::new));
        payloadDefinitionMap.put(SlugsMessageId.CONTROL_SURFACE_MESSAGE_ID, PayloadDefinition.builder().build(ControlSurface.class, ControlSurface::new));
        payloadDefinitionMap.put(SlugsMessageId.SLUGS_MOBILE_LOCATION_MESSAGE_ID, PayloadDefinition.builder().build(SlugsMobileLocation.class, SlugsMobileLocation::new));
        payloadDefinitionMap.put(SlugsMessageId.SLUGS_CONFIGURATION_CAMERA_MESSAGE_ID, PayloadDefinition.builder().build(SlugsConfigurationCamera.class, SlugsConfigurationCamera::new));
        payloadDefinitionMap.put(SlugsMessageId.ISR_LOCATION_MESSAGE_ID, PayloadDefinition.builder().build(IsrLocation.class, IsrLocation::new));
        payloadDefinitionMap.put(SlugsMessageId.VOLT_SENSOR_MESSAGE_ID, PayloadDefinition.builder().build(VoltSensor.class, VoltSensor::new));
        payloadDefinitionMap.put(SlugsMessageId.PTZ_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(PtzStatus.class, PtzStatus::new));
        payloadDefinitionMap.put(SlugsMessageId.UAV_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(UavStatus.class, UavStatus::new));
        payloadDefinitionMap.put(SlugsMessageId.STATUS_GPS_MESSAGE_ID, PayloadDefinition.builder().build(StatusGps.class, StatusGps::new));
        payloadDefinitionMap.put(SlugsMessageId.NOVATEL_DIAG_MESSAGE_ID, PayloadDefinition.builder().build(NovatelDiag.class, NovatelDiag::new));
        payloadDefinitionMap.put(SlugsMessageId.SENSOR_DIAG_MESSAGE_ID, PayloadDefinition.builder().build(SensorDiag.class, SensorDiag::new));
        payloadDefinitionMap.put(SlugsMessageId.BOOT_MESSAGE_ID, PayloadDefinition.builder().build(Boot.class, Boot::new));
        // Through the unmodifiable view, put calls throw UnsupportedOperationException. The local
        // HashMap is not referenced after this line, so the contents stay fixed.
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(payloadDefinitionMap);
    }

    /**
     * Private so the holder below creates the only instance.
     */
    private SlugsDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    /**
     * Holder idiom: INSTANCE is created when Singleton is first initialized, on the first
     * getInstance call. The JVM runs class initialization once, so concurrent first callers get
     * the same object.
     */
    private static class Singleton {
        private static final SlugsDialect INSTANCE = new SlugsDialect();
    }

    /**
     * Get instance of this singleton class.
     */
    public static SlugsDialect getInstance() {
        return Singleton.INSTANCE;
    }

}
