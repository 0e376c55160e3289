package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Positions are 1–6. SUCCESS is 0xffffff (16777215) and FAILED is 0x1000000 (16777216), far above
 * any position, so the two kinds never clash.
 */
public final class AccelcalVehiclePos {

	/** @brief 故障 */
	public static final int ACCELCAL_VEHICLE_POS_FAILED = 0x1000000;

	/** @brief 成功 */
	public static final int ACCELCAL_VEHICLE_POS_SUCCESS = 0xffffff;

	/** @brief 右 */
	public static final int ACCELCAL_VEHICLE_POS_RIGHT = 3;

	/** @brief left */
	public static final int ACCELCAL_VEHICLE_POS_LEFT = 2;

	/** @brief 水平 */
	public static final int ACCELCAL_VEHICLE_POS_LEVEL = 1;

	/** @brief 背面 */
	public static final int ACCELCAL_VEHICLE_POS_BACK = 6;

	/** @brief 机头向下 */
	public static final int ACCELCAL_VEHICLE_POS_NOSEDOWN = 4;

	/** @brief 机头向上 */
	public static final int ACCELCAL_VEHICLE_POS_NOSEUP = 5;

	private AccelcalVehiclePos() {
		throw new AssertionError();
	}

}
