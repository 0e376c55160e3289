/*
 * Describes one available log for message id 118 and converts it to and from a 14-byte payload.
 * decode reads two unsigned 32-bit values and then three unsigned 16-bit values into this
 * instance. encode writes them back in the same order and keeps only the low bits of each. The
 * setters return this for chaining. equals and hashCode compare all five fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Reply to LOG_REQUEST_LIST.
 */
@MavlinkMsg(crc = 56, msgId = 118, payloadLength = 14)
public final class LogEntry implements PayloadCodec<LogEntry> {
    /**
     * UTC timestamp of log since 1970, or 0 if not available.
     */
    private long timeUtc;

    /**
     * Size of the log (may be approximate).
     */
    private long size;

    /**
     * Log id.
     */
    private int id;

    /**
     * Total number of logs.
     */
    private int numLogs;

    /**
     * High log number.
     */
    private int lastLogNum;

    @Override
    public LogEntry decode(ByteBuffer buffer) throws Exception {
        // Both 32-bit fields are held as long so values above 2147483647 stay positive; for
        // example, raw 0x80000000 reads as 2147483648.
        this.timeUtc = Integer.toUnsignedLong(buffer.getInt());
        this.size = Integer.toUnsignedLong(buffer.getInt());
        // Each 16-bit field is widened with toUnsignedInt, which gives 0 to 65535 instead of
        // -32768 to 32767.
        this.id = Short.toUnsignedInt(buffer.getShort());
        this.numLogs = Short.toUnsignedInt(buffer.getShort());
        this.lastLogNum = Short.toUnsignedInt(buffer.getShort());
        return this;
    }

    @Override
    public LogEntry encode(ByteBuffer buffer) throws Exception {
        // The casts drop everything above the low 32 or 16 bits, so a size of 4294967297 is
        // written as 1 and an id of 65536 as 0.
        buffer.putInt((int) this.timeUtc);
        buffer.putInt((int) this.size);
        buffer.putShort((short) this.id);
        buffer.putShort((short) this.numLogs);
        buffer.putShort((short) this.lastLogNum);
        return this;
    }

    public long getTimeUtc() {
        return timeUtc;
    }

    public LogEntry setTimeUtc(long timeUtc) {
        this.timeUtc = timeUtc;
        return this;
    }

    public long getSize() {
        return size;
    }

    public LogEntry setSize(long size) {
        this.size = size;
        return this;
    }

    public int getId() {
        return id;
    }

    public LogEntry setId(int id) {
        this.id = id;
        return this;
    }

    public int getNumLogs() {
        return numLogs;
    }

    public LogEntry setNumLogs(int numLogs) {
        this.numLogs = numLogs;
        return this;
    }

    public int getLastLogNum() {
        return lastLogNum;
    }

    public LogEntry setLastLogNum(int lastLogNum) {
        this.lastLogNum = lastLogNum;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogEntry)) return false;
        LogEntry logEntry = (LogEntry) o;
        return timeUtc == logEntry.timeUtc &&
                size == logEntry.size &&
                id == logEntry.id &&
                numLogs == logEntry.numLogs &&
                lastLogNum == logEntry.lastLogNum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUtc, size, id, numLogs, lastLogNum);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LogEntry\":" +
                "{" +
                "\"timeUtc\":" + timeUtc +
                "\"size\":" + size +
                "\"id\":" + id +
                "\"numLogs\":" + numLogs +
                "\"lastLogNum\":" + lastLogNum +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        // Two 4-byte fields and three 2-byte fields give 4 + 4 + 2 + 2 + 2 = 14.
        return 14;
    }
}
