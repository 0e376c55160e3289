package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Zoom types for MAV_CMD_SET_CAMERA_ZOOM
 */
public final class CameraZoomType {

    /** (0) Zoom one step increment (-1 for wide, 1 for tele) */
    public static final int ZOOM_TYPE_STEP = 0;

    /** (1) Continuous zoom up/down until stopped (-1 for wide, 1 for tele, 0 to stop zooming) */
    public static final int ZOOM_TYPE_CONTINUOUS = 1;

    /** (2) Zoom value as proportion of full camera range (a value between 0.0 and 100.0) */
    public static final int ZOOM_TYPE_RANGE = 2;

    /** (3) Zoom value/variable focal length in milimetres. Note that there is no message to get the valid zoom range of the camera, so this can type can only be used for cameras where the zoom range is notified elsewhere. */
    public static final int ZOOM_TYPE_FOCAL_LENGTH = 3;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. The zoom type
     * decides how the accompanying value is read: as a step direction, a continuous direction, a
     * percentage or a focal length.
     */
    private CameraZoomType() {
        throw new AssertionError();
    }
}
