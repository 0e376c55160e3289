/*
 * Requests a range of log ids with message id 117 and converts it to and from a 6-byte payload.
 * The payload holds two unsigned 16-bit ids followed by the two unsigned target bytes. decode
 * overwrites this instance in that order. encode writes the same order back and truncates each
 * value to its field width.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Request a list of available logs. On some systems calling this may stop on-board logging until LOG_REQUEST_END is called.
 */
@MavlinkMsg(crc = 128, msgId = 117, payloadLength = 6)
public final class LogRequestList implements PayloadCodec<LogRequestList> {
    /**
     * First log id (0 for first available).
     */
    private int start;

    /**
     * Last log id (0xffff for last available).
     */
    private int end;

    /**
     * System ID.
     */
    private int targetSystem;

    /**
     * Component ID.
     */
    private int targetComponent;

    @Override
    public LogRequestList decode(ByteBuffer buffer) throws Exception {
        // The 16-bit ids widen to 0 to 65535, so the all-ones value 0xffff reads as 65535, not -1.
        this.start = Short.toUnsignedInt(buffer.getShort());
        this.end = Short.toUnsignedInt(buffer.getShort());
        // The targets are single unsigned bytes, 0 to 255, read only after both ids.
        this.targetSystem = Byte.toUnsignedInt(buffer.get());
        this.targetComponent = Byte.toUnsignedInt(buffer.get());
        return this;
    }

    @Override
    public LogRequestList encode(ByteBuffer buffer) throws Exception {
        // Casting to short keeps the low 16 bits, so an end of 65535 goes out as 0xffff and
        // decodes back as 65535, while 65536 would go out as 0.
        buffer.putShort((short) this.start);
        buffer.putShort((short) this.end);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    public int getStart() {
        return start;
    }

    public LogRequestList setStart(int start) {
        this.start = start;
        return this;
    }

    public int getEnd() {
        return end;
    }

    public LogRequestList setEnd(int end) {
        this.end = end;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public LogRequestList setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public LogRequestList setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogRequestList)) return false;
        LogRequestList that = (LogRequestList) o;
        // The range bounds and both targets all take part in equality and the hash, so requests
        // that differ only in end are distinct.
        return start == that.start &&
                end == that.end &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LogRequestList\":" +
                "{" +
                "\"start\":" + start +
                "\"end\":" + end +
                "\"targetSystem\":" + targetSystem +
                "\"targetComponent\":" + targetComponent +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        // 2 + 2 + 1 + 1 = 6 bytes, matching payloadLength.
        return 6;
    }
}
