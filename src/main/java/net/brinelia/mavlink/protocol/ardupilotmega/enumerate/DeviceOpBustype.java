package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Only I2C (0) and SPI (1) are defined. Other values have no constant here.
 */
public final class DeviceOpBustype {

	/** @brief I2C 类型总线 */
	public static final int DEVICE_OP_BUSTYPE_I2C = 0;

	/** @brief SPI 类型总线 */
	public static final int DEVICE_OP_BUSTYPE_SPI = 1;

	private DeviceOpBustype() {
		throw new AssertionError();
	}

}
