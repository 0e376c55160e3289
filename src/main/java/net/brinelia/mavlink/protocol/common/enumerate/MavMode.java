package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Each mode is a sum of MavModeFlag bits. For example, GUIDED_ARMED 216 = 128 armed + 64 manual +
 * 16 stabilize + 8 guided. Every ARMED value is its DISARMED twin plus 128, such as 92 + 128 =
 * 220.
 */
public final class MavMode {

    private MavMode() {
        throw new AssertionError();
    }

    /*System is not ready to fly, booting, calibrating, etc. No flag is set.*/
    public static final int MAV_MODE_PREFLIGHT = 0;

    /*System is allowed to be active, under manual (RC) control, no stabilization*/
    public static final int MAV_MODE_MANUAL_DISARMED = 64;

    /*Manual input and test flags set, disarmed.*/
    public static final int MAV_MODE_TEST_DISARMED = 66;

    /*Manual input and stabilize flags set, disarmed.*/
    public static final int MAV_MODE_STABILIZE_DISARMED = 80;

    /*Manual input, stabilize and guided flags set, disarmed.*/
    public static final int MAV_MODE_GUIDED_DISARMED = 88;

    /*Manual input, stabilize, guided and auto flags set, disarmed.*/
    public static final int MAV_MODE_AUTO_DISARMED = 92;

    /*Safety armed and manual input flags set.*/
    public static final int MAV_MODE_MANUAL_ARMED = 192;

    /*Safety armed, manual input and stabilize flags set.*/
    public static final int MAV_MODE_STABILIZE_ARMED = 208;

    /*Safety armed, manual input, stabilize and guided flags set.*/
    public static final int MAV_MODE_GUIDED_ARMED = 216;

    /*Safety armed, manual input, stabilize, guided and auto flags set.*/
    public static final int MAV_MODE_AUTO_ARMED = 220;

    /*Safety armed, manual input and test flags set.*/
    public static final int MAV_MODE_TEST_ARMED = 194;
}
