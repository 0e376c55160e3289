/*
 * Defines int codes 0 to 2 for whether a gimbal needs calibration, where 0 means the state is
 * unknown.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GimbalAxisCalibrationRequired {

	/** @brief 云台校准状态未知 */
	public static final int GIMBAL_AXIS_CALIBRATION_REQUIRED_UNKNOWN = 0;

	/** @brief 云台需要校准 */
	public static final int GIMBAL_AXIS_CALIBRATION_REQUIRED_TRUE = 1;

	/** @brief 云台无需校准 */
	public static final int GIMBAL_AXIS_CALIBRATION_REQUIRED_FALSE = 2;

	/**
	 * Throws even via reflection, so no instance can exist.
	 */
	private GimbalAxisCalibrationRequired() {
		throw new AssertionError();
	}

}
