package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * 0 is automatic and 4 is RAW. Only 1–3 are fixed colour temperatures, in ascending kelvin.
 */
public final class GoproProtuneWhiteBalance {

	/** @brief 自动选择色温 */
	public static final int GOPRO_PROTUNE_WHITE_BALANCE_AUTO = 0;

	/** @brief 色温 3000K */
	public static final int GOPRO_PROTUNE_WHITE_BALANCE_3000K = 1;

	/** @brief 色温 5500K */
	public static final int GOPRO_PROTUNE_WHITE_BALANCE_5500K = 2;

	/** @brief 色温 6500 K */
	public static final int GOPRO_PROTUNE_WHITE_BALANCE_6500K = 3;

	/** @brief 色温 RAW */
	public static final int GOPRO_PROTUNE_WHITE_BALANCE_RAW = 4;

	private GoproProtuneWhiteBalance() {
		throw new AssertionError();
	}

}
