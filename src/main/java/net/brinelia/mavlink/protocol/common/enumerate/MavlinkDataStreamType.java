package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * DEPRECATED PARAMETER! THIS ENUM IS DEPRECATED. Data stream IDs for VIDEO_STREAM message. MAVLINK_DATA_STREAM_IMG_*
 * values are deprecated. Use MAV_STREAM_TYPE_* instead of MAVLINK_DATA_STREAM_IMG_*.
 */
public final class MavlinkDataStreamType {

    /**
     * Values run from 0 to 5, one image format each. Any number outside that range has no format
     * here and should not be mapped to one.
     */
    public static final int MAVLINK_DATA_STREAM_IMG_JPEG = 0; // DEPRECATED PARAMETER! Image data stream is JPEG format
                                                              // instead use MAV_STREAM_TYPE_IMAGE
    public static final int MAVLINK_DATA_STREAM_IMG_BMP = 1; // DEPRECATED PARAMETER! Image data stream is BMP format
    public static final int MAVLINK_DATA_STREAM_IMG_RAW8U = 2; // DEPRECATED PARAMETER! Image data stream is RAW8U
                                                               // format
    public static final int MAVLINK_DATA_STREAM_IMG_RAW32U = 3; // DEPRECATED PARAMETER! Image data stream is RAW32U
                                                                // format
    public static final int MAVLINK_DATA_STREAM_IMG_PGM = 4; // DEPRECATED PARAMETER! Image data stream is PGM format
    public static final int MAVLINK_DATA_STREAM_IMG_PNG = 5; // DEPRECATED PARAMETER! Image data stream is PNG format

    private MavlinkDataStreamType() {
        throw new AssertionError();
    }
}
