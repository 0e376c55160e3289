package net.brinelia.mavlink.protocol.uavionix;

/**
 * 	 Message definitions for UAVionix ADS-B Transceiver.
 */
public final class UavionixMessageId {

	/**
	 	 * Static data to configure the ADS-B transponder (send within 10 sec of a POR and every 10 sec thereafter)
	 	 */
	public static final int UAVIONIX_ADSB_OUT_CFG_MESSAGE_ID = 10001;

	/**
	 	 * Dynamic data used to generate ADS-B out transponder data (send at 5Hz)
	 	 */
	public static final int UAVIONIX_ADSB_OUT_DYNAMIC_MESSAGE_ID = 10002;

	/**
	 	 * Transceiver heartbeat with health report (updated every 10s)
	 	 */
	public static final int UAVIONIX_ADSB_TRANSCEIVER_HEALTH_REPORT_MESSAGE_ID = 10003;

	/**
	 * This class only holds constants. Each id must equal the msgId in the matching message
	 * class's MavlinkMsg annotation.
	 */
	private UavionixMessageId() {
	}
}
