package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Status codes 0–6 with one value per report. LOWSTOREV (video storage) is separate from LOWSTORE
 * (camera storage).
 */
public final class CameraStatusTypes {

	/** @brief 心跳 */
	public static final int CAMERA_STATUS_TYPE_HEARTBEAT = 0;

	/** @brief 相机已触发 */
	public static final int CAMERA_STATUS_TYPE_TRIGGER = 1;

	/** @brief 相机与系统断开连接 */
	public static final int CAMERA_STATUS_TYPE_DISCONNECT = 2;

	/** @brief 相机出错 */
	public static final int CAMERA_STATUS_TYPE_ERROR = 3;

	/** @brief 相机电池不足 */
	public static final int CAMERA_STATUS_TYPE_LOWBATT = 4;

	/** @brief 相机存储空间不足 */
	public static final int CAMERA_STATUS_TYPE_LOWSTORE = 5;

	/** @brief 视频存储空间不足 */
	public static final int CAMERA_STATUS_TYPE_LOWSTOREV = 6;

	/**
	 * Throwing AssertionError also stops construction through reflection.
	 */
	private CameraStatusTypes() {
		throw new AssertionError();
	}

}
