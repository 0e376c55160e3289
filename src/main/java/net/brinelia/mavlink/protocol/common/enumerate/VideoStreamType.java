package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Values 0 to 3 are dense, but declaration order does not follow value order. Look values up by
 * constant, never by position.
 */
public final class VideoStreamType {

    //
    // Enumeration
    //

    /**
     * Stream is h.264 on MPEG TS (TCP)
     */
    public static final int VIDEO_STREAM_TYPE_MPEG_TS_H264 = 3;

    /**
     * Stream is h.264 on RTP (UDP)
     */
    public static final int VIDEO_STREAM_TYPE_RTPUDP = 1;

    /**
     * Stream is RTSP
     */
    public static final int VIDEO_STREAM_TYPE_RTSP = 0;

    /**
     * Stream is MPEG on TCP
     */
    public static final int VIDEO_STREAM_TYPE_TCP_MPEG = 2;

    private VideoStreamType() {
        throw new AssertionError();
    }
}
