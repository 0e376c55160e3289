package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Bitmask showing which onboard controllers and sensors are present. Value of 0: not present could also mean that the firmware is not aware
 * of the sensor. Value of 1: present and enabled. Value of 2: present but disabled
 */
public final class MavSysStatusSensor {

    /**
     * Each entry is one bit, and several are ORed into one int. For example, gyro, accelerometer
     * and magnetometer together give 1 | 2 | 4 = 7. Test a subsystem with (mask & flag) != 0.
     */
    public static final int MAV_SYS_STATUS_SENSOR_3D_GYRO = 1; // 0x01 3D gyro
    public static final int MAV_SYS_STATUS_SENSOR_3D_ACCEL = 2; // 0x02 3D accelerometer
    public static final int MAV_SYS_STATUS_SENSOR_3D_MAG = 4; // 0x04 3D magnetometer
    public static final int MAV_SYS_STATUS_SENSOR_ABSOLUTE_PRESSURE = 8; // 0x08 absolute pressure
    public static final int MAV_SYS_STATUS_SENSOR_DIFFERENTIAL_PRESSURE = 16; // 0x10 differential pressure
    public static final int MAV_SYS_STATUS_SENSOR_GPS = 32; // 0x20 GPS
    public static final int MAV_SYS_STATUS_SENSOR_OPTICAL_FLOW = 64; // 0x40 optical flow
    public static final int MAV_SYS_STATUS_SENSOR_VISION_POSITION = 128; // 0x80 computer vision position
    public static final int MAV_SYS_STATUS_SENSOR_LASER_POSITION = 256; // 0x100 laser based position
    public static final int MAV_SYS_STATUS_SENSOR_EXTERNAL_GROUND_TRUTH = 512; // 0x200 external ground truth (Vicon or
                                                                               // Leica)
    public static final int MAV_SYS_STATUS_SENSOR_ANGULAR_RATE_CONTROL = 1024; // 0x400 3D angular rate control
    public static final int MAV_SYS_STATUS_SENSOR_ATTITUDE_STABILIZATION = 2048; // 0x800 attitude stabilization
    public static final int MAV_SYS_STATUS_SENSOR_YAW_POSITION = 4096; // 0x1000 yaw position
    public static final int MAV_SYS_STATUS_SENSOR_Z_ALTITUDE_CONTROL = 8192; // 0x2000 z/altitude control
    public static final int MAV_SYS_STATUS_SENSOR_XY_POSITION_CONTROL = 16384; // 0x4000 x/y position control
    public static final int MAV_SYS_STATUS_SENSOR_MOTOR_OUTPUTS = 32768; // 0x8000 motor outputs / control
    public static final int MAV_SYS_STATUS_SENSOR_RC_RECEIVER = 65536; // 0x10000 rc receiver
    public static final int MAV_SYS_STATUS_SENSOR_3D_GYRO2 = 131072; // 0x20000 2nd 3D gyro
    public static final int MAV_SYS_STATUS_SENSOR_3D_ACCEL2 = 262144; // 0x40000 2nd 3D accelerometer
    public static final int MAV_SYS_STATUS_SENSOR_3D_MAG2 = 524288; // 0x80000 2nd 3D magnetometer
    /**
     * From here the names drop the SENSOR_ part, but they are still bits of the same mask as the
     * entries above.
     */
    public static final int MAV_SYS_STATUS_GEOFENCE = 1048576; // 0x100000 geofence
    public static final int MAV_SYS_STATUS_AHRS = 2097152; // 0x200000 AHRS subsystem health
    public static final int MAV_SYS_STATUS_TERRAIN = 4194304; // 0x400000 Terrain subsystem health
    public static final int MAV_SYS_STATUS_REVERSE_MOTOR = 8388608; // 0x800000 Motors are reversed
    public static final int MAV_SYS_STATUS_LOGGING = 16777216; // 0x1000000 Logging
    public static final int MAV_SYS_STATUS_SENSOR_BATTERY = 33554432; // 0x2000000 Battery
    public static final int MAV_SYS_STATUS_SENSOR_PROXIMITY = 67108864; // 0x4000000 Proximity
    public static final int MAV_SYS_STATUS_SENSOR_SATCOM = 134217728; // 0x8000000 Satellite Communication
    /**
     * The highest bit used is 0x20000000 (bit 29), so any combination stays a positive int. A flag
     * at 0x80000000 would make the Java int negative and need unsigned handling.
     */
    public static final int MAV_SYS_STATUS_PREARM_CHECK = 268435456; // 0x10000000 pre-arm check status. Always healthy
                                                                     // when armed
    public static final int MAV_SYS_STATUS_OBSTACLE_AVOIDANCE = 536870912; // 0x20000000 Avoidance/collision prevention

    private MavSysStatusSensor() {
        throw new AssertionError();
    }
}
