/*
 * Defines int codes 0 to 2 for Protune sharpness, which rises from low to high as the code grows.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproProtuneSharpness {

	/** @brief 低锐化 */
	public static final int GOPRO_PROTUNE_SHARPNESS_LOW = 0;

	/** @brief 中锐化 */
	public static final int GOPRO_PROTUNE_SHARPNESS_MEDIUM = 1;

	/** @brief 高锐化 */
	public static final int GOPRO_PROTUNE_SHARPNESS_HIGH = 2;

	private GoproProtuneSharpness() {
		throw new AssertionError();
	}

}
