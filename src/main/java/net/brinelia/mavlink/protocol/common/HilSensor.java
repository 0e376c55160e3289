/*
 * Converts a 64-byte payload to and from typed fields: one timestamp, thirteen floats and one
 * unsigned 32-bit value. decode reads from the buffer's current position in declaration order and
 * stores into this instance, and encode writes the same fields in the same order, so statement
 * order alone fixes the wire layout. Setters return this for chaining before encode, and decode
 * overwrites and returns the instance it is called on. equals compares the floats with
 * Float.compare, consistent with the boxed Float values hashed by hashCode.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Class HilSensor
 * Payload codec for MAVLink message 107.
 */
@MavlinkMsg(crc = 108, msgId = 107, payloadLength = 64)
public final class HilSensor implements PayloadCodec<HilSensor> {
    /**
     * Signed 64-bit as read; no mask is applied, so the value round-trips bit for bit.
     */
    private long timeUsec;

    /**
     * Each float field takes four bytes on the wire and is copied as an IEEE 754 single-precision
     * value with no scaling.
     */
    private float xacc;

    private float yacc;

    private float zacc;

    private float xgyro;

    private float ygyro;

    private float zgyro;

    private float xmag;

    private float ymag;

    private float zmag;

    private float absPressure;

    private float diffPressure;

    private float pressureAlt;

    private float temperature;

    /**
     * Unsigned 32-bit on the wire, kept in a long so the range 0 to 4294967295 fits.
     */
    private long fieldsUpdated;

    @Override
    public final HilSensor decode(final ByteBuffer buffer) throws Exception {
        // Offsets follow from the order of reads: timeUsec at 0, the thirteen floats at 8 through
        // 56, fieldsUpdated at 60, ending at 64. Fewer than 64 remaining bytes gives a
        // BufferUnderflowException partway, after earlier fields were overwritten.
        this.timeUsec = buffer.getLong();
        this.xacc = buffer.getFloat();
        this.yacc = buffer.getFloat();
        this.zacc = buffer.getFloat();
        this.xgyro = buffer.getFloat();
        this.ygyro = buffer.getFloat();
        this.zgyro = buffer.getFloat();
        this.xmag = buffer.getFloat();
        this.ymag = buffer.getFloat();
        this.zmag = buffer.getFloat();
        this.absPressure = buffer.getFloat();
        this.diffPressure = buffer.getFloat();
        this.pressureAlt = buffer.getFloat();
        this.temperature = buffer.getFloat();
        // The mask keeps the 32-bit value unsigned: bytes 80 00 00 00 read as -2147483648 and
        // become 2147483648.
        this.fieldsUpdated = buffer.getInt() & 0XFFFFFFFFL;
        return this;
    }

    @Override
    public final HilSensor encode(final ByteBuffer buffer) throws Exception {
        // Writes mirror decode, so decoding what encode wrote yields an equal object; the buffer
        // needs 64 bytes free or a BufferOverflowException is thrown.
        buffer.putLong(timeUsec);
        buffer.putFloat(xacc);
        buffer.putFloat(yacc);
        buffer.putFloat(zacc);
        buffer.putFloat(xgyro);
        buffer.putFloat(ygyro);
        buffer.putFloat(zgyro);
        buffer.putFloat(xmag);
        buffer.putFloat(ymag);
        buffer.putFloat(zmag);
        buffer.putFloat(absPressure);
        buffer.putFloat(diffPressure);
        buffer.putFloat(pressureAlt);
        buffer.putFloat(temperature);
        // Only the low 32 bits are written, so 4294967296 would be sent as 0.
        buffer.putInt((int)fieldsUpdated);
        return this;
    }

    public final long getTimeUsec() {
        return timeUsec;
    }

