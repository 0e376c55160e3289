package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The full payload is 37 bytes: 8 + 3 * 4 (position) + 4 (DGPS age) + 4 * 2 (eph, epv, vel, cog) +
 * 3 (fix, satellites, DGPS count) + 2 (yaw). Without yaw it is 35.
 */
@MavlinkMsg(payloadLength = 37, msgId = 124, crc = 87)
public final class Gps2Raw implements PayloadCodec<Gps2Raw> {

    /**
     * Timestamp
     * us
     */
    private long timeUsec;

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
     * Age of DGPS info
     *
     */
    private long dgpsAge;

    /**
     * Horizontal dilution of position
     *
     */
    private int eph;

    /**
     * Vertical dilution of position
     *
     */
    private int epv;

    /**
     * GPS ground speed
     *
     */
    private int vel;

    /**
     * Course over ground
     *
     */
    private int cog;

    /**
     * GPS fix type
     *
     */
    private int fixType;

    /**
     * Number of satellites visible
     *
     */
    private int satellitesVisible;

    /**
     * Number of DGPS satellites
     *
     */
    private int dgpsNumch;

    /**
     * Yaw
     *
     */
    private int yaw;

    @Override
    public Gps2Raw decode(ByteBuffer msg) throws Exception {
        timeUsec = msg.getLong();
        lat = msg.getInt();
        lon = msg.getInt();
        alt = msg.getInt();
        // The DGPS age is unsigned 32-bit and the mask widens it to long, so FF FF FF FF reads as
        // 4294967295.
        dgpsAge = msg.getInt() & 0xffffffffL;
        // The four 2-byte fields are unsigned. Each mask gives 0..65535, so 0xFFFF reads as 65535
        // rather than -1.
        eph = msg.getShort() & 0xffff;
        epv = msg.getShort() & 0xffff;
        vel = msg.getShort() & 0xffff;
        cog = msg.getShort() & 0xffff;
        // Each single byte is masked to 0..255.
        fixType = msg.get() & 0xff;
        satellitesVisible = msg.get() & 0xff;
        dgpsNumch = msg.get() & 0xff;
        // the trailing field is absent from shorter payloads
        if (msg.hasRemaining()) {
            // getShort throws BufferUnderflowException if only one byte remains, so this relies on
            // the payload being 35 or 37 bytes. With no tail, yaw keeps its prior value, which is
            // 0 on a fresh instance.
            yaw = msg.getShort() & 0xffff;
        }
        return this;
    }

    @Override
    public Gps2Raw encode(ByteBuffer msg) throws Exception {
        // The write order must mirror decode.
        msg.putLong(timeUsec);
        msg.putInt(lat);
        msg.putInt(lon);
        msg.putInt(alt);
        // The cast keeps the low 32 bits, so a dgpsAge above 4294967295 wraps; values that came
        // from decode always fit.
        msg.putInt((int)dgpsAge);
        // The casts keep the low 16 bits: 65535 goes out as 0xFFFF and decodes back to 65535,
        // while 70000 would come back as 4464.
        msg.putShort((short)eph);
        msg.putShort((short)epv);
        msg.putShort((short)vel);
        msg.putShort((short)cog);
        msg.put((byte)fixType);
        msg.put((byte)satellitesVisible);
        msg.put((byte)dgpsNumch);
        // Yaw is always written, so encode emits 37 bytes even for an instance decoded from a
        // 35-byte payload.
        msg.putShort((short)yaw);
        return this;
    }

