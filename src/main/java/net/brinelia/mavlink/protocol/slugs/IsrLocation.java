/*
 * Converts a 16-byte payload of three floats and four unsigned bytes to and from fields. decode
 * reads latitude, longitude and height as floats in the buffer's byte order, then four single
 * bytes masked to 0 to 255; encode writes the same sequence. Both return this and advance the
 * buffer by 16 bytes, so decoding what encode wrote yields fields that compare equal.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 189, payloadLength = 16, crc = 246)
public final class IsrLocation implements PayloadCodec<IsrLocation> {
    private float latitude;
    private float longitude;
    private float height;
    private int target;
    private int option1;
    private int option2;
    private int option3;

    @Override
    public IsrLocation decode(ByteBuffer buffer) throws Exception {
        // The three coordinates are stored as 32-bit floats exactly as read, with no scaling or
        // range check.
        this.latitude = buffer.getFloat();
        this.longitude = buffer.getFloat();
        this.height = buffer.getFloat();
        // Masks keep the four trailing bytes unsigned, so a raw 0x80 becomes 128 rather than -128.
        this.target = 0xFF & buffer.get();
        this.option1 = 0xFF & buffer.get();
        this.option2 = 0xFF & buffer.get();
        this.option3 = 0xFF & buffer.get();
        return this;
    }

    @Override
    public IsrLocation encode(ByteBuffer buffer) throws Exception {
        // Writing begins at the buffer's current position, which needs at least 16 bytes remaining
        // or ByteBuffer throws.
        buffer.putFloat(this.latitude);
        buffer.putFloat(this.longitude);
        buffer.putFloat(this.height);
        // Each cast keeps only the low 8 bits, so option1 set to 257 would be sent and decoded as
        // 1.
        buffer.put((byte)this.target);
        buffer.put((byte)this.option1);
        buffer.put((byte)this.option2);
        buffer.put((byte)this.option3);
        return this;
    }

    public float getLatitude() {
        return latitude;
    }

    public IsrLocation setLatitude(float latitude) {
        this.latitude = latitude;
        return this;
    }

    public float getLongitude() {
        return longitude;
    }

    public IsrLocation setLongitude(float longitude) {
        this.longitude = longitude;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public IsrLocation setHeight(float height) {
        this.height = height;
        return this;
    }

    public int getTarget() {
        return target;
    }

    public IsrLocation setTarget(int target) {
        this.target = target;
        return this;
    }

    public int getOption1() {
        return option1;
    }

    public IsrLocation setOption1(int option1) {
        this.option1 = option1;
        return this;
    }

    public int getOption2() {
        return option2;
    }

    public IsrLocation setOption2(int option2) {
        this.option2 = option2;
        return this;
    }

    public int getOption3() {
        return option3;
    }

    public IsrLocation setOption3(int option3) {
        this.option3 = option3;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof IsrLocation)) return false;

        IsrLocation other = (IsrLocation)object;
        // Float.compare is used for the three floats so that NaN matches NaN and 0.0f differs from
        // -0.0f, in line with the Float-based Objects.hash below.
        return (Float.compare(latitude, other.latitude) == 0)
            && (Float.compare(longitude, other.longitude) == 0)
            && (Float.compare(height, other.height) == 0)
            && (target == other.target)
            && (option1 == other.option1)
            && (option2 == other.option2)
            && (option3 == other.option3);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, height, target, option1, option2, option3);
    }

    @Override
    public String toString() {
        return "{"
            + "\"IsrLocation\":{"
                + "\"latitude\":" + latitude
                + "\"longitude\":" + longitude
                + "\"height\":" + height
                + "\"target\":" + target
                + "\"option1\":" + option1
                + "\"option2\":" + option2
                + "\"option3\":" + option3
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        // Three 4-byte floats plus four 1-byte fields make the 16 in the annotation.
        return 16;
    }
}
