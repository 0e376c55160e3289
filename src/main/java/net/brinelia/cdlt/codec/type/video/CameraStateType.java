/*
 * Holds the int codes for camera states that CameraStateEnum turns into constants. Only the
 * connected state uses a code above 0x7F.
 */
package net.brinelia.cdlt.codec.type.video;

public final class CameraStateType {

    /**
     * Blocks every instantiation, including reflective, by throwing.
     */
    private CameraStateType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int CAMERA_STATE_ERROR = 0x00;

    /**
     * 未知状态
     */
    public static final int CAMERA_STATE_UNKNOWN = 0x01;

    /**
     * 摄像头不存在
     */
    public static final int CAMERA_STATE_NOT_EXIST = 0x02;

    /**
     * 摄像头未连接
     */
    public static final int CAMERA_STATE_NOT_CONNECTED = 0x03;

    /**
     * 摄像头被拉出
     */
    public static final int CAMERA_STATE_PULLED = 0x04;

    /**
     * 摄像头已连接
     */
    public static final int CAMERA_STATE_CONNECTED = 0x81;
}
