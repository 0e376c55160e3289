/*
 * Codes a 46-byte payload of five min/max float pairs followed by six unsigned bytes: a count and
 * five type codes. Decode fills the fields from a buffer and encode writes them back in the same
 * fixed order, which is the wire layout, so the two methods must change together. The floats use
 * whatever byte order the caller set on the buffer. Setters return this so values can be chained
 * before encoding, and equals, hashCode and toString cover all sixteen fields.
 */
package net.brinelia.mavlink.protocol.icarous;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * A payloadLength of 46 is ten 4-byte floats plus six 1-byte fields, and msgId equals the id the
 * dialect registers this class under.
 */
@MavlinkMsg(payloadLength = 46, crc = 239, msgId = 42001)
public final class IcarousKinematicBands implements PayloadCodec<IcarousKinematicBands> {

    /**
     *
     * type:float
     */
    private float min1;

    /**
     *
     * type:float
     */
    private float max1;

    /**
     *
     * type:float
     */
    private float min2;

    /**
     *
     * type:float
     */
    private float max2;

    /**
     *
     * type:float
     */
    private float min3;

    /**
     *
     * type:float
     */
    private float max3;

    /**
     *
     * type:float
     */
    private float min4;

    /**
     *
     * type:float
     */
    private float max4;

    /**
     *
     * type:float
     */
    private float min5;

    /**
     *
     * type:float
     */
    private float max5;

    /**
     * number of bands
     *
     * type:uint8_t
     */
    private int numbands;

    /**
     * Band type 1
     *
     * type:uint8_t
     */
    private int type1;

    /**
     * Band type 2
     *
     * type:uint8_t
     */
    private int type2;

    /**
     * Band type 3
     *
     * type:uint8_t
     */
    private int type3;

    /**
     * Band type 4
     *
     * type:uint8_t
     */
    private int type4;

    /**
     * Band type 5
     *
     * type:uint8_t
     */
    private int type5;

    /**
     * Each getFloat takes 4 bytes and each get takes 1, for 46 in all. With fewer bytes remaining
     * the buffer throws BufferUnderflowException, and fields read before that point stay
     * overwritten.
     */
    @Override
    public IcarousKinematicBands decode(ByteBuffer byteBuffer) throws Exception {
        min1 = byteBuffer.getFloat();
        max1 = byteBuffer.getFloat();
        min2 = byteBuffer.getFloat();
        max2 = byteBuffer.getFloat();
        min3 = byteBuffer.getFloat();
        max3 = byteBuffer.getFloat();
        min4 = byteBuffer.getFloat();
        max4 = byteBuffer.getFloat();
        min5 = byteBuffer.getFloat();
        max5 = byteBuffer.getFloat();
        // The 0xFF mask gives a value from 0 to 255, as it does for the five type bytes after it.
        numbands = byteBuffer.get() & 0xFF;
        type1 = byteBuffer.get() & 0xFF;
        type2 = byteBuffer.get() & 0xFF;
        type3 = byteBuffer.get() & 0xFF;
        type4 = byteBuffer.get() & 0xFF;
        type5 = byteBuffer.get() & 0xFF;
        // Returns this same object, so no new instance is made per message.
        return this;
    }

    /**
     * Writes 46 bytes in decode's order; a buffer with less room throws BufferOverflowException
     * partway, after the earlier fields are already written.
     */
    @Override
    public IcarousKinematicBands encode(ByteBuffer byteBuffer) throws Exception {
        // Floats go first, matching decode: counted from the start position, they sit at offsets
        // 0, 4, up to 36, and the six bytes sit at offsets 40 to 45.
        byteBuffer.putFloat(min1);
        byteBuffer.putFloat(max1);
        byteBuffer.putFloat(min2);
        byteBuffer.putFloat(max2);
        byteBuffer.putFloat(min3);
        byteBuffer.putFloat(max3);
        byteBuffer.putFloat(min4);
        byteBuffer.putFloat(max4);
        byteBuffer.putFloat(min5);
        byteBuffer.putFloat(max5);
        // Only the low 8 bits survive the cast, and the setters do no range check, so a value of
        // 300 goes out as 44 and decodes back as 44.
        byteBuffer.put((byte) numbands);
        byteBuffer.put((byte) type1);
        byteBuffer.put((byte) type2);
        byteBuffer.put((byte) type3);
        byteBuffer.put((byte) type4);
        byteBuffer.put((byte) type5);
        return this;
    }

    public float getMin1() {
        return this.min1;
    }

    /**
     * Like every setter here, stores the value unchecked and returns this for chaining.
     */
    public IcarousKinematicBands setMin1(float min1) {
        this.min1 = min1;
        return this;
    }

    public float getMax1() {
        return this.max1;
    }

    public IcarousKinematicBands setMax1(float max1) {
        this.max1 = max1;
        return this;
    }

