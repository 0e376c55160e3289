/*
 * Holds a 4-byte acknowledgement of two unsigned 16-bit values, decoded into this instance and
 * encoded back in the order command type, result, with the byte count kept equal to payloadLength
 * and estimatedLength.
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
@MavlinkMsg(crc = 208, msgId = 158, payloadLength = 4)
public final class FlexifunctionCommandAck implements PayloadCodec<FlexifunctionCommandAck> {
    /**
     * 16 bits wide here, unlike the single byte that the 3-byte command payload uses for its
     * command type, so values up to 65535 fit.
     */
    private int commandType;

    private int result;


    @Override
    public FlexifunctionCommandAck decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xffff reads both values as unsigned: 0x8000 gives 32768, not -32768.
        commandType = buffer.getShort() & 0xffff;
        result = buffer.getShort() & 0xffff;
        return this;
    }

    @Override
    public FlexifunctionCommandAck encode(ByteBuffer buffer) throws Exception {
        // The casts keep the low 16 bits, so 65536 is written as 0.
        buffer.putShort((short) commandType);
        buffer.putShort((short) result);
        return this;
    }

    /**
     * Command acknowledged
     */
    public int getCommandType() {
        return commandType;
    }

    /**
     * Command acknowledged
     */
    public FlexifunctionCommandAck setCommandType(int commandType) {
        this.commandType = commandType;
        return this;
    }

    /**
     * result of acknowledge
     */
    public int getResult() {
        return result;
    }

    /**
     * result of acknowledge
     */
    public FlexifunctionCommandAck setResult(int result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlexifunctionCommandAck)) return false;
        FlexifunctionCommandAck that = (FlexifunctionCommandAck) o;
        return commandType == that.commandType &&
                result == that.result;

    }

    @Override
    public int hashCode() {
        return Objects.hash(commandType, result);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"FlexifunctionCommandAck\":{");
        builder.append("\"commandType\":").append(commandType);
        builder.append(",\"result\":").append(result);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // Two 2-byte fields give 4.
        return 4;
    }
}
