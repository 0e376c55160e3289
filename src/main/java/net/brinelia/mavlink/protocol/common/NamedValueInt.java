/*
 * Maps one 18-byte payload (message id 252) onto three fields and back: decode reads an unsigned
 * 32-bit timestamp, a signed 32-bit value and a 10-slot character field in that order, and encode
 * writes them in the same order, so the two must change together. Both work on the caller's buffer
 * from its current position and return this, so one instance is refilled in place and calls can be
 * chained. The fluent getters and setters hold values between a decode and an encode.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * Send a named key-value pair as a signed integer.
 *
 */
@MavlinkMsg(msgId = 252, crc = 44, payloadLength = 18)
public final class NamedValueInt implements PayloadCodec<NamedValueInt> {

    /**
     * <p>Timestamp (time since system boot)</p>
     */
    private long timeBootMs;

    /**
     * <p>Signed integer value</p>
     */
    private int value;

    /**
     * <p>Name of the debug variable</p>
     */
    private CharArray name;

    @Override
    public NamedValueInt decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xFFFFFFFFL reads the four bytes as unsigned, so all-ones bytes give
        // 4294967295 rather than -1.
        this.timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
        this.value = buffer.getInt();
        this.name = DecoderUtils.decodeCharArray(buffer, 10);
        return this;
    }

    @Override
    public NamedValueInt encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 32 bits, so only values from 0 to 4294967295 survive a round
        // trip through decode.
        buffer.putInt((int) this.timeBootMs);
        buffer.putInt(this.value);
        EncoderUtils.encodeArray(buffer, this.name, 10);
        return this;
    }

    public long getTimeBootMs() {
        return this.timeBootMs;
    }

    public NamedValueInt setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public int getValue() {
        return this.value;
    }

    public NamedValueInt setValue(int value) {
        this.value = value;
        return this;
    }

    public CharArray getName() {
        // A null name is replaced by CharArray.EMPTY and stored, so from then on equals and
        // hashCode see EMPTY instead of null.
        if (Objects.isNull(this.name)) {
            this.name = CharArray.EMPTY;
        }
        return this.name;
    }

    public NamedValueInt setName(CharArray name) {
        this.name = name;
        return this;
    }

    public NamedValueInt setName(CharSequence name) {
        // Null maps to CharArray.EMPTY; any other text is wrapped in a CharArray and passed
        // through setName(CharArray).
        if (Objects.isNull(name)) {
            this.name = CharArray.EMPTY;
            return this;
        }

        setName(new CharArray(name));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedValueInt)) return false;
        NamedValueInt that = (NamedValueInt) o;
        return timeBootMs == that.timeBootMs
                && value == that.value
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                this.timeBootMs,
                this.value,
                this.name
        );
    }

    @Override
    public String toString() {
        return "{"
                + "\"" + NamedValueInt.class.getSimpleName() + "\":"
                + "{"
                + "\"timeBootMs\":" + this.timeBootMs
                + "\"value\":" + this.value
                + "\"name\":\"" + this.name + "\""
                + "}"
                + "}";
    }

    /**
     * Matches payloadLength in the annotation: 4 + 4 + 10 bytes.
     */
    @Override
    public final int estimatedLength() {
        return 18;
    }

}
