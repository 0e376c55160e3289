/*
 * Keeps a fixed list of ArduCopter-named parameters in index order and by name: Vehicle reads them
 * by index for PARAM_REQUEST_READ and the full listing, and by name for PARAM_SET, where set
 * rounds and clamps integer types to their ranges. ArduCopter itself carries many more parameters,
 * so a ground station reading this table sees only this subset, with indexes and the count taken
 * from it.
 */
package net.brinelia.cloudstub.vehicle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.protocol.ardupilotmega.enumerate.CopterMode;
import net.brinelia.mavlink.protocol.common.enumerate.MavParamType;

/**
 * Stand-in vehicle's parameter table (part of the stand-in vehicle behind the stand-in cloud's as102
 * relay): ArduCopter names, MAV_PARAM_TYPE types and defaults, in a fixed index order. Values are
 * floats on the wire; integer types are rounded and clamped to their range when set.
 */
final class Parameters {

    static final int UINT8 = MavParamType.MAV_PARAM_TYPE_UINT8;
    static final int INT8 = MavParamType.MAV_PARAM_TYPE_INT8;
    static final int INT16 = MavParamType.MAV_PARAM_TYPE_INT16;
    static final int INT32 = MavParamType.MAV_PARAM_TYPE_INT32;
    static final int REAL32 = MavParamType.MAV_PARAM_TYPE_REAL32;

    static final class Param {
        final String name;
        final int type;
        final int index;
        float value;

        Param(String name, int type, int index, float value) {
            this.name = name;
            this.type = type;
            this.index = index;
            this.value = value;
        }
    }

    private final List<Param> list = new ArrayList<>();
    private final Map<String, Param> byName = new HashMap<>();

