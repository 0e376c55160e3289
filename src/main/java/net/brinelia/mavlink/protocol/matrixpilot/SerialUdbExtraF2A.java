/*
 * Holds one fixed-size 61-byte message payload as 27 numeric fields and converts it to and from a
 * ByteBuffer. decode reads the fields in a fixed wire order from the buffer's current position and
 * overwrites this instance. encode writes them back in the same order, so the two methods must
 * stay in step with each other and with the annotation's payloadLength. Fluent setters and getters
 * expose each field without checks, and values are narrowed to their wire width only when encode
 * runs. equals, hashCode and toString all cover the same 27 fields.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payloadLength of 61 equals the bytes decode consumes and encode produces: four 4-byte ints
 * (16), twenty-two shorts (44) and one byte, so 16 + 44 + 1 = 61. Adding, removing or resizing a
 * field means updating this value, estimatedLength and both codec methods together.
 */
@MavlinkMsg(crc = 103, msgId = 170, payloadLength = 61)
public final class SerialUdbExtraF2A implements PayloadCodec<SerialUdbExtraF2A> {

    /**
     * Fields are declared alphabetically, which is not the wire order; decode and encode define
     * that order. Each int field holds a signed short, an unsigned short (0 to 65535) or a full
     * int, depending on how decode masks it.
     */
    private int sueAirSpeed3dimu;

    private int sueAltitude;

    private int sueCog;

    private int sueCpuLoad;

    private int sueEstimatedWind0;

    private int sueEstimatedWind1;

    private int sueEstimatedWind2;

    private int sueHdop;

    private int sueLatitude;

    private int sueLongitude;

    private int sueMagfieldearth0;

    private int sueMagfieldearth1;

    private int sueMagfieldearth2;

    /**
     * The nine sueRmat values stay signed shorts, from -32768 to 32767, because decode applies no
     * mask to them.
     */
    private int sueRmat0;

    private int sueRmat1;

    private int sueRmat2;

    private int sueRmat3;

    private int sueRmat4;

    private int sueRmat5;

    private int sueRmat6;

    private int sueRmat7;

    private int sueRmat8;

    /**
     * Unlike sueCog, which comes just before it on the wire, sueSog is decoded without a mask and
     * so can be negative.
     */
    private int sueSog;

    private int sueStatus;

    private int sueSvs;

    /**
     * This is the only long field, because it carries an unsigned 32-bit value from 0 to
     * 4294967295, which does not fit a Java int.
     */
    private long sueTime;

    private int sueWaypointIndex;

