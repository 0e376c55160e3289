/*
 * Holds a 6-byte acknowledgement payload made of two unsigned 16-bit values and two unsigned
 * bytes. decode fills this instance from a buffer and encode writes the fields back, both in one
 * fixed order. The two methods must keep that order and those widths in step with each other and
 * with payloadLength and estimatedLength, and setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Flexifunction type and parameters for component at function index from
 * buffer
 */
@MavlinkMsg(crc = 109, msgId = 153, payloadLength = 6)
public final class FlexifunctionBufferFunctionAck implements PayloadCodec<FlexifunctionBufferFunctionAck> {
    private int funcIndex;

    /**
     * Stored as read; nothing here checks it against the two values that the getter's comment
     * lists, so any value from 0 to 65535 passes through.
     */
    private int result;

    private int targetSystem;

    private int targetComponent;


    @Override
    public FlexifunctionBufferFunctionAck decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xffff reads funcIndex and result as unsigned 0 to 65535, so 0xFFFF gives
        // 65535.
        funcIndex = buffer.getShort() & 0xffff;
        result = buffer.getShort() & 0xffff;
        // Masking with 0xff gives 0 to 255 for the two target IDs.
        targetSystem = buffer.get() & 0xff;
        targetComponent = buffer.get() & 0xff;
        return this;
    }

    @Override
    public FlexifunctionBufferFunctionAck encode(ByteBuffer buffer) throws Exception {
        // The casts keep only the low 16 or 8 bits, so an out-of-range value such as 256 for a
        // target ID is written as 0.
        buffer.putShort((short) funcIndex);
        buffer.putShort((short) result);
        buffer.put((byte) targetSystem);
        buffer.put((byte) targetComponent);
        return this;
    }

    /**
     * Function index
     */
    public int getFuncIndex() {
        return funcIndex;
    }

    /**
     * Function index
     */
    public FlexifunctionBufferFunctionAck setFuncIndex(int funcIndex) {
        this.funcIndex = funcIndex;
        return this;
    }

    /**
     * result of acknowledge, 0=fail, 1=good
     */
    public int getResult() {
        return result;
    }

    /**
     * result of acknowledge, 0=fail, 1=good
     */
    public FlexifunctionBufferFunctionAck setResult(int result) {
        this.result = result;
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
    public FlexifunctionBufferFunctionAck setTargetSystem(int targetSystem) {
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
    public FlexifunctionBufferFunctionAck setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlexifunctionBufferFunctionAck)) return false;
        FlexifunctionBufferFunctionAck that = (FlexifunctionBufferFunctionAck) o;
        return funcIndex == that.funcIndex &&
                result == that.result &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent;

    }

    @Override
    public int hashCode() {
        return Objects.hash(funcIndex, result, targetSystem, targetComponent);
    }

    /**
     * Builds a JSON-style object keyed by the class name, with the fields in wire order and
     * separated by commas.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"FlexifunctionBufferFunctionAck\":{");
        builder.append("\"funcIndex\":").append(funcIndex);
        builder.append(",\"result\":").append(result);
        builder.append(",\"targetSystem\":").append(targetSystem);
        builder.append(",\"targetComponent\":").append(targetComponent);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // 2 + 2 + 1 + 1 = 6 bytes, equal to the annotation's payloadLength.
        return 6;
    }
}
