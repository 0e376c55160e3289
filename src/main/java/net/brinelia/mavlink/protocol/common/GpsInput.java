package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * GpsInput.
 * <p>
 * gps_input (#232).
 *
 */
@MavlinkMsg(msgId = GpsInput.MSG_ID,
    payloadLength = GpsInput.MSG_LENGTH,
    crc = GpsInput.CRC
)
public final class GpsInput implements PayloadCodec<GpsInput> {

    public static final int MSG_ID = 232;
    /**
     * 8 (timeUsec) + 4 (timeWeekMs) + 8 (lat, lon) + nine 4-byte floats (36) = 56. Two shorts
     * bring it to 60, three bytes to 63, and yaw adds 2 for 65. Without yaw the payload is 63.
     */
    public static final int MSG_LENGTH = 65;
    public static final int CRC = 151;

    /* Timestamp (microseconds since UNIX epoch) in UTC. 0 for unknown. Commonly filled by the precision time source of a GPS receiver. */
    private long timeUsec;
    /* GPS time in milliseconds since start of GPS week. */
    private long timeWeekMs;
    /* Latitude (WGS84), in degrees * 1E7 */
    private int lat;
    /* Longitude (WGS84), in degrees * 1E7 */
    private int lon;
    /* Altitude (AMSL, not WGS84), in m (positive for up) */
    private float alt;
    /* GPS HDOP horizontal dilution of position in m */
    private float hdop;
    /* GPS VDOP vertical dilution of position in m */
    private float vdop;
    /* GPS velocity in m/s in NORTH direction in earth-fixed NED frame */
    private float vn;
    /* GPS velocity in m/s in EAST direction in earth-fixed NED frame */
    private float ve;
    /* GPS velocity in m/s in DOWN direction in earth-fixed NED frame */
    private float vd;
    /* GPS speed accuracy in m/s */
    private float speedAccuracy;
    /* GPS horizontal accuracy in m */
    private float horizAccuracy;
    /* GPS vertical accuracy in m */
    private float vertAccuracy;
    /* Flags indicating which fields to ignore (see GPS_INPUT_IGNORE_FLAGS enum).
     * All other fields must be provided. */
    private int ignoreFlags;
    /* GPS week number */
    private int timeWeek;
    /* ID of the GPS for multiple GPS inputs */
    private int gpsId;
    /* 0-1: no fix, 2: 2D fix, 3: 3D fix. 4: 3D with DGPS. 5: 3D with RTK */
    private int fixType;
    /* Number of satellites visible. */
    private int satellitesVisible;
    /* Yaw of vehicle relative to Earth's North, zero means not available, use 36000 for north */
    private int yaw;

    @Override
    public GpsInput decode(ByteBuffer byteBuffer) throws Exception {
        // Fields are read largest first, and encode must follow the same order. Multi-byte values
        // use the buffer's current byte order.
        timeUsec = byteBuffer.getLong();
        // The mask widens to unsigned 32-bit, so bytes FF FF FF FF read as 4294967295, which needs
        // a long.
        timeWeekMs = byteBuffer.getInt() & 0xffffffffL;
        // Degrees times 1E7 fit a signed int: 180 degrees becomes 1800000000, under 2147483647.
        lat = byteBuffer.getInt();
        lon = byteBuffer.getInt();
        // Floats are copied bit for bit, so NaN and -0.0 pass through unchanged.
        alt = byteBuffer.getFloat();
        hdop = byteBuffer.getFloat();
        vdop = byteBuffer.getFloat();
        vn = byteBuffer.getFloat();
        ve = byteBuffer.getFloat();
        vd = byteBuffer.getFloat();
        speedAccuracy = byteBuffer.getFloat();
        horizAccuracy = byteBuffer.getFloat();
        vertAccuracy = byteBuffer.getFloat();
        // ignoreFlags is a bitmask, and masking to 0..65535 keeps bit 15 from making the value
        // negative.
        ignoreFlags = byteBuffer.getShort() & 0xffff;
        timeWeek = byteBuffer.getShort() & 0xffff;
        // gpsId, fixType and satellitesVisible are unsigned bytes, 0..255.
        gpsId = byteBuffer.get() & 0xff;
        fixType = byteBuffer.get() & 0xff;
        satellitesVisible = byteBuffer.get() & 0xff;
        // yaw is optional on the wire. When absent, it keeps its current value, which is 0 on a
        // new instance and means not available. A single leftover byte makes getShort throw
        // BufferUnderflowException.
        if(byteBuffer.hasRemaining()) {
            yaw = byteBuffer.getShort() & 0xffff;
        }

        return this;
    }

    @Override
    public GpsInput encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putLong(timeUsec);
        // The casts keep only the low bits: timeWeekMs above 4294967295, shorts above 65535 and
        // bytes above 255 are truncated without error.
        byteBuffer.putInt((int) timeWeekMs);
        byteBuffer.putInt(lat);
        byteBuffer.putInt(lon);
        byteBuffer.putFloat(alt);
        byteBuffer.putFloat(hdop);
        byteBuffer.putFloat(vdop);
        byteBuffer.putFloat(vn);
        byteBuffer.putFloat(ve);
        byteBuffer.putFloat(vd);
        byteBuffer.putFloat(speedAccuracy);
        byteBuffer.putFloat(horizAccuracy);
        byteBuffer.putFloat(vertAccuracy);
        byteBuffer.putShort((short) ignoreFlags);
        byteBuffer.putShort((short) timeWeek);
        byteBuffer.put((byte) gpsId);
        byteBuffer.put((byte) fixType);
        byteBuffer.put((byte) satellitesVisible);
        // yaw is always written, so the output is 65 bytes even when the decoded input was 63.
        byteBuffer.putShort((short) yaw);

        return this;
    }

    /**
     * Timestamp (microseconds since UNIX epoch) in UTC. 0 for unknown. Commonly filled by the precision time source of a GPS receiver.
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * Timestamp (microseconds since UNIX epoch) in UTC. 0 for unknown. Commonly filled by the precision time source of a GPS receiver.
     */
    public GpsInput setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * GPS time in milliseconds since start of GPS week.
     */
    public long getTimeWeekMs() {
        return timeWeekMs;
    }

    /**
     * GPS time in milliseconds since start of GPS week.
     */
    public GpsInput setTimeWeekMs(long timeWeekMs) {
        this.timeWeekMs = timeWeekMs;
        return this;
    }

    /**
     * Latitude (WGS84), in degrees * 1E7
     */
    public int getLat() {
        return lat;
    }

    /**
     * Latitude (WGS84), in degrees * 1E7
     */
    public GpsInput setLat(int lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Longitude (WGS84), in degrees * 1E7
     */
    public int getLon() {
        return lon;
    }

    /**
     * Longitude (WGS84), in degrees * 1E7
     */
    public GpsInput setLon(int lon) {
        this.lon = lon;
        return this;
    }

    /**
     * Altitude (AMSL, not WGS84), in m (positive for up)
     */
    public float getAlt() {
        return alt;
    }

    /**
     * Altitude (AMSL, not WGS84), in m (positive for up)
     */
    public GpsInput setAlt(float alt) {
        this.alt = alt;
        return this;
    }

    /**
     * GPS HDOP horizontal dilution of position in m
     */
    public float getHdop() {
        return hdop;
    }

    /**
     * GPS HDOP horizontal dilution of position in m
     */
    public GpsInput setHdop(float hdop) {
        this.hdop = hdop;
        return this;
    }

    /**
     * GPS VDOP vertical dilution of position in m
     */
    public float getVdop() {
        return vdop;
    }

    /**
     * GPS VDOP vertical dilution of position in m
     */
    public GpsInput setVdop(float vdop) {
        this.vdop = vdop;
        return this;
    }

    /**
     * GPS velocity in m/s in NORTH direction in earth-fixed NED frame
     */
    public float getVn() {
        return vn;
    }

    /**
     * GPS velocity in m/s in NORTH direction in earth-fixed NED frame
     */
    public GpsInput setVn(float vn) {
        this.vn = vn;
        return this;
    }

    /**
     * GPS velocity in m/s in EAST direction in earth-fixed NED frame
     */
    public float getVe() {
        return ve;
    }

    /**
     * GPS velocity in m/s in EAST direction in earth-fixed NED frame
     */
    public GpsInput setVe(float ve) {
        this.ve = ve;
        return this;
    }

    /**
     * GPS velocity in m/s in DOWN direction in earth-fixed NED frame
     */
    public float getVd() {
        return vd;
    }

    /**
     * GPS velocity in m/s in DOWN direction in earth-fixed NED frame
     */
    public GpsInput setVd(float vd) {
        this.vd = vd;
        return this;
    }

    /**
     * GPS speed accuracy in m/s
     */
    public float getSpeedAccuracy() {
        return speedAccuracy;
    }

    /**
     * GPS speed accuracy in m/s
     */
    public GpsInput setSpeedAccuracy(float speedAccuracy) {
        this.speedAccuracy = speedAccuracy;
        return this;
    }

    /**
     * GPS horizontal accuracy in m
     */
    public float getHorizAccuracy() {
        return horizAccuracy;
    }

    /**
     * GPS horizontal accuracy in m
     */
    public GpsInput setHorizAccuracy(float horizAccuracy) {
        this.horizAccuracy = horizAccuracy;
        return this;
    }

    /**
     * GPS vertical accuracy in m
     */
    public float getVertAccuracy() {
        return vertAccuracy;
    }

    /**
     * GPS vertical accuracy in m
     */
    public GpsInput setVertAccuracy(float vertAccuracy) {
        this.vertAccuracy = vertAccuracy;
        return this;
    }

    /**
     * Flags indicating which fields to ignore (see GPS_INPUT_IGNORE_FLAGS enum).
     * All other fields must be provided.
     */
    public int getIgnoreFlags() {
        return ignoreFlags;
    }

    /**
     * Flags indicating which fields to ignore (see GPS_INPUT_IGNORE_FLAGS enum).
     * All other fields must be provided.
     */
    public GpsInput setIgnoreFlags(int ignoreFlags) {
        this.ignoreFlags = ignoreFlags;
        return this;
    }

    /**
     * GPS week number
     */
    public int getTimeWeek() {
        return timeWeek;
    }

    /**
     * GPS week number
     */
    public GpsInput setTimeWeek(int timeWeek) {
        this.timeWeek = timeWeek;
        return this;
    }

    /**
     * ID of the GPS for multiple GPS inputs
     */
    public int getGpsId() {
        return gpsId;
    }

    /**
     * ID of the GPS for multiple GPS inputs
     */
    public GpsInput setGpsId(int gpsId) {
        this.gpsId = gpsId;
        return this;
    }

    /**
     * 0-1: no fix, 2: 2D fix, 3: 3D fix. 4: 3D with DGPS. 5: 3D with RTK
     */
    public int getFixType() {
        return fixType;
    }

    /**
     * 0-1: no fix, 2: 2D fix, 3: 3D fix. 4: 3D with DGPS. 5: 3D with RTK
     */
    public GpsInput setFixType(int fixType) {
        this.fixType = fixType;
        return this;
    }

    /**
     * Number of satellites visible.
     */
    public int getSatellitesVisible() {
        return satellitesVisible;
    }

    /**
     * Number of satellites visible.
     */
    public GpsInput setSatellitesVisible(int satellitesVisible) {
        this.satellitesVisible = satellitesVisible;
        return this;
    }

    /**
     * Yaw of vehicle relative to Earth's North, zero means not available, use 36000 for north
     */
    public int getYaw() {
        return yaw;
    }

    /**
     * Yaw of vehicle relative to Earth's North, zero means not available, use 36000 for north
     */
    public GpsInput setYaw(int yaw) {
        this.yaw = yaw;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsInput)) {
            return false;
        }
        GpsInput that = (GpsInput) o;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches the boxed Float hashes that hashCode uses.
        return timeUsec == that.timeUsec &&
            timeWeekMs == that.timeWeekMs &&
            lat == that.lat &&
            lon == that.lon &&
            Float.compare(alt, that.alt) == 0 &&
            Float.compare(hdop, that.hdop) == 0 &&
            Float.compare(vdop, that.vdop) == 0 &&
            Float.compare(vn, that.vn) == 0 &&
            Float.compare(ve, that.ve) == 0 &&
            Float.compare(vd, that.vd) == 0 &&
            Float.compare(speedAccuracy, that.speedAccuracy) == 0 &&
            Float.compare(horizAccuracy, that.horizAccuracy) == 0 &&
            Float.compare(vertAccuracy, that.vertAccuracy) == 0 &&
            ignoreFlags == that.ignoreFlags &&
            timeWeek == that.timeWeek &&
            gpsId == that.gpsId &&
            fixType == that.fixType &&
            satellitesVisible == that.satellitesVisible &&
            yaw == that.yaw;
    }

    @Override
    public int hashCode() {
        // Keep this field list in step with equals.
        return Objects.hash(timeUsec, timeWeekMs, lat, lon, alt, hdop, vdop, vn, ve, vd, speedAccuracy, horizAccuracy, vertAccuracy, ignoreFlags, timeWeek, gpsId, fixType, satellitesVisible, yaw);
    }

    @Override
    public String toString() {
        return "{\"GpsInput\":{" + "\"timeUsec\":" + timeUsec +
            "\"timeWeekMs\":" + timeWeekMs +
            "\"lat\":" + lat +
            "\"lon\":" + lon +
            "\"alt\":" + alt +
            "\"hdop\":" + hdop +
            "\"vdop\":" + vdop +
            "\"vn\":" + vn +
            "\"ve\":" + ve +
            "\"vd\":" + vd +
            "\"speedAccuracy\":" + speedAccuracy +
            "\"horizAccuracy\":" + horizAccuracy +
            "\"vertAccuracy\":" + vertAccuracy +
            "\"ignoreFlags\":" + ignoreFlags +
            "\"timeWeek\":" + timeWeek +
            "\"gpsId\":" + gpsId +
            "\"fixType\":" + fixType +
            "\"satellitesVisible\":" + satellitesVisible +
            "\"yaw\":" + yaw +
            "}}";
    }

    @Override
    public final int estimatedLength() {
        // This is the full length including yaw, which encode always writes.
        return MSG_LENGTH;
    }
}
