/*
 * Converts an acknowledgement with message id 268 to and from a 4-byte payload. The payload holds
 * an unsigned 16-bit sequence number followed by the target system and component bytes. decode
 * fills this instance and encode writes the same order back. The fluent setters let an ack be
 * built before it is encoded.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * An ack for a LOGGING_DATA_ACKED message.
 */
@MavlinkMsg(crc = 14, msgId = 268, payloadLength = 4)
public final class LoggingAck implements PayloadCodec<LoggingAck> {
    /**
     * sequence number (must match the one in LOGGING_DATA_ACKED).
     */
    private int sequence;

    /**
     * system ID of the target.
     */
    private int targetSystem;

    /**
     * component ID of the target.
     */
    private int targetComponent;

    @Override
    public LoggingAck decode(ByteBuffer buffer) throws Exception {
        // The sequence widens to 0 to 65535 instead of going negative, so raw 0x8000 reads as
        // 32768.
        this.sequence = Short.toUnsignedInt(buffer.getShort());
        this.targetSystem = Byte.toUnsignedInt(buffer.get());
        this.targetComponent = Byte.toUnsignedInt(buffer.get());
        return this;
    }

    @Override
    public LoggingAck encode(ByteBuffer buffer) throws Exception {
        // Only the low 16 bits are sent, so a sequence of 65536 goes out as 0, the same as
        // sequence 0.
        buffer.putShort((short) this.sequence);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    public int getSequence() {
        return sequence;
    }

    public LoggingAck setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public LoggingAck setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public LoggingAck setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoggingAck)) return false;
        LoggingAck that = (LoggingAck) o;
        // All three fields must match for equality, so acks for the same sequence sent to
        // different targets are not equal.
        return sequence == that.sequence &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sequence, targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LoggingAck\":" +
                "{" +
                "\"sequence\":" + sequence +
                "\"targetSystem\":" + targetSystem +
                "\"targetComponent\":" + targetComponent +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        // 2 + 1 + 1 = 4 bytes, matching payloadLength.
        return 4;
    }
}
