/*
 * Holds one flag value, 1, the lowest bit, which marks the TV-mode video setting.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproVideoSettingsFlags {

	/** @brief 电视制式标志 */
	public static final int GOPRO_VIDEO_SETTINGS_TV_MODE = 1;

	private GoproVideoSettingsFlags() {
		throw new AssertionError();
	}

}
