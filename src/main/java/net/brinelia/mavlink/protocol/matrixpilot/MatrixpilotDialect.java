/*
 * Describes the MatrixPilot message set for the shared dialect base class. It lists the common
 * dialect as its one dependency and maps each MatrixPilot message ID to a payload definition,
 * built from the payload class and its no-argument constructor. Both tables are built once during
 * static initialization and handed to AbstractMavlinkDialect through the constructor. The dialect
 * is exposed as a single instance created on the first call to getInstance.
 */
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
 * Final with a private constructor, so getInstance is the only way to obtain the dialect.
 */
public final class MatrixpilotDialect extends AbstractMavlinkDialect {

    /**
     * The single dependency is the common dialect's own shared instance, fetched while this class
     * is initialized.
     */
    private final static List<MavlinkDialect> DEPENDENCY_LIST = Arrays.asList(
            CommonDialect.getInstance());

    /**
     * Keyed by the numeric message ID from MatrixpilotMessageId, so each ID must appear once; a
     * second put with the same ID would silently replace the earlier entry.
     */
    private final static Map<Integer, PayloadDefinition<?>> PAYLOAD_DEFINITION_MAP;

    static {
        // The 27 entries cover IDs 150 to 153, 155 to 158 and 170 to 188. Each key should match
        // the msgId in the payload class's MavlinkMsg annotation, as with FlexifunctionDirectory
        // registered under 155.
        Map<Integer, PayloadDefinition<?>> map = new HashMap<>(27);
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_SET_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionSet.class, FlexifunctionSet::new));
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_READ_REQ_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionReadReq.class, FlexifunctionReadReq::new));
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_BUFFER_FUNCTION_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionBufferFunction.class, FlexifunctionBufferFunction::new));
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_BUFFER_FUNCTION_ACK_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionBufferFunctionAck.class, FlexifunctionBufferFunctionAck::new));
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_DIRECTORY_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionDirectory.class, FlexifunctionDirectory::new));
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_DIRECTORY_ACK_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionDirectoryAck.class, FlexifunctionDirectoryAck::new));
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_COMMAND_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionCommand.class, FlexifunctionCommand::new));
        map.put(MatrixpilotMessageId.FLEXIFUNCTION_COMMAND_ACK_MESSAGE_ID, PayloadDefinition.builder().build(FlexifunctionCommandAck.class, FlexifunctionCommandAck::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F2_A_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF2A.class, SerialUdbExtraF2A::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F2_B_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF2B.class, SerialUdbExtraF2B::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F4_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF4.class, SerialUdbExtraF4::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F5_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF5.class, SerialUdbExtraF5::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F6_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF6.class, SerialUdbExtraF6::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F7_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF7.class, SerialUdbExtraF7::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F8_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF8.class, SerialUdbExtraF8::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F13_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF13.class, SerialUdbExtraF13::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F14_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF14.class, SerialUdbExtraF14::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F15_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF15.class, SerialUdbExtraF15::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F16_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF16.class, SerialUdbExtraF16::new));
        map.put(MatrixpilotMessageId.ALTITUDES_MESSAGE_ID, PayloadDefinition.builder().build(Altitudes.class, Altitudes::new));
        map.put(MatrixpilotMessageId.AIRSPEEDS_MESSAGE_ID, PayloadDefinition.builder().build(Airspeeds.class, Airspeeds::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F17_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF17.class, SerialUdbExtraF17::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F18_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF18.class, SerialUdbExtraF18::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F19_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF19.class, SerialUdbExtraF19::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F20_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF20.class, SerialUdbExtraF20::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F21_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF21.class, SerialUdbExtraF21::new));
        map.put(MatrixpilotMessageId.SERIAL_UDB_EXTRA_F22_MESSAGE_ID, PayloadDefinition.builder().build(SerialUdbExtraF22.class, SerialUdbExtraF22::new));

        // Wrapped as unmodifiable so the shared map cannot be changed after class initialization.
        // The wrapper is a view over the local map, to which no other code holds a reference.
        PAYLOAD_DEFINITION_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Runs only from the holder class below. By then the static block has finished, because
     * calling getInstance initializes this class before the holder, so both values passed to super
     * are non-null.
     */
    private MatrixpilotDialect() {
        super(DEPENDENCY_LIST, PAYLOAD_DEFINITION_MAP);
    }

    public static MatrixpilotDialect getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Holder class: the JVM creates INSTANCE once, when getInstance first touches this class, and
     * class initialization makes that creation thread-safe without explicit locking.
     */
    private static class Singleton {

        private final static MatrixpilotDialect INSTANCE = new MatrixpilotDialect();

    }
}
