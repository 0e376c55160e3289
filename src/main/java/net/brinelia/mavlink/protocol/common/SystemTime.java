/*
 * Carries a 12-byte payload of two time values: decode reads a signed 64-bit value and then an
 * unsigned 32-bit value from the buffer, and encode writes them back in that order. Both are held
 * in longs, so the 32-bit value never appears negative.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 2, payloadLength = 12, crc = 0x89)
public final class SystemTime implements PayloadCodec<SystemTime> {
    private long timeUnixUsec;

    private long timeBootMs;

    public SystemTime() {
    }

    @Override
    public SystemTime decode(ByteBuffer buffer) throws Exception {
        // Read as a full signed 64-bit value without masking, so every bit pattern round-trips.
        timeUnixUsec = buffer.getLong();
        // Masked to 0..4294967295, so bytes FF FF FF FF give 4294967295.
        timeBootMs = buffer.getInt() & 0xffffffffL;
        return this;
    }

    @Override
    public SystemTime encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUnixUsec);
        // Only the low 32 bits are written, so a value above 4294967295 does not decode back
        // unchanged.
        buffer.putInt((int) timeBootMs);
        return this;
    }

    /**
     * Getter for the {@code timeUnixUsec} field.
     */
    public long getTimeUnixUsec() {
        return timeUnixUsec;
    }

    /**
     * Setter for the {@code timeUnixUsec} field.
     */
    public SystemTime setTimeUnixUsec(long timeUnixUsec) {
        this.timeUnixUsec = timeUnixUsec;
        return this;
    }

    /**
     * Getter for the {@code timeBootMs} field.
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Setter for the {@code timeBootMs} field.
     */
    public SystemTime setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SystemTime)) return false;
        SystemTime that = (SystemTime) o;
        return timeUnixUsec != that.timeUnixUsec ? false : timeBootMs != that.timeBootMs ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUnixUsec, timeBootMs);
    }

    @Override
    public String toString() {
        return "{\"SystemTime\":{\"timeUnixUsec\":" + timeUnixUsec + "\"timeBootMs\":" + timeBootMs + "}}";
    }

    @Override
    public final int estimatedLength() {
        // 8 + 4 bytes, the same total as payloadLength.
        return 12;
    }
}
