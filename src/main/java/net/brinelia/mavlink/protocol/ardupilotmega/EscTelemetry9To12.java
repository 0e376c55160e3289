/*
 * Represents a 44-byte MAVLink payload of six four-entry telemetry arrays and converts it to and
 * from a ByteBuffer. The field order used by decode and encode is identical: five 16-bit arrays
 * first, then a single 8-bit array. Getters lazily create zero-filled arrays, setters return this
 * for chaining, and equals, hashCode and toString span the same six fields.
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
 * A payloadLength of 44 equals five 16-bit arrays of four (40 bytes) plus one 8-bit array of four
 * (4 bytes). It must match estimatedLength.
 */
@MavlinkMsg(msgId = 11032, payloadLength = 44, crc = 85)
public final class EscTelemetry9To12 implements PayloadCodec<EscTelemetry9To12> {
    /**
     * Every array field is intended to carry four entries. It is null until decode, a setter or
     * its getter sets it.
     */
    private Uint16Array voltage;

    private Uint16Array current;

    private Uint16Array totalcurrent;

    private Uint16Array rpm;

    private Uint16Array count;

    private Uint8Array temperature;

    /**
     * Fills the six arrays from the buffer in the order encode writes them. Since each read moves
     * the buffer position forward, reordering these steps would corrupt every later field. The
     * same instance is updated and returned.
     */
    public EscTelemetry9To12 decode(ByteBuffer buffer) throws Exception {
        this.voltage = DecoderUtils.decodeUint16Array(buffer, 4);

        this.current = DecoderUtils.decodeUint16Array(buffer, 4);

        this.totalcurrent = DecoderUtils.decodeUint16Array(buffer, 4);

        this.rpm = DecoderUtils.decodeUint16Array(buffer, 4);

        this.count = DecoderUtils.decodeUint16Array(buffer, 4);

        // The final four bytes decode as 8-bit temperatures, unlike the 16-bit reads before them.
        this.temperature = DecoderUtils.decodeUint8Array(buffer, 4);

        return this;
    }

    /**
     * Hands each field straight to EncoderUtils without the getters' null handling, so an array
     * never assigned is passed as null. The size 4 is passed for every array, whatever length it
     * actually has.
     */
    public EscTelemetry9To12 encode(ByteBuffer buffer) throws Exception {
        EncoderUtils.encodeArray(buffer, this.voltage, 4);

        EncoderUtils.encodeArray(buffer, this.current, 4);

        EncoderUtils.encodeArray(buffer, this.totalcurrent, 4);

        EncoderUtils.encodeArray(buffer, this.rpm, 4);

        EncoderUtils.encodeArray(buffer, this.count, 4);

        EncoderUtils.encodeArray(buffer, this.temperature, 4);

        return this;
    }

    /**
     * If the field is null, stores a fresh four-entry zero array before returning it. The getter
     * therefore never yields null, and later calls return the same object.
     */
    public Uint16Array getVoltage() {
        if (Objects.isNull(this.voltage)) {
            this.voltage = new Uint16Array(new int[4]);
        }
        return this.voltage;
    }

    /**
     * Assigns the reference unchanged, allowing null, and applies no length check.
     */
    public EscTelemetry9To12 setVoltage(Uint16Array voltage) {
        this.voltage = voltage;
        return this;
    }

    /**
     * Treats a null argument as four zeros. Otherwise the array is wrapped and passed to the
     * object setter, with its length unchecked.
     */
    public EscTelemetry9To12 setVoltage(int[] voltage) {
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

    public EscTelemetry9To12 setCurrent(Uint16Array current) {
        this.current = current;
        return this;
    }

    public EscTelemetry9To12 setCurrent(int[] current) {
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

    public EscTelemetry9To12 setTotalcurrent(Uint16Array totalcurrent) {
        this.totalcurrent = totalcurrent;
        return this;
    }

    public EscTelemetry9To12 setTotalcurrent(int[] totalcurrent) {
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

    public EscTelemetry9To12 setRpm(Uint16Array rpm) {
        this.rpm = rpm;
        return this;
    }

    public EscTelemetry9To12 setRpm(int[] rpm) {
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

    public EscTelemetry9To12 setCount(Uint16Array count) {
        this.count = count;
        return this;
    }

    public EscTelemetry9To12 setCount(int[] count) {
        if (Objects.isNull(count)) {
            this.count = new Uint16Array(new int[4]);
            return this;
        }

        setCount(new Uint16Array(count));
        return this;
    }

    /**
     * Follows the same lazy zero-fill rule as the 16-bit getters, but creates an 8-bit array.
     */
    public Uint8Array getTemperature() {
        if (Objects.isNull(this.temperature)) {
            this.temperature = new Uint8Array(new int[4]);
        }
        return this.temperature;
    }

    public EscTelemetry9To12 setTemperature(Uint8Array temperature) {
        this.temperature = temperature;
        return this;
    }

    public EscTelemetry9To12 setTemperature(int[] temperature) {
        if (Objects.isNull(temperature)) {
            this.temperature = new Uint8Array(new int[4]);
            return this;
        }

        setTemperature(new Uint8Array(temperature));
        return this;
    }

    /**
     * Returns the constant 44 from the annotation, not a size computed from the current fields.
     */
    public final int estimatedLength() {
        return 44;
    }

    /**
     * Compares the six fields in declaration order using Objects.equals and stops at the first
     * mismatch. A null field equals only null, so an instance whose getter has replaced null with
     * zeros no longer equals one left null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscTelemetry9To12)) {
            return false;
        }
        EscTelemetry9To12 payload = (EscTelemetry9To12) obj;
        return !Objects.equals(this.voltage, payload.voltage) ? false : (!Objects.equals(this.current, payload.current) ? false : (!Objects.equals(this.totalcurrent, payload.totalcurrent) ? false : (!Objects.equals(this.rpm, payload.rpm) ? false : (!Objects.equals(this.count, payload.count) ? false : Objects.equals(this.temperature, payload.temperature)))));
    }

    /**
     * Hashes the same six fields that equals compares, so the two stay consistent.
     */
    public int hashCode() {
        return Objects.hash(new Object[] {this.voltage, this.current, this.totalcurrent, this.rpm, this.count, this.temperature});
    }

    /**
     * Returns JSON-style text under the class-name key, built from each array's toString.
     */
    public String toString() {
        return "{\"EscTelemetry9To12\":{\"voltage\":" + this.voltage + "\"current\":" + this.current + "\"totalcurrent\":" + this.totalcurrent + "\"rpm\":" + this.rpm + "\"count\":" + this.count + "\"temperature\":" + this.temperature + "}}";
    }
}