    /**
     * Reads exactly 61 bytes from the buffer's current position, advancing it, using whatever byte
     * order the buffer is set to. With fewer than 61 bytes remaining, a BufferUnderflowException
     * is thrown partway through, and the fields read so far stay overwritten. Returns this same
     * instance, not a new one.
     */
    @Override
    public SerialUdbExtraF2A decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xFFFFFFFFL widens the int without sign extension: a raw int of -1 becomes
        // 4294967295 rather than -1.
        sueTime = buffer.getInt() & 0x0FFFFFFFFL;
        sueLatitude = buffer.getInt();
        sueLongitude = buffer.getInt();
        sueAltitude = buffer.getInt();
        // The 0xFFFF mask reads this short as unsigned, so raw bits 0xFFFF give 65535 instead of
        // -1.
        sueWaypointIndex = buffer.getShort() & 0xFFFF;
        // There is no mask here, so a raw 0xFFFF stays -1; the same holds for every unmasked
        // getShort below.
        sueRmat0 = buffer.getShort();
        sueRmat1 = buffer.getShort();
        sueRmat2 = buffer.getShort();
        sueRmat3 = buffer.getShort();
        sueRmat4 = buffer.getShort();
        sueRmat5 = buffer.getShort();
        sueRmat6 = buffer.getShort();
        sueRmat7 = buffer.getShort();
        sueRmat8 = buffer.getShort();
        // sueCog, sueCpuLoad and sueAirSpeed3dimu are masked to the unsigned range 0 to 65535,
        // while sueSog between them keeps its sign.
        sueCog = buffer.getShort() & 0xFFFF;
        sueSog = buffer.getShort();
        sueCpuLoad = buffer.getShort() & 0xFFFF;
        sueAirSpeed3dimu = buffer.getShort() & 0xFFFF;
        sueEstimatedWind0 = buffer.getShort();
        sueEstimatedWind1 = buffer.getShort();
        sueEstimatedWind2 = buffer.getShort();
        sueMagfieldearth0 = buffer.getShort();
        sueMagfieldearth1 = buffer.getShort();
        sueMagfieldearth2 = buffer.getShort();
        sueSvs = buffer.getShort();
        sueHdop = buffer.getShort();
        // The final single byte is masked to 0 to 255; after it the buffer has advanced 61 bytes
        // in total.
        sueStatus = buffer.get() & 0xFF;
        return this;
    }

    /**
     * Writes the same 61 bytes in the same order decode reads them, starting at the buffer's
     * position. With fewer than 61 bytes of space, a BufferOverflowException is thrown, possibly
     * after some bytes were already written.
     */
    @Override
    public SerialUdbExtraF2A encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 32 bits. So 4294967295 is written as the int -1 and decodes
        // back to 4294967295, but 4294967296 is written as 0 and decodes as 0.
        buffer.putInt((int) sueTime);
        buffer.putInt(sueLatitude);
        buffer.putInt(sueLongitude);
        buffer.putInt(sueAltitude);
        // Each (short) cast keeps the low 16 bits, so a stored 70000 is written as 4464 (70000 -
        // 65536). Values outside a field's decoded range therefore do not survive a round trip.
        buffer.putShort((short) sueWaypointIndex);
        buffer.putShort((short) sueRmat0);
        buffer.putShort((short) sueRmat1);
        buffer.putShort((short) sueRmat2);
        buffer.putShort((short) sueRmat3);
        buffer.putShort((short) sueRmat4);
        buffer.putShort((short) sueRmat5);
        buffer.putShort((short) sueRmat6);
        buffer.putShort((short) sueRmat7);
        buffer.putShort((short) sueRmat8);
        buffer.putShort((short) sueCog);
        buffer.putShort((short) sueSog);
        buffer.putShort((short) sueCpuLoad);
        buffer.putShort((short) sueAirSpeed3dimu);
        buffer.putShort((short) sueEstimatedWind0);
        buffer.putShort((short) sueEstimatedWind1);
        buffer.putShort((short) sueEstimatedWind2);
        buffer.putShort((short) sueMagfieldearth0);
        buffer.putShort((short) sueMagfieldearth1);
        buffer.putShort((short) sueMagfieldearth2);
        buffer.putShort((short) sueSvs);
        buffer.putShort((short) sueHdop);
        // Keeps only the low 8 bits: 256 is written as 0, and 255 is written as 0xFF, which decode
        // restores to 255.
        buffer.put((byte) sueStatus);
        return this;
    }

    public long getSueTime() {
        return sueTime;
    }

    /**
     * Setters store the value unchanged and return this for chaining; range narrowing happens only
     * in encode.
     */
    public SerialUdbExtraF2A setSueTime(long sueTime) {
        this.sueTime = sueTime;
        return this;
    }

    public int getSueLatitude() {
        return sueLatitude;
    }

    public SerialUdbExtraF2A setSueLatitude(int sueLatitude) {
        this.sueLatitude = sueLatitude;
        return this;
    }

    public int getSueLongitude() {
        return sueLongitude;
    }

    public SerialUdbExtraF2A setSueLongitude(int sueLongitude) {
        this.sueLongitude = sueLongitude;
        return this;
    }

    public int getSueAltitude() {
        return sueAltitude;
    }

    public SerialUdbExtraF2A setSueAltitude(int sueAltitude) {
        this.sueAltitude = sueAltitude;
        return this;
    }

    public int getSueWaypointIndex() {
        return sueWaypointIndex;
    }

    public SerialUdbExtraF2A setSueWaypointIndex(int sueWaypointIndex) {
        this.sueWaypointIndex = sueWaypointIndex;
        return this;
    }

    public int getSueRmat0() {
        return sueRmat0;
    }

    public SerialUdbExtraF2A setSueRmat0(int sueRmat0) {
        this.sueRmat0 = sueRmat0;
        return this;
    }

    public int getSueRmat1() {
        return sueRmat1;
    }

    public SerialUdbExtraF2A setSueRmat1(int sueRmat1) {
        this.sueRmat1 = sueRmat1;
        return this;
    }

    public int getSueRmat2() {
        return sueRmat2;
    }

    public SerialUdbExtraF2A setSueRmat2(int sueRmat2) {
        this.sueRmat2 = sueRmat2;
        return this;
    }

    public int getSueRmat3() {
        return sueRmat3;
    }

    public SerialUdbExtraF2A setSueRmat3(int sueRmat3) {
        this.sueRmat3 = sueRmat3;
        return this;
    }

    public int getSueRmat4() {
        return sueRmat4;
    }

    public SerialUdbExtraF2A setSueRmat4(int sueRmat4) {
        this.sueRmat4 = sueRmat4;
        return this;
    }

    public int getSueRmat5() {
        return sueRmat5;
    }

    public SerialUdbExtraF2A setSueRmat5(int sueRmat5) {
        this.sueRmat5 = sueRmat5;
        return this;
    }

    public int getSueRmat6() {
        return sueRmat6;
    }

    public SerialUdbExtraF2A setSueRmat6(int sueRmat6) {
        this.sueRmat6 = sueRmat6;
        return this;
    }

    public int getSueRmat7() {
        return sueRmat7;
    }

    public SerialUdbExtraF2A setSueRmat7(int sueRmat7) {
        this.sueRmat7 = sueRmat7;
        return this;
    }

    public int getSueRmat8() {
        return sueRmat8;
    }

    public SerialUdbExtraF2A setSueRmat8(int sueRmat8) {
        this.sueRmat8 = sueRmat8;
        return this;
    }

    public int getSueCog() {
        return sueCog;
    }

    public SerialUdbExtraF2A setSueCog(int sueCog) {
        this.sueCog = sueCog;
        return this;
    }

    public int getSueSog() {
        return sueSog;
    }

    public SerialUdbExtraF2A setSueSog(int sueSog) {
        this.sueSog = sueSog;
        return this;
    }

    public int getSueCpuLoad() {
        return sueCpuLoad;
    }

    public SerialUdbExtraF2A setSueCpuLoad(int sueCpuLoad) {
        this.sueCpuLoad = sueCpuLoad;
        return this;
    }

    public int getSueAirSpeed3dimu() {
        return sueAirSpeed3dimu;
    }

    public SerialUdbExtraF2A setSueAirSpeed3dimu(int sueAirSpeed3dimu) {
        this.sueAirSpeed3dimu = sueAirSpeed3dimu;
        return this;
    }

    public int getSueEstimatedWind0() {
        return sueEstimatedWind0;
    }

    public SerialUdbExtraF2A setSueEstimatedWind0(int sueEstimatedWind0) {
        this.sueEstimatedWind0 = sueEstimatedWind0;
        return this;
    }

    public int getSueEstimatedWind1() {
        return sueEstimatedWind1;
    }

    public SerialUdbExtraF2A setSueEstimatedWind1(int sueEstimatedWind1) {
        this.sueEstimatedWind1 = sueEstimatedWind1;
        return this;
    }

    public int getSueEstimatedWind2() {
        return sueEstimatedWind2;
    }

    public SerialUdbExtraF2A setSueEstimatedWind2(int sueEstimatedWind2) {
        this.sueEstimatedWind2 = sueEstimatedWind2;
        return this;
    }

    public int getSueMagfieldearth0() {
        return sueMagfieldearth0;
    }

    public SerialUdbExtraF2A setSueMagfieldearth0(int sueMagfieldearth0) {
        this.sueMagfieldearth0 = sueMagfieldearth0;
        return this;
    }

    public int getSueMagfieldearth1() {
        return sueMagfieldearth1;
    }

    public SerialUdbExtraF2A setSueMagfieldearth1(int sueMagfieldearth1) {
        this.sueMagfieldearth1 = sueMagfieldearth1;
        return this;
    }

    public int getSueMagfieldearth2() {
        return sueMagfieldearth2;
    }

    public SerialUdbExtraF2A setSueMagfieldearth2(int sueMagfieldearth2) {
        this.sueMagfieldearth2 = sueMagfieldearth2;
        return this;
    }

    public int getSueSvs() {
        return sueSvs;
    }

    public SerialUdbExtraF2A setSueSvs(int sueSvs) {
        this.sueSvs = sueSvs;
        return this;
    }

    public int getSueHdop() {
        return sueHdop;
    }

    public SerialUdbExtraF2A setSueHdop(int sueHdop) {
        this.sueHdop = sueHdop;
        return this;
    }

    public int getSueStatus() {
        return sueStatus;
    }

    public SerialUdbExtraF2A setSueStatus(int sueStatus) {
        this.sueStatus = sueStatus;
        return this;
    }

    /**
     * Two instances are equal only when all 27 fields match; the chained inequality test yields
     * false as soon as any field differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(o instanceof SerialUdbExtraF2A)) {
            return false;
        }
        SerialUdbExtraF2A rhs = (SerialUdbExtraF2A) o;
        return sueTime != rhs.sueTime
                || sueLatitude != rhs.sueLatitude
                || sueLongitude != rhs.sueLongitude
                || sueAltitude != rhs.sueAltitude
                || sueWaypointIndex != rhs.sueWaypointIndex
                || sueRmat0 != rhs.sueRmat0
                || sueRmat1 != rhs.sueRmat1
                || sueRmat2 != rhs.sueRmat2
                || sueRmat3 != rhs.sueRmat3
                || sueRmat4 != rhs.sueRmat4
                || sueRmat5 != rhs.sueRmat5
                || sueRmat6 != rhs.sueRmat6
                || sueRmat7 != rhs.sueRmat7
                || sueRmat8 != rhs.sueRmat8
                || sueCog != rhs.sueCog
                || sueSog != rhs.sueSog
                || sueCpuLoad != rhs.sueCpuLoad
                || sueAirSpeed3dimu != rhs.sueAirSpeed3dimu
                || sueEstimatedWind0 != rhs.sueEstimatedWind0
                || sueEstimatedWind1 != rhs.sueEstimatedWind1
                || sueEstimatedWind2 != rhs.sueEstimatedWind2
                || sueMagfieldearth0 != rhs.sueMagfieldearth0
                || sueMagfieldearth1 != rhs.sueMagfieldearth1
                || sueMagfieldearth2 != rhs.sueMagfieldearth2
                || sueSvs != rhs.sueSvs
                || sueHdop != rhs.sueHdop
                || sueStatus != rhs.sueStatus
                ? false : true;
    }

    /**
     * Hashes the same 27 fields that equals compares, so equal instances give equal hash codes;
     * the primitives are boxed on each call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sueTime, sueLatitude, sueLongitude, sueAltitude, sueWaypointIndex, sueRmat0, sueRmat1, sueRmat2, sueRmat3, sueRmat4, sueRmat5, sueRmat6, sueRmat7, sueRmat8, sueCog, sueSog, sueCpuLoad, sueAirSpeed3dimu, sueEstimatedWind0, sueEstimatedWind1, sueEstimatedWind2, sueMagfieldearth0, sueMagfieldearth1, sueMagfieldearth2, sueSvs, sueHdop, sueStatus);
    }

    /**
     * Builds a JSON-style string with the class name as the outer key and each field as a numeric
     * member, listed in wire order.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("{\"SerialUdbExtraF2A\":")
                                      .append("{")
                                      .append("\"sueTime\":")
                                      .append(sueTime)
                                      .append(",\"sueLatitude\":")
                                      .append(sueLatitude)
                                      .append(",\"sueLongitude\":")
                                      .append(sueLongitude)
                                      .append(",\"sueAltitude\":")
                                      .append(sueAltitude)
                                      .append(",\"sueWaypointIndex\":")
                                      .append(sueWaypointIndex)
                                      .append(",\"sueRmat0\":")
                                      .append(sueRmat0)
                                      .append(",\"sueRmat1\":")
                                      .append(sueRmat1)
                                      .append(",\"sueRmat2\":")
                                      .append(sueRmat2)
                                      .append(",\"sueRmat3\":")
                                      .append(sueRmat3)
                                      .append(",\"sueRmat4\":")
                                      .append(sueRmat4)
                                      .append(",\"sueRmat5\":")
                                      .append(sueRmat5)
                                      .append(",\"sueRmat6\":")
                                      .append(sueRmat6)
                                      .append(",\"sueRmat7\":")
                                      .append(sueRmat7)
                                      .append(",\"sueRmat8\":")
                                      .append(sueRmat8)
                                      .append(",\"sueCog\":")
                                      .append(sueCog)
                                      .append(",\"sueSog\":")
                                      .append(sueSog)
                                      .append(",\"sueCpuLoad\":")
                                      .append(sueCpuLoad)
                                      .append(",\"sueAirSpeed3dimu\":")
                                      .append(sueAirSpeed3dimu)
                                      .append(",\"sueEstimatedWind0\":")
                                      .append(sueEstimatedWind0)
                                      .append(",\"sueEstimatedWind1\":")
                                      .append(sueEstimatedWind1)
                                      .append(",\"sueEstimatedWind2\":")
                                      .append(sueEstimatedWind2)
                                      .append(",\"sueMagfieldearth0\":")
                                      .append(sueMagfieldearth0)
                                      .append(",\"sueMagfieldearth1\":")
                                      .append(sueMagfieldearth1)
                                      .append(",\"sueMagfieldearth2\":")
                                      .append(sueMagfieldearth2)
                                      .append(",\"sueSvs\":")
                                      .append(sueSvs)
                                      .append(",\"sueHdop\":")
                                      .append(sueHdop)
                                      .append(",\"sueStatus\":")
                                      .append(sueStatus)
                                      .append("}")
                                      .append("}")
                                      .toString();
    }

    /**
     * Returns the fixed wire size, the same 61 as the annotation's payloadLength, so a caller can
     * size a buffer before calling encode.
     */
    @Override
    public final int estimatedLength() {
        return 61;
    }
}
