package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Codes 0 to 15 for the kind of aircraft. 0 means no type is given and 15 covers anything not
 * listed. Hybrid lift (4) is the VTOL fixed-wing case, separate from helicopter or multirotor (2).
 * All codes fit in four bits.
 */
public final class MavOdidUaType {

    private MavOdidUaType() {
        throw new AssertionError();
    }

    /* No UA (Unmanned Aircraft) type defined  */
    public static final int MAV_ODID_UA_TYPE_NONE = 0;

    /* Aeroplane or Airplane. Fixed wing  */
    public static final int MAV_ODID_UA_TYPE_AEROPLANE = 1;

    /* Helicopter or multirotor  */
    public static final int MAV_ODID_UA_TYPE_HELICOPTER_OR_MULTIROTOR = 2;

    /* Gyroplane  */
    public static final int MAV_ODID_UA_TYPE_GYROPLANE = 3;

    /* VTOL (Vertical Take-Off and Landing). Fixed wing aircraft that can take off vertically  */
    public static final int MAV_ODID_UA_TYPE_HYBRID_LIFT = 4;

    /* Ornithopter  */
    public static final int MAV_ODID_UA_TYPE_ORNITHOPTER = 5;

    /* Glider  */
    public static final int MAV_ODID_UA_TYPE_GLIDER = 6;

    /* Kite  */
    public static final int MAV_ODID_UA_TYPE_KITE = 7;

    /*  Free Balloon  */
    public static final int MAV_ODID_UA_TYPE_FREE_BALLOON = 8;

    /*  Captive Balloon  */
    public static final int MAV_ODID_UA_TYPE_CAPTIVE_BALLOON = 9;

    /*  Airship. E.g. a blimp  */
    public static final int MAV_ODID_UA_TYPE_AIRSHIP = 10;

    /*  Free Fall/Parachute (unpowered)  */
    public static final int MAV_ODID_UA_TYPE_FREE_FALL_PARACHUTE = 11;

    /*  Rocket  */
    public static final int MAV_ODID_UA_TYPE_ROCKET = 12;

    /*  Tethered powered aircraft  */
    public static final int MAV_ODID_UA_TYPE_TETHERED_POWERED_AIRCRAFT = 13;

    /*  Ground Obstacle  */
    public static final int MAV_ODID_UA_TYPE_GROUND_OBSTACLE = 14;

    /*  Other type of aircraft not listed earlier  */
    public static final int MAV_ODID_UA_TYPE_OTHER = 15;
}
