package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Each value is a separate bit, so flags combine with |. For example, attitude plus both
 * velocities good is 1|2|4 = 7. Test a single flag with (flags & EKF_UNINITIALIZED) != 0.
 */
public final class EkfStatusFlags {

	/** @brief 姿态估计良好 */
	public static final int EKF_ATTITUDE = 1;

	/** @brief 水平速度估计良好 */
	public static final int EKF_VELOCITY_HORIZ = 2;

	/** @brief 垂直速度估计良好 */
	public static final int EKF_VELOCITY_VERT = 4;

	/** @brief 相对水平位置估计良好 */
	public static final int EKF_POS_HORIZ_REL = 8;

	/** @brief 绝对水平位置估计良好 */
	public static final int EKF_POS_HORIZ_ABS = 16;

	/** @brief 绝对垂直位置估计良好 */
	public static final int EKF_POS_VERT_ABS = 32;

	/** @brief 离地高度估计良好 */
	public static final int EKF_POS_VERT_AGL = 64;

	/** @brief 处于恒定位置模式 */
	public static final int EKF_CONST_POS_MODE = 128;

	/** @brief 如果预测位置的相对水平精度可以接受，请设置。 */
	public static final int EKF_PRED_POS_HORIZ_REL = 256;

	/** @brief 如果预测位置的绝对水平精度可以接受，请设置 */
	public static final int EKF_PRED_POS_HORIZ_ABS = 512;

	/** @brief 如果EKF尚未初始化，请设置 */
	public static final int EKF_UNINITIALIZED = 1024;

	private EkfStatusFlags() {
		throw new AssertionError();
	}

}