    public final HilSensor setTimeUsec(final long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public final float getXacc() {
        return xacc;
    }

    public final HilSensor setXacc(final float xacc) {
        this.xacc = xacc;
        return this;
    }

    public final float getYacc() {
        return yacc;
    }

    public final HilSensor setYacc(final float yacc) {
        this.yacc = yacc;
        return this;
    }

    public final float getZacc() {
        return zacc;
    }

    public final HilSensor setZacc(final float zacc) {
        this.zacc = zacc;
        return this;
    }

    public final float getXgyro() {
        return xgyro;
    }

    public final HilSensor setXgyro(final float xgyro) {
        this.xgyro = xgyro;
        return this;
    }

    public final float getYgyro() {
        return ygyro;
    }

    public final HilSensor setYgyro(final float ygyro) {
        this.ygyro = ygyro;
        return this;
    }

    public final float getZgyro() {
        return zgyro;
    }

    public final HilSensor setZgyro(final float zgyro) {
        this.zgyro = zgyro;
        return this;
    }

    public final float getXmag() {
        return xmag;
    }

    public final HilSensor setXmag(final float xmag) {
        this.xmag = xmag;
        return this;
    }

    public final float getYmag() {
        return ymag;
    }

    public final HilSensor setYmag(final float ymag) {
        this.ymag = ymag;
        return this;
    }

    public final float getZmag() {
        return zmag;
    }

    public final HilSensor setZmag(final float zmag) {
        this.zmag = zmag;
        return this;
    }

    public final float getAbsPressure() {
        return absPressure;
    }

    public final HilSensor setAbsPressure(final float absPressure) {
        this.absPressure = absPressure;
        return this;
    }

    public final float getDiffPressure() {
        return diffPressure;
    }

    public final HilSensor setDiffPressure(final float diffPressure) {
        this.diffPressure = diffPressure;
        return this;
    }

    public final float getPressureAlt() {
        return pressureAlt;
    }

    public final HilSensor setPressureAlt(final float pressureAlt) {
        this.pressureAlt = pressureAlt;
        return this;
    }

    public final float getTemperature() {
        return temperature;
    }

    public final HilSensor setTemperature(final float temperature) {
        this.temperature = temperature;
        return this;
    }

    public final long getFieldsUpdated() {
        return fieldsUpdated;
    }

    /**
     * Stored unchecked; truncation to 32 bits happens only in encode.
     */
    public final HilSensor setFieldsUpdated(final long fieldsUpdated) {
        this.fieldsUpdated = fieldsUpdated;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof HilSensor)) return false;
        HilSensor hilSensor = (HilSensor)o;
        if (timeUsec != hilSensor.timeUsec) return false;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, so equals stays
        // reflexive for NaN readings and agrees with hashCode.
        if (Float.compare(xacc, hilSensor.xacc) != 0) return false;
        if (Float.compare(yacc, hilSensor.yacc) != 0) return false;
        if (Float.compare(zacc, hilSensor.zacc) != 0) return false;
        if (Float.compare(xgyro, hilSensor.xgyro) != 0) return false;
        if (Float.compare(ygyro, hilSensor.ygyro) != 0) return false;
        if (Float.compare(zgyro, hilSensor.zgyro) != 0) return false;
        if (Float.compare(xmag, hilSensor.xmag) != 0) return false;
        if (Float.compare(ymag, hilSensor.ymag) != 0) return false;
        if (Float.compare(zmag, hilSensor.zmag) != 0) return false;
        if (Float.compare(absPressure, hilSensor.absPressure) != 0) return false;
        if (Float.compare(diffPressure, hilSensor.diffPressure) != 0) return false;
        if (Float.compare(pressureAlt, hilSensor.pressureAlt) != 0) return false;
        if (Float.compare(temperature, hilSensor.temperature) != 0) return false;
        // The integral fields compare directly.
        return fieldsUpdated == hilSensor.fieldsUpdated;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes each float to Float, whose hash follows the same NaN and signed-zero
        // rules that Float.compare uses in equals.
        return Objects.hash(timeUsec, xacc, yacc, zacc, xgyro, ygyro, zgyro, xmag, ymag, zmag, absPressure, diffPressure, pressureAlt, temperature, fieldsUpdated);
    }

    public final String toString() {
        return "{\"HilSensor\":{\"timeUsec\":" + timeUsec + "\"xacc\":" + xacc + "\"yacc\":" + yacc + "\"zacc\":" + zacc + "\"xgyro\":" + xgyro + "\"ygyro\":" + ygyro + "\"zgyro\":" + zgyro + "\"xmag\":" + xmag + "\"ymag\":" + ymag + "\"zmag\":" + zmag + "\"absPressure\":" + absPressure + "\"diffPressure\":" + diffPressure + "\"pressureAlt\":" + pressureAlt + "\"temperature\":" + temperature + "\"fieldsUpdated\":" + fieldsUpdated + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Equals 8 + 13 × 4 + 4 = 64, the number of bytes encode writes and the annotation's
        // payloadLength.
        return 64;
    }
}
