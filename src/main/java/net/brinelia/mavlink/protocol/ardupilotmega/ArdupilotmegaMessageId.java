/*
 * Lists, as int constants, every message ID that ArdupilotmegaDialect registers, and the dialect
 * uses them as keys in its payload table. Each value matches the msgId in the corresponding
 * payload class's @MavlinkMsg, for example 153 for ApAdc, 181 for Battery2 and 183 for
 * AutopilotVersionRequest. These are compile-time constants, so the compiler inlines them into the
 * classes that use them. A changed value therefore only takes effect in classes recompiled against
 * it.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

/**
 * Final with a private constructor, so it acts purely as a holder of constants.
 */
public final class ArdupilotmegaMessageId {

    public static final int SENSOR_OFFSETS_MESSAGE_ID = 150;

    public static final int SET_MAG_OFFSETS_MESSAGE_ID = 151;

    public static final int MEMINFO_MESSAGE_ID = 152;

    public static final int AP_ADC_MESSAGE_ID = 153;

    public static final int DIGICAM_CONFIGURE_MESSAGE_ID = 154;

    public static final int DIGICAM_CONTROL_MESSAGE_ID = 155;

    public static final int MOUNT_CONFIGURE_MESSAGE_ID = 156;

    public static final int MOUNT_CONTROL_MESSAGE_ID = 157;

    public static final int MOUNT_STATUS_MESSAGE_ID = 158;

    /**
     * The numbering skips 159 here; no constant in this class uses it.
     */
    public static final int FENCE_POINT_MESSAGE_ID = 160;

    public static final int FENCE_FETCH_POINT_MESSAGE_ID = 161;

    /**
     * 162 is skipped as well, so IDs are not contiguous and cannot be treated as an index range.
     */
    public static final int AHRS_MESSAGE_ID = 163;

    public static final int SIMSTATE_MESSAGE_ID = 164;

    public static final int HWSTATUS_MESSAGE_ID = 165;

    public static final int RADIO_MESSAGE_ID = 166;

    public static final int LIMITS_STATUS_MESSAGE_ID = 167;

    public static final int WIND_MESSAGE_ID = 168;

    public static final int DATA16_MESSAGE_ID = 169;

    public static final int DATA32_MESSAGE_ID = 170;

    public static final int DATA64_MESSAGE_ID = 171;

    public static final int DATA96_MESSAGE_ID = 172;

    public static final int RANGEFINDER_MESSAGE_ID = 173;

    public static final int AIRSPEED_AUTOCAL_MESSAGE_ID = 174;

    public static final int RALLY_POINT_MESSAGE_ID = 175;

    public static final int RALLY_FETCH_POINT_MESSAGE_ID = 176;

    public static final int COMPASSMOT_STATUS_MESSAGE_ID = 177;

    public static final int AHRS2_MESSAGE_ID = 178;

    public static final int CAMERA_STATUS_MESSAGE_ID = 179;

    public static final int CAMERA_FEEDBACK_MESSAGE_ID = 180;

    public static final int BATTERY2_MESSAGE_ID = 181;

    public static final int AHRS3_MESSAGE_ID = 182;

    public static final int AUTOPILOT_VERSION_REQUEST_MESSAGE_ID = 183;

    public static final int REMOTE_LOG_DATA_BLOCK_MESSAGE_ID = 184;

    public static final int REMOTE_LOG_BLOCK_STATUS_MESSAGE_ID = 185;

    public static final int LED_CONTROL_MESSAGE_ID = 186;

    /**
     * 187 through 190 have no constant in this class.
     */
    public static final int MAG_CAL_PROGRESS_MESSAGE_ID = 191;

    public static final int MAG_CAL_REPORT_MESSAGE_ID = 192;

    public static final int EKF_STATUS_REPORT_MESSAGE_ID = 193;

    public static final int PID_TUNING_MESSAGE_ID = 194;

    public static final int DEEPSTALL_MESSAGE_ID = 195;

    /**
     * 196 through 199 are skipped before the gimbal IDs.
     */
    public static final int GIMBAL_REPORT_MESSAGE_ID = 200;

    public static final int GIMBAL_CONTROL_MESSAGE_ID = 201;

    /**
     * This jumps from 201 to 214, leaving 202 through 213 unused here.
     */
    public static final int GIMBAL_TORQUE_CMD_REPORT_MESSAGE_ID = 214;

    public static final int GOPRO_HEARTBEAT_MESSAGE_ID = 215;

    public static final int GOPRO_GET_REQUEST_MESSAGE_ID = 216;

    public static final int GOPRO_GET_RESPONSE_MESSAGE_ID = 217;

    public static final int GOPRO_SET_REQUEST_MESSAGE_ID = 218;

    public static final int GOPRO_SET_RESPONSE_MESSAGE_ID = 219;

    /**
     * 220 through 224 have no constant here.
     */
    public static final int EFI_STATUS_MESSAGE_ID = 225;

    public static final int RPM_MESSAGE_ID = 226;

    /**
     * From here on, IDs are above 255, so they no longer fit in a single byte; any framing that
     * carries them needs a wider message-ID field.
     */
    public static final int DEVICE_OP_READ_MESSAGE_ID = 11000;

    public static final int DEVICE_OP_READ_REPLY_MESSAGE_ID = 11001;

    public static final int DEVICE_OP_WRITE_MESSAGE_ID = 11002;

    public static final int DEVICE_OP_WRITE_REPLY_MESSAGE_ID = 11003;

    public static final int ADAP_TUNING_MESSAGE_ID = 11010;

    public static final int VISION_POSITION_DELTA_MESSAGE_ID = 11011;

    public static final int AOA_SSA_MESSAGE_ID = 11020;

    public static final int ESC_TELEMETRY_1_TO_4_MESSAGE_ID = 11030;

    public static final int ESC_TELEMETRY_5_TO_8_MESSAGE_ID = 11031;

    public static final int ESC_TELEMETRY_9_TO_12_MESSAGE_ID = 11032;

    private ArdupilotmegaMessageId() {
        // Private constructor to prevent instantiation.
    }
}
