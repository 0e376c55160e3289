package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The global position, as returned by the Global Positioning System (GPS). This is<br/>
 * 			 NOT the global position estimate of the sytem, but rather a RAW sensor value. See message GLOBAL_POSITION for the global position estimate. Coordinate frame is right-handed, Z-axis up (GPS frame).
 *
 * CRC info, CRC：124, ID：113, Payload Length：36
 *
 * <br/> GENERATED CODE, DO NOT EDIT!
 */
@MavlinkMsg(crc = 124, msgId = 113, payloadLength = 36)
public final class HilGps implements PayloadCodec<HilGps> {
    private long timeUsec;
    private int lat;
    private int lon;
    private int alt;
    private int eph;
    private int epv;
    private int vel;
    private int vn;
    private int ve;
    private int vd;
    private int cog;
    private int fixType;
    private int satellitesVisible;

    @Override
    public HilGps decode(ByteBuffer buffer) throws Exception {
        timeUsec = buffer.getLong();
        lat = buffer.getInt();
        lon = buffer.getInt();
        alt = buffer.getInt();
        eph = buffer.getShort() & 0xffff;
        epv = buffer.getShort() & 0xffff;
        vel = buffer.getShort() & 0xffff;
        vn = buffer.getShort();
        ve = buffer.getShort();
        vd = buffer.getShort();
        cog = buffer.getShort() & 0xffff;
        fixType = buffer.get() & 0xff;
        satellitesVisible = buffer.get() & 0xff;
        return this;
    }

