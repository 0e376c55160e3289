/*
 * Holds an eleven-byte payload of two floats, a 16-bit value and an 8-bit value, and copies it to
 * and from a ByteBuffer at the buffer's current position and in its byte order. decode and encode
 * handle the fields in the same order, float1, float2, int1, char1, which fixes the wire layout.
 * Neither integer is masked, so both keep their sign after decode. Setters return this for
 * chaining, and equals and hashCode cover all four fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 11 = 4 + 4 + 2 + 1, the widths written by encode.
 */
@MavlinkMsg(msgId = SlugsMessageId.SENSOR_DIAG_MESSAGE_ID, payloadLength = 11, crc = 129)
public final class SensorDiag implements PayloadCodec<SensorDiag> {

    private float float1;

    private float float2;

    /**
     * Signed 16-bit value.
     */
    private int int1;

    /**
     * Signed 8-bit value.
     */
    private int char1;

    @Override
    public SensorDiag decode(ByteBuffer byteBuffer) throws Exception {
        float1 = byteBuffer.getFloat();
        float2 = byteBuffer.getFloat();
        // getShort sign-extends into the int, so a wire value of 0x8000 becomes -32768.
        int1 = byteBuffer.getShort();
        // The byte is sign-extended the same way: 0x80 becomes -128 and 0xFF becomes -1.
        char1 = byteBuffer.get();
        return this;
    }

    @Override
    public SensorDiag encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putFloat(float1);
        byteBuffer.putFloat(float2);
        // The casts keep the low 16 and 8 bits, so values outside -32768..32767 or -128..127 wrap.
        // For example, a char1 of 200 goes out as 0xC8 and decodes as -56.
        byteBuffer.putShort((short) int1);
        byteBuffer.put((byte) char1);
        return this;
    }

    /**
     * Getter for property 'float1'.
     */
    public float getFloat1() {
        return float1;
    }

    /**
     * Setter for property 'float1'.
     */
    public SensorDiag setFloat1(float float1) {
        this.float1 = float1;
        return this;
    }

    /**
     * Getter for property 'float2'.
     */
    public float getFloat2() {
        return float2;
    }

    /**
     * Setter for property 'float2'.
     */
    public SensorDiag setFloat2(float float2) {
        this.float2 = float2;
        return this;
    }

    /**
     * Getter for property 'int1'.
     */
    public int getInt1() {
        return int1;
    }

    /**
     * Setter for property 'int1'.
     */
    public SensorDiag setInt1(int int1) {
        this.int1 = int1;
        return this;
    }

    /**
     * Getter for property 'char1'.
     */
    public int getChar1() {
        return char1;
    }

    /**
     * Setter for property 'char1'.
     */
    public SensorDiag setChar1(int char1) {
        this.char1 = char1;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorDiag)) {
            return false;
        }
        SensorDiag other = (SensorDiag) obj;
        return Float.compare(this.float1, other.float1) == 0 &&
                Float.compare(this.float2, other.float2) == 0 &&
                this.int1 == other.int1 &&
                this.char1 == other.char1;
    }

    @Override
    public int hashCode() {
        return Objects.hash(float1, float2, int1, char1);
    }

    @Override
    public String toString() {
        return "{\"SensorDiag\":" +
                "{\"float1\":" + float1 +
                "\"float2\":" + float2 +
                "\"int1\":" + int1 +
                "\"char1\":" + char1 +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 11;
    }

}
