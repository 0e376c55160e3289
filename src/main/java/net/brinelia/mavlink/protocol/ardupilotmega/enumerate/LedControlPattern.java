package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Built-in patterns are 0 and 1. CUSTOM jumps to 255, outside that range.
 */
public final class LedControlPattern {

	/** @brief 模式 0：关闭 */
	public static final int LED_CONTROL_PATTERN_OFF = 0;

	/** @brief 模式 1：固件更新 */
	public static final int LED_CONTROL_PATTERN_FIRMWAREUPDATE = 1;

	/** @brief 自定义模式 */
	public static final int LED_CONTROL_PATTERN_CUSTOM = 255;

	private LedControlPattern() {
		throw new AssertionError();
	}

}
