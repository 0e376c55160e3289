/*
 * Holds navigation status values as single-bit int flags, each a distinct power of two, so several
 * can be combined with OR and tested with AND; the class only carries constants.
 */
package net.brinelia.mavlink.protocol.autoquad.enumerate;

public final class AutoquadNavStatus {
    /**
     * Throwing here makes even reflective construction fail.
     */
    private AutoquadNavStatus() {
        throw new AssertionError();
    }

    /**
     * If none of the following flags are set the quad is starting up
     */
    public static final int AQ_NAV_STATUS_INIT = 0;

    public static final int AQ_NAV_STATUS_STANDBY = 1;
    public static final int AQ_NAV_STATUS_MANUAL = 2;
    public static final int AQ_NAV_STATUS_ALTHOLD = 4;
    /**
     * GUIDED is bit 4 (16) while POSHOLD below is bit 3 (8), so compare flags by value, not by
     * declaration order.
     */
    public static final int AQ_NAV_STATUS_GUIDED = 16;
    public static final int AQ_NAV_STATUS_POSHOLD = 8;
    public static final int AQ_NAV_STATUS_MISSION = 32;

    public static final int AQ_NAV_STATUS_READY = 256;

    public static final int AQ_NAV_STATUS_CALIBRATING = 512;
    public static final int AQ_NAV_STATUS_NO_RC = 4096;
    public static final int AQ_NAV_STATUS_FUEL_LOW = 8192;
    public static final int AQ_NAV_STATUS_FUEL_CRITICAL = 16384;

    /**
     * No constant here uses the bits between 16384 and 16777216.
     */
    public static final int AQ_NAV_STATUS_DVH = 16777216;
    public static final int AQ_NAV_STATUS_DAO = 33554432;

    public static final int AQ_NAV_STATUS_CEILING_REACHED = 67108864;
    public static final int AQ_NAV_STATUS_CEILING = 134217728;
    public static final int AQ_NAV_STATUS_HF_DYNAMIC = 268435456;
    public static final int AQ_NAV_STATUS_HF_LOCKED = 536870912;

    public static final int AQ_NAV_STATUS_RTH = 1073741824;
    /**
     * This is bit 31, the int sign bit, so a status with this flag is negative; test it with
     * (status & AQ_NAV_STATUS_FAILSAFE) != 0, not status > 0.
     */
    public static final int AQ_NAV_STATUS_FAILSAFE = -2147483648;
}
