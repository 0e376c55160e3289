package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Frame codes that say how the three position values of a command or mission item are read. The
 * _INT variants (5, 6, 11) carry scaled values and must not be mixed up with their unscaled twins
 * (0, 3, 10). NED and ENU swap x and y and flip z. A point 5 m north, 2 m east and 3 m down is (5,
 * 2, 3) in NED and (2, 5, -3) in ENU.
 */
public final class MavFrame {

    private MavFrame() {
        throw new AssertionError();
    }

    /**
     * Global coordinate frame with WGS84 latitude/longitude and altitude positive over mean sea level (MSL).
     */
    public static final int MAV_FRAME_GLOBAL = 0;

    /*NED local tangent frame (x: North, y: East, z: Down) with origin fixed relative to earth.*/
    public static final int MAV_FRAME_LOCAL_NED = 1;

    /**
     * Not a coordinate frame; indicates a mission command.
     */
    public static final int MAV_FRAME_MISSION = 2;

    /*Global coordinate frame, WGS84 coordinate system, relative altitude over ground with respect to the home position.*/
    public static final int MAV_FRAME_GLOBAL_RELATIVE_ALT = 3;

    /**
     * ENU local tangent frame (x: East, y: North, z: Up)
     * with origin fixed relative to earth.
     */
    public static final int MAV_FRAME_LOCAL_ENU = 4;

    /**
     * Global coordinate frame in WGS84 latitude/longitude/altitude (scaled)
     * positive over mean sea level (MSL). First value / latitude, second
     * value / longitude, third value / altitude.
     */
    public static final int MAV_FRAME_GLOBAL_INT = 5;

    /**
     * Global coordinate frame in WGS84 latitude/longitude/altitude (scaled) with alt as relative to home. First
     * value / latitude, second value / longitude, third value / altitude.
     */
    public static final int MAV_FRAME_GLOBAL_RELATIVE_ALT_INT = 6;

    /*NED local tangent frame (x: North, y: East, z: Down) with origin that travels with the vehicle.*/
    public static final int MAV_FRAME_LOCAL_OFFSET_NED = 7;

    /*Same as MAV_FRAME_LOCAL_NED when used to represent position values. Same as MAV_FRAME_BODY_FRD when used with velocity/acceleration values.*/
    public static final int MAV_FRAME_BODY_NED = 8;

    /*This is the same as MAV_FRAME_BODY_FRD.*/
    public static final int MAV_FRAME_BODY_OFFSET_NED = 9;

    /*Global coordinate frame with WGS84 latitude/longitude and altitude above terrain level.*/
    public static final int MAV_FRAME_GLOBAL_TERRAIN_ALT = 10;

    /*Global coordinate frame with WGS84 latitude/longitude (scaled) and altitude above terrain level.*/
    public static final int MAV_FRAME_GLOBAL_TERRAIN_ALT_INT = 11;

    /**
     * FRD local tangent frame (x: Forward, y: Right, z: Down) with origin that travels with vehicle. The forward axis is
     * aligned to the front of the vehicle in the horizontal plane.
     */
    public static final int MAV_FRAME_BODY_FRD = 12;

    /*Reserved frame values.*/
    public static final int MAV_FRAME_RESERVED_13 = 13;
    /**
     * Codes 13 to 19 are held back, so valid frames run 0 to 12 and then jump to 20 and 21. A
     * plain range check such as value <= 21 would let the reserved codes through.
     */
    public static final int MAV_FRAME_RESERVED_14 = 14;
    public static final int MAV_FRAME_RESERVED_15 = 15;
    public static final int MAV_FRAME_RESERVED_16 = 16;
    public static final int MAV_FRAME_RESERVED_17 = 17;
    public static final int MAV_FRAME_RESERVED_18 = 18;
    public static final int MAV_FRAME_RESERVED_19 = 19;

    /**
     * FRD local tangent frame (x: Forward, y: Right, z: Down) with origin
     * fixed relative to earth. The forward axis is aligned to the front of
     * the vehicle in the horizontal plane.
     */
    public static final int MAV_FRAME_LOCAL_FRD = 20;

    /**
     * FLU local tangent frame (x: Forward, y: Left, z: Up) with origin fixed
     * relative to earth. The forward axis is aligned to the front of the vehicle
     * in the horizontal plane.
     */
    public static final int MAV_FRAME_LOCAL_FLU = 21;
}
