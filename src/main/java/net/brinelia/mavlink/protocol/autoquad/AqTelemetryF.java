/*
 * Holds one MAVLink message with id 150: twenty float values followed by an unsigned 16-bit index,
 * carried in an 82-byte payload (20 × 4 + 2). decode reads the fields in that order from a
 * ByteBuffer, and encode writes them in the same order. Both return this so calls can be chained
 * with the fluent setters. equals, hashCode and toString cover all twenty-one fields.
 */
package net.brinelia.mavlink.protocol.autoquad;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * id: 150
 */
@MavlinkMsg(crc = 241, msgId = 150, payloadLength = 82)
public final class AqTelemetryF implements PayloadCodec<AqTelemetryF> {
    /**
     * Plain float fields with no range checks; NaN and infinities are stored and written as given.
     */
    private float value1;
    private float value2;
    private float value3;
    private float value4;
    private float value5;
    private float value6;
    private float value7;
    private float value8;
    private float value9;
    private float value10;
    private float value11;
    private float value12;
    private float value13;
    private float value14;
    private float value15;
    private float value16;
    private float value17;
    private float value18;
    private float value19;
    private float value20;
    /**
     * Unsigned 16-bit value held in an int; only 0 to 65535 come back unchanged after encode and
     * decode.
     */
    private int index;

    @Override
    public AqTelemetryF decode(ByteBuffer payload) throws Exception {
        value1 = payload.getFloat();
        value2 = payload.getFloat();
        value3 = payload.getFloat();
        value4 = payload.getFloat();
        value5 = payload.getFloat();
        value6 = payload.getFloat();
        value7 = payload.getFloat();
        value8 = payload.getFloat();
        value9 = payload.getFloat();
        value10 = payload.getFloat();
        value11 = payload.getFloat();
        value12 = payload.getFloat();
        value13 = payload.getFloat();
        value14 = payload.getFloat();
        value15 = payload.getFloat();
        value16 = payload.getFloat();
        value17 = payload.getFloat();
        value18 = payload.getFloat();
        value19 = payload.getFloat();
        value20 = payload.getFloat();
        // Masking undoes sign extension: the short -1 (FF FF) becomes 65535.
        index = payload.getShort() & 0xFFFF;
        return this;
    }

    @Override
    public AqTelemetryF encode(ByteBuffer payload) throws Exception {
        payload.putFloat(value1);
        payload.putFloat(value2);
        payload.putFloat(value3);
        payload.putFloat(value4);
        payload.putFloat(value5);
        payload.putFloat(value6);
        payload.putFloat(value7);
        payload.putFloat(value8);
        payload.putFloat(value9);
        payload.putFloat(value10);
        payload.putFloat(value11);
        payload.putFloat(value12);
        payload.putFloat(value13);
        payload.putFloat(value14);
        payload.putFloat(value15);
        payload.putFloat(value16);
        payload.putFloat(value17);
        payload.putFloat(value18);
        payload.putFloat(value19);
        payload.putFloat(value20);
        // The cast keeps the low 16 bits: 65535 is written as FF FF and 65536 as 0.
        payload.putShort((short) index);
        return this;
    }

