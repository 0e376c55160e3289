package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Mode numbers are not contiguous: 8, 10 and 12 have no constant. Don't index arrays directly by
 * these values or treat them as ordinal positions.
 */
public final class CopterMode {

	/** @brief 自稳模式 */
	public static final int COPTER_MODE_STABILIZE = 0;

	/** @brief Acro 模式 */
	public static final int COPTER_MODE_ACRO = 1;

	/** @brief 高度保持 */
	public static final int COPTER_MODE_ALT_HOLD = 2;

	/** @brief 自动模式 */
	public static final int COPTER_MODE_AUTO = 3;

	/** @brief GUIDED 模式 */
	public static final int COPTER_MODE_GUIDED = 4;

	/** @brief LOITER 模式 */
	public static final int COPTER_MODE_LOITER = 5;

	/** @brief RTL模式（返回启动位置）*/
	public static final int COPTER_MODE_RTL = 6;

	/** @brief CIRCLE 模式 */
	public static final int COPTER_MODE_CIRCLE = 7;

	/** @brief 着陆模式 */
	public static final int COPTER_MODE_LAND = 9;

	/** @brief 漂移模式 */
	public static final int COPTER_MODE_DRIFT = 11;

	/** @brief sport 模式 */
	public static final int COPTER_MODE_SPORT = 13;

	/** @brief 翻转模式 */
	public static final int COPTER_MODE_FLIP = 14;

	/** @brief 自动调整 */
	public static final int COPTER_MODE_AUTOTUNE = 15;

	/** @brief 定点保持 */
	public static final int COPTER_MODE_POSHOLD = 16;

	/** @brief 刹车模式 */
	public static final int COPTER_MODE_BRAKE = 17;

	/** @brief 投掷模式 */
	public static final int COPTER_MODE_THROW = 18;

	/** @brief ADSB 避让模式 */
	public static final int COPTER_MODE_AVOID_ADSB = 19;

	/** @brief 无 GPS 引导模式 */
	public static final int COPTER_MODE_GUIDED_NOGPS = 20;

	/** @brief 智能返航模式 */
	public static final int COPTER_MODE_SMART_RTL = 21;

	/**
	 * Throwing AssertionError also stops construction through reflection. The class only holds
	 * constants.
	 */
	private CopterMode() {
		throw new AssertionError();
	}

}
