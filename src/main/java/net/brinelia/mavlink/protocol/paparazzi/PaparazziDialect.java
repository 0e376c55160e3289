/*
 * Registers the Paparazzi script payload types (item, request, request list, count and current) as
 * a dialect that builds on the common dialect. Two static blocks fill an id-to-definition map and
 * a dependency list. The private constructor hands both to the base class. A nested holder class
 * creates the single shared instance the first time getInstance is called.
 */
package net.brinelia.mavlink.protocol.paparazzi;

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
 * paparazzi
 */
public final class PaparazziDialect extends AbstractMavlinkDialect {
    /**
     * total 5
     */
    private static final Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    /**
     * depends on
     */
    private static final List<MavlinkDialect> DEPENDENCY_LIST;

    static {
        // Arrays.asList gives a fixed-size list, so the set of dependencies cannot grow or shrink
        // after class load.
        DEPENDENCY_LIST = Arrays.asList(CommonDialect.getInstance());
    }

    static {
        // An initial capacity of 5 rounds up to a table of 8 with a resize threshold of 6, so the
        // five puts below never trigger a resize.
        Map<Integer, PayloadDefinition<?>> map = new HashMap<>(5);
        
        // Each entry pairs a message id with the payload class and a constructor reference for
        // building new instances of it.
        map.put(PaparazziMessageId.SCRIPT_ITEM_MESSAGE_ID,
                PayloadDefinition.builder().build(ScriptItem.class, ScriptItem::new));

        map.put(PaparazziMessageId.SCRIPT_REQUEST_MESSAGE_ID,
                PayloadDefinition.builder().build(ScriptRequest.class, ScriptRequest::new));

        map.put(PaparazziMessageId.SCRIPT_REQUEST_LIST_MESSAGE_ID,
                PayloadDefinition.builder().build(ScriptRequestList.class, ScriptRequestList::new));

        map.put(PaparazziMessageId.SCRIPT_COUNT_MESSAGE_ID,
                PayloadDefinition.builder().build(ScriptCount.class, ScriptCount::new));

        map.put(PaparazziMessageId.SCRIPT_CURRENT_MESSAGE_ID,
                PayloadDefinition.builder().build(ScriptCurrent.class, ScriptCurrent::new));

        // Only the read-only view is kept; the writable map stays local to this block.
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(map);
    }

    private PaparazziDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    public static PaparazziDialect getInstance() {
        return PaparazziDialect.Singleton.INSTANCE;
    }

    private static class Singleton {
        /**
         * The JVM initialises this holder only on first access, which gives lazy, thread-safe
         * creation without explicit locking.
         */
        private static final PaparazziDialect INSTANCE = new PaparazziDialect();
    }
}
