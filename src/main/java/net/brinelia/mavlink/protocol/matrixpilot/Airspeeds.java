/*
 * Holds one airspeed message payload as mutable fields and converts it to and from a ByteBuffer.
 * decode reads a 32-bit timestamp and then six 16-bit values, in a fixed order, into the same
 * instance. encode writes them back in that same order, so the two methods together define the
 * 16-byte layout that the annotation declares and estimatedLength returns. Setters return this so
 * calls can be chained before encode, and equals and hashCode cover every field.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Airspeed information from a MatrixPilot autopilot.
 */
@MavlinkMsg(crc = 154, msgId = 182, payloadLength = 16)
public final class Airspeeds implements PayloadCodec<Airspeeds> {
    /**
     * Kept in a long so the unsigned 32-bit wire value never turns negative; encode writes only
     * its low 32 bits.
     */
    private long timeBootMs;

    /**
     * Held as int but carried on the wire as a signed 16-bit value, like the five fields after it,
     * so only -32768 to 32767 survives a round trip.
     */
    private int airspeedImu;

    private int airspeedPitot;

    private int airspeedHotWire;

    private int airspeedUltrasonic;

    private int aoa;

    private int aoy;


    /**
     * Reads in place and returns this, so reusing one instance overwrites every field; it needs 16
     * bytes from the buffer's position and advances the position by 16.
     */
    @Override
    public Airspeeds decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xffffffffL reads the 32 bits as unsigned: with all bits set, getInt gives
        // -1 but this gives 4294967295.
        timeBootMs = buffer.getInt() & 0xffffffffL;
        // getShort sign-extends, so these six fields come back in the range -32768 to 32767; a raw
        // 0xFFFF becomes -1.
        airspeedImu = buffer.getShort();
        airspeedPitot = buffer.getShort();
        airspeedHotWire = buffer.getShort();
        airspeedUltrasonic = buffer.getShort();
        aoa = buffer.getShort();
        aoy = buffer.getShort();
        return this;
    }

    /**
     * Writes the 16 bytes at the buffer's current position; if less room is left, a ByteBuffer put
     * throws BufferOverflowException, possibly after earlier fields were already written.
     */
    @Override
    public Airspeeds encode(ByteBuffer buffer) throws Exception {
        // The cast keeps the low 32 bits, so 4294967295 is written with the same bits as -1 and
        // decodes back to 4294967295; values above that lose their high bits.
        buffer.putInt((int) timeBootMs);
        // Casting to short drops the high bits: 40000 is written as -25536 and decodes as -25536,
        // so out-of-range values do not round-trip.
        buffer.putShort((short) airspeedImu);
        buffer.putShort((short) airspeedPitot);
        buffer.putShort((short) airspeedHotWire);
        buffer.putShort((short) airspeedUltrasonic);
        buffer.putShort((short) aoa);
        buffer.putShort((short) aoy);
        return this;
    }

    /**
     * Timestamp (milliseconds since system boot)
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Timestamp (milliseconds since system boot)
     */
    public Airspeeds setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Raw Airspeed Sensor Data (IMU)
     */
    public int getAirspeedImu() {
        return airspeedImu;
    }

    /**
     * Raw Airspeed Sensor Data (IMU)
     */
    public Airspeeds setAirspeedImu(int airspeedImu) {
        this.airspeedImu = airspeedImu;
        return this;
    }

    /**
     * Raw Airspeed Sensor Data (Pitot)
     */
    public int getAirspeedPitot() {
        return airspeedPitot;
    }

    /**
     * Raw Airspeed Sensor Data (Pitot)
     */
    public Airspeeds setAirspeedPitot(int airspeedPitot) {
        this.airspeedPitot = airspeedPitot;
        return this;
    }

    /**
     * Raw Airspeed Sensor Data (HotWire)
     */
    public int getAirspeedHotWire() {
        return airspeedHotWire;
    }

    /**
     * Raw Airspeed Sensor Data (HotWire)
     */
    public Airspeeds setAirspeedHotWire(int airspeedHotWire) {
        this.airspeedHotWire = airspeedHotWire;
        return this;
    }

    /**
     * Raw Airspeed Sensor Data (Ultrasonic)
     */
    public int getAirspeedUltrasonic() {
        return airspeedUltrasonic;
    }

    /**
     * Raw Airspeed Sensor Data (Ultrasonic)
     */
    public Airspeeds setAirspeedUltrasonic(int airspeedUltrasonic) {
        this.airspeedUltrasonic = airspeedUltrasonic;
        return this;
    }

    /**
     * Angle of Attack (Degrees * 10)
     */
    public int getAoa() {
        return aoa;
    }

    /**
     * Angle of Attack (Degrees * 10)
     */
    public Airspeeds setAoa(int aoa) {
        this.aoa = aoa;
        return this;
    }

    /**
     * Angle of Yaw (Degrees * 10)
     */
    public int getAoy() {
        return aoy;
    }

    /**
     * Angle of Yaw (Degrees * 10)
     */
    public Airspeeds setAoy(int aoy) {
        this.aoy = aoy;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Airspeeds)) return false;
        Airspeeds that = (Airspeeds) o;
        return timeBootMs == that.timeBootMs &&
                airspeedImu == that.airspeedImu &&
                airspeedPitot == that.airspeedPitot &&
                airspeedHotWire == that.airspeedHotWire &&
                airspeedUltrasonic == that.airspeedUltrasonic &&
                aoa == that.aoa &&
                aoy == that.aoy;

    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances hash alike.
        return Objects.hash(timeBootMs, airspeedImu, airspeedPitot, airspeedHotWire, airspeedUltrasonic, aoa, aoy);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"Airspeeds\":{");
        builder.append("\"timeBootMs\":").append(timeBootMs);
        builder.append("\"airspeedImu\":").append(airspeedImu);
        builder.append("\"airspeedPitot\":").append(airspeedPitot);
        builder.append("\"airspeedHotWire\":").append(airspeedHotWire);
        builder.append("\"airspeedUltrasonic\":").append(airspeedUltrasonic);
        builder.append("\"aoa\":").append(aoa);
        builder.append("\"aoy\":").append(aoy);
        builder.append("}}");
        return builder.toString();
    }

    /**
     * Must stay equal to the annotation's payloadLength and to the bytes that decode and encode
     * move: 4 for the timestamp plus 6 × 2 for the shorts gives 16.
     */
    @Override
    public final int estimatedLength() {
        return 16;
    }
}
