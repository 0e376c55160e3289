/*
 * Holds one flag value, 1, the lowest bit, which marks that the camera is recording.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproHeartbeatFlags {

	/** @brief 相机正在录制 */
	public static final int GOPRO_FLAG_RECORDING = 1;

	private GoproHeartbeatFlags() {
		throw new AssertionError();
	}

}
