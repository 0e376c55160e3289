package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Values are indices, not megapixels. 7MP appears twice, as medium (1) and wide (2) field of view.
 */
public final class GoproPhotoResolution {

	/** @brief 5MP 中等视野 */
	public static final int GOPRO_PHOTO_RESOLUTION_5MP_MEDIUM = 0;

	/** @brief 7MP 中等视野 */
	public static final int GOPRO_PHOTO_RESOLUTION_7MP_MEDIUM = 1;

	/** @brief 7MP 广视野 */
	public static final int GOPRO_PHOTO_RESOLUTION_7MP_WIDE = 2;

	/** @brief 10MP 广视野 */
	public static final int GOPRO_PHOTO_RESOLUTION_10MP_WIDE = 3;

	/** @brief 12MP 广视野 */
	public static final int GOPRO_PHOTO_RESOLUTION_12MP_WIDE = 4;

	private GoproPhotoResolution() {
		throw new AssertionError();
	}

}
