/*
 * Maps the 42-byte payload of message 221, six arrays of unsigned 16-bit values, to a mutable
 * object. decode fills each field from the buffer with the fixed counts 3, 3, 3, 2, 5 and 5, and
 * encode writes them in the same order and counts. The 21 values at 2 bytes each give the 42 that
 * estimatedLength reports. Getters create a zeroed array of the field's count when the field is
 * null, so a freshly built object reads as all zeros rather than null.
 */
package net.brinelia.mavlink.protocol.ualberta;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint16Array;

@MavlinkMsg(crc = 71, msgId = 221, payloadLength = 42)
public final class RadioCalibration implements PayloadCodec<RadioCalibration> {
    private Uint16Array aileron;
    private Uint16Array elevator;
    private Uint16Array rudder;
    private Uint16Array gyro;
    private Uint16Array pitch;
    private Uint16Array throttle;

    /**
     * Each call replaces all six fields with arrays built from the buffer; the order and counts
     * must match encode.
     */
    @Override
    public RadioCalibration decode(ByteBuffer buffer) throws Exception {
        aileron = DecoderUtils.decodeUint16Array(buffer, 3);
        elevator = DecoderUtils.decodeUint16Array(buffer, 3);
        rudder = DecoderUtils.decodeUint16Array(buffer, 3);
        gyro = DecoderUtils.decodeUint16Array(buffer, 2);
        pitch = DecoderUtils.decodeUint16Array(buffer, 5);
        throttle = DecoderUtils.decodeUint16Array(buffer, 5);
        return this;
    }

    /**
     * Passes the expected element count for each field to encodeArray along with the array itself.
     */
    @Override
    public RadioCalibration encode(ByteBuffer buffer) throws Exception {
        EncoderUtils.encodeArray(buffer, aileron, 3);
        EncoderUtils.encodeArray(buffer, elevator, 3);
        EncoderUtils.encodeArray(buffer, rudder, 3);
        EncoderUtils.encodeArray(buffer, gyro, 2);
        EncoderUtils.encodeArray(buffer, pitch, 5);
        EncoderUtils.encodeArray(buffer, throttle, 5);
        return this;
    }

    /**
     * Lazily stores a zeroed three-element array, so the first call on a new object returns that
     * array and later calls return the same one.
     */
    public Uint16Array getAileron() {
        if (Objects.isNull(aileron)) {
            this.aileron = new Uint16Array(new int[3]);
        }

        return this.aileron;
    }

    /**
     * Stores the argument as is, including null; a null field is replaced with zeros only by the
     * next getter call.
     */
    public RadioCalibration setAileron(Uint16Array aileron) {
        this.aileron = aileron;
        return this;
    }

    /**
     * A null array resets the field to three zeros; otherwise the values are wrapped and passed to
     * the other setter.
     */
    public RadioCalibration setAileron(int[] aileron) {
        if (Objects.isNull(aileron)) {
            this.aileron = new Uint16Array(new int[3]);
            return this;
        }

        return setAileron(new Uint16Array(aileron));
    }

    public Uint16Array getElevator() {
        if (Objects.isNull(elevator)) {
            this.elevator = new Uint16Array(new int[3]);
        }

        return this.elevator;
    }

    public RadioCalibration setElevator(Uint16Array elevator) {
        this.elevator = elevator;
        return this;
    }

    public RadioCalibration setElevator(int[] elevator) {
        if (Objects.isNull(elevator)) {
            this.elevator = new Uint16Array(new int[3]);
            return this;
        }

        return setElevator(new Uint16Array(elevator));
    }

    public Uint16Array getRudder() {
        if (Objects.isNull(rudder)) {
            this.rudder = new Uint16Array(new int[3]);
        }

        return this.rudder;
    }

    public RadioCalibration setRudder(Uint16Array rudder) {
        this.rudder = rudder;
        return this;
    }

    public RadioCalibration setRudder(int[] rudder) {
        if (Objects.isNull(rudder)) {
            this.rudder = new Uint16Array(new int[3]);
            return this;
        }

        return setRudder(new Uint16Array(rudder));
    }

    /**
     * Gyro holds two elements, unlike the three of aileron, elevator and rudder.
     */
    public Uint16Array getGyro() {
        if (Objects.isNull(gyro)) {
            this.gyro = new Uint16Array(new int[2]);
        }

        return this.gyro;
    }

    public RadioCalibration setGyro(Uint16Array gyro) {
        this.gyro = gyro;
        return this;
    }

    public RadioCalibration setGyro(int[] gyro) {
        if (Objects.isNull(gyro)) {
            this.gyro = new Uint16Array(new int[2]);
            return this;
        }

        return setGyro(new Uint16Array(gyro));
    }

    /**
     * Pitch and throttle each hold five elements.
     */
    public Uint16Array getPitch() {
        if (Objects.isNull(pitch)) {
            this.pitch = new Uint16Array(new int[5]);
        }

        return this.pitch;
    }

    public RadioCalibration setPitch(Uint16Array pitch) {
        this.pitch = pitch;
        return this;
    }

    public RadioCalibration setPitch(int[] pitch) {
        if (Objects.isNull(pitch)) {
            this.pitch = new Uint16Array(new int[5]);
            return this;
        }

        return setPitch(new Uint16Array(pitch));
    }

    public Uint16Array getThrottle() {
        if (Objects.isNull(throttle)) {
            this.throttle = new Uint16Array(new int[5]);
        }

        return this.throttle;
    }

    public RadioCalibration setThrottle(Uint16Array throttle) {
        this.throttle = throttle;
        return this;
    }

    public RadioCalibration setThrottle(int[] throttle) {
        if (Objects.isNull(throttle)) {
            this.throttle = new Uint16Array(new int[5]);
            return this;
        }

        return setThrottle(new Uint16Array(throttle));
    }


    /**
     * 42 = (3 + 3 + 3 + 2 + 5 + 5) × 2 bytes, which matches payloadLength in the annotation.
     */
    @Override
    public final int estimatedLength() {
        return 42;
    }

    /**
     * Compares the fields directly rather than through the getters. A null field and a zeroed one
     * are therefore not treated alike unless a getter has filled in the null one first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RadioCalibration)) return false;
        RadioCalibration that = (RadioCalibration) o;
        return Objects.equals(aileron, that.aileron) &&
                Objects.equals(elevator, that.elevator) &&
                Objects.equals(rudder, that.rudder) &&
                Objects.equals(gyro, that.gyro) &&
                Objects.equals(pitch, that.pitch) &&
                Objects.equals(throttle, that.throttle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aileron, elevator, rudder, gyro, pitch, throttle);
    }

    @Override
    public String toString() {
        return "{\"RadioCalibration\":" + "{\"aileron\":" + aileron +
                "\"elevator\":" + elevator +
                "\"rudder\":" + rudder +
                "\"gyro\":" + gyro +
                "\"pitch\":" + pitch +
                "\"throttle\":" + throttle +
                "}}";
    }
}
