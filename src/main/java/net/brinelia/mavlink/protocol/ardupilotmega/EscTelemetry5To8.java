/*
 * Holds one MAVLink payload of six four-entry telemetry arrays and moves it between a ByteBuffer
 * and this object. decode and encode walk the fields in the same fixed order: five arrays of
 * 16-bit values, then one array of 8-bit values, 44 bytes in all. Getters supply zero-filled
 * arrays when a field is unset, setters chain by returning this, and equality, hashing and text
 * output cover the same six fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint16Array;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * payloadLength 44 follows from the fields: 5 arrays × 4 entries × 2 bytes is 40, plus 4
 * single-byte temperatures, giving 44. This must stay equal to estimatedLength.
 */
@MavlinkMsg(msgId = 11031, payloadLength = 44, crc = 133)
public final class EscTelemetry5To8 implements PayloadCodec<EscTelemetry5To8> {
    /**
     * Each array field holds four entries and remains null until decode, a setter or the matching
     * getter assigns it.
     */
    private Uint16Array voltage;

    private Uint16Array current;

    private Uint16Array totalcurrent;

    private Uint16Array rpm;

    private Uint16Array count;

    private Uint8Array temperature;

    /**
     * Reads the arrays in the same sequence that encode writes them. Each call advances the buffer
     * position, so swapping two lines would misalign every field after them. This instance is
     * filled in place and returned.
     */
    public EscTelemetry5To8 decode(ByteBuffer buffer) throws Exception {
        this.voltage = DecoderUtils.decodeUint16Array(buffer, 4);

        this.current = DecoderUtils.decodeUint16Array(buffer, 4);

        this.totalcurrent = DecoderUtils.decodeUint16Array(buffer, 4);

        this.rpm = DecoderUtils.decodeUint16Array(buffer, 4);

        this.count = DecoderUtils.decodeUint16Array(buffer, 4);

        // The temperatures are the only 8-bit array and take the final four bytes of the payload.
        this.temperature = DecoderUtils.decodeUint8Array(buffer, 4);

        return this;
    }

    /**
     * Passes the fields to EncoderUtils as stored, without going through the getters, so an
     * unassigned array arrives as null. Every call passes a size of 4, independent of the array's
     * actual length.
     */
    public EscTelemetry5To8 encode(ByteBuffer buffer) throws Exception {
        EncoderUtils.encodeArray(buffer, this.voltage, 4);

        EncoderUtils.encodeArray(buffer, this.current, 4);

        EncoderUtils.encodeArray(buffer, this.totalcurrent, 4);

        EncoderUtils.encodeArray(buffer, this.rpm, 4);

        EncoderUtils.encodeArray(buffer, this.count, 4);

        EncoderUtils.encodeArray(buffer, this.temperature, 4);

        return this;
    }

    /**
     * On first access with a null field, this stores a new array of four zeros. Repeated calls
     * then return that same instance, and null is never returned.
     */
    public Uint16Array getVoltage() {
        if (Objects.isNull(this.voltage)) {
            this.voltage = new Uint16Array(new int[4]);
        }
        return this.voltage;
    }

    /**
     * Keeps the given reference unchanged, including null, and does not check its length.
     */
    public EscTelemetry5To8 setVoltage(Uint16Array voltage) {
        this.voltage = voltage;
        return this;
    }

    /**
     * Null here means four zeros rather than null. A non-null array is wrapped and delegated to
     * the object setter without a length check.
     */
    public EscTelemetry5To8 setVoltage(int[] voltage) {
        if (Objects.isNull(voltage)) {
            this.voltage = new Uint16Array(new int[4]);
            return this;
        }

        setVoltage(new Uint16Array(voltage));
        return this;
    }

    public Uint16Array getCurrent() {
        if (Objects.isNull(this.current)) {
            this.current = new Uint16Array(new int[4]);
        }
        return this.current;
    }

    public EscTelemetry5To8 setCurrent(Uint16Array current) {
        this.current = current;
        return this;
    }

