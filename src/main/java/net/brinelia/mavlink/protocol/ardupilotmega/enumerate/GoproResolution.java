package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Values are indices, not pixel heights. 0–9 are standard resolutions and 10–13 are SuperView
 * variants. Aspect order differs by size: 2.7k lists 17:9 first, while 4k lists 16:9 first.
 */
public final class GoproResolution {

	/** @brief 480p */
	public static final int GOPRO_RESOLUTION_480p = 0;

	/** @brief 720p */
	public static final int GOPRO_RESOLUTION_720p = 1;

	/** @brief 960p */
	public static final int GOPRO_RESOLUTION_960p = 2;

	/** @brief 1080p */
	public static final int GOPRO_RESOLUTION_1080p = 3;

	/** @brief 1440p */
	public static final int GOPRO_RESOLUTION_1440p = 4;

	/** @brief 2.7k 17:9 */
	public static final int GOPRO_RESOLUTION_2_7k_17_9 = 5;

	/** @brief 2.7k 16:9 */
	public static final int GOPRO_RESOLUTION_2_7k_16_9 = 6;

	/** @brief 2.7k 4:3 */
	public static final int GOPRO_RESOLUTION_2_7k_4_3 = 7;

	/** @brief 4k 16:9 */
	public static final int GOPRO_RESOLUTION_4k_16_9 = 8;

	/** @brief 4k 17:9 */
	public static final int GOPRO_RESOLUTION_4k_17_9 = 9;

	/** @brief 720p SuperView */
	public static final int GOPRO_RESOLUTION_720p_SUPERVIEW = 10;

	/** @brief 1080p SuperView */
	public static final int GOPRO_RESOLUTION_1080p_SUPERVIEW = 11;

	/** @brief 2.7k SuperView */
	public static final int GOPRO_RESOLUTION_2_7k_SUPERVIEW = 12;

	/** @brief 4k SuperView */
	public static final int GOPRO_RESOLUTION_4k_SUPERVIEW = 13;

	private GoproResolution() {
		throw new AssertionError();
	}

}
