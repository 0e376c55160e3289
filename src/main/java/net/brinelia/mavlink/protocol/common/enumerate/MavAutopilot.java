package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Micro air vehicle / autopilot classes. This
 *         identifies the individual model.
 */
public final class MavAutopilot {

    /**
     * Generic autopilot, full support for everything
     */
    public static final int MAV_AUTOPILOT_GENERIC = 0;
    /**
     * Reserved for future use.
     */
    public static final int MAV_AUTOPILOT_RESERVED = 1;
    /**
     * SLUGS autopilot, http:slugsuav.soe.ucsc.edu
     */
    public static final int MAV_AUTOPILOT_SLUGS = 2;
    /**
     * ArduPilot - Plane/Copter/Rover/Sub/Tracker,
     *             https:ardupilot.org
     */
    public static final int MAV_AUTOPILOT_ARDUPILOTMEGA = 3;
    /**
     * OpenPilot, http:openpilot.org
     */
    public static final int MAV_AUTOPILOT_OPENPILOT = 4;
    /**
     * Generic autopilot only supporting simple
     * waypoints
     */
    public static final int MAV_AUTOPILOT_GENERIC_WAYPOINTS_ONLY = 5;
    /**
     * Generic autopilot supporting waypoints and other
     * simple navigation commands
     */
    public static final int MAV_AUTOPILOT_GENERIC_WAYPOINTS_AND_SIMPLE_NAVIGATION_ONLY = 6;
    /**
     * Generic autopilot supporting the full mission
     * command set
     */
    public static final int MAV_AUTOPILOT_GENERIC_MISSION_FULL = 7;
    /**
     * No valid autopilot, e.g. a GCS or other MAVLink
     * component
     */
    public static final int MAV_AUTOPILOT_INVALID = 8;
    /**
     * PPZ UAV - http:nongnu.org/paparazzi
     */
    public static final int MAV_AUTOPILOT_PPZ = 9;
    /**
     * UAV Dev Board
     */
    public static final int MAV_AUTOPILOT_UDB = 10;
    /**
     * FlexiPilot
     */
    public static final int MAV_AUTOPILOT_FP = 11;
    /**
     * PX4 Autopilot - http:px4.io/
     */
    public static final int MAV_AUTOPILOT_PX4 = 12;
    /**
     * SMACCMPilot - http:smaccmpilot.orghttp:
     *               smaccmpilot.org/
     */
    public static final int MAV_AUTOPILOT_SMACCMPILOT = 13;
    /**
     * AutoQuad -- http:autoquad.org
     */
    public static final int MAV_AUTOPILOT_AUTOQUAD = 14;
    /**
     * Armazila -- http:armazila.com
     */
    public static final int MAV_AUTOPILOT_ARMAZILA = 15;
    /**
     * Aerob -- http:aerob.ru
     */
    public static final int MAV_AUTOPILOT_AEROB = 16;
    /**
     * ASLUAV autopilot -- http:www.asl.ethz.ch
     */
    public static final int MAV_AUTOPILOT_ASLUAV = 17;
    /**
     * SmartAP Autopilot - http:sky-drones.com
     */
    public static final int MAV_AUTOPILOT_SMARTAP = 18;
    /**
     * AirRails - http:uaventure.com
     */
    public static final int MAV_AUTOPILOT_AIRRAILS = 19;

    /**
     * Codes 0 to 19 each name one autopilot family. They are distinct codes, not bits: 3 | 12 = 15
     * would read as ARMAZILA. INVALID (8) marks a component that is not an autopilot, such as a
     * ground station, rather than an error value. RESERVED (1) names no autopilot. Every value
     * from 0 to 19 is taken.
     */
    private MavAutopilot() {
        throw new AssertionError();
    }
}
