/*
 * Holds the int codes for video stream formats that VideoStreamFormatEnum wraps.
 */
package net.brinelia.cdlt.codec.type.video;

public final class VideoStreamFormatType {

    /**
     * Throws to forbid instantiation.
     */
    private VideoStreamFormatType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int VIDEO_STREAM_FORMAT_ERROR = 0x00;

    /**
     * RTP协议
     */
    public static final int VIDEO_STREAM_FORMAT_RTP = 0x01;
}