    public EscTelemetry5To8 setCurrent(int[] current) {
        if (Objects.isNull(current)) {
            this.current = new Uint16Array(new int[4]);
            return this;
        }

        setCurrent(new Uint16Array(current));
        return this;
    }

    public Uint16Array getTotalcurrent() {
        if (Objects.isNull(this.totalcurrent)) {
            this.totalcurrent = new Uint16Array(new int[4]);
        }
        return this.totalcurrent;
    }

    public EscTelemetry5To8 setTotalcurrent(Uint16Array totalcurrent) {
        this.totalcurrent = totalcurrent;
        return this;
    }

    public EscTelemetry5To8 setTotalcurrent(int[] totalcurrent) {
        if (Objects.isNull(totalcurrent)) {
            this.totalcurrent = new Uint16Array(new int[4]);
            return this;
        }

        setTotalcurrent(new Uint16Array(totalcurrent));
        return this;
    }

    public Uint16Array getRpm() {
        if (Objects.isNull(this.rpm)) {
            this.rpm = new Uint16Array(new int[4]);
        }
        return this.rpm;
    }

    public EscTelemetry5To8 setRpm(Uint16Array rpm) {
        this.rpm = rpm;
        return this;
    }

    public EscTelemetry5To8 setRpm(int[] rpm) {
        if (Objects.isNull(rpm)) {
            this.rpm = new Uint16Array(new int[4]);
            return this;
        }

        setRpm(new Uint16Array(rpm));
        return this;
    }

    public Uint16Array getCount() {
        if (Objects.isNull(this.count)) {
            this.count = new Uint16Array(new int[4]);
        }
        return this.count;
    }

    public EscTelemetry5To8 setCount(Uint16Array count) {
        this.count = count;
        return this;
    }

    public EscTelemetry5To8 setCount(int[] count) {
        if (Objects.isNull(count)) {
            this.count = new Uint16Array(new int[4]);
            return this;
        }

        setCount(new Uint16Array(count));
        return this;
    }

    /**
     * Applies the same zero-filled lazy default as the other getters, using the 8-bit array type.
     */
    public Uint8Array getTemperature() {
        if (Objects.isNull(this.temperature)) {
            this.temperature = new Uint8Array(new int[4]);
        }
        return this.temperature;
    }

    public EscTelemetry5To8 setTemperature(Uint8Array temperature) {
        this.temperature = temperature;
        return this;
    }

    public EscTelemetry5To8 setTemperature(int[] temperature) {
        if (Objects.isNull(temperature)) {
            this.temperature = new Uint8Array(new int[4]);
            return this;
        }

        setTemperature(new Uint8Array(temperature));
        return this;
    }

    /**
     * Always reports 44, the fixed payload size from the annotation, regardless of field contents.
     */
    public final int estimatedLength() {
        return 44;
    }

    /**
     * Checks the six fields pairwise with Objects.equals and returns false at the first
     * difference. Because a null field matches only null, calling a getter, which replaces null
     * with zeros, can make two otherwise identical instances unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscTelemetry5To8)) {
            return false;
        }
        EscTelemetry5To8 payload = (EscTelemetry5To8) obj;
        return !Objects.equals(this.voltage, payload.voltage) ? false : (!Objects.equals(this.current, payload.current) ? false : (!Objects.equals(this.totalcurrent, payload.totalcurrent) ? false : (!Objects.equals(this.rpm, payload.rpm) ? false : (!Objects.equals(this.count, payload.count) ? false : Objects.equals(this.temperature, payload.temperature)))));
    }

    /**
     * Combines exactly the fields that equals compares, so equal payloads produce equal hashes.
     */
    public int hashCode() {
        return Objects.hash(new Object[] {this.voltage, this.current, this.totalcurrent, this.rpm, this.count, this.temperature});
    }

    /**
     * Produces JSON-style text keyed by the class name, embedding each array's own toString.
     */
    public String toString() {
        return "{\"EscTelemetry5To8\":{\"voltage\":" + this.voltage + "\"current\":" + this.current + "\"totalcurrent\":" + this.totalcurrent + "\"rpm\":" + this.rpm + "\"count\":" + this.count + "\"temperature\":" + this.temperature + "}}";
    }
}
