package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Camera Modes.
 */
public final class CameraMode {

    /** (0) Camera is in image/photo capture mode. */
    public static final int CAMERA_MODE_IMAGE = 0;

    /** (1) Camera is in video capture mode. */
    public static final int CAMERA_MODE_VIDEO = 1;

    /** (2) Camera is in image survey capture mode. It allows for camera controller to do specific settings for surveys. */
    public static final int CAMERA_MODE_IMAGE_SURVEY = 2;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. These are
     * exclusive modes, not bit flags, so they are compared with == and never combined.
     */
    private CameraMode() {
        throw new AssertionError();
    }
}
