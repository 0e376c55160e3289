/*
 * Registers the three UAVionix payload types under their message ids and names the common dialect
 * as its sole dependency, passing both to the AbstractMavlinkDialect constructor. The
 * id-to-definition map is filled once in a static block and then wrapped unmodifiable, so it
 * cannot change after class loading.
 */
package net.brinelia.mavlink.protocol.uavionix;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;
import net.brinelia.mavlink.protocol.common.CommonDialect;

/**
 * UAVionix ADS-B Transceiver device
 */
public final class UavionixDialect extends AbstractMavlinkDialect {
	
	private static final List<MavlinkDialect> DEPENDENCY_LIST = Arrays.<MavlinkDialect>asList(CommonDialect.getInstance());
	
	private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;
	static {
		Map<Integer, PayloadDefinition<?>> map = new HashMap<>(3);

		// Each entry pairs the payload class with a constructor reference, keyed by its id from
		// UavionixMessageId.
		map.put(Integer.valueOf(UavionixMessageId.UAVIONIX_ADSB_OUT_CFG_MESSAGE_ID), PayloadDefinition.builder()
				.build(UavionixAdsbOutCfg.class, UavionixAdsbOutCfg::new));
		map.put(Integer.valueOf(UavionixMessageId.UAVIONIX_ADSB_OUT_DYNAMIC_MESSAGE_ID), PayloadDefinition.builder()
				.build(UavionixAdsbOutDynamic.class, UavionixAdsbOutDynamic::new));
		map.put(Integer.valueOf(UavionixMessageId.UAVIONIX_ADSB_TRANSCEIVER_HEALTH_REPORT_MESSAGE_ID), PayloadDefinition.builder()
				.build(UavionixAdsbTransceiverHealthReport.class, UavionixAdsbTransceiverHealthReport::new));		
		PAYLOAD_DEFINITION_MAP = Collections.<Integer, PayloadDefinition<?>>unmodifiableMap(map);
	}
	
	private UavionixDialect() {
		super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
	}

	/**
	 * @return the singleton instance of {@linkplain UavionixDialect}.
	 */
	public static UavionixDialect getInstance() {
		return SingleTon.INSTANCE;
	}

	/**
	 * singleton class
	 */
	private static class SingleTon {
		/**
		 * Class initialization runs on first access to SingleTon, so the JVM makes construction
		 * lazy and once-only without explicit locking.
		 */
		private static final UavionixDialect INSTANCE = new UavionixDialect();
	}
}
