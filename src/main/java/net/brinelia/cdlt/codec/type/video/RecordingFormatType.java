/*
 * Holds the int codes for recording formats that RecordingFormatEnum wraps.
 */
package net.brinelia.cdlt.codec.type.video;

public final class RecordingFormatType {

    /**
     * Throws so that the class is never instantiated.
     */
    private RecordingFormatType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int RECORDING_FORMAT_ERROR = 0x00;

    /**
     * HEVC格式
     */
    public static final int RECORDING_FORMAT_HEVC = 0x01;
}
