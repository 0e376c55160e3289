/*
 * Holds an unsigned 32-bit millisecond time, a float value and a name in a fixed 10-byte character
 * slot, and maps them to and from an 18-byte payload. decode reads the time, the value and then
 * the name via DecoderUtils. encode writes them in the same order via EncoderUtils, always into 10
 * bytes. The name may be null until it is set or read through getName.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

@MavlinkMsg(crc = 170, msgId = 0xfb, payloadLength = 18)
public final class NamedValueFloat implements PayloadCodec<NamedValueFloat> {
    private CharArray name;
    private long timeBootMs;
    private float value;

    @Override
    public NamedValueFloat decode(ByteBuffer buffer) throws Exception {
        // The 0xFFFFFFFFL mask keeps the time unsigned: a raw -2 becomes 4294967294.
        this.timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
        this.value = buffer.getFloat();
        // The name takes a fixed 10-byte slot, making 4 + 4 + 10 = 18 bytes in total.
        this.name = DecoderUtils.decodeCharArray(buffer, 10);
        return this;
    }

    @Override
    public NamedValueFloat encode(ByteBuffer buffer) throws Exception {
        buffer.putInt((int) this.timeBootMs);
        buffer.putFloat(this.value);
        // The length passed here must match decode's 10 so both sides agree on the slot size.
        EncoderUtils.encodeArray(buffer, this.name, 10);
        return this;
    }

    public long getTimeBootMs() {
        return this.timeBootMs;
    }

    public NamedValueFloat setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public float getValue() {
        return this.value;
    }

    public NamedValueFloat setValue(float value) {
        this.value = value;
        return this;
    }

    public CharArray getName() {
        // A null name is replaced with CharArray.EMPTY and stored, so this getter changes the
        // object and never returns null.
        if (Objects.isNull(this.name)) {
            this.name = CharArray.EMPTY;
        }
        return this.name;
    }

    public NamedValueFloat setName(CharArray name) {
        this.name = name;
        return this;
    }

    /**
     * A null sequence sets CharArray.EMPTY. Any other sequence is wrapped in a new CharArray
     * through the other setter.
     */
    public NamedValueFloat setName(CharSequence name) {
        if (Objects.isNull(name)) {
            this.name = CharArray.EMPTY;
            return this;
        }
        setName(new CharArray(name));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedValueFloat)) {
            return false;
        }
        NamedValueFloat that = (NamedValueFloat) o;
        // Objects.equals lets the name comparison handle null on either side.
        if (this.timeBootMs == that.timeBootMs && Float.compare(this.value, that.value) == 0 && Objects.equals(this.name, that.name)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.timeBootMs), Float.valueOf(this.value), this.name});
    }

    @Override
    public String toString() {
        return "{\"NamedValueFloat\":{\"timeBootMs\":" + this.timeBootMs + "\"value\":" + this.value + "\"name\":\"" + this.name + "\"}}";
    }

    @Override
    public final int estimatedLength() {
        // 4 + 4 + 10 bytes, matching the annotation's payload length.
        return 18;
    }
}
