package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * SERIAL_CONTROL device types
 */
public final class SerialControlDev {

    /**
     * The numbers form three separate groups: ports 0 to 3, the shell at 10, and SERIAL0 to
     * SERIAL9 at 100 to 109. In the last group, value - 100 is the serial index; for example, 103
     * is SERIAL3.
     */
    public static final int SERIAL_CONTROL_DEV_TELEM1 = 0; // First telemetry port
    public static final int SERIAL_CONTROL_DEV_TELEM2 = 1; // Second telemetry port
    public static final int SERIAL_CONTROL_DEV_GPS1 = 2; // First GPS port
    public static final int SERIAL_CONTROL_DEV_GPS2 = 3; // Second GPS port
    public static final int SERIAL_CONTROL_DEV_SHELL = 10; // system shell
    public static final int SERIAL_CONTROL_SERIAL0 = 100; // SERIAL0
    public static final int SERIAL_CONTROL_SERIAL1 = 101; // SERIAL1
    public static final int SERIAL_CONTROL_SERIAL2 = 102; // SERIAL2
    public static final int SERIAL_CONTROL_SERIAL3 = 103; // SERIAL3
    public static final int SERIAL_CONTROL_SERIAL4 = 104; // SERIAL4
    public static final int SERIAL_CONTROL_SERIAL5 = 105; // SERIAL5
    public static final int SERIAL_CONTROL_SERIAL6 = 106; // SERIAL6
    public static final int SERIAL_CONTROL_SERIAL7 = 107; // SERIAL7
    public static final int SERIAL_CONTROL_SERIAL8 = 108; // SERIAL8
    public static final int SERIAL_CONTROL_SERIAL9 = 109; // SERIAL9

    private SerialControlDev() {
        throw new AssertionError();
    }
}
