/*
 * Maps Protune gain codes 0 to 4 onto ISO 400 to 6400, and each step doubles the ISO: code n gives
 * 400 × 2^n, so code 2 is ISO 1600.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproProtuneGain {

	/** @brief ISO 400 */
	public static final int GOPRO_PROTUNE_GAIN_400 = 0;

	/** @brief ISO 800 */
	public static final int GOPRO_PROTUNE_GAIN_800 = 1;

	/** @brief ISO 1600 */
	public static final int GOPRO_PROTUNE_GAIN_1600 = 2;

	/** @brief ISO 3200 */
	public static final int GOPRO_PROTUNE_GAIN_3200 = 3;

	/** @brief ISO 6400 */
	public static final int GOPRO_PROTUNE_GAIN_6400 = 4;

	private GoproProtuneGain() {
		throw new AssertionError();
	}

}
