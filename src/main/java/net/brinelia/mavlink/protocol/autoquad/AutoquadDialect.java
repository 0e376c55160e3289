/*
 * Registers the dialect's two message classes by message id and passes them, with the common
 * dialect as its one dependency, to the AbstractMavlinkDialect constructor. The map is built once
 * in a static block and wrapped as unmodifiable. The single instance is created lazily through a
 * holder class.
 */
package net.brinelia.mavlink.protocol.autoquad;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;
import net.brinelia.mavlink.protocol.common.CommonDialect;

public final class AutoquadDialect extends AbstractMavlinkDialect {
    private static final List<MavlinkDialect> DEPENDENCY_LIST = Arrays.asList(
        CommonDialect.getInstance()
    );

    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;
    static {
        // Each entry pairs a class with its no-argument constructor reference, so a fresh codec
        // object can be made per message. Keys come from AutoquadMessageId and must equal the
        // msgId in each class's annotation.
        final Map<Integer, PayloadDefinition<?>> map = new HashMap<>(2);
        map.put(
            AutoquadMessageId.AQ_TELEMETRY_F_MESSAGE_ID,
            PayloadDefinition.builder()
                .build(AqTelemetryF.class, AqTelemetryF::new)
        );
        map.put(
            AutoquadMessageId.AQ_ESC_TELEMETRY_MESSAGE_ID,
            PayloadDefinition.builder()
                .build(AqEscTelemetry.class, AqEscTelemetry::new)
        );
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(map);
    }

    private AutoquadDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    private static class Singleton {
        /**
         * Created when getInstance first touches this holder class; JVM class initialisation runs
         * once, so concurrent first callers get the same instance.
         */
        private static final AutoquadDialect INSTANCE = new AutoquadDialect();
    }

    /**
     * 获取协议单例
     */
    public static AutoquadDialect getInstance() {
        return Singleton.INSTANCE;
    }
}
