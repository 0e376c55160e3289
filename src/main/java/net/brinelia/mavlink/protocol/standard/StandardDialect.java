/*
 * Defines a dialect that adds no messages of its own and lists the common dialect as its only
 * dependency. It is exposed as a single lazily built instance.
 */
package net.brinelia.mavlink.protocol.standard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.brinelia.mavlink.common.AbstractMavlinkDialect;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.PayloadDefinition;
import net.brinelia.mavlink.protocol.common.CommonDialect;

public final class StandardDialect extends AbstractMavlinkDialect {

    private static final List<MavlinkDialect> DEPENDENCY_LIST = Arrays.asList(
            CommonDialect.getInstance()
    );

    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP =
            Collections.emptyMap();

    private StandardDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    /**
     * Holder class: the JVM initializes it, and so builds the single instance, on the first
     * getInstance call.
     */
    private static class Singleton {
        private static final StandardDialect INSTANCE = new StandardDialect();
    }

    public static StandardDialect getInstance() {
        return StandardDialect.Singleton.INSTANCE;
    }
}