    public float getValue1() {
        return value1;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue1(float value1) {
        this.value1 = value1;
        return this;
    }

    public float getValue2() {
        return value2;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue2(float value2) {
        this.value2 = value2;
        return this;
    }

    public float getValue3() {
        return value3;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue3(float value3) {
        this.value3 = value3;
        return this;
    }

    public float getValue4() {
        return value4;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue4(float value4) {
        this.value4 = value4;
        return this;
    }

    public float getValue5() {
        return value5;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue5(float value5) {
        this.value5 = value5;
        return this;
    }

    public float getValue6() {
        return value6;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue6(float value6) {
        this.value6 = value6;
        return this;
    }

    public float getValue7() {
        return value7;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue7(float value7) {
        this.value7 = value7;
        return this;
    }

    public float getValue8() {
        return value8;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue8(float value8) {
        this.value8 = value8;
        return this;
    }

    public float getValue9() {
        return value9;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue9(float value9) {
        this.value9 = value9;
        return this;
    }

    public float getValue10() {
        return value10;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue10(float value10) {
        this.value10 = value10;
        return this;
    }

    public float getValue11() {
        return value11;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue11(float value11) {
        this.value11 = value11;
        return this;
    }

    public float getValue12() {
        return value12;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue12(float value12) {
        this.value12 = value12;
        return this;
    }

    public float getValue13() {
        return value13;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue13(float value13) {
        this.value13 = value13;
        return this;
    }

    public float getValue14() {
        return value14;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue14(float value14) {
        this.value14 = value14;
        return this;
    }

    public float getValue15() {
        return value15;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue15(float value15) {
        this.value15 = value15;
        return this;
    }

    public float getValue16() {
        return value16;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue16(float value16) {
        this.value16 = value16;
        return this;
    }

    public float getValue17() {
        return value17;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue17(float value17) {
        this.value17 = value17;
        return this;
    }

    public float getValue18() {
        return value18;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue18(float value18) {
        this.value18 = value18;
        return this;
    }

    public float getValue19() {
        return value19;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue19(float value19) {
        this.value19 = value19;
        return this;
    }

    public float getValue20() {
        return value20;
    }

    /**
     * 自定义值
     */
    public AqTelemetryF setValue20(float value20) {
        this.value20 = value20;
        return this;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 值序号
     */
    public AqTelemetryF setIndex(int index) {
        // No check here: values above 65535 or below 0 are stored as given and are cut to 16 bits
        // only when encode writes them.
        this.index = index;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AqTelemetryF)) return false;
        AqTelemetryF rhs = (AqTelemetryF) obj;
        return  Float.compare(value1, rhs.value1) == 0
             && Float.compare(value2, rhs.value2) == 0
             && Float.compare(value3, rhs.value3) == 0
             && Float.compare(value4, rhs.value4) == 0
             && Float.compare(value5, rhs.value5) == 0
             && Float.compare(value6, rhs.value6) == 0
             && Float.compare(value7, rhs.value7) == 0
             && Float.compare(value8, rhs.value8) == 0
             && Float.compare(value9, rhs.value9) == 0
             && Float.compare(value10, rhs.value10) == 0
             && Float.compare(value11, rhs.value11) == 0
             && Float.compare(value12, rhs.value12) == 0
             && Float.compare(value13, rhs.value13) == 0
             && Float.compare(value14, rhs.value14) == 0
             && Float.compare(value15, rhs.value15) == 0
             && Float.compare(value16, rhs.value16) == 0
             && Float.compare(value17, rhs.value17) == 0
             && Float.compare(value18, rhs.value18) == 0
             && Float.compare(value19, rhs.value19) == 0
             && Float.compare(value20, rhs.value20) == 0
             && index == rhs.index;
    }

    @Override
    public int hashCode() {
        // Boxes each float, so each value hashes through Float.hashCode; 0.0f and -0.0f in the
        // same field give different hashes, in line with equals.
        return Objects.hash(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, index);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{\"AqTelemetryF\":");
        sb.append("{\"value1\":").append(value1);
        sb.append("\"value2\":").append(value2);
        sb.append("\"value3\":").append(value3);
        sb.append("\"value4\":").append(value4);
        sb.append("\"value5\":").append(value5);
        sb.append("\"value6\":").append(value6);
        sb.append("\"value7\":").append(value7);
        sb.append("\"value8\":").append(value8);
        sb.append("\"value9\":").append(value9);
        sb.append("\"value10\":").append(value10);
        sb.append("\"value11\":").append(value11);
        sb.append("\"value12\":").append(value12);
        sb.append("\"value13\":").append(value13);
        sb.append("\"value14\":").append(value14);
        sb.append("\"value15\":").append(value15);
        sb.append("\"value16\":").append(value16);
        sb.append("\"value17\":").append(value17);
        sb.append("\"value18\":").append(value18);
        sb.append("\"value19\":").append(value19);
        sb.append("\"value20\":").append(value20);
        sb.append("\"index\":").append(index);
        sb.append('}');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final int estimatedLength() {
        return 82;
    }
}
