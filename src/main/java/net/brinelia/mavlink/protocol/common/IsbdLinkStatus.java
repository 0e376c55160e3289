/*
 * Holds a 24-byte link status message and converts it to and from a ByteBuffer. The message has
 * two 64-bit timestamps, two unsigned 16-bit session counters and four unsigned byte fields.
 * decode reads the fields in declaration order and returns the same instance, and encode writes
 * them in that order. Unsigned wire values are widened into int fields by masking, so after decode
 * every getter except the two timestamps returns a non-negative value. Setters return this for
 * chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 24 = 2×8 (timestamps) + 2×2 (counters) + 4×1 (byte fields).
 */
@MavlinkMsg(msgId = 335, crc = 225, payloadLength = 24)
public final class IsbdLinkStatus implements PayloadCodec<IsbdLinkStatus> {

    /**
     * Decoded Property: Timestamp.
     */
    private long timestamp;

    /**
     * Decoded Property: Timestamp of the last heartbeat.
     */
    private long lastHeartbeat;

    /**
     * Decoded Property: Number of failed sessions.
     */
    private int failedSessions;

    /**
     * Decoded Property: Number of successful sessions.
     */
    private int successfulSessions;

    /**
     * Decoded Property: Signal quality.
     */
    private int signalQuality;

    /**
     * Decoded Property: Ring call pending flag.
     */
    private int ringPending;

    /**
     * Decoded Property: Transmission session pending flag.
     */
    private int txSessionPending;

    /**
     * Decoded Property: Receiving session pending flag.
     */
    private int rxSessionPending;

    /**
     * Reads 24 bytes from the buffer's position, in the byte order the caller set. If fewer bytes
     * remain, a BufferUnderflowException is thrown partway through, after some fields are already
     * overwritten.
     */
    @Override
    public IsbdLinkStatus decode(ByteBuffer buf) throws Exception {

        this.timestamp = buf.getLong();
        this.lastHeartbeat = buf.getLong();
        // Masking with 0xFFFF undoes sign extension, so a counter of 0xFFFF reads as 65535 rather
        // than -1.
        this.failedSessions = buf.getShort() & 0xFFFF;
        this.successfulSessions = buf.getShort() & 0xFFFF;
        // Each byte is masked with 0xFF, giving 0..255: the byte 0xC8 would otherwise read as -56
        // and becomes 200.
        this.signalQuality = buf.get() & 0xFF;
        this.ringPending = buf.get() & 0xFF;
        this.txSessionPending = buf.get() & 0xFF;
        this.rxSessionPending = buf.get() & 0xFF;

        return this;
    }

    @Override
    public IsbdLinkStatus encode(ByteBuffer buf) throws Exception {

        buf.putLong(this.timestamp);
        buf.putLong(this.lastHeartbeat);
        // Narrowing keeps the low 16 bits, so counters above 65535 wrap: 70000 is written as 4464
        // and decodes as 4464.
        buf.putShort((short)this.failedSessions);
        buf.putShort((short)this.successfulSessions);
        // The byte casts keep the low 8 bits, so 300 is written as 44 and decodes as 44, while
        // values 0..255 round-trip unchanged.
        buf.put((byte)this.signalQuality);
        buf.put((byte)this.ringPending);
        buf.put((byte)this.txSessionPending);
        buf.put((byte)this.rxSessionPending);

        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public IsbdLinkStatus setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public long getLastHeartbeat() {
        return lastHeartbeat;
    }

    public IsbdLinkStatus setLastHeartbeat(long lastHeartbeat) {
        this.lastHeartbeat = lastHeartbeat;
        return this;
    }

    public int getFailedSessions() {
        return failedSessions;
    }

    public IsbdLinkStatus setFailedSessions(int failedSessions) {
        this.failedSessions = failedSessions;
        return this;
    }

    public int getSuccessfulSessions() {
        return successfulSessions;
    }

    public IsbdLinkStatus setSuccessfulSessions(int successfulSessions) {
        this.successfulSessions = successfulSessions;
        return this;
    }

    public int getSignalQuality() {
        return signalQuality;
    }

    public IsbdLinkStatus setSignalQuality(int signalQuality) {
        this.signalQuality = signalQuality;
        return this;
    }

    public int getRingPending() {
        return ringPending;
    }

    public IsbdLinkStatus setRingPending(int ringPending) {
        this.ringPending = ringPending;
        return this;
    }

    public int getTxSessionPending() {
        return txSessionPending;
    }

    public IsbdLinkStatus setTxSessionPending(int txSessionPending) {
        this.txSessionPending = txSessionPending;
        return this;
    }

    public int getRxSessionPending() {
        return rxSessionPending;
    }

    public IsbdLinkStatus setRxSessionPending(int rxSessionPending) {
        this.rxSessionPending = rxSessionPending;
        return this;
    }

    /**
     * All eight fields are integers, so plain == suffices here, and hashCode boxes the same eight
     * fields in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IsbdLinkStatus)) return false;
        IsbdLinkStatus other = (IsbdLinkStatus)o;
        return this.timestamp == other.timestamp && this.lastHeartbeat == other.lastHeartbeat && this.failedSessions == other.failedSessions && this.successfulSessions == other.successfulSessions && this.signalQuality == other.signalQuality && this.ringPending == other.ringPending && this.txSessionPending == other.txSessionPending && this.rxSessionPending == other.rxSessionPending;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timestamp, this.lastHeartbeat, this.failedSessions, this.successfulSessions, this.signalQuality, this.ringPending, this.txSessionPending, this.rxSessionPending);
    }

    @Override
    public String toString() {
        return "{"
            + "\"" + "IsbdLinkStatus" + "\":{"
            + "\"" + "timestamp" + "\":" + this.timestamp
            + "\"" + "lastHeartbeat" + "\":" + this.lastHeartbeat
            + "\"" + "failedSessions" + "\":" + this.failedSessions
            + "\"" + "successfulSessions" + "\":" + this.successfulSessions
            + "\"" + "signalQuality" + "\":" + this.signalQuality
            + "\"" + "ringPending" + "\":" + this.ringPending
            + "\"" + "txSessionPending" + "\":" + this.txSessionPending
            + "\"" + "rxSessionPending" + "\":" + this.rxSessionPending
            + "}}";
    }

    /**
     * Returns the fixed 24, matching payloadLength and the bytes encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 24;
    }

}
