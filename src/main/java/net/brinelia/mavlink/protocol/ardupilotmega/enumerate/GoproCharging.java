/*
 * Defines the two int codes for a camera's charging setting: 0 is off and 1 is on.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproCharging {

	/** @brief 关闭充电 */
	public static final int GOPRO_CHARGING_DISABLED = 0;

	/** @brief 开启充电 */
	public static final int GOPRO_CHARGING_ENABLED = 1;

	private GoproCharging() {
		throw new AssertionError();
	}

}
