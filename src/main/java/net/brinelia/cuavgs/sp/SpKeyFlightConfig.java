/*
 * Holds preference key strings as constants only; the private constructor throws, so the class is
 * never instantiated. The string values, not the field names, are what get written into the
 * preference file, so changing a value leaves settings saved under the old string unread.
 */
package net.brinelia.cuavgs.sp;

public final class SpKeyFlightConfig {
    public static final String AUTO_RECORD_TYPE = "auto_record_type";
    public static final String ENABLE_DRAW_PATH = "enable_draw_path";
    public static final String RECORD_QUALITY = "record_quality";
    public static final String VIDEO_QUALITY = "video_quality";
    public static final String MissionFinishAction = "mission_finish_action";
    public static final String SHOW_FLIGHT_SPEED_AND_DISTANCE = "show_flight_speed_and_distance";
    public static final String SHOW_FLIGHT_TIME = "show_flight_time";
    public static final String SHOW_FLIGHT_LAT_LONG = "show_flight_lat_long";
    public static final String SHOW_FLIGHT_ATTITUDE = "show_flight_attitude";
    public static final String KEEP_FLIGHT_SCREEN_ON = "keep_flight_screen_on";
    //云台相关
    public static final String ENABLE_GIMBAL_CONTROL = "enable_gimbal_control";
    public static final String GIMBAL_PITCH_CHANNEL = "gimbal_pitch_channel";
    public static final String GIMBAL_YAW_CHANNEL = "gimbal_yaw_channel";
    public static final String GIMBAL_ZOOM_CHANNEL = "gimbal_zoom_channel";
    public static final String GIMBAL_FOCUS_CHANNEL = "gimbal_focus_channel";
    public static final String ENABLE_COORDINATE_CORRECTION = "enable_coordinate_correction";

    /**
     * Longitude and latitude are separate keys, so each coordinate is saved and read on its own.
     */
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";


    public static final String VIDEO_SOURCE = "video_source";
    public static final String RTSP_URL = "rtsp_url";
    public static final String MAP_TYPE = "map_type";

    private SpKeyFlightConfig() {
        throw new AssertionError();
    }
}
