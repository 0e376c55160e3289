package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * GpsGlobalOrigin.
 * <p>
 * gps_global_origin (#49).
 *
 */
@MavlinkMsg(msgId = GpsGlobalOrigin.MSG_ID,
    payloadLength = GpsGlobalOrigin.MSG_LENGTH,
    crc = GpsGlobalOrigin.CRC
)
public final class GpsGlobalOrigin implements PayloadCodec<GpsGlobalOrigin> {

    public static final int MSG_ID = 49;
    /**
     * Three ints (12) + one long (8) = 20. A payload that stops after altitude is 12 bytes.
     */
    public static final int MSG_LENGTH = 20;
    public static final int CRC = 39;

    /* Latitude (WGS84), in degrees * 1E7 */
    private int latitude;
    /* Longitude (WGS84, in degrees * 1E7 */
    private int longitude;
    /* Altitude (AMSL), in meters * 1000 (positive for up) */
    private int altitude;
    /* Timestamp (microseconds UTC, 0 for unknown)  */
    private long timeUsec;

    @Override
    public GpsGlobalOrigin decode(ByteBuffer byteBuffer) throws Exception {
        // Latitude and longitude are degrees times 1E7, so 47.3977419 degrees is 473977419. They
        // are signed, so there is no mask.
        latitude = byteBuffer.getInt();
        longitude = byteBuffer.getInt();
        altitude = byteBuffer.getInt();
        // timeUsec is optional on the wire. When nothing follows altitude, it keeps its current
        // value, which is 0 on a new instance. If only 1 to 7 bytes remain, getLong throws
        // BufferUnderflowException.
        if(byteBuffer.hasRemaining()) {
            timeUsec = byteBuffer.getLong();
        }

        return this;
    }

    @Override
    public GpsGlobalOrigin encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putInt(latitude);
        byteBuffer.putInt(longitude);
        byteBuffer.putInt(altitude);
        // timeUsec is always written, so the output is 20 bytes even when the decoded input was
        // 12.
        byteBuffer.putLong(timeUsec);

        return this;
    }

    /**
     * Latitude (WGS84), in degrees * 1E7
     */
    public int getLatitude() {
        return latitude;
    }

    /**
     * Latitude (WGS84), in degrees * 1E7
     */
    public GpsGlobalOrigin setLatitude(int latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * Longitude (WGS84, in degrees * 1E7
     */
    public int getLongitude() {
        return longitude;
    }

    /**
     * Longitude (WGS84, in degrees * 1E7
     */
    public GpsGlobalOrigin setLongitude(int longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * Altitude (AMSL), in meters * 1000 (positive for up)
     */
    public int getAltitude() {
        return altitude;
    }

    /**
     * Altitude (AMSL), in meters * 1000 (positive for up)
     */
    public GpsGlobalOrigin setAltitude(int altitude) {
        this.altitude = altitude;
        return this;
    }

    /**
     * Timestamp (microseconds UTC, 0 for unknown) 
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * Timestamp (microseconds UTC, 0 for unknown) 
     */
    public GpsGlobalOrigin setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsGlobalOrigin)) {
            return false;
        }
        GpsGlobalOrigin that = (GpsGlobalOrigin) o;
        return latitude == that.latitude &&
            longitude == that.longitude &&
            altitude == that.altitude &&
            timeUsec == that.timeUsec;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, altitude, timeUsec);
    }

    @Override
    public String toString() {
        return "{\"GpsGlobalOrigin\":{" + "\"latitude\":" + latitude +
            "\"longitude\":" + longitude +
            "\"altitude\":" + altitude +
            "\"timeUsec\":" + timeUsec +
            "}}";
    }

    @Override
    public final int estimatedLength() {
        return MSG_LENGTH;
    }
}