    @Override
    public HilGps encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        buffer.putInt(lat);
        buffer.putInt(lon);
        buffer.putInt(alt);
        buffer.putShort((short) eph);
        buffer.putShort((short) epv);
        buffer.putShort((short) vel);
        buffer.putShort((short) vn);
        buffer.putShort((short) ve);
        buffer.putShort((short) vd);
        buffer.putShort((short) cog);
        buffer.put((byte) fixType);
        buffer.put((byte) satellitesVisible);
        return this;
    }

    /**
     * @return Timestamp (microseconds since UNIX epoch or microseconds since system boot)
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * @param timeUsec Timestamp (microseconds since UNIX epoch or microseconds since system boot)
     */
    public HilGps setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * @return Latitude (WGS84), in degrees * 1E7
     */
    public int getLat() {
        return lat;
    }

    /**
     * @param lat Latitude (WGS84), in degrees * 1E7
     */
    public HilGps setLat(int lat) {
        this.lat = lat;
        return this;
    }

    /**
     * @return Longitude (WGS84), in degrees * 1E7
     */
    public int getLon() {
        return lon;
    }

    /**
     * @param lon Longitude (WGS84), in degrees * 1E7
     */
    public HilGps setLon(int lon) {
        this.lon = lon;
        return this;
    }

    /**
     * @return Altitude (AMSL, not WGS84), in meters * 1000 (positive for up)
     */
    public int getAlt() {
        return alt;
    }

    /**
     * @param alt Altitude (AMSL, not WGS84), in meters * 1000 (positive for up)
     */
    public HilGps setAlt(int alt) {
        this.alt = alt;
        return this;
    }

    /**
     * @return GPS HDOP horizontal dilution of position in cm (m*100). If unknown, set to: 65535
     */
    public int getEph() {
        return eph;
    }

    /**
     * @param eph GPS HDOP horizontal dilution of position in cm (m*100). If unknown, set to: 65535
     */
    public HilGps setEph(int eph) {
        this.eph = eph;
        return this;
    }

    /**
     * @return GPS VDOP vertical dilution of position in cm (m*100). If unknown, set to: 65535
     */
    public int getEpv() {
        return epv;
    }

    /**
     * @param epv GPS VDOP vertical dilution of position in cm (m*100). If unknown, set to: 65535
     */
    public HilGps setEpv(int epv) {
        this.epv = epv;
        return this;
    }

    /**
     * @return GPS ground speed in cm/s. If unknown, set to: UINT16_MAX
     */
    public int getVel() {
        return vel;
    }

    /**
     * @param vel GPS ground speed in cm/s. If unknown, set to: UINT16_MAX
     */
    public HilGps setVel(int vel) {
        this.vel = vel;
        return this;
    }

    /**
     * @return GPS velocity in cm/s in NORTH direction in earth-fixed NED frame
     */
    public int getVn() {
        return vn;
    }

    /**
     * @param vn GPS velocity in cm/s in NORTH direction in earth-fixed NED frame
     */
    public HilGps setVn(int vn) {
        this.vn = vn;
        return this;
    }

    /**
     * @return GPS velocity in cm/s in EAST direction in earth-fixed NED frame
     */
    public int getVe() {
        return ve;
    }

    /**
     * @param ve GPS velocity in cm/s in EAST direction in earth-fixed NED frame
     */
    public HilGps setVe(int ve) {
        this.ve = ve;
        return this;
    }

    /**
     * @return GPS velocity in cm/s in DOWN direction in earth-fixed NED frame
     */
    public int getVd() {
        return vd;
    }

    /**
     * @param vd GPS velocity in cm/s in DOWN direction in earth-fixed NED frame
     */
    public HilGps setVd(int vd) {
        this.vd = vd;
        return this;
    }

    /**
     * @return Course over ground (NOT heading, but direction of movement) in cdeg (0..35999 cdeg, 65535 if unknown). If unknown, set to: 65535
     */
    public int getCog() {
        return cog;
    }

    /**
     * @param cog Course over ground (NOT heading, but direction of movement) in cdeg (0..35999 cdeg, 65535 if unknown). If unknown, set to: 65535
     */
    public HilGps setCog(int cog) {
        this.cog = cog;
        return this;
    }

    /**
     * @return 0-1: no fix, 2: 2D fix, 3: 3D fix. 4: 3D with DGPS. 5: 3D with RTK
     */
    public int getFixType() {
        return fixType;
    }

    /**
     * @param fixType 0-1: no fix, 2: 2D fix, 3: 3D fix. 4: 3D with DGPS. 5: 3D with RTK
     */
    public HilGps setFixType(int fixType) {
        this.fixType = fixType;
        return this;
    }

    /**
     * @return Number of satellites visible. If unknown, set to 255
     */
    public int getSatellitesVisible() {
        return satellitesVisible;
    }

    /**
     * @param satellitesVisible Number of satellites visible. If unknown, set to 255
     */
    public HilGps setSatellitesVisible(int satellitesVisible) {
        this.satellitesVisible = satellitesVisible;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HilGps)) {
            return false;
        }
        HilGps that = (HilGps) o;
        return timeUsec == that.timeUsec &&
                lat == that.lat &&
                lon == that.lon &&
                alt == that.alt &&
                eph == that.eph &&
                epv == that.epv &&
                vel == that.vel &&
                vn == that.vn &&
                ve == that.ve &&
                vd == that.vd &&
                cog == that.cog &&
                fixType == that.fixType &&
                satellitesVisible == that.satellitesVisible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, lat, lon, alt, eph, epv, vel, vn, ve, vd, cog, fixType, satellitesVisible);
    }

    @Override
    public String toString() {
        return "{\"HilGps\":{" +
                "\"timeUsec\":" + timeUsec +
                "\"lat\":" + lat +
                "\"lon\":" + lon +
                "\"alt\":" + alt +
                "\"eph\":" + eph +
                "\"epv\":" + epv +
                "\"vel\":" + vel +
                "\"vn\":" + vn +
                "\"ve\":" + ve +
                "\"vd\":" + vd +
                "\"cog\":" + cog +
                "\"fixType\":" + fixType +
                "\"satellitesVisible\":" + satellitesVisible +
        "}}";
    }

    @Override
    public final int estimatedLength() {
        return 36;
    }
}
