package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Axis indices run 0–2 in yaw, pitch, roll order, not roll, pitch, yaw.
 */
public final class GimbalAxis {

	/** @brief Gimbal yaw axis */
	public static final int GIMBAL_AXIS_YAW = 0;

	/** @brief Gimbal pitch axis */
	public static final int GIMBAL_AXIS_PITCH = 1;

	/** @brief Gimbal roll axis */
	public static final int GIMBAL_AXIS_ROLL = 2;

	private GimbalAxis() {
		throw new AssertionError();
	}

}
