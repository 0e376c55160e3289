package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Flags are powers of two and may be set together. A running thermal stream reports 1 | 2 = 3.
 */
public final class VideoStreamStatusFlags {

    //
    // BitMask
    //

    /**
     * Stream is active (running)
     */
    public static final int VIDEO_STREAM_STATUS_FLAGS_RUNNING = 1;

    /**
     * Stream is thermal imaging
     */
    public static final int VIDEO_STREAM_STATUS_FLAGS_THERMAL = 2;

    private VideoStreamStatusFlags() {
        throw new AssertionError();
    }
}
