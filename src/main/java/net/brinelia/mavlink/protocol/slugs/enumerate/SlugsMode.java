/*
 * Lists mode codes as consecutive ints from 0 to 11, with 0 meaning no mode, so each code can
 * serve as an array index or a switch case.
 */
package net.brinelia.mavlink.protocol.slugs.enumerate;

/**
 * Slugs mode.
 */
public final class SlugsMode
{
    public static final int SLUGS_MODE_NONE = 0;
    public static final int SLUGS_MODE_LIFTOFF = 1;
    public static final int SLUGS_MODE_PASSTHROUGH = 2;
    public static final int SLUGS_MODE_WAYPOINT = 3;
    public static final int SLUGS_MODE_MID_LEVEL = 4;
    public static final int SLUGS_MODE_RETURNING = 5;
    public static final int SLUGS_MODE_LANDING = 6;
    public static final int SLUGS_MODE_LOST = 7;
    public static final int SLUGS_MODE_SELECTIVE_PASSTHROUGH = 8;
    public static final int SLUGS_MODE_ISR = 9;
    public static final int SLUGS_MODE_LINE_PATROL = 10;
    public static final int SLUGS_MODE_GROUNDED = 11;

    /**
     * The constructor throws, so this holder of constants is never instantiated.
     */
    private SlugsMode()
    {
        throw new AssertionError();
    }
}
