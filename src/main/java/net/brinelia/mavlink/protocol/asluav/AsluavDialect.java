/*
 * Registers the payload classes of this dialect by message id and hands them, together with the
 * dialects it depends on, to AbstractMavlinkDialect through one lazily created shared instance.
 * The static block runs during class initialisation and builds an unmodifiable map from id to a
 * PayloadDefinition made from each class and its no-argument constructor.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;
import net.brinelia.mavlink.protocol.common.CommonDialect;

public final class AsluavDialect extends AbstractMavlinkDialect {
	/**
	 * The sole dependency is the common dialect, whose getInstance runs while this class
	 * initialises.
	 */
	private static final List<MavlinkDialect> DEPENDENCY_LIST = Arrays.asList(
		CommonDialect.getInstance()
	);

	private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

	static {
		// A later put with the same id would replace an earlier one; the fifteen ids used here are
		// all distinct.
		final Map<Integer, PayloadDefinition<?>> map = new HashMap<>(15);
		map.put(AsluavMessageId.COMMAND_INT_STAMPED_MESSAGE_ID, PayloadDefinition.builder().build(CommandIntStamped.class, CommandIntStamped::new));
		map.put(AsluavMessageId.COMMAND_LONG_STAMPED_MESSAGE_ID, PayloadDefinition.builder().build(CommandLongStamped.class, CommandLongStamped::new));
		map.put(AsluavMessageId.SENS_POWER_MESSAGE_ID, PayloadDefinition.builder().build(SensPower.class, SensPower::new));
		map.put(AsluavMessageId.SENS_MPPT_MESSAGE_ID, PayloadDefinition.builder().build(SensMppt.class, SensMppt::new));
		map.put(AsluavMessageId.ASLCTRL_DATA_MESSAGE_ID, PayloadDefinition.builder().build(AslctrlData.class, AslctrlData::new));
		map.put(AsluavMessageId.ASLCTRL_DEBUG_MESSAGE_ID, PayloadDefinition.builder().build(AslctrlDebug.class, AslctrlDebug::new));
		map.put(AsluavMessageId.ASLUAV_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(AsluavStatus.class, AsluavStatus::new));
		map.put(AsluavMessageId.EKF_EXT_MESSAGE_ID, PayloadDefinition.builder().build(EkfExt.class, EkfExt::new));
		map.put(AsluavMessageId.ASL_OBCTRL_MESSAGE_ID, PayloadDefinition.builder().build(AslObctrl.class, AslObctrl::new));
		map.put(AsluavMessageId.SENS_ATMOS_MESSAGE_ID, PayloadDefinition.builder().build(SensAtmos.class, SensAtmos::new));
		map.put(AsluavMessageId.SENS_BATMON_MESSAGE_ID, PayloadDefinition.builder().build(SensBatmon.class, SensBatmon::new));
		map.put(AsluavMessageId.FW_SOARING_DATA_MESSAGE_ID, PayloadDefinition.builder().build(FwSoaringData.class, FwSoaringData::new));
		map.put(AsluavMessageId.SENSORPOD_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(SensorpodStatus.class, SensorpodStatus::new));
		map.put(AsluavMessageId.SENS_POWER_BOARD_MESSAGE_ID, PayloadDefinition.builder().build(SensPowerBoard.class, SensPowerBoard::new));
		map.put(AsluavMessageId.GSM_LINK_STATUS_MESSAGE_ID, PayloadDefinition.builder().build(GsmLinkStatus.class, GsmLinkStatus::new));
		// Only the unmodifiable view leaves the block, so the map cannot change after
		// initialisation.
		PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(map);
	}

	private AsluavDialect() {
		// Both statics are set by now, because AsluavDialect finishes its own class initialisation
		// before Singleton's runs.
		super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
	}

	public static AsluavDialect getInstance() {
		return AsluavDialect.Singleton.INSTANCE;
	}

	/**
	 * The JVM initialises this holder, and so creates INSTANCE, only on the first getInstance
	 * call, once and under its thread-safe class initialisation.
	 */
	private static class Singleton {
		private static final AsluavDialect INSTANCE = new AsluavDialect();
	}
}
