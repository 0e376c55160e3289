package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Battery charge state.
 */
public final class MavBatteryChargeState {

    /**
     * Charge state not in the list.
     */
    public static final int MAV_BATTERY_CHARGE_STATE_UNDEFINED = 0;
    /**
     * All is good, battery not charging (though system
     *                 may be powered by the battery).
     */
    public static final int MAV_BATTERY_CHARGE_STATE_OK = 1;
    /**
     * Battery is not charging and low. Requires action
     *                 (e.g. RTL).
     */
    public static final int MAV_BATTERY_CHARGE_STATE_LOW = 2;
    /**
     * Battery is not charging and critical. Likely
     *                       auto-disconnect/ shutdown.
     */
    public static final int MAV_BATTERY_CHARGE_STATE_CRITICAL = 3;
    /**
     * Battery is not charging and too low to function.
     *                          Likely auto-disconnect/shutdown imminent.
     */
    public static final int MAV_BATTERY_CHARGE_STATE_EMERGENCY = 4;
    /**
     * Battery monitor has detected a internal error
     */
    public static final int MAV_BATTERY_CHARGE_STATE_FAILED = 5;
    /**
     * Battery is too hot or cold, battery has been
     *                    damaged, or battery monitor internal
     *                    communication failed.
     */
    public static final int MAV_BATTERY_CHARGE_STATE_UNHEALTHY = 6;
    /**
     * Battery is charging.
     */
    public static final int MAV_BATTERY_CHARGE_STATE_CHARGING = 7;

    /**
     * Codes rise with severity from OK (1) through LOW and CRITICAL to EMERGENCY (4), so a check
     * such as state >= LOW groups those. FAILED, UNHEALTHY and CHARGING (5 to 7) also pass that
     * check, and UNDEFINED is 0, so a range check needs an upper bound.
     */
    private MavBatteryChargeState() {
        throw new AssertionError();
    }
}