    Parameters() {
        add("SYSID_THISMAV", INT16, 1);
        add("SYSID_MYGCS", INT16, 255);
        add("FORMAT_VERSION", INT16, 120);
        add("FRAME_CLASS", INT8, 1);
        add("FRAME_TYPE", INT8, 1);
        add("ARMING_CHECK", INT32, 1);
        add("DISARM_DELAY", INT8, 10);
        add("ANGLE_MAX", INT16, 3000);
        add("PILOT_TKOFF_ALT", REAL32, 0);
        add("PILOT_SPEED_UP", INT16, 250);
        add("PILOT_SPEED_DN", INT16, 0);
        add("WPNAV_SPEED", REAL32, 500);
        add("WPNAV_SPEED_UP", REAL32, 250);
        add("WPNAV_SPEED_DN", REAL32, 150);
        add("WPNAV_RADIUS", REAL32, 200);
        add("WPNAV_ACCEL", REAL32, 100);
        add("LAND_SPEED", INT16, 50);
        add("LAND_SPEED_HIGH", INT16, 0);
        add("LAND_ALT_LOW", INT16, 1000);
        add("RTL_ALT", INT16, 1500);
        add("RTL_ALT_FINAL", INT16, 0);
        add("RTL_CLIMB_MIN", INT16, 0);
        add("RTL_SPEED", INT16, 0);
        add("RTL_LOIT_TIME", INT32, 5000);
        add("RTL_CONE_SLOPE", REAL32, 3);
        add("FENCE_ENABLE", INT8, 0);
        add("FENCE_TYPE", INT8, 3);
        add("FENCE_ACTION", INT8, 1);
        add("FENCE_ALT_MAX", REAL32, 100);
        add("FENCE_RADIUS", REAL32, 300);
        add("FENCE_MARGIN", REAL32, 2);
        add("FS_THR_ENABLE", INT8, 1);
        add("FS_THR_VALUE", INT16, 975);
        add("FS_GCS_ENABLE", INT8, 0);
        add("FS_GCS_TIMEOUT", REAL32, 5);
        add("FS_EKF_ACTION", INT8, 1);
        add("FS_EKF_THRESH", REAL32, 0.8f);
        add("FS_OPTIONS", INT32, 16);
        add("FS_CRASH_CHECK", INT8, 1);
        add("BATT_MONITOR", INT8, 4);
        add("BATT_CAPACITY", INT32, 5200);
        add("BATT_LOW_VOLT", REAL32, 10.5f);
        add("BATT_CRT_VOLT", REAL32, 0);
        add("BATT_LOW_MAH", INT32, 0);
        add("BATT_CRT_MAH", INT32, 0);
        add("BATT_FS_LOW_ACT", INT8, 2);
        add("BATT_FS_CRT_ACT", INT8, 0);
        add("BATT_ARM_VOLT", REAL32, 0);
        add("FLTMODE_CH", INT8, 5);
        int[] flightModes = {CopterMode.COPTER_MODE_STABILIZE, CopterMode.COPTER_MODE_ALT_HOLD,
                CopterMode.COPTER_MODE_LOITER, CopterMode.COPTER_MODE_GUIDED, CopterMode.COPTER_MODE_AUTO,
                CopterMode.COPTER_MODE_RTL};
        for (int i = 0; i < flightModes.length; i++) {
            add("FLTMODE" + (i + 1), INT8, flightModes[i]);
        }
        for (String stream : new String[]{"RAW_SENS", "EXT_STAT", "RC_CHAN", "RAW_CTRL", "POSITION",
                "EXTRA1", "EXTRA2", "EXTRA3", "PARAMS", "ADSB"}) {
            add("SR0_" + stream, INT16, 0);
        }
        add("AUTO_OPTIONS", INT32, 0);
        add("MIS_TOTAL", INT16, 1);
        add("MIS_RESTART", INT8, 0);
        add("MIS_OPTIONS", INT16, 0);
        add("COMPASS_USE", INT8, 1);
        add("COMPASS_AUTODEC", INT8, 1);
        add("GPS_TYPE", INT8, 1);
        add("GPS_AUTO_CONFIG", INT8, 1);
        add("AHRS_EKF_TYPE", INT8, 3);
        add("EK3_ENABLE", INT8, 1);
        add("INS_GYRO_FILTER", INT16, 20);
        add("INS_ACCEL_FILTER", INT16, 20);
        add("ATC_ANG_RLL_P", REAL32, 4.5f);
        add("ATC_ANG_PIT_P", REAL32, 4.5f);
        add("ATC_ANG_YAW_P", REAL32, 4.5f);
        add("ATC_RAT_RLL_P", REAL32, 0.135f);
        add("ATC_RAT_PIT_P", REAL32, 0.135f);
        add("ATC_RAT_YAW_P", REAL32, 0.18f);
        add("MOT_SPIN_ARM", REAL32, 0.1f);
        add("MOT_SPIN_MIN", REAL32, 0.15f);
        add("MOT_THST_HOVER", REAL32, 0.35f);
        add("MOT_BAT_VOLT_MAX", REAL32, 12.6f);
        add("MOT_BAT_VOLT_MIN", REAL32, 9.9f);
        add("CAM1_TYPE", INT8, 1);
        add("CAM1_DURATION", REAL32, 0.1f);
        add("CAM1_SERVO_ON", INT16, 1300);
        add("CAM1_SERVO_OFF", INT16, 1100);
        add("MNT1_TYPE", INT8, 0);
        add("LOG_BITMASK", INT32, 176126);
        add("LOG_BACKEND_TYPE", INT8, 1);
        // outputs 1-4 drive the quad's motors, the rest are free for a gimbal or a camera
        for (int n = 1; n <= 16; n++) {
            add("SERVO" + n + "_MIN", INT16, 1100);
            add("SERVO" + n + "_MAX", INT16, 1900);
            add("SERVO" + n + "_TRIM", INT16, 1500);
            add("SERVO" + n + "_REVERSED", INT8, 0);
            add("SERVO" + n + "_FUNCTION", INT16, n <= 4 ? 32 + n : 0);
        }
    }

    private void add(String name, int type, float value) {
        Param param = new Param(name, type, list.size(), value);
        list.add(param);
        byName.put(name, param);
    }

    int count() {
        return list.size();
    }

    Param get(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    Param get(String name) {
        return byName.get(name);
    }

    float value(String name) {
        return byName.get(name).value;
    }

    /** Stores a value as the parameter's own type keeps it; returns the parameter, or null for an unknown name. */
    Param set(String name, float value) {
        Param param = byName.get(name);
        if (param == null || Float.isNaN(value)) {
            return param;
        }
        switch (param.type) {
            case UINT8:
                param.value = clamp(Math.round(value), 0, 255);
                break;
            case INT8:
                param.value = clamp(Math.round(value), -128, 127);
                break;
            case INT16:
                param.value = clamp(Math.round(value), Short.MIN_VALUE, Short.MAX_VALUE);
                break;
            case INT32:
                param.value = Math.round(value);
                break;
            default:
                param.value = value;
        }
        return param;
    }

    private static float clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
