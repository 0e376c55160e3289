/*
 * Names this dialect's numeric message ids as int constants, which AsluavDialect uses as map keys.
 */
package net.brinelia.mavlink.protocol.asluav;

public final class AsluavMessageId {
	public static final int COMMAND_INT_STAMPED_MESSAGE_ID = 78;
	public static final int COMMAND_LONG_STAMPED_MESSAGE_ID = 79;
	public static final int SENS_POWER_MESSAGE_ID = 201;
	public static final int SENS_MPPT_MESSAGE_ID = 202;
	public static final int ASLCTRL_DATA_MESSAGE_ID = 203;
	public static final int ASLCTRL_DEBUG_MESSAGE_ID = 204;
	public static final int ASLUAV_STATUS_MESSAGE_ID = 205;
	public static final int EKF_EXT_MESSAGE_ID = 206;
	/**
	 * Must equal msgId in the matching class's annotation; AslObctrl declares 207.
	 */
	public static final int ASL_OBCTRL_MESSAGE_ID = 207;
	public static final int SENS_ATMOS_MESSAGE_ID = 208;
	public static final int SENS_BATMON_MESSAGE_ID = 209;
	public static final int FW_SOARING_DATA_MESSAGE_ID = 210;
	public static final int SENSORPOD_STATUS_MESSAGE_ID = 211;
	public static final int SENS_POWER_BOARD_MESSAGE_ID = 212;
	public static final int GSM_LINK_STATUS_MESSAGE_ID = 213;

	/**
	 * Private, so the class holds only constants and cannot be instantiated from outside.
	 */
	private AsluavMessageId() {
	}
}
