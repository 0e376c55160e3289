package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Index = (EV + 5.0) × 2, in 0.5 EV steps. For example, +1.5 EV gives (1.5 + 5) × 2 = 13. Going
 * the other way, EV = index / 2 − 5, so 10 means no compensation. Only indices 0–20 are valid.
 */
public final class GoproProtuneExposure {

	/** @brief -5.0曝光值 (EV) */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_5_0 = 0;

	/** @brief -4.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_4_5 = 1;

	/** @brief -4.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_4_0 = 2;

	/** @brief -3.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_3_5 = 3;

	/** @brief -3.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_3_0 = 4;

	/** @brief -2.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_2_5 = 5;

	/** @brief -2.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_2_0 = 6;

	/** @brief -1.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_1_5 = 7;

	/** @brief -1.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_1_0 = 8;

	/** @brief -0.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_NEG_0_5 = 9;

	/** @brief 0.0 EV (无补偿) */
	public static final int GOPRO_PROTUNE_EXPOSURE_ZERO = 10;

	/** @brief +0.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_0_5 = 11;

	/** @brief +1.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_1_0 = 12;

	/** @brief +1.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_1_5 = 13;

	/** @brief +2.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_2_0 = 14;

	/** @brief +2.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_2_5 = 15;

	/** @brief +3.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_3_0 = 16;

	/** @brief +3.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_3_5 = 17;

	/** @brief +4.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_4_0 = 18;

	/** @brief +4.5EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_4_5 = 19;

	/** @brief +5.0EV  */
	public static final int GOPRO_PROTUNE_EXPOSURE_POS_5_0 = 20;

	private GoproProtuneExposure() {
		throw new AssertionError();
	}

}
