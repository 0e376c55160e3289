/*
 * Moves a float and an unsigned byte to and from a ByteBuffer in a fixed five-byte layout, with
 * the float first and the byte after it. decode fills this instance and encode reads from it, and
 * both return it, so one object can be reused across messages and its setters can be chained.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@Deprecated
@MavlinkMsg(msgId = 339, payloadLength = 5, crc = 199)
public final class RawRpm implements PayloadCodec<RawRpm> {

    private float frequency;
    private int index;

    @Override
    public RawRpm decode(ByteBuffer buffer) throws Exception {
        this.frequency = buffer.getFloat();
        // The mask turns the signed byte into 0..255, so a stored 0xFF reads as 255 rather than
        // -1.
        this.index = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public RawRpm encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.frequency);
        // The cast keeps only the low eight bits, so an index of 300 is written as 44 and decodes
        // back as 44.
        buffer.put((byte) this.index);
        return this;
    }

    public float getFrequency() {
        return frequency;
    }

    public RawRpm setFrequency(float frequency) {
        this.frequency = frequency;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public RawRpm setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RawRpm)) return false;
        RawRpm rawRpm = (RawRpm) o;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, which agrees with
        // the Float hashing used in hashCode.
        return Float.compare(rawRpm.frequency, frequency) == 0 &&
                index == rawRpm.index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(frequency, index);
    }

    @Override
    public String toString() {
        return "{\"RawRpm\":"
            + "{"
            + "\"frequency\":" + frequency
            + "\"index\":" + index
            + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 5;
    }
}
