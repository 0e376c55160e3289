package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Camera capability flags (Bitmap)
 */
public final class CameraCapFlags {

    /** (1) Camera is able to record video */
    public static final int CAMERA_CAP_FLAGS_CAPTURE_VIDEO = 1;

    /** (2) Camera is able to capture images */
    public static final int CAMERA_CAP_FLAGS_CAPTURE_IMAGE = 2;

    /** (4) Camera has separate Video and Image/Photo modes (MAV_CMD_SET_CAMERA_MODE) */
    public static final int CAMERA_CAP_FLAGS_HAS_MODES = 4;

    /** (8) Camera can capture images while in video mode */
    public static final int CAMERA_CAP_FLAGS_CAN_CAPTURE_IMAGE_IN_VIDEO_MODE = 8;

    /** (16) Camera can capture videos while in Photo/Image mode */
    public static final int CAMERA_CAP_FLAGS_CAN_CAPTURE_VIDEO_IN_IMAGE_MODE = 16;

    /** (32) Camera has image survey mode (MAV_CMD_SET_CAMERA_MODE) */
    public static final int CAMERA_CAP_FLAGS_HAS_IMAGE_SURVEY_MODE = 32;

    /** (64) Camera has basic zoom control (MAV_CMD_SET_CAMERA_ZOOM) */
    public static final int CAMERA_CAP_FLAGS_HAS_BASIC_ZOOM = 64;

    /** (128) Camera has basic focus control (MAV_CMD_SET_CAMERA_FOCUS) */
    public static final int CAMERA_CAP_FLAGS_HAS_BASIC_FOCUS = 128;

    /** (256) Camera has video streaming capabilities (request VIDEO_STREAM_INFORMATION with MAV_CMD_REQUEST_MESSAGE for video streaming info) */
    public static final int CAMERA_CAP_FLAGS_HAS_VIDEO_STREAM = 256;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. The
     * capability bits are 1 through 256 (bits 0 to 8), so every capability set gives 511.
     * Capabilities are combined with | and tested with &. For example, 1 | 2 | 64 = 67 describes a
     * camera that records video, captures images and has basic zoom.
     */
    private CameraCapFlags() {
        throw new AssertionError();
    }
}
