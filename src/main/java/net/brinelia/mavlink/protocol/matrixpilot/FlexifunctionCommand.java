/*
 * Holds a 3-byte command payload of three unsigned bytes. decode reads them into this instance and
 * encode writes them, both in the order target system, target component, command type. The byte
 * count matches payloadLength and estimatedLength, and setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Depreciated but used as common set of param lengths in other
 * mesasages,Flexifunction type and parameters for component at function
 * index from buffer
 */
@MavlinkMsg(crc = 133, msgId = 157, payloadLength = 3)
public final class FlexifunctionCommand implements PayloadCodec<FlexifunctionCommand> {
    private int targetSystem;

    private int targetComponent;

    /**
     * Any value from 0 to 255 passes through; nothing here limits it to known command types.
     */
    private int commandType;


    @Override
    public FlexifunctionCommand decode(ByteBuffer buffer) throws Exception {
        // Each byte is masked with 0xff so it reads as 0 to 255; 0xFF gives 255 rather than -1.
        targetSystem = buffer.get() & 0xff;
        targetComponent = buffer.get() & 0xff;
        commandType = buffer.get() & 0xff;
        return this;
    }

    @Override
    public FlexifunctionCommand encode(ByteBuffer buffer) throws Exception {
        // The byte casts keep the low 8 bits, so 256 is written as 0 and 300 as 44.
        buffer.put((byte) targetSystem);
        buffer.put((byte) targetComponent);
        buffer.put((byte) commandType);
        return this;
    }

    /**
     * System ID
     */
    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * System ID
     */
    public FlexifunctionCommand setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * Component ID
     */
    public int getTargetComponent() {
        return targetComponent;
    }

    /**
     * Component ID
     */
    public FlexifunctionCommand setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * Flexifunction command type
     */
    public int getCommandType() {
        return commandType;
    }

    /**
     * Flexifunction command type
     */
    public FlexifunctionCommand setCommandType(int commandType) {
        this.commandType = commandType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlexifunctionCommand)) return false;
        FlexifunctionCommand that = (FlexifunctionCommand) o;
        return targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent &&
                commandType == that.commandType;

    }

    @Override
    public int hashCode() {
        return Objects.hash(targetSystem, targetComponent, commandType);
    }

    /**
     * Builds a JSON-style string with the class name as the outer key and the fields separated by
     * commas.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"FlexifunctionCommand\":{");
        builder.append("\"targetSystem\":").append(targetSystem);
        builder.append(",\"targetComponent\":").append(targetComponent);
        builder.append(",\"commandType\":").append(commandType);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // Three fields of one byte each give 3 bytes.
        return 3;
    }
}
