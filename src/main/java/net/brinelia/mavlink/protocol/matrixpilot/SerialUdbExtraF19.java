/*
 * Holds eight small unsigned values as a fixed eight-byte message payload and converts them to and
 * from a ByteBuffer. decode fills the fields one byte each in declaration order, and encode writes
 * them back in that same order. The statement order in those two methods is therefore the wire
 * layout and must stay identical in both. Between the two calls, values are read or changed
 * through getters and chained setters. equals, hashCode and toString all cover the same eight
 * fields.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payload length of 8 matches the eight single bytes that decode reads and encode writes.
 * estimatedLength returns the same number, so the two must change together.
 */
@MavlinkMsg(msgId = 185, crc = 87, payloadLength = 8)
public final class SerialUdbExtraF19 implements PayloadCodec<SerialUdbExtraF19> {

    /**
     * Kept as int so the unsigned byte from decode fits as 0 to 255. The other seven fields follow
     * the same rule.
     */
    private int sueAileronOutputChannel;

    private int sueAileronReversed;

    private int sueElevatorOutputChannel;

    private int sueElevatorReversed;

    private int sueThrottleOutputChannel;

    private int sueThrottleReversed;

    private int sueRudderOutputChannel;

    private int sueRudderReversed;

    public SerialUdbExtraF19() {
        // No-op
    }

    /**
     * Overwrites this instance in place and returns it rather than a new object, advancing the
     * buffer position by exactly eight bytes. With fewer than eight bytes remaining, ByteBuffer
     * throws BufferUnderflowException, and any fields read before that point already hold their
     * new values.
     */
    @Override
    public SerialUdbExtraF19 decode(final ByteBuffer buffer) throws Exception {
        // Masking with 0xff turns the signed byte into its unsigned value: a wire byte 0xC8 comes
        // back from get() as -56 and is stored as 200.
        this.sueAileronOutputChannel = buffer.get() & 0xff;
        this.sueAileronReversed = buffer.get() & 0xff;
        this.sueElevatorOutputChannel = buffer.get() & 0xff;
        this.sueElevatorReversed = buffer.get() & 0xff;
        this.sueThrottleOutputChannel = buffer.get() & 0xff;
        this.sueThrottleReversed = buffer.get() & 0xff;
        this.sueRudderOutputChannel = buffer.get() & 0xff;
        this.sueRudderReversed = buffer.get() & 0xff;
        return this;
    }

    /**
     * Writes the fields in the order decode reads them and advances the position by eight bytes.
     * ByteBuffer throws BufferOverflowException if fewer than eight bytes remain.
     */
    @Override
    public SerialUdbExtraF19 encode(final ByteBuffer buffer) throws Exception {
        // The cast keeps only the low eight bits, so values outside 0 to 255 wrap instead of
        // failing: 300 is written as 44 and decodes back as 44, and -1 goes out as 0xFF and
        // decodes back as 255.
        buffer.put((byte)this.sueAileronOutputChannel);
        buffer.put((byte)this.sueAileronReversed);
        buffer.put((byte)this.sueElevatorOutputChannel);
        buffer.put((byte)this.sueElevatorReversed);
        buffer.put((byte)this.sueThrottleOutputChannel);
        buffer.put((byte)this.sueThrottleReversed);
        buffer.put((byte)this.sueRudderOutputChannel);
        buffer.put((byte)this.sueRudderReversed);
        return this;
    }

    public int getSueAileronOutputChannel() {
        return this.sueAileronOutputChannel;
    }

    /**
     * No range check is made here; the value is only narrowed to a byte when encode runs.
     * Returning this lets setter calls be chained.
     */
    public SerialUdbExtraF19 setSueAileronOutputChannel(final int sueAileronOutputChannel) {
        this.sueAileronOutputChannel = sueAileronOutputChannel;
        return this;
    }

    public int getSueAileronReversed() {
        return this.sueAileronReversed;
    }

    public SerialUdbExtraF19 setSueAileronReversed(final int sueAileronReversed) {
        this.sueAileronReversed = sueAileronReversed;
        return this;
    }

