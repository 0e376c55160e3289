package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Modes run 0–6, then UNKNOWN jumps to 255. A range check of 0–6 would reject the unknown state.
 */
public final class GoproCaptureMode {

	/** @brief 视频模式 */
	public static final int GOPRO_CAPTURE_MODE_VIDEO = 0;

	/** @brief 照片模式 */
	public static final int GOPRO_CAPTURE_MODE_PHOTO = 1;

	/** @brief 连拍模式 */
	public static final int GOPRO_CAPTURE_MODE_BURST = 2;

	/** @brief 延时模式 */
	public static final int GOPRO_CAPTURE_MODE_TIME_LAPSE = 3;

	/** @brief 多拍模式 */
	public static final int GOPRO_CAPTURE_MODE_MULTI_SHOT = 4;

	/** @brief 播放模式 */
	public static final int GOPRO_CAPTURE_MODE_PLAYBACK = 5;

	/** @brief 设置模式 */
	public static final int GOPRO_CAPTURE_MODE_SETUP = 6;

	/** @brief Mode not yet known */
	public static final int GOPRO_CAPTURE_MODE_UNKNOWN = 255;

	private GoproCaptureMode() {
		throw new AssertionError();
	}

}
