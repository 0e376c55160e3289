/*
 * Builds the dialect for messages 220 to 222 on top of the common dialect. A static block
 * registers one payload definition per message id, each pairing the payload class with a
 * constructor reference for creating new instances. The map is wrapped as unmodifiable before it
 * reaches the superclass. The single instance is made lazily through a holder class.
 */
package net.brinelia.mavlink.protocol.ualberta;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;
import net.brinelia.mavlink.protocol.common.CommonDialect;

public final class UalbertaDialect extends AbstractMavlinkDialect {

    private static final List<MavlinkDialect> DEPENDENCY_LIST = Arrays.asList(
            CommonDialect.getInstance()
    );

    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        // Ids come from UalbertaMessageId and must equal the msgId in each class's MavlinkMsg
        // annotation; a repeated key would silently replace the earlier entry.
        final Map<Integer, PayloadDefinition<?>> payloads = new HashMap<>(3);
        payloads.put(UalbertaMessageId.NAV_FILTER_BIAS_MESSAGE_ID,
                PayloadDefinition.builder()
                        .<NavFilterBias>build(NavFilterBias.class, NavFilterBias::new));
        payloads.put(UalbertaMessageId.RADIO_CALIBRATION_MESSAGE_ID,
                PayloadDefinition.builder()
                        .<RadioCalibration>build(RadioCalibration.class, RadioCalibration::new));
        payloads.put(UalbertaMessageId.UALBERTA_SYS_STATUS_MESSAGE_ID,
                PayloadDefinition.builder()
                        .<UalbertaSysStatus>build(UalbertaSysStatus.class, UalbertaSysStatus::new));

        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(payloads);
    }

    private UalbertaDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    private static class Singleton {
        private static final UalbertaDialect INSTANCE = new UalbertaDialect();
    }

    public static UalbertaDialect getInstance() {
        return UalbertaDialect.Singleton.INSTANCE;
    }
}
