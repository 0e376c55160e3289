package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Bit flags; for example, geofence and altitude together are 2|4 = 6.
 */
public final class LimitModule {

	/** @brief 限制 GPS 锁定 */
	public static final int LIMIT_GPSLOCK = 1;

	/** @brief 限制地理围栏 */
	public static final int LIMIT_GEOFENCE = 2;

	/** @brief 限制高度 */
	public static final int LIMIT_ALTITUDE = 4;

	private LimitModule() {
		throw new AssertionError();
	}

}
