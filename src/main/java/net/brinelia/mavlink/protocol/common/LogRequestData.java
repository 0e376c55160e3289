/*
 * Asks for a chunk of a log with message id 119 and converts the request to and from a 12-byte
 * payload. The wire order is offset, count, id and then the two target bytes, which puts the wider
 * fields first rather than following the declaration order. encode must mirror decode exactly.
 * Unsigned values are widened on read and truncated on write. Unlike the count in LogData, count
 * here is a full unsigned 32-bit value held in a long.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Request a chunk of a log.
 */
@MavlinkMsg(crc = 116, msgId = 119, payloadLength = 12)
public final class LogRequestData implements PayloadCodec<LogRequestData> {
    /**
     * Offset into the log.
     */
    private long ofs;

    /**
     * Number of bytes.
     */
    private long count;

    /**
     * Log id (from LOG_ENTRY reply).
     */
    private int id;

    /**
     * System ID.
     */
    private int targetSystem;

    /**
     * Component ID.
     */
    private int targetComponent;

    @Override
    public LogRequestData decode(ByteBuffer buffer) throws Exception {
        // ofs and count are read as unsigned 32-bit values, so raw 0xFFFFFFFF becomes 4294967295
        // rather than -1.
        this.ofs = Integer.toUnsignedLong(buffer.getInt());
        this.count = Integer.toUnsignedLong(buffer.getInt());
        // id reads as 0 to 65535 and each target reads as 0 to 255.
        this.id = Short.toUnsignedInt(buffer.getShort());
        this.targetSystem = Byte.toUnsignedInt(buffer.get());
        this.targetComponent = Byte.toUnsignedInt(buffer.get());
        return this;
    }

    @Override
    public LogRequestData encode(ByteBuffer buffer) throws Exception {
        // Each cast keeps only the low bits, so a count of 4294967296, an id of 65536 and a target
        // of 256 are all sent as 0.
        buffer.putInt((int) this.ofs);
        buffer.putInt((int) this.count);
        buffer.putShort((short) this.id);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    public long getOfs() {
        return ofs;
    }

    public LogRequestData setOfs(long ofs) {
        this.ofs = ofs;
        return this;
    }

    public long getCount() {
        return count;
    }

    public LogRequestData setCount(long count) {
        this.count = count;
        return this;
    }

    public int getId() {
        return id;
    }

    public LogRequestData setId(int id) {
        this.id = id;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public LogRequestData setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public LogRequestData setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogRequestData)) return false;
        LogRequestData that = (LogRequestData) o;
        return ofs == that.ofs &&
                count == that.count &&
                id == that.id &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ofs, count, id, targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LogRequestData\":" +
                "{" +
                "\"ofs\":" + ofs +
                "\"count\":" + count +
                "\"id\":" + id +
                "\"targetSystem\":" + targetSystem +
                "\"targetComponent\":" + targetComponent +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        // 4 + 4 + 2 + 1 + 1 = 12 bytes, matching payloadLength.
        return 12;
    }
}
