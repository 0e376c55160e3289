package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Smart battery supply status/fault flags (bitmask) for health indication. The battery must also report either
 * MAV_BATTERY_CHARGE_STATE_FAILED or MAV_BATTERY_CHARGE_STATE_UNHEALTHY if any of these are set.
 */
public final class MavSmartBatteryFault {

    /**
     * Each fault is a single bit (1, 2, 4 up to 32), so faults combine with OR. For example, deep
     * discharge with over temperature is 1 | 16 = 17.
     */
    public static final int MAV_SMART_BATTERY_FAULT_DEEP_DISCHARGE = 1; // Deep discharge
    public static final int MAV_SMART_BATTERY_FAULT_SPIKES = 2; // Voltage spikes
    public static final int MAV_SMART_BATTERY_FAULT_SINGLE_CELL_FAIL = 4; // Single cell has failed
    public static final int MAV_SMART_BATTERY_FAULT_OVER_CURRENT = 8; // Over current
    public static final int MAV_SMART_BATTERY_FAULT_OVER_TEMPERATURE = 16; // Over temperature
    public static final int MAV_SMART_BATTERY_FAULT_UNDER_TEMPERATURE = 32; // Under temperature

    private MavSmartBatteryFault() {
        throw new AssertionError();
    }
}
