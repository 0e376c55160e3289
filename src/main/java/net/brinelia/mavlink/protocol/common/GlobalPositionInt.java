/*
 * Carries a global position sample and maps it to a 28-byte payload: a boot-relative timestamp,
 * four signed 32-bit position values, three signed 16-bit speeds and an unsigned 16-bit heading.
 * decode reads the fields from the buffer's current position in a fixed order, and encode writes
 * them in that same order. The two methods must change together, because moving one line shifts
 * every later field. Values travel as plain integers with no scaling here, in whatever byte order
 * the caller set on the buffer.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 28 bytes = one 32-bit timestamp plus four 32-bit ints (20 bytes) plus four 16-bit shorts (8
 * bytes); estimatedLength returns the same figure.
 */
@MavlinkMsg(payloadLength = 28, msgId = 33, crc = 104)
public final class GlobalPositionInt implements PayloadCodec<GlobalPositionInt> {

    /**
     * Timestamp (time since system boot).
     *
     */
    private long timeBootMs;

    /**
     * Latitude
     *
     */
    private int lat;

    /**
     * Longitude
     *
     */
    private int lon;

    /**
     * Altitude
     *
     */
    private int alt;

    /**
     * Relative altitude
     *
     */
    private int relativeAlt;

    /**
     * Ground X Speed
     *
     */
    private int vx;

    /**
     * Ground Y Speed
     *
     */
    private int vy;

    /**
     * Ground Z Speed
     *
     */
    private int vz;

    /**
     * Vehicle heading
     *
     */
    private int hdg;

    @Override
    public GlobalPositionInt decode(ByteBuffer msg) throws Exception {
        // The timestamp is read as unsigned through the 0xffffffffL mask, so it lands in
        // 0..4294967295 within the long field.
        timeBootMs = msg.getInt() & 0xffffffffL;
        lat = msg.getInt();
        lon = msg.getInt();
        alt = msg.getInt();
        relativeAlt = msg.getInt();
        // The speeds keep getShort's sign extension, so bytes FF FF give -1, while hdg below is
        // masked so that the same bytes read as 65535.
        vx = msg.getShort();
        vy = msg.getShort();
        vz = msg.getShort();
        hdg = msg.getShort() & 0xffff;
        return this;
    }

    @Override
    public GlobalPositionInt encode(ByteBuffer msg) throws Exception {
        // Only the low 32 bits of timeBootMs are written, so long values above 4294967295 are not
        // carried.
        msg.putInt((int)timeBootMs);
        msg.putInt(lat);
        msg.putInt(lon);
        msg.putInt(alt);
        msg.putInt(relativeAlt);
        // Narrowing casts keep the low 16 bits with no range check: a vx of 40000 goes out as
        // -25536 and decodes back as that, and an hdg of 70000 goes out and returns as 4464.
        msg.putShort((short)vx);
        msg.putShort((short)vy);
        msg.putShort((short)vz);
        msg.putShort((short)hdg);
        return this;
    }

    /**
     * Get Timestamp (time since system boot).
     *
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Set Timestamp (time since system boot).
     *
     */
    public GlobalPositionInt setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Get Latitude
     *
     */
    public int getLat() {
        return lat;
    }

    /**
     * Set Latitude
     *
     */
    public GlobalPositionInt setLat(int lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Get Longitude
     *
     */
    public int getLon() {
        return lon;
    }

    /**
     * Set Longitude
     *
     */
    public GlobalPositionInt setLon(int lon) {
        this.lon = lon;
        return this;
    }

    /**
     * Get Altitude
     *
     */
    public int getAlt() {
        return alt;
    }

    /**
     * Set Altitude
     *
     */
    public GlobalPositionInt setAlt(int alt) {
        this.alt = alt;
        return this;
    }

    /**
     * Get Relative altitude
     *
     */
    public int getRelativeAlt() {
        return relativeAlt;
    }

    /**
     * Set Relative altitude
     *
     */
    public GlobalPositionInt setRelativeAlt(int relativeAlt) {
        this.relativeAlt = relativeAlt;
        return this;
    }

    /**
     * Get Ground X Speed
     *
     */
    public int getVx() {
        return vx;
    }

    /**
     * Set Ground X Speed
     *
     */
    public GlobalPositionInt setVx(int vx) {
        this.vx = vx;
        return this;
    }

    /**
     * Get Ground Y Speed
     *
     */
    public int getVy() {
        return vy;
    }

    /**
     * Set Ground Y Speed
     *
     */
    public GlobalPositionInt setVy(int vy) {
        this.vy = vy;
        return this;
    }

    /**
     * Get Ground Z Speed
     *
     */
    public int getVz() {
        return vz;
    }

    /**
     * Set Ground Z Speed
     *
     */
    public GlobalPositionInt setVz(int vz) {
        this.vz = vz;
        return this;
    }

    /**
     * Get Vehicle heading
     *
     */
    public int getHdg() {
        return hdg;
    }

    /**
     * Set Vehicle heading
     *
     */
    public GlobalPositionInt setHdg(int hdg) {
        this.hdg = hdg;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalPositionInt)) {
            return false;
        }
        GlobalPositionInt that = (GlobalPositionInt)o;
        // equals compares every field by value, and hashCode hashes the same nine fields, so equal
        // instances hash alike.
        return timeBootMs == that.timeBootMs
            && lat == that.lat
            && lon == that.lon
            && alt == that.alt
            && relativeAlt == that.relativeAlt
            && vx == that.vx
            && vy == that.vy
            && vz == that.vz
            && hdg == that.hdg;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, lat, lon, alt, relativeAlt, vx, vy, vz, hdg);
    }

    @Override
    public String toString() {
        // Each field is appended directly after its quoted name, in declaration order, under a key
        // holding the class name.
        return "{\"GlobalPositionInt\":{"
            + "\"timeBootMs\":" + timeBootMs
            + "\"lat\":" + lat
            + "\"lon\":" + lon
            + "\"alt\":" + alt
            + "\"relativeAlt\":" + relativeAlt
            + "\"vx\":" + vx
            + "\"vy\":" + vy
            + "\"vz\":" + vz
            + "\"hdg\":" + hdg
            + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 28;
    }

}
