package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumeration of the MAVLink System States
 */
public final class MavState {

    /**
     * States run from 0 to 8 and are not bit flags, so compare them with ==. Under a mask, STANDBY
     * (3) would also match BOOT (1) and CALIBRATING (2).
     */
    public static final int MAV_STATE_UNINIT = 0; // Uninitialized.
    public static final int MAV_STATE_BOOT = 1; // Booting system
    public static final int MAV_STATE_CALIBRATING = 2; // Calibrating
    public static final int MAV_STATE_STANDBY = 3; // System is grounded and on standby.
    public static final int MAV_STATE_ACTIVE = 4; // System is airborne.
    public static final int MAV_STATE_CRITICAL = 5; // Failsafe system has been enabled
    public static final int MAV_STATE_EMERGENCY = 6; // System is in emergency land mode
    public static final int MAV_STATE_POWEROFF = 7; // Powering off
    public static final int MAV_STATE_FLIGHT_TERMINATION = 8; // Flight termination

    private MavState() {
        throw new AssertionError();
    }
}