    public int getSueElevatorOutputChannel() {
        return this.sueElevatorOutputChannel;
    }

    public SerialUdbExtraF19 setSueElevatorOutputChannel(final int sueElevatorOutputChannel) {
        this.sueElevatorOutputChannel = sueElevatorOutputChannel;
        return this;
    }

    public int getSueElevatorReversed() {
        return this.sueElevatorReversed;
    }

    public SerialUdbExtraF19 setSueElevatorReversed(final int sueElevatorReversed) {
        this.sueElevatorReversed = sueElevatorReversed;
        return this;
    }

    public int getSueThrottleOutputChannel() {
        return this.sueThrottleOutputChannel;
    }

    public SerialUdbExtraF19 setSueThrottleOutputChannel(final int sueThrottleOutputChannel) {
        this.sueThrottleOutputChannel = sueThrottleOutputChannel;
        return this;
    }

    public int getSueThrottleReversed() {
        return this.sueThrottleReversed;
    }

    public SerialUdbExtraF19 setSueThrottleReversed(final int sueThrottleReversed) {
        this.sueThrottleReversed = sueThrottleReversed;
        return this;
    }

    public int getSueRudderOutputChannel() {
        return this.sueRudderOutputChannel;
    }

    public SerialUdbExtraF19 setSueRudderOutputChannel(final int sueRudderOutputChannel) {
        this.sueRudderOutputChannel = sueRudderOutputChannel;
        return this;
    }

    public int getSueRudderReversed() {
        return this.sueRudderReversed;
    }

    public SerialUdbExtraF19 setSueRudderReversed(final int sueRudderReversed) {
        this.sueRudderReversed = sueRudderReversed;
        return this;
    }

    /**
     * Equal only when all eight fields match. Because the class is final, the instanceof test
     * admits no subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialUdbExtraF19)) {
            return false;
        }
        SerialUdbExtraF19 rhs = (SerialUdbExtraF19)o;
        // Returns false at the first mismatching field, checked in declaration order.
        return
                this.sueAileronOutputChannel != rhs.sueAileronOutputChannel ? false :
                this.sueAileronReversed != rhs.sueAileronReversed ? false :
                this.sueElevatorOutputChannel != rhs.sueElevatorOutputChannel ? false :
                this.sueElevatorReversed != rhs.sueElevatorReversed ? false :
                this.sueThrottleOutputChannel != rhs.sueThrottleOutputChannel ? false :
                this.sueThrottleReversed != rhs.sueThrottleReversed ? false :
                this.sueRudderOutputChannel != rhs.sueRudderOutputChannel ? false :
                this.sueRudderReversed != rhs.sueRudderReversed ? false :
                true;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal instances get equal hash codes.
     * A field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                this.sueAileronOutputChannel,
                this.sueAileronReversed,
                this.sueElevatorOutputChannel,
                this.sueElevatorReversed,
                this.sueThrottleOutputChannel,
                this.sueThrottleReversed,
                this.sueRudderOutputChannel,
                this.sueRudderReversed
                );
    }

    @Override
    public String toString() {
        return
                "{\"SerialUdbExtraF19\":{"
                +
                "\"sueAileronOutputChannel\":"
                +
                this.sueAileronOutputChannel
                +
                "\"sueAileronReversed\":"
                +
                this.sueAileronReversed
                +
                "\"sueElevatorOutputChannel\":"
                +
                this.sueElevatorOutputChannel
                +
                "\"sueElevatorReversed\":"
                +
                this.sueElevatorReversed
                +
                "\"sueThrottleOutputChannel\":"
                +
                this.sueThrottleOutputChannel
                +
                "\"sueThrottleReversed\":"
                +
                this.sueThrottleReversed
                +
                "\"sueRudderOutputChannel\":"
                +
                this.sueRudderOutputChannel
                +
                "\"sueRudderReversed\":"
                +
                this.sueRudderReversed
                +
                "}}";
    }

    /**
     * Fixed size, the same eight bytes that encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 8;
    }
}