    /**
     * Get Timestamp
     * us
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * Set Timestamp
     * us
     */
    public Gps2Raw setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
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
    public Gps2Raw setLat(int lat) {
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
    public Gps2Raw setLon(int lon) {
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
    public Gps2Raw setAlt(int alt) {
        this.alt = alt;
        return this;
    }

    /**
     * Get Age of DGPS info
     *
     */
    public long getDgpsAge() {
        return dgpsAge;
    }

    /**
     * Set Age of DGPS info
     *
     */
    public Gps2Raw setDgpsAge(long dgpsAge) {
        this.dgpsAge = dgpsAge;
        return this;
    }

    /**
     * Get Horizontal dilution of position
     *
     */
    public int getEph() {
        return eph;
    }

    /**
     * Set Horizontal dilution of position
     *
     */
    public Gps2Raw setEph(int eph) {
        this.eph = eph;
        return this;
    }

    /**
     * Get Vertical dilution of position
     *
     */
    public int getEpv() {
        return epv;
    }

    /**
     * Set Vertical dilution of position
     *
     */
    public Gps2Raw setEpv(int epv) {
        this.epv = epv;
        return this;
    }

    /**
     * Get GPS ground speed
     *
     */
    public int getVel() {
        return vel;
    }

    /**
     * Set GPS ground speed
     *
     */
    public Gps2Raw setVel(int vel) {
        this.vel = vel;
        return this;
    }

    /**
     * Get Course over ground
     *
     */
    public int getCog() {
        return cog;
    }

    /**
     * Set Course over ground
     *
     */
    public Gps2Raw setCog(int cog) {
        this.cog = cog;
        return this;
    }

    /**
     * Get GPS fix type
     *
     */
    public int getFixType() {
        return fixType;
    }

    /**
     * Set GPS fix type
     *
     */
    public Gps2Raw setFixType(int fixType) {
        this.fixType = fixType;
        return this;
    }

    /**
     * Get Number of satellites visible
     *
     */
    public int getSatellitesVisible() {
        return satellitesVisible;
    }

    /**
     * Set Number of satellites visible
     *
     */
    public Gps2Raw setSatellitesVisible(int satellitesVisible) {
        this.satellitesVisible = satellitesVisible;
        return this;
    }

    /**
     * Get Number of DGPS satellites
     *
     */
    public int getDgpsNumch() {
        return dgpsNumch;
    }

    /**
     * Set Number of DGPS satellites
     *
     */
    public Gps2Raw setDgpsNumch(int dgpsNumch) {
        this.dgpsNumch = dgpsNumch;
        return this;
    }

    /**
     * Get Yaw
     *
     */
    public int getYaw() {
        return yaw;
    }

    /**
     * Set Yaw
     *
     */
    public Gps2Raw setYaw(int yaw) {
        this.yaw = yaw;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Gps2Raw)) {
            return false;
        }
        Gps2Raw that = (Gps2Raw)o;
        // equals and hashCode cover all thirteen fields, yaw included. An instance decoded without
        // yaw therefore equals a full one only if their yaw values match.
        return timeUsec == that.timeUsec
            && lat == that.lat
            && lon == that.lon
            && alt == that.alt
            && dgpsAge == that.dgpsAge
            && eph == that.eph
            && epv == that.epv
            && vel == that.vel
            && cog == that.cog
            && fixType == that.fixType
            && satellitesVisible == that.satellitesVisible
            && dgpsNumch == that.dgpsNumch
            && yaw == that.yaw;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, lat, lon, alt, dgpsAge, eph, epv, vel, cog, fixType, satellitesVisible, dgpsNumch, yaw);
    }

    @Override
    public String toString() {
        return "{\"Gps2Raw\":{"
            + "\"timeUsec\":" + timeUsec
            + "\"lat\":" + lat
            + "\"lon\":" + lon
            + "\"alt\":" + alt
            + "\"dgpsAge\":" + dgpsAge
            + "\"eph\":" + eph
            + "\"epv\":" + epv
            + "\"vel\":" + vel
            + "\"cog\":" + cog
            + "\"fixType\":" + fixType
            + "\"satellitesVisible\":" + satellitesVisible
            + "\"dgpsNumch\":" + dgpsNumch
            + "\"yaw\":" + yaw
            + "}}";
    }

    @Override
    public final int estimatedLength() {
        // This matches the annotation's 37, the full length with yaw.
        return 37;
    }

}
