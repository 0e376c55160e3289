package net.brinelia.cuavgs.module.flight.bean;

import net.brinelia.cuavgs.module.flight.ui.FlightActivity;

public class MavlinkConstant {
    /**
     * Maps the current vehicle type code to a label. -1 gives "N/A" and any unlisted code gives
     * "unknown". Codes 22 to 25 share one label.
     */
    public static String getType() {
        String type;
        switch (FlightActivity.INSTANCE.getUavType()) {
            case 1:
                type = "FIXED WING";
                break;
            case 2:
                type = "QUADROTOR";
                break;
            case 3:
                type = "COAXIAL";
                break;
            case 4:
                type = "HELICOPTER";
                break;
            case 13:
                type = "HEXAROTOR";
                break;
            case 14:
                type = "OCTOROTOR";
                break;
            case 15:
                type = "TRICOPTER";
                break;
            case 0:
                type = "GENERIC";
                break;
            case 29:
                type = "DODECAROTOR";
                break;
            case 19:
                type = "VTOL DUOROTOR";
                break;
            case 20:
                type = "VTOL QUADROTOR";
                break;
            case 21:
                type = "VTOL TILTROTOR";
                break;
            case 22:
            case 23:
            case 24:
            case 25:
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
     * Only 3 and 12 are named here; they match apm_flightControl and px4_flightControl below.
     */
    public static String getAutopilot() {
        String ap;
        switch (FlightActivity.INSTANCE.getUavAutopilot()) {
            case 3:
                ap = "ARDUPILOT";
                break;
            case 12:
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
     * Here 0, not -1, means "N/A".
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
     * Each check reads FlightActivity.INSTANCE again on every call; no result is cached.
     */
    public static boolean isMultiRotorAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == 2 || FlightActivity.INSTANCE.getUavType() == 13 ||
                FlightActivity.INSTANCE.getUavType() == 14 || FlightActivity.INSTANCE.getUavType() == 15 || FlightActivity.INSTANCE.getUavType() == 29;
    }

    /**
     * Includes every VTOL code from 19 to 25 as well as 1, so a VTOL counts as both fixed-wing and
     * VTOL.
     */
    public static boolean isFixedWingAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == 1 || FlightActivity.INSTANCE.getUavType() == 19 || FlightActivity.INSTANCE.getUavType() == 20
                || FlightActivity.INSTANCE.getUavType() == 21 || FlightActivity.INSTANCE.getUavType() == 22 || FlightActivity.INSTANCE.getUavType() == 23
                || FlightActivity.INSTANCE.getUavType() == 24 || FlightActivity.INSTANCE.getUavType() == 25;

    }

    public static boolean isOnlyFixedWingAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == 1;

    }

    /**
     * The same set as isFixedWingAirCraft without code 1.
     */
    public static boolean isVtolAirCraft() {
        return FlightActivity.INSTANCE.getUavType() == 19 || FlightActivity.INSTANCE.getUavType() == 20
                || FlightActivity.INSTANCE.getUavType() == 21 || FlightActivity.INSTANCE.getUavType() == 22
                || FlightActivity.INSTANCE.getUavType() == 23 || FlightActivity.INSTANCE.getUavType() == 24
                || FlightActivity.INSTANCE.getUavType() == 25;
    }

    public static boolean isOnlyFixedWingAirCraftPX4() {
        return isPx4FlightControl() && isOnlyFixedWingAirCraft();

    }

    public static boolean isPx4FlightControl() {
        return FlightActivity.INSTANCE.getUavAutopilot() == px4_flightControl;
    }

    public static boolean isApmFlightControl() {
        return FlightActivity.INSTANCE.getUavAutopilot() == apm_flightControl;
    }


    // PX4 custom mode: main mode in bits 16-23, sub mode in bits 24-31
    public static int px4_mode_mission = 67371008;
    /**
     * With that layout, 67371008 is 0x04040000 (main 4, sub 4) and 50593792 is 0x03040000 (main 4,
     * sub 3).
     */
    public static int px4_mode_hold = 50593792;
    /**
     * These fields are not final; reassigning one changes what the helpers above compare against.
     */
    public static int px4_flightControl = 12;
    public static int apm_mc_mode_auto = 3;
    public static int apm_mc_mode_guide = 4;
    public static int apm_mc_mode_brake = 17;
    public static int apm_fw_mode_auto = 10;
    public static int apm_fw_mode_guide = 15;
    public static int apm_fw_mode_loiter = 12;
    public static int apm_fw_mode_qland = 20;
    public static int apm_flightControl = 3;

    /**
     * Codes 0 to 8 have labels; anything else gives "UNKNOWN".
     */
    public static String fixTypeToString(int fixType) {
        String type;
        switch (fixType) {
            case 2:
                type = "2D FIX";
                break;
            case 3:
                type = "3D FIX";
                break;
            case 4:
                type = "DGPS";
                break;
            case 5:
                type = "RTK FLOAT";
                break;
            case 6:
                type = "RTK FIXED";
                break;
            case 7:
                type = "STATIC";
                break;
            case 8:
                type = "PPP";
                break;
            case 0:
                type = "N0 GPS";
                break;
            case 1:
                type = "NO FIX";
                break;
            default:
                type = "UNKNOWN";
                break;
        }
        return type;
    }

    /**
     * Exactly the union of the multirotor and fixed-wing sets; codes 0, 3 and 4 return false.
     */
    public static boolean gsSupportedType(int uavType) {
        switch (uavType) {
            case 1:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 13:
            case 14:
            case 15:
            case 29:
            case 2:
                return true;
        }
        return false;
    }

}
