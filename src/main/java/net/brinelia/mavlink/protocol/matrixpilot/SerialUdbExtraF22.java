/*
 * Holds six signed 16-bit readings, three named for accelerometer axes and three for gyro axes at
 * calibration, as a fixed 12-byte message payload. decode fills the fields from a ByteBuffer, and
 * encode writes them back in the same order. That shared order is the wire layout, so a field
 * moved in one method must move in the other. Values in between are read or replaced through
 * getters and chained setters. equals, hashCode and toString all cover the six fields.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Six two-byte fields give the 12-byte payload length. estimatedLength returns the same constant.
 */
@MavlinkMsg(msgId = 188, crc = 91, payloadLength = 12)
public final class SerialUdbExtraF22 implements PayloadCodec<SerialUdbExtraF22> {

    /**
     * Kept as int but carried as a signed short, so decoded values range from -32768 to 32767. The
     * same holds for the other five fields.
     */
    private int sueAccelXAtCalibration;

    private int sueAccelYAtCalibration;

    private int sueAccelZAtCalibration;

    private int sueGyroXAtCalibration;

    private int sueGyroYAtCalibration;

    private int sueGyroZAtCalibration;

    public SerialUdbExtraF22() {
        // No-op
    }

    /**
     * Mutates this instance and returns it, consuming 12 bytes in the byte order set on the
     * buffer. A short buffer throws BufferUnderflowException partway, after some fields already
     * hold new values.
     */
    @Override
    public SerialUdbExtraF22 decode(final ByteBuffer buffer) throws Exception {
        // The sign of the short is kept when widened to int: bytes 0xFF 0x9C in big-endian order
        // give -100.
        this.sueAccelXAtCalibration = buffer.getShort();
        this.sueAccelYAtCalibration = buffer.getShort();
        this.sueAccelZAtCalibration = buffer.getShort();
        this.sueGyroXAtCalibration = buffer.getShort();
        this.sueGyroYAtCalibration = buffer.getShort();
        this.sueGyroZAtCalibration = buffer.getShort();
        return this;
    }

    /**
     * Writes 12 bytes in decode's order. BufferOverflowException is thrown if the buffer lacks
     * room.
     */
    @Override
    public SerialUdbExtraF22 encode(final ByteBuffer buffer) throws Exception {
        // Narrowing to short drops everything above the low 16 bits: 70000 is written as 4464,
        // because 70000 − 65536 = 4464.
        buffer.putShort((short)this.sueAccelXAtCalibration);
        buffer.putShort((short)this.sueAccelYAtCalibration);
        buffer.putShort((short)this.sueAccelZAtCalibration);
        buffer.putShort((short)this.sueGyroXAtCalibration);
        buffer.putShort((short)this.sueGyroYAtCalibration);
        buffer.putShort((short)this.sueGyroZAtCalibration);
        return this;
    }

    public int getSueAccelXAtCalibration() {
        return this.sueAccelXAtCalibration;
    }

    /**
     * No validation happens here; only encode narrows the value. The setter returns this for
     * chaining.
     */
    public SerialUdbExtraF22 setSueAccelXAtCalibration(final int sueAccelXAtCalibration) {
        this.sueAccelXAtCalibration = sueAccelXAtCalibration;
        return this;
    }

    public int getSueAccelYAtCalibration() {
        return this.sueAccelYAtCalibration;
    }

    public SerialUdbExtraF22 setSueAccelYAtCalibration(final int sueAccelYAtCalibration) {
        this.sueAccelYAtCalibration = sueAccelYAtCalibration;
        return this;
    }

    public int getSueAccelZAtCalibration() {
        return this.sueAccelZAtCalibration;
    }

    public SerialUdbExtraF22 setSueAccelZAtCalibration(final int sueAccelZAtCalibration) {
        this.sueAccelZAtCalibration = sueAccelZAtCalibration;
        return this;
    }

    public int getSueGyroXAtCalibration() {
        return this.sueGyroXAtCalibration;
    }

    public SerialUdbExtraF22 setSueGyroXAtCalibration(final int sueGyroXAtCalibration) {
        this.sueGyroXAtCalibration = sueGyroXAtCalibration;
        return this;
    }

    public int getSueGyroYAtCalibration() {
        return this.sueGyroYAtCalibration;
    }

    public SerialUdbExtraF22 setSueGyroYAtCalibration(final int sueGyroYAtCalibration) {
        this.sueGyroYAtCalibration = sueGyroYAtCalibration;
        return this;
    }

    public int getSueGyroZAtCalibration() {
        return this.sueGyroZAtCalibration;
    }

    public SerialUdbExtraF22 setSueGyroZAtCalibration(final int sueGyroZAtCalibration) {
        this.sueGyroZAtCalibration = sueGyroZAtCalibration;
        return this;
    }

    /**
     * Equal only when every one of the six fields matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialUdbExtraF22)) {
            return false;
        }
        SerialUdbExtraF22 rhs = (SerialUdbExtraF22)o;
        // Returns false at the first field that differs.
        return
                this.sueAccelXAtCalibration != rhs.sueAccelXAtCalibration ? false :
                this.sueAccelYAtCalibration != rhs.sueAccelYAtCalibration ? false :
                this.sueAccelZAtCalibration != rhs.sueAccelZAtCalibration ? false :
                this.sueGyroXAtCalibration != rhs.sueGyroXAtCalibration ? false :
                this.sueGyroYAtCalibration != rhs.sueGyroYAtCalibration ? false :
                this.sueGyroZAtCalibration != rhs.sueGyroZAtCalibration ? false :
                true;
    }

    /**
     * Hashes the same six fields as equals, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                this.sueAccelXAtCalibration,
                this.sueAccelYAtCalibration,
                this.sueAccelZAtCalibration,
                this.sueGyroXAtCalibration,
                this.sueGyroYAtCalibration,
                this.sueGyroZAtCalibration
                );
    }

    @Override
    public String toString() {
        return
                "{\"SerialUdbExtraF22\":{"
                +
                "\"sueAccelXAtCalibration\":"
                +
                this.sueAccelXAtCalibration
                +
                "\"sueAccelYAtCalibration\":"
                +
                this.sueAccelYAtCalibration
                +
                "\"sueAccelZAtCalibration\":"
                +
                this.sueAccelZAtCalibration
                +
                "\"sueGyroXAtCalibration\":"
                +
                this.sueGyroXAtCalibration
                +
                "\"sueGyroYAtCalibration\":"
                +
                this.sueGyroYAtCalibration
                +
                "\"sueGyroZAtCalibration\":"
                +
                this.sueGyroZAtCalibration
                +
                "}}";
    }

    /**
     * Constant 12, equal to the annotation's payload length.
     */
    @Override
    public final int estimatedLength() {
        return 12;
    }
}
