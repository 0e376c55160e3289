/*
 * Gives each control surface and the throttle its own bit, 1 through 128, so any set of them fits
 * in one byte combined with OR; for example, both flaps give 1 | 2 = 3.
 */
package net.brinelia.mavlink.protocol.slugs.enumerate;

/**
 * Control surface flag.
 */
public final class ControlSurfaceFlag
{
    public static final int CONTROL_SURFACE_FLAG_RIGHT_FLAP = 1;

    public static final int CONTROL_SURFACE_FLAG_LEFT_FLAP = 2;

    public static final int CONTROL_SURFACE_FLAG_RIGHT_ELEVATOR = 4;

    public static final int CONTROL_SURFACE_FLAG_LEFT_ELEVATOR = 8;

    public static final int CONTROL_SURFACE_FLAG_RUDDER = 16;

    public static final int CONTROL_SURFACE_FLAG_RIGHT_AILERON = 32;

    public static final int CONTROL_SURFACE_FLAG_LEFT_AILERON = 64;

    /**
     * Throttle is the highest bit, so a mask with all eight flags set is 255.
     */
    public static final int CONTROL_SURFACE_FLAG_THROTTLE = 128;

    private ControlSurfaceFlag()
    {
        throw new AssertionError();
    }
}
