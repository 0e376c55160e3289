/*
 * Defines int codes 0 to 3 for the state of a camera link: disconnected, connected but
 * incompatible, connected and compatible, or in error.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproHeartbeatStatus {

	/** @brief 摄像机已断开连接 */
	public static final int GOPRO_HEARTBEAT_STATUS_DISCONNECTED = 0;

	/** @brief 摄像机已连接但不兼容 */
	public static final int GOPRO_HEARTBEAT_STATUS_INCOMPATIBLE = 1;

	/** @brief 摄像头已连接且兼容 */
	public static final int GOPRO_HEARTBEAT_STATUS_CONNECTED = 2;

	/** @brief 相机状态出错 */
	public static final int GOPRO_HEARTBEAT_STATUS_ERROR = 3;

	private GoproHeartbeatStatus() {
		throw new AssertionError();
	}

}
