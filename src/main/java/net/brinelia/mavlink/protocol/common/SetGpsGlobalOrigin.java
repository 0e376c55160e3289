package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * msg#48重写代码类,
 * <p/>
 * <p/>
 * As local waypoints exist, the global waypoint reference allows to transform between the local
 * coordinate frame and the global (GPS) coordinate frame. This can be necessary when e.g. in- and
 * outdoor settings are connected and the MAV should move from in- to outdoor.
 *
 */
@MavlinkMsg(crc = 41, msgId = 48, payloadLength = 21)
public final class SetGpsGlobalOrigin implements PayloadCodec<SetGpsGlobalOrigin> {

    /**
     * <p>
     * null//纬度（WGS84）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:degE7
     */
    private int latitude;

    /**
     * <p>
     * null//经度（WGS84）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:degE7
     */
    private int longitude;

    /**
     * <p>
     * null//高度（MSL）。积分高度和实际高度之间有偏差时，使用AMSL来消除它们之间的偏差。
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:mm
     */
    private int altitude;

    /**
     * <p>
     * null//系统id
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private int targetSystem;

    /**
     * <p>
     * null//时间戳（UNIX纪元时）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:us
     */
    private long timeUsec;

    /**
     * Reads 13 fixed bytes, then reads the 8-byte timestamp only if bytes are left. The buffer
     * limit must sit at the payload end, or whatever follows the payload would be read as the
     * timestamp.
     */
    @Override
    public SetGpsGlobalOrigin decode(ByteBuffer buffer) throws Exception {

        latitude = (buffer.getInt());

        longitude = (buffer.getInt());

        altitude = (buffer.getInt());

        // Masking keeps the id within 0 to 255.
        targetSystem = buffer.get() & 0xFF;

        // With nothing remaining, timeUsec keeps the value this instance already held, which is 0
        // for a new object. If 1 to 7 bytes remain, getLong throws BufferUnderflowException.
        if (buffer.hasRemaining()) {
            timeUsec = (buffer.getLong());

        }
        return this;
    }

    /**
     * Always writes the full 21 bytes, timestamp included, whatever decode found.
     */
    @Override
    public SetGpsGlobalOrigin encode(ByteBuffer buffer) throws Exception {

        // Latitude and longitude are degrees times 10^7, so 47.5 degrees is sent as 475000000.
        buffer.putInt(this.latitude);

        buffer.putInt(this.longitude);

        buffer.putInt(this.altitude);

        buffer.put((byte) this.targetSystem);

        buffer.putLong(this.timeUsec);

        return this;
    }

    /**
     * <p>
     * null//纬度（WGS84）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:degE7
     */
    public int getLatitude() {
        return this.latitude;
    }


    public SetGpsGlobalOrigin setLatitude(int latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * <p>
     * null//经度（WGS84）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:degE7
     */
    public int getLongitude() {
        return this.longitude;
    }


    public SetGpsGlobalOrigin setLongitude(int longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * <p>
     * null//高度（MSL）。积分高度和实际高度之间有偏差时，使用AMSL来消除它们之间的偏差。
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:mm
     */
    public int getAltitude() {
        return this.altitude;
    }


    public SetGpsGlobalOrigin setAltitude(int altitude) {
        this.altitude = altitude;
        return this;
    }

    /**
     * <p>
     * null//系统id
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * <p>
     * Range:[0 - 255]
     */
    public int getTargetSystem() {
        return this.targetSystem;
    }


    public SetGpsGlobalOrigin setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * <p>
     * null//时间戳（UNIX纪元时）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:us
     */
    public long getTimeUsec() {
        return this.timeUsec;
    }


    public SetGpsGlobalOrigin setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof SetGpsGlobalOrigin)) {
            return false;
        }
        SetGpsGlobalOrigin o = (SetGpsGlobalOrigin) another;
        return this.latitude == o.latitude && this.longitude == o.longitude && this.altitude == o.altitude && this.targetSystem == o.targetSystem && this.timeUsec == o.timeUsec;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, altitude, targetSystem, timeUsec);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"SetGpsGlobalOrigin\":{");
        sb.append("\"latitude\":").append(latitude);
        sb.append("\"longitude\":").append(longitude);
        sb.append("\"altitude\":").append(altitude);
        sb.append("\"targetSystem\":").append(targetSystem);
        sb.append("\"timeUsec\":").append(timeUsec);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final int estimatedLength(){
        // This count includes the optional timestamp. A payload without it is 13 bytes.
        return 21;
    }
}
