package net.brinelia.mavlink.protocol.matrixpilot;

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
 * Maps each message id of this dialect to its payload class. The common dialect is passed in as a
 * dependency.
 */
public final class MatrixpilotDialect extends AbstractMavlinkDialect {

    private final static List<MavlinkDialect> DEPENDENCY_LIST = Arrays.asList(
            CommonDialect.getInstance());

    private final static Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        // There are 27 entries: 150–153, 155–158, and 170–188. Id 154 has no entry.
        Map<Integer, PayloadDefinition<?>> map = new HashMap<>(27);
        // Each key must match the class's msgId in @MavlinkMsg and its MatrixpilotMessageId
        // constant. A mismatch pairs an id with the wrong codec.
        map.put(150, PayloadDefinition.builder().build(FlexifunctionSet.class, FlexifunctionSet::new));
        map.put(151, PayloadDefinition.builder().build(FlexifunctionReadReq.class, FlexifunctionReadReq::new));
        map.put(152, PayloadDefinition.builder().build(FlexifunctionBufferFunction.class, FlexifunctionBufferFunction::new));
        map.put(153, PayloadDefinition.builder().build(FlexifunctionBufferFunctionAck.class, FlexifunctionBufferFunctionAck::new));
        map.put(155, PayloadDefinition.builder().build(FlexifunctionDirectory.class, FlexifunctionDirectory::new));
        map.put(156, PayloadDefinition.builder().build(FlexifunctionDirectoryAck.class, FlexifunctionDirectoryAck::new));
        map.put(157, PayloadDefinition.builder().build(FlexifunctionCommand.class, FlexifunctionCommand::new));
        map.put(158, PayloadDefinition.builder().build(FlexifunctionCommandAck.class, FlexifunctionCommandAck::new));
        map.put(170, PayloadDefinition.builder().build(SerialUdbExtraF2A.class, SerialUdbExtraF2A::new));
        map.put(171, PayloadDefinition.builder().build(SerialUdbExtraF2B.class, SerialUdbExtraF2B::new));
        map.put(172, PayloadDefinition.builder().build(SerialUdbExtraF4.class, SerialUdbExtraF4::new));
        map.put(173, PayloadDefinition.builder().build(SerialUdbExtraF5.class, SerialUdbExtraF5::new));
        map.put(174, PayloadDefinition.builder().build(SerialUdbExtraF6.class, SerialUdbExtraF6::new));
        map.put(175, PayloadDefinition.builder().build(SerialUdbExtraF7.class, SerialUdbExtraF7::new));
        map.put(176, PayloadDefinition.builder().build(SerialUdbExtraF8.class, SerialUdbExtraF8::new));
        map.put(177, PayloadDefinition.builder().build(SerialUdbExtraF13.class, SerialUdbExtraF13::new));
        map.put(178, PayloadDefinition.builder().build(SerialUdbExtraF14.class, SerialUdbExtraF14::new));
        map.put(179, PayloadDefinition.builder().build(SerialUdbExtraF15.class, SerialUdbExtraF15::new));
        map.put(180, PayloadDefinition.builder().build(SerialUdbExtraF16.class, SerialUdbExtraF16::new));
        map.put(181, PayloadDefinition.builder().build(Altitudes.class, Altitudes::new));
        map.put(182, PayloadDefinition.builder().build(Airspeeds.class, Airspeeds::new));
        map.put(183, PayloadDefinition.builder().build(SerialUdbExtraF17.class, SerialUdbExtraF17::new));
        map.put(184, PayloadDefinition.builder().build(SerialUdbExtraF18.class, SerialUdbExtraF18::new));
        map.put(185, PayloadDefinition.builder().build(SerialUdbExtraF19.class, SerialUdbExtraF19::new));
        map.put(186, PayloadDefinition.builder().build(SerialUdbExtraF20.class, SerialUdbExtraF20::new));
        map.put(187, PayloadDefinition.builder().build(SerialUdbExtraF21.class, SerialUdbExtraF21::new));
        map.put(188, PayloadDefinition.builder().build(SerialUdbExtraF22.class, SerialUdbExtraF22::new));

        // The map is wrapped as unmodifiable so the shared static table cannot be changed after
        // class initialization.
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * The constructor is private, so only the holder class below creates the instance.
     */
    private MatrixpilotDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    /**
     * The JVM initializes Singleton once, on the first call, so every caller gets the same
     * instance without explicit locking.
     */
    public static MatrixpilotDialect getInstance() {
        return Singleton.INSTANCE;
    }

    private static class Singleton {

        private final static MatrixpilotDialect INSTANCE = new MatrixpilotDialect();

    }
}
