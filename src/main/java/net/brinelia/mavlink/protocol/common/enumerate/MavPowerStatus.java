package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Bit flags, one per bit 0 to 5, that can be set together. For example, brick valid with USB
 * connected reads 1 | 4 = 5. Bits 3 and 4 report over-current faults, and the rest report a valid
 * supply or a change.
 */
public final class MavPowerStatus {

    private MavPowerStatus() {
        throw new AssertionError();
    }

    /**
     * Power status bits:
     * (5) Id = MAV_POWER_STATUS_CHANGED Name =  Power status has changed since boot
     * (4) Id = MAV_POWER_STATUS_PERIPH_HIPOWER_OVERCURRENT Name =  Power high-power rail is in over-current state
     * (3) Id = MAV_POWER_STATUS_PERIPH_OVERCURRENT Name =  Power rail is in over-current state
     * (2) Id = MAV_POWER_STATUS_USB_CONNECTED Name =  USB power is connected
     * (1) Id = MAV_POWER_STATUS_SERVO_VALID Name =  Servo rail valid
     * (0) Id = MAV_POWER_STATUS_BRICK_VALID Name =  Main brick power supply valid
     */

    /*main brick power supply valid*/
    public static final int MAV_POWER_STATUS_BRICK_VALID = 1;

    /*main servo power supply valid for FMU*/
    public static final int MAV_POWER_STATUS_SERVO_VALID = 2;

    /*USB power is connected*/
    public static final int MAV_POWER_STATUS_USB_CONNECTED = 4;

    /*peripheral supply is in over-current state*/
    public static final int MAV_POWER_STATUS_PERIPH_OVERCURRENT = 8;

    /*hi-power peripheral supply is in over-current state*/
    public static final int MAV_POWER_STATUS_PERIPH_HIPOWER_OVERCURRENT = 16;

    /*Power status has changed since boot*/
    public static final int MAV_POWER_STATUS_CHANGED = 32;
}
