package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Despite the name, these are sequential codes 0–4, not bit masks. Compare them with ==, not &.
 */
public final class CameraFeedbackFlags {

	/** @brief 照片 */
	public static final int CAMERA_FEEDBACK_PHOTO = 0;

	/** @brief 视频 */
	public static final int CAMERA_FEEDBACK_VIDEO = 1;

	/** @brief 曝光异常 */
	public static final int CAMERA_FEEDBACK_BADEXPOSURE = 2;

	/** @brief 闭环 */
	public static final int CAMERA_FEEDBACK_CLOSEDLOOP = 3;

	/** @brief 开环 */
	public static final int CAMERA_FEEDBACK_OPENLOOP = 4;

	private CameraFeedbackFlags() {
		throw new AssertionError();
	}

}
