/*
 * Defines two int codes for the Protune colour setting: 0 is standard and 1 is neutral.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproProtuneColour {

	/** @brief 标准颜色 */
	public static final int GOPRO_PROTUNE_COLOUR_STANDARD = 0;

	/** @brief 中性色 */
	public static final int GOPRO_PROTUNE_COLOUR_NEUTRAL = 1;

	private GoproProtuneColour() {
		throw new AssertionError();
	}

}