    public float getMin2() {
        return this.min2;
    }

    public IcarousKinematicBands setMin2(float min2) {
        this.min2 = min2;
        return this;
    }

    public float getMax2() {
        return this.max2;
    }

    public IcarousKinematicBands setMax2(float max2) {
        this.max2 = max2;
        return this;
    }

    public float getMin3() {
        return this.min3;
    }

    public IcarousKinematicBands setMin3(float min3) {
        this.min3 = min3;
        return this;
    }

    public float getMax3() {
        return this.max3;
    }

    public IcarousKinematicBands setMax3(float max3) {
        this.max3 = max3;
        return this;
    }

    public float getMin4() {
        return this.min4;
    }

    public IcarousKinematicBands setMin4(float min4) {
        this.min4 = min4;
        return this;
    }

    public float getMax4() {
        return this.max4;
    }

    public IcarousKinematicBands setMax4(float max4) {
        this.max4 = max4;
        return this;
    }

    public float getMin5() {
        return this.min5;
    }

    public IcarousKinematicBands setMin5(float min5) {
        this.min5 = min5;
        return this;
    }

    public float getMax5() {
        return this.max5;
    }

    public IcarousKinematicBands setMax5(float max5) {
        this.max5 = max5;
        return this;
    }

    public int getNumbands() {
        return this.numbands;
    }

    /**
     * Stored as given; nothing ties this count to how many of the five band slots are filled.
     */
    public IcarousKinematicBands setNumbands(int numbands) {
        this.numbands = numbands;
        return this;
    }

    /**
     * After decode the value lies in 0 to 255; after setType1 it is whatever was set.
     */
    public int getType1() {
        return this.type1;
    }

    public IcarousKinematicBands setType1(int type1) {
        this.type1 = type1;
        return this;
    }

    public int getType2() {
        return this.type2;
    }

    public IcarousKinematicBands setType2(int type2) {
        this.type2 = type2;
        return this;
    }

    public int getType3() {
        return this.type3;
    }

    public IcarousKinematicBands setType3(int type3) {
        this.type3 = type3;
        return this;
    }

    public int getType4() {
        return this.type4;
    }

    public IcarousKinematicBands setType4(int type4) {
        this.type4 = type4;
        return this;
    }

    public int getType5() {
        return this.type5;
    }

    public IcarousKinematicBands setType5(int type5) {
        this.type5 = type5;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IcarousKinematicBands)) {
            return false;
        }
        IcarousKinematicBands toCmp = (IcarousKinematicBands) o;
        // Unlike ==, Float.compare treats two NaN values as equal and treats 0.0f and -0.0f as
        // different, which keeps equals consistent with the boxed Float hashing in hashCode.
        return Float.compare(min1, toCmp.min1) == 0 && Float.compare(max1, toCmp.max1) == 0 && Float.compare(min2, toCmp.min2) == 0 && Float.compare(max2, toCmp.max2) == 0 && Float.compare(min3, toCmp.min3) == 0 && Float.compare(max3, toCmp.max3) == 0 && Float.compare(min4, toCmp.min4) == 0 && Float.compare(max4, toCmp.max4) == 0 && Float.compare(min5, toCmp.min5) == 0 && Float.compare(max5, toCmp.max5) == 0 && numbands == toCmp.numbands && type1 == toCmp.type1 && type2 == toCmp.type2 && type3 == toCmp.type3 && type4 == toCmp.type4 && type5 == toCmp.type5;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field in the same order equals checks them, and the float fields
        // hash through Float.hashCode, which matches Float.compare equality.
        return Objects.hash(min1, max1, min2, max2, min3, max3, min4, max4, min5, max5, numbands, type1, type2, type3, type4, type5);
    }

    @Override
    public String toString() {
        // Builds readable text of every field under the class name; it plays no part in encoding.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"IcarousKinematicBands\":{");
        builder.append("\"min1\":").append(min1);
        builder.append("\"max1\":").append(max1);
        builder.append("\"min2\":").append(min2);
        builder.append("\"max2\":").append(max2);
        builder.append("\"min3\":").append(min3);
        builder.append("\"max3\":").append(max3);
        builder.append("\"min4\":").append(min4);
        builder.append("\"max4\":").append(max4);
        builder.append("\"min5\":").append(min5);
        builder.append("\"max5\":").append(max5);
        builder.append("\"numbands\":").append(numbands);
        builder.append("\"type1\":").append(type1);
        builder.append("\"type2\":").append(type2);
        builder.append("\"type3\":").append(type3);
        builder.append("\"type4\":").append(type4);
        builder.append("\"type5\":").append(type5);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // Fixed at 46, the same size as the annotation's payloadLength and the number of bytes
        // encode writes.
        return 46;
    }
}
