/*
 * Defines the numeric message ids used as keys in SlugsDialect's map and as msgId values in the
 * payload classes' @MavlinkMsg annotations.
 */
package net.brinelia.mavlink.protocol.slugs;

public final class SlugsMessageId {

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private SlugsMessageId() {
    }

    /**
     * These must stay compile-time constants, because annotation element values such as msgId
     * require constant expressions. All twenty values are distinct, which keeps the dialect map
     * from overwriting an entry.
     */
    public static final int CPU_LOAD_MESSAGE_ID = 170;
    public static final int SENSOR_BIAS_MESSAGE_ID = 172;
    public static final int DIAGNOSTIC_MESSAGE_ID = 173;
    public static final int SLUGS_NAVIGATION_MESSAGE_ID = 176;
    public static final int DATA_LOG_MESSAGE_ID = 177;
    public static final int GPS_DATE_TIME_MESSAGE_ID = 179;
    public static final int MID_LVL_CMDS_MESSAGE_ID = 180;
    public static final int CTRL_SRFC_PT_MESSAGE_ID = 181;
    public static final int SLUGS_CAMERA_ORDER_MESSAGE_ID = 184;
    public static final int CONTROL_SURFACE_MESSAGE_ID = 185;
    public static final int SLUGS_MOBILE_LOCATION_MESSAGE_ID = 186;
    public static final int SLUGS_CONFIGURATION_CAMERA_MESSAGE_ID = 188;
    public static final int ISR_LOCATION_MESSAGE_ID = 189;
    public static final int VOLT_SENSOR_MESSAGE_ID = 191;
    public static final int PTZ_STATUS_MESSAGE_ID = 192;
    public static final int UAV_STATUS_MESSAGE_ID = 193;
    public static final int STATUS_GPS_MESSAGE_ID = 194;
    public static final int NOVATEL_DIAG_MESSAGE_ID = 195;
    public static final int SENSOR_DIAG_MESSAGE_ID = 196;
    public static final int BOOT_MESSAGE_ID = 197;

}
