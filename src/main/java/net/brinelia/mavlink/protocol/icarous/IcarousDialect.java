/*
 * Maps each of the two message ids to a payload definition that can build its class. It hands the
 * read-only map and an empty dependency list to the shared dialect base class through one lazily
 * created instance.
 */
package net.brinelia.mavlink.protocol.icarous;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;

public final class IcarousDialect extends AbstractMavlinkDialect {

    private static final List<MavlinkDialect> DEPENDENCY_LIST;

    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    /**
     * The holder class is initialized on the first getInstance call, after the static block below
     * has filled both fields the constructor passes on.
     */
    private static class Singleton {
        private static final IcarousDialect INSTANCE = new IcarousDialect();
    }

    public static IcarousDialect getInstance() {
        return Singleton.INSTANCE;
    }

    private IcarousDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    static {
        DEPENDENCY_LIST = Collections.emptyList();
        Map<Integer, PayloadDefinition<?>> payloadDefinitionMap = new HashMap<>(2);
        payloadDefinitionMap.put(IcarousMessageId.ICAROUS_HEARTBEAT_MESSAGE_ID, PayloadDefinition.<IcarousHeartbeat>builder().build(IcarousHeartbeat.class, IcarousHeartbeat::new));
        payloadDefinitionMap.put(IcarousMessageId.ICAROUS_KINEMATIC_BANDS_MESSAGE_ID, PayloadDefinition.<IcarousKinematicBands>builder().build(IcarousKinematicBands.class, IcarousKinematicBands::new));
        // A read-only view, so lookups cannot alter the registry.
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(payloadDefinitionMap);
    }
}
