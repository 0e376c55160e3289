package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * 0 is unknown. Models 1–4 are Hero 3+ and Hero 4, each in a Silver and Black pair.
 */
public final class GoproModel {

	/** @brief 未知型号 */
	public static final int GOPRO_MODEL_UNKNOWN = 0;

	/** @brief Hero 3+ Silver */
	public static final int GOPRO_MODEL_HERO_3_PLUS_SILVER = 1;

	/** @brief Hero 3+ Black */
	public static final int GOPRO_MODEL_HERO_3_PLUS_BLACK = 2;

	/** @brief Hero 4 Silver */
	public static final int GOPRO_MODEL_HERO_4_SILVER = 3;

	/** @brief Hero 4 Black */
	public static final int GOPRO_MODEL_HERO_4_BLACK = 4;

	private GoproModel() {
		throw new AssertionError();
	}

}
