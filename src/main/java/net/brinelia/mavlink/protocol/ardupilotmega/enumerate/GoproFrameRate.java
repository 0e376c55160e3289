package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Values are indices, not frames per second; for example, 4 means 30 fps. 12.5 fps is 13, placed
 * after 240 fps, so sorting by value does not sort by rate.
 */
public final class GoproFrameRate {

	/** @brief 12 帧每秒 */
	public static final int GOPRO_FRAME_RATE_12 = 0;

	/** @brief 15 帧每秒 */
	public static final int GOPRO_FRAME_RATE_15 = 1;

	/** @brief 24 帧每秒 */
	public static final int GOPRO_FRAME_RATE_24 = 2;

	/** @brief 25 帧每秒 */
	public static final int GOPRO_FRAME_RATE_25 = 3;

	/** @brief 30 帧每秒 */
	public static final int GOPRO_FRAME_RATE_30 = 4;

	/** @brief 48 帧每秒 */
	public static final int GOPRO_FRAME_RATE_48 = 5;

	/** @brief 50 帧每秒 */
	public static final int GOPRO_FRAME_RATE_50 = 6;

	/** @brief 60 帧每秒 */
	public static final int GOPRO_FRAME_RATE_60 = 7;

	/** @brief 80 帧每秒 */
	public static final int GOPRO_FRAME_RATE_80 = 8;

	/** @brief 90 帧每秒 */
	public static final int GOPRO_FRAME_RATE_90 = 9;

	/** @brief 100 帧每秒 */
	public static final int GOPRO_FRAME_RATE_100 = 10;

	/** @brief 120 帧每秒 */
	public static final int GOPRO_FRAME_RATE_120 = 11;

	/** @brief 240 帧每秒 */
	public static final int GOPRO_FRAME_RATE_240 = 12;

	/** @brief 12.5帧每秒 */
	public static final int GOPRO_FRAME_RATE_12_5 = 13;

	private GoproFrameRate() {
		throw new AssertionError();
	}

}
