package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Specifies the type of a set focus action for a camera. Focus one shot should be set for autofocusing a Single frame. Focus
 * Continuous should be set for autofocusing a video feed.
 */
public final class SetFocusType {

    /**
     * The meaning of the accompanying value depends on the type. For example, 50 is 50 percent
     * under RANGE but 50 meters under METERS. Because STEP is 0, a zeroed type field selects
     * stepping.
     */
    public static final int FOCUS_TYPE_STEP = 0; // Focus in discrete steps centers
                                                 // on
                                                 // current
                                                 // location.
    public static final int FOCUS_TYPE_CONTINUOUS = 1; // Start
                                                       // / restart
                                                       // motion
                                                       // and
                                                       // continue
                                                       // until
                                                       // commanded
                                                       // with
                                                       // NO_MOTION
                                                       // or
                                                       // reaching
                                                       // a
                                                       // stop.
    public static final int FOCUS_TYPE_RANGE = 2; // move
                                                  // focus
                                                  // directly
                                                  // to
                                                  // the
                                                  // given
                                                  // range
                                                  // of
                                                  // percent.
    public static final int FOCUS_TYPE_METERS = 3; // move focus directly to the given range in meters

    private SetFocusType() {
        throw new AssertionError();
    }
}
