/*
 * Defines int codes 0 to 2 for a gimbal calibration's progress: running, succeeded or failed.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GimbalAxisCalibrationStatus {

	/** @brief 校准正在进行 */
	public static final int GIMBAL_AXIS_CALIBRATION_STATUS_IN_PROGRESS = 0;

	/** @brief 校准成功 */
	public static final int GIMBAL_AXIS_CALIBRATION_STATUS_SUCCEEDED = 1;

	/** @brief 校准失败 */
	public static final int GIMBAL_AXIS_CALIBRATION_STATUS_FAILED = 2;

	/**
	 * Throws even via reflection, so no instance can exist.
	 */
	private GimbalAxisCalibrationStatus() {
		throw new AssertionError();
	}

}
