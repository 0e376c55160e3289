package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Values are indices, not photo counts or rates. For example, 6 is 30 photos over 2 seconds (15
 * per second), while 2 is 10 per second.
 */
public final class GoproBurstRate {

	/** @brief 3 照片/1 秒 */
	public static final int GOPRO_BURST_RATE_3_IN_1_SECOND = 0;

	/** @brief 5 照片/1 秒 */
	public static final int GOPRO_BURST_RATE_5_IN_1_SECOND = 1;

	/** @brief 10 照片/1 秒 */
	public static final int GOPRO_BURST_RATE_10_IN_1_SECOND = 2;

	/** @brief 10 照片/2 秒 */
	public static final int GOPRO_BURST_RATE_10_IN_2_SECOND = 3;

	/** @brief 10 照片/3 秒 */
	public static final int GOPRO_BURST_RATE_10_IN_3_SECOND = 4;

	/** @brief 30 照片/1 秒 */
	public static final int GOPRO_BURST_RATE_30_IN_1_SECOND = 5;

	/** @brief 30 照片/2 秒 */
	public static final int GOPRO_BURST_RATE_30_IN_2_SECOND = 6;

	/** @brief 30 照片/3 秒 */
	public static final int GOPRO_BURST_RATE_30_IN_3_SECOND = 7;

	/** @brief 30 照片/6 秒 */
	public static final int GOPRO_BURST_RATE_30_IN_6_SECOND = 8;

	private GoproBurstRate() {
		throw new AssertionError();
	}

}
