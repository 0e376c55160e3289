/*
 * Holds one MAVLink payload of six four-entry telemetry arrays and converts it to and from a
 * ByteBuffer. decode fills the fields from the buffer's current position, and encode writes them
 * back in the same order: five 16-bit arrays, then one 8-bit array, for a 44-byte payload. Getters
 * create zero-filled arrays on first access, setters return this for chaining, and equals,
 * hashCode and toString all cover the same six fields.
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
 * The payloadLength of 44 must agree with estimatedLength and with the field sizes: five arrays of
 * four 16-bit values give 40 bytes, and four 8-bit temperatures bring it to 44.
 */
@MavlinkMsg(msgId = 11030, payloadLength = 44, crc = 144)
public final class EscTelemetry1To4 implements PayloadCodec<EscTelemetry1To4> {
    /**
     * Each array field is meant to hold four entries and stays null until decode, a setter or its
     * getter assigns it.
     */
    private Uint16Array voltage;

    private Uint16Array current;

    private Uint16Array totalcurrent;

    private Uint16Array rpm;

    private Uint16Array count;

    private Uint8Array temperature;

    /**
     * Reads the six arrays in the fixed order that encode writes them. Each read consumes bytes
     * from the buffer's position, so reordering these lines would shift every later field. The
     * fields are overwritten on this instance, which is then returned.
     */
    public EscTelemetry1To4 decode(ByteBuffer buffer) throws Exception {
        this.voltage = DecoderUtils.decodeUint16Array(buffer, 4);

        this.current = DecoderUtils.decodeUint16Array(buffer, 4);

        this.totalcurrent = DecoderUtils.decodeUint16Array(buffer, 4);

        this.rpm = DecoderUtils.decodeUint16Array(buffer, 4);

        this.count = DecoderUtils.decodeUint16Array(buffer, 4);

        // The last four bytes are 8-bit temperatures, decoded with the 8-bit helper rather than
        // the 16-bit one used above.
        this.temperature = DecoderUtils.decodeUint8Array(buffer, 4);

        return this;
    }

    /**
     * Writes the fields directly rather than through the getters, so an array that was never
     * assigned reaches EncoderUtils as null. The size 4 is passed for every array whatever that
     * array's own length is.
     */
    public EscTelemetry1To4 encode(ByteBuffer buffer) throws Exception {
        EncoderUtils.encodeArray(buffer, this.voltage, 4);

        EncoderUtils.encodeArray(buffer, this.current, 4);

        EncoderUtils.encodeArray(buffer, this.totalcurrent, 4);

        EncoderUtils.encodeArray(buffer, this.rpm, 4);

        EncoderUtils.encodeArray(buffer, this.count, 4);

        EncoderUtils.encodeArray(buffer, this.temperature, 4);

        return this;
    }

    /**
     * Replaces a null field with a zero-filled four-entry array and stores it, so later calls
     * return the same instance and this getter never returns null.
     */
    public Uint16Array getVoltage() {
        if (Objects.isNull(this.voltage)) {
            this.voltage = new Uint16Array(new int[4]);
        }
        return this.voltage;
    }

    /**
     * Stores the reference as given, null included, with no length check.
     */
    public EscTelemetry1To4 setVoltage(Uint16Array voltage) {
        this.voltage = voltage;
        return this;
    }

    /**
     * A null argument resets the field to four zeros instead of leaving it null. Any other array
     * is wrapped and handed to the object setter, and its length is not checked.
     */
    public EscTelemetry1To4 setVoltage(int[] voltage) {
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

    public EscTelemetry1To4 setCurrent(Uint16Array current) {
        this.current = current;
        return this;
    }

    public EscTelemetry1To4 setCurrent(int[] current) {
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

    public EscTelemetry1To4 setTotalcurrent(Uint16Array totalcurrent) {
        this.totalcurrent = totalcurrent;
        return this;
    }

    public EscTelemetry1To4 setTotalcurrent(int[] totalcurrent) {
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

    public EscTelemetry1To4 setRpm(Uint16Array rpm) {
        this.rpm = rpm;
        return this;
    }

    public EscTelemetry1To4 setRpm(int[] rpm) {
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

    public EscTelemetry1To4 setCount(Uint16Array count) {
        this.count = count;
        return this;
    }

    public EscTelemetry1To4 setCount(int[] count) {
        if (Objects.isNull(count)) {
            this.count = new Uint16Array(new int[4]);
            return this;
        }

        setCount(new Uint16Array(count));
        return this;
    }

    /**
     * Uses the same lazy default as the 16-bit getters, but with the 8-bit array type.
     */
    public Uint8Array getTemperature() {
        if (Objects.isNull(this.temperature)) {
            this.temperature = new Uint8Array(new int[4]);
        }
        return this.temperature;
    }

    public EscTelemetry1To4 setTemperature(Uint8Array temperature) {
        this.temperature = temperature;
        return this;
    }

    public EscTelemetry1To4 setTemperature(int[] temperature) {
        if (Objects.isNull(temperature)) {
            this.temperature = new Uint8Array(new int[4]);
            return this;
        }

        setTemperature(new Uint8Array(temperature));
        return this;
    }

    /**
     * Fixed at 44 to match the annotation's payloadLength, whatever the fields currently hold.
     */
    public final int estimatedLength() {
        return 44;
    }

    /**
     * Compares the six fields with Objects.equals in declaration order and stops at the first
     * mismatch. A null field equals only null, so an instance whose getter has filled in a zero
     * array differs from one whose field is still null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscTelemetry1To4)) {
            return false;
        }
        EscTelemetry1To4 payload = (EscTelemetry1To4) obj;
        return !Objects.equals(this.voltage, payload.voltage) ? false : (!Objects.equals(this.current, payload.current) ? false : (!Objects.equals(this.totalcurrent, payload.totalcurrent) ? false : (!Objects.equals(this.rpm, payload.rpm) ? false : (!Objects.equals(this.count, payload.count) ? false : Objects.equals(this.temperature, payload.temperature)))));
    }

    /**
     * Hashes the same six fields that equals compares, which keeps the two consistent.
     */
    public int hashCode() {
        return Objects.hash(new Object[] {this.voltage, this.current, this.totalcurrent, this.rpm, this.count, this.temperature});
    }

    /**
     * Builds a JSON-style string from each array's own toString, using the class name as the outer
     * key.
     */
    public String toString() {
        return "{\"EscTelemetry1To4\":{\"voltage\":" + this.voltage + "\"current\":" + this.current + "\"totalcurrent\":" + this.totalcurrent + "\"rpm\":" + this.rpm + "\"count\":" + this.count + "\"temperature\":" + this.temperature + "}}";
    }
}
