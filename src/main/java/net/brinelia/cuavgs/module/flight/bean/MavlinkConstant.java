/*
 * Turns the vehicle identity reported by FlightActivity.INSTANCE (vehicle type, autopilot and
 * MAVLink version) into display labels and vehicle-class tests, and keeps autopilot and
 * flight-mode numbers as public static ints. Every getter and predicate except fixTypeToString and
 * gsSupportedType reads the shared FlightActivity instance at call time, so results follow
 * whatever it currently reports. The class keeps no state of its own beyond those static fields,
 * which are not final and can be reassigned from anywhere.
 */
package net.brinelia.cuavgs.module.flight.bean;

import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.mavlink.protocol.common.enumerate.GpsFixType;
import net.brinelia.mavlink.protocol.common.enumerate.MavAutopilot;
import net.brinelia.mavlink.protocol.common.enumerate.MavType;

public class MavlinkConstant {
    /**
     * The four reserved VTOL codes all collapse to "VTOL", -1 gives "N/A", and any code not
     * listed, such as a rover type, gives "unknown".
     */
    public static String getType() {
        String type;
        switch (FlightActivity.INSTANCE.getUavType()) {
            case MavType.MAV_TYPE_FIXED_WING:
                type = "FIXED WING";
                break;
            case MavType.MAV_TYPE_QUADROTOR:
                type = "QUADROTOR";
                break;
            case MavType.MAV_TYPE_COAXIAL:
                type = "COAXIAL";
                break;
            case MavType.MAV_TYPE_HELICOPTER:
                type = "HELICOPTER";
                break;
            case MavType.MAV_TYPE_HEXAROTOR:
                type = "HEXAROTOR";
                break;
            case MavType.MAV_TYPE_OCTOROTOR:
                type = "OCTOROTOR";
                break;
            case MavType.MAV_TYPE_TRICOPTER:
                type = "TRICOPTER";
                break;
            case MavType.MAV_TYPE_GENERIC:
                type = "GENERIC";
                break;
            case MavType.MAV_TYPE_DODECAROTOR:
                type = "DODECAROTOR";
                break;
            case MavType.MAV_TYPE_VTOL_DUOROTOR:
                type = "VTOL DUOROTOR";
                break;
            case MavType.MAV_TYPE_VTOL_QUADROTOR:
                type = "VTOL QUADROTOR";
                break;
            case MavType.MAV_TYPE_VTOL_TILTROTOR:
                type = "VTOL TILTROTOR";
                break;
            case MavType.MAV_TYPE_VTOL_RESERVED2:
            case MavType.MAV_TYPE_VTOL_RESERVED3:
            case MavType.MAV_TYPE_VTOL_RESERVED4:
            case MavType.MAV_TYPE_VTOL_RESERVED5:
                type = "VTOL";
                break;
            case -1:
                type = "N/A";
                break;
            default:
                type = "unknown";
                break;
        }
        return type;
    }

    /**
     * Only ArduPilot and PX4 get names; -1 gives "N/A", and every other autopilot id gives
     * "unknown".
     */
    public static String getAutopilot() {
        String ap;
        switch (FlightActivity.INSTANCE.getUavAutopilot()) {
            case MavAutopilot.MAV_AUTOPILOT_ARDUPILOTMEGA:
                ap = "ARDUPILOT";
                break;
            case MavAutopilot.MAV_AUTOPILOT_PX4:
                ap = "PX4";
                break;
            case -1:
                ap = "N/A";
                break;
            default:
                ap = "unknown";
                break;
        }
        return ap;
    }

    /**
     * A version of 1 or 2 is echoed as its digit and 0 gives "N/A", so any other value, for
     * example 3, shows as "unknown".
     */
    public static String getMavVersion() {
        String version;
        switch (FlightActivity.INSTANCE.getMavlinkVersion()) {
            case 1:
                version = "1";
                break;
            case 2:
                version = "2";
                break;
            case 0:
                version = "N/A";
                break;
            default:
                version = "unknown";
                break;
        }
        return version;
    }

