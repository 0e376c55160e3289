/*
 * Holds six signed 16-bit values, three named for an accelerometer axis and three for a gyro axis,
 * as a fixed 12-byte message payload and converts them to and from a ByteBuffer. decode and encode
 * walk the fields in the same declaration order, which defines the wire layout. Both methods work
 * on the instance in place and return it. equals, hashCode and toString cover all six fields.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 12 bytes is six two-byte fields. estimatedLength returns the same value, so both must change
 * together.
 */
@MavlinkMsg(msgId = 187, crc = 134, payloadLength = 12)
public final class SerialUdbExtraF21 implements PayloadCodec<SerialUdbExtraF21> {

    /**
     * Holds a signed short widened to int, so after decode each of the six fields lies between
     * -32768 and 32767.
     */
    private int sueAccelXOffset;

    private int sueAccelYOffset;

    private int sueAccelZOffset;

    private int sueGyroXOffset;

    private int sueGyroYOffset;

    private int sueGyroZOffset;

    public SerialUdbExtraF21() {
        // No-op
    }

    /**
     * Reads six shorts in the buffer's current byte order and advances 12 bytes. With fewer than
     * 12 bytes remaining, BufferUnderflowException is thrown, and the earlier fields are already
     * overwritten.
     */
    @Override
    public SerialUdbExtraF21 decode(final ByteBuffer buffer) throws Exception {
        // No mask is applied, so the sign is kept: in big-endian order the bytes 0x80 0x00 decode
        // as -32768.
        this.sueAccelXOffset = buffer.getShort();
        this.sueAccelYOffset = buffer.getShort();
        this.sueAccelZOffset = buffer.getShort();
        this.sueGyroXOffset = buffer.getShort();
        this.sueGyroYOffset = buffer.getShort();
        this.sueGyroZOffset = buffer.getShort();
        return this;
    }

    /**
     * Writes the fields in decode's order. A value outside the short range keeps only its low 16
     * bits, so 32768 goes out as 0x8000 and comes back as -32768.
     */
    @Override
    public SerialUdbExtraF21 encode(final ByteBuffer buffer) throws Exception {
        buffer.putShort((short)this.sueAccelXOffset);
        buffer.putShort((short)this.sueAccelYOffset);
        buffer.putShort((short)this.sueAccelZOffset);
        buffer.putShort((short)this.sueGyroXOffset);
        buffer.putShort((short)this.sueGyroYOffset);
        buffer.putShort((short)this.sueGyroZOffset);
        return this;
    }

    public int getSueAccelXOffset() {
        return this.sueAccelXOffset;
    }

    /**
     * Stores the value unchecked and returns this for chaining.
     */
    public SerialUdbExtraF21 setSueAccelXOffset(final int sueAccelXOffset) {
        this.sueAccelXOffset = sueAccelXOffset;
        return this;
    }

    public int getSueAccelYOffset() {
        return this.sueAccelYOffset;
    }

    public SerialUdbExtraF21 setSueAccelYOffset(final int sueAccelYOffset) {
        this.sueAccelYOffset = sueAccelYOffset;
        return this;
    }

    public int getSueAccelZOffset() {
        return this.sueAccelZOffset;
    }

    public SerialUdbExtraF21 setSueAccelZOffset(final int sueAccelZOffset) {
        this.sueAccelZOffset = sueAccelZOffset;
        return this;
    }

    public int getSueGyroXOffset() {
        return this.sueGyroXOffset;
    }

    public SerialUdbExtraF21 setSueGyroXOffset(final int sueGyroXOffset) {
        this.sueGyroXOffset = sueGyroXOffset;
        return this;
    }

    public int getSueGyroYOffset() {
        return this.sueGyroYOffset;
    }

    public SerialUdbExtraF21 setSueGyroYOffset(final int sueGyroYOffset) {
        this.sueGyroYOffset = sueGyroYOffset;
        return this;
    }

    public int getSueGyroZOffset() {
        return this.sueGyroZOffset;
    }

    public SerialUdbExtraF21 setSueGyroZOffset(final int sueGyroZOffset) {
        this.sueGyroZOffset = sueGyroZOffset;
        return this;
    }

    /**
     * Equal only when all six fields match, compared in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialUdbExtraF21)) {
            return false;
        }
        SerialUdbExtraF21 rhs = (SerialUdbExtraF21)o;
        return
                this.sueAccelXOffset != rhs.sueAccelXOffset ? false :
                this.sueAccelYOffset != rhs.sueAccelYOffset ? false :
                this.sueAccelZOffset != rhs.sueAccelZOffset ? false :
                this.sueGyroXOffset != rhs.sueGyroXOffset ? false :
                this.sueGyroYOffset != rhs.sueGyroYOffset ? false :
                this.sueGyroZOffset != rhs.sueGyroZOffset ? false :
                true;
    }

    /**
     * Hashes the same six fields that equals compares, keeping equal instances at equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                this.sueAccelXOffset,
                this.sueAccelYOffset,
                this.sueAccelZOffset,
                this.sueGyroXOffset,
                this.sueGyroYOffset,
                this.sueGyroZOffset
                );
    }

    @Override
    public String toString() {
        return
                "{\"SerialUdbExtraF21\":{"
                +
                "\"sueAccelXOffset\":"
                +
                this.sueAccelXOffset
                +
                "\"sueAccelYOffset\":"
                +
                this.sueAccelYOffset
                +
                "\"sueAccelZOffset\":"
                +
                this.sueAccelZOffset
                +
                "\"sueGyroXOffset\":"
                +
                this.sueGyroXOffset
                +
                "\"sueGyroYOffset\":"
                +
                this.sueGyroYOffset
                +
                "\"sueGyroZOffset\":"
                +
                this.sueGyroZOffset
                +
                "}}";
    }

    /**
     * Constant 12, matching the annotation and the bytes that encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 12;
    }
}
