package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumeration of sensor orientation, according to its rotations
 */
public final class MavSensorOrientation {

    /**
     * Each number is the value carried in MAVLink messages, so it must match the
     * MAV_SENSOR_ORIENTATION entry of the same name. Renumbering changes the reported mounting
     * without any error.
     */
    public static final int MAV_SENSOR_ROTATION_NONE = 0; // Roll: 0, Pitch 0, Yaw 0
    public static final int MAV_SENSOR_ROTATION_YAW_45 = 1; // Roll: 0, Pitch 0, Yaw 45
    public static final int MAV_SENSOR_ROTATION_YAW_90 = 2; // Roll: 0, Pitch 0, Yaw 90
    public static final int MAV_SENSOR_ROTATION_YAW_135 = 3; // Roll: 0, Pitch 0, Yaw 135
    public static final int MAV_SENSOR_ROTATION_YAW_180 = 4; // Roll: 0, Pitch 0, Yaw 180
    public static final int MAV_SENSOR_ROTATION_YAW_225 = 5; // Roll: 0, Pitch 0, Yaw 225
    public static final int MAV_SENSOR_ROTATION_YAW_270 = 6; //  Roll: 0, Pitch 0, Yaw 270
    public static final int MAV_SENSOR_ROTATION_YAW_315 = 7; // Roll: 0, Pitch 0, Yaw 315
    public static final int MAV_SENSOR_ROTATION_ROLL_180 = 8; // Roll: 180, Pitch 0, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_180_YAW_45 = 9; // Roll: 180, Pitch 0, Yaw 45
    public static final int MAV_SENSOR_ROTATION_ROLL_180_YAW_90 = 10; // Roll: 180, Pitch 0, Yaw 90
    public static final int MAV_SENSOR_ROTATION_ROLL_180_YAW_135 = 11; // Roll: 180, Pitch 0, Yaw 135
    /**
     * PITCH_180 at 12 breaks the run of ROLL_180 yaw steps. The numbering does not follow roll,
     * pitch and yaw, so a value cannot be computed from the angles and must be looked up by name.
     */
    public static final int MAV_SENSOR_ROTATION_PITCH_180 = 12; // Roll: 0, Pitch 180, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_180_YAW_225 = 13; // Roll: 180, Pitch 0, Yaw 225
    public static final int MAV_SENSOR_ROTATION_ROLL_180_YAW_270 = 14; // Roll: 180, Pitch 0, Yaw 270
    public static final int MAV_SENSOR_ROTATION_ROLL_180_YAW_315 = 15;  // Roll: 180, Pitch 0, Yaw 315
    public static final int MAV_SENSOR_ROTATION_ROLL_90 = 16; // Roll: 90, Pitch 0, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_90_YAW_45 = 17; // Roll: 90, Pitch 0, Yaw 45
    public static final int MAV_SENSOR_ROTATION_ROLL_90_YAW_90 = 18; // Roll: 90, Pitch 0, Yaw 90
    public static final int MAV_SENSOR_ROTATION_ROLL_90_YAW_135 = 19; // Roll: 90, Pitch 0, Yaw 135
    public static final int MAV_SENSOR_ROTATION_ROLL_270 = 20; // Roll: 270, Pitch 0, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_270_YAW_45 = 21; // Roll: 270, Pitch 0, Yaw 45
    public static final int MAV_SENSOR_ROTATION_ROLL_270_YAW_90 = 22; // Roll: 270, Pitch 0, Yaw 90
    public static final int MAV_SENSOR_ROTATION_ROLL_270_YAW_135 = 23; // Roll: 270, Pitch 0, Yaw 135
    public static final int MAV_SENSOR_ROTATION_PITCH_90 = 24; // Roll: 0, Pitch 90, Yaw 0
    public static final int MAV_SENSOR_ROTATION_PITCH_270 = 25; // Roll: 0, Pitch 270, Yaw 0
    public static final int MAV_SENSOR_ROTATION_PITCH_180_YAW_90 = 26; // Roll: 0, Pitch 180, Yaw 90
    public static final int MAV_SENSOR_ROTATION_PITCH_180_YAW_270 = 27;  // Roll: 0, Pitch 180, Yaw 270
    public static final int MAV_SENSOR_ROTATION_ROLL_90_PITCH_90 = 28; // Roll: 90, Pitch 90, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_180_PITCH_90 = 29; // Roll: 180, Pitch 90, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_270_PITCH_90 = 30; // Roll: 270, Pitch 90, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_90_PITCH_180 = 31; // Roll: 90, Pitch 180, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_270_PITCH_180 = 32; // Roll: 270, Pitch 180, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_90_PITCH_270 = 33; // Roll: 90, Pitch 270, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_180_PITCH_270 = 34; // Roll: 180, Pitch 270, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_270_PITCH_270 = 35; // Roll: 270, Pitch 270, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_90_PITCH_180_YAW_90 = 36; // Roll: 90, Pitch 180, Yaw 90
    public static final int MAV_SENSOR_ROTATION_ROLL_90_YAW_270 = 37; // Roll: 90, Pitch 0, Yaw 270
    /**
     * This is the only entry whose angles are not multiples of 45 degrees: 68 and 293.
     */
    public static final int MAV_SENSOR_ROTATION_ROLL_90_PITCH_68_YAW_293 = 38; // Roll: 90, Pitch 68, Yaw 293
    public static final int MAV_SENSOR_ROTATION_PITCH_315 = 39; // Roll: 0, Pitch 315, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_90_PITCH_315 = 40; // Roll: 90, Pitch 315, Yaw 0
    public static final int MAV_SENSOR_ROTATION_ROLL_270_YAW_180 = 41; // Roll: 270, Pitch 0, Yaw 180
    /**
     * CUSTOM sits at 100, leaving 42 to 99 unnamed. A range check such as value <= 41 would reject
     * it.
     */
    public static final int MAV_SENSOR_ROTATION_CUSTOM = 100; // Custom orientation

    /**
     * The class holds constants only. Throwing here means even a reflective call to the private
     * constructor fails instead of creating an object.
     */
    private MavSensorOrientation() {
        throw new AssertionError();
    }
}