    /**
     * True for quad, hexa, octo, tri and dodeca rotors only. Coaxial and helicopter types are not
     * counted, and VTOL types are left to isFixedWingAirCraft; getUavType is called again for each
     * comparison.
     */
    public static boolean isMultiRotorAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_QUADROTOR || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_HEXAROTOR ||
                FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_OCTOROTOR || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_TRICOPTER || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_DODECAROTOR;
    }

    /**
     * Every VTOL type, including the four reserved ones, counts as fixed wing here. So for a VTOL
     * quadrotor this method and isVtolAirCraft both return true, while isOnlyFixedWingAirCraft
     * returns false.
     */
    public static boolean isFixedWingAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_FIXED_WING || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_DUOROTOR || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_QUADROTOR
                || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_TILTROTOR || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED2 || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED3
                || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED4 || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED5;

    }

    public static boolean isOnlyFixedWingAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_FIXED_WING;

    }

    /**
     * Same set as isFixedWingAirCraft, minus MAV_TYPE_FIXED_WING itself.
     */
    public static boolean isVtolAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_DUOROTOR || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_QUADROTOR
                || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_TILTROTOR || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED2
                || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED3 || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED4
                || FlightActivity.INSTANCE.getUavType() == MavType.MAV_TYPE_VTOL_RESERVED5;
    }

    /**
     * True only for a plain fixed-wing vehicle on PX4, so a PX4 VTOL returns false.
     */
    public static boolean isOnlyFixedWingAirCraftPX4() {
        return isPx4FlightControl() && isOnlyFixedWingAirCraft();

    }

    /**
     * This method and isApmFlightControl compare against the static fields px4_flightControl and
     * apm_flightControl rather than the library constants, so reassigning either field changes
     * their results.
     */
    public static boolean isPx4FlightControl() {
        return FlightActivity.INSTANCE.getUavAutopilot() == px4_flightControl;
    }

    public static boolean isApmFlightControl() {
        return FlightActivity.INSTANCE.getUavAutopilot() == apm_flightControl;
    }


    // PX4 custom mode: main mode in bits 16-23, sub mode in bits 24-31
    public static int px4_mode_mission = 67371008;
    public static int px4_mode_hold = 50593792;
    public static int px4_flightControl = MavAutopilot.MAV_AUTOPILOT_PX4;
    public static int apm_mc_mode_auto = 3;
    public static int apm_mc_mode_guide = 4;
    public static int apm_mc_mode_brake = 17;
    public static int apm_fw_mode_auto = 10;
    public static int apm_fw_mode_guide = 15;
    public static int apm_fw_mode_loiter = 12;
    public static int apm_fw_mode_qland = 20;
    public static int apm_flightControl = MavAutopilot.MAV_AUTOPILOT_ARDUPILOTMEGA;

    /**
     * Works on the argument alone, without reading FlightActivity; any value not listed gives
     * "UNKNOWN".
     */
    public static String fixTypeToString(int fixType) {
        String type;
        switch (fixType) {
            case GpsFixType.GPS_FIX_TYPE_2D_FIX:
                type = "2D FIX";
                break;
            case GpsFixType.GPS_FIX_TYPE_3D_FIX:
                type = "3D FIX";
                break;
            case GpsFixType.GPS_FIX_TYPE_DGPS:
                type = "DGPS";
                break;
            case GpsFixType.GPS_FIX_TYPE_RTK_FLOAT:
                type = "RTK FLOAT";
                break;
            case GpsFixType.GPS_FIX_TYPE_RTK_FIXED:
                type = "RTK FIXED";
                break;
            case GpsFixType.GPS_FIX_TYPE_STATIC:
                type = "STATIC";
                break;
            case GpsFixType.GPS_FIX_TYPE_PPP:
                type = "PPP";
                break;
            case GpsFixType.GPS_FIX_TYPE_NO_GPS:
                type = "N0 GPS";
                break;
            case GpsFixType.GPS_FIX_TYPE_NO_FIX:
                type = "NO FIX";
                break;
            default:
                type = "UNKNOWN";
                break;
        }
        return type;
    }

    /**
     * Checks the type passed in rather than the current vehicle. The accepted set is exactly the
     * union of the isMultiRotorAirCraft and isFixedWingAirCraft sets, so coaxial, helicopter and
     * generic types return false.
     */
    public static boolean gsSupportedType(int uavType) {
        switch (uavType) {
            case MavType.MAV_TYPE_FIXED_WING:
            case MavType.MAV_TYPE_VTOL_DUOROTOR:
            case MavType.MAV_TYPE_VTOL_QUADROTOR:
            case MavType.MAV_TYPE_VTOL_TILTROTOR:
            case MavType.MAV_TYPE_VTOL_RESERVED2:
            case MavType.MAV_TYPE_VTOL_RESERVED3:
            case MavType.MAV_TYPE_VTOL_RESERVED4:
            case MavType.MAV_TYPE_VTOL_RESERVED5:
            case MavType.MAV_TYPE_HEXAROTOR:
            case MavType.MAV_TYPE_OCTOROTOR:
            case MavType.MAV_TYPE_TRICOPTER:
            case MavType.MAV_TYPE_DODECAROTOR:
            case MavType.MAV_TYPE_QUADROTOR:
                return true;
        }
        return false;
    }

}
