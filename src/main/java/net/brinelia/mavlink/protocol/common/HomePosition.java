/*
 * Holds a 60-byte message and converts it to and from a ByteBuffer. The message has integer
 * latitude, longitude and altitude, a local float position, a four-float quaternion, a local
 * approach point and a trailing timestamp. decode fills the fields in declaration order and
 * returns the same instance, and encode writes them back in that order. Because the timestamp
 * comes last and decode reads it only when bytes remain, a 52-byte payload without it is also
 * accepted. The quaternion getter and the float[] setter replace a missing array with four zeros.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * payloadLength 60 = 3×4 (ints) + 3×4 (position) + 4×4 (quaternion) + 3×4 (approach) + 8
 * (timestamp).
 */
@MavlinkMsg(msgId = 242, crc = 104, payloadLength = 60)
public final class HomePosition implements PayloadCodec<HomePosition> {

    /**
     * Decoded Property: Latitude.
     */
    private /*signed*/ int latitude;

    /**
     * Decoded Property: Longitude.
     */
    private /*signed*/ int longitude;

    /**
     * Decoded Property: Altitude.
     */
    private /*signed*/ int altitude;

    /**
     * Decoded Property: Local X position.
     */
    private float x;

    /**
     * Decoded Property: Local Y position.
     */
    private float y;

    /**
     * Decoded Property: Local Z position.
     */
    private float z;

    /**
     * Decoded Property: Quaternion.
     * Decoded By {@link DecoderUtils#decodeFloatArray}
     * Encoded By {@link EncoderUtils#encodeArray}
     */
    private FloatArray q;

    /**
     * Decoded Property: Local X position of the end of the approach vector.
     */
    private float approachX;

    /**
     * Decoded Property: Local Y position of the end of the approach vector.
     */
    private float approachY;

    /**
     * Decoded Property: Local Z position of the end of the approach vector.
     */
    private float approachZ;

    /**
     * Decoded Property: Timestamp (microseconds).
     */
    private long timeUsec;

    /**
     * Reads the first 52 bytes unconditionally, advancing the buffer position, and throws
     * BufferUnderflowException if fewer remain. No field is reset before reading.
     */
    @Override
    public HomePosition decode(ByteBuffer buf) throws Exception {

        this.latitude = buf.getInt();
        this.longitude = buf.getInt();
        this.altitude = buf.getInt();
        this.x = buf.getFloat();
        this.y = buf.getFloat();
        this.z = buf.getFloat();
        this.q = DecoderUtils.decodeFloatArray(buf, 4);
        this.approachX = buf.getFloat();
        this.approachY = buf.getFloat();
        this.approachZ = buf.getFloat();
        // The trailing timestamp is only read when the payload carries it
        if (buf.hasRemaining()) {
            // When no bytes remain, timeUsec keeps whatever it held before: 0 on a new instance,
            // or the earlier value on a reused one. If one to seven bytes remain, getLong throws
            // BufferUnderflowException.
            this.timeUsec = buf.getLong();
        }

        return this;
    }

    @Override
    public HomePosition encode(ByteBuffer buf) throws Exception {

        buf.putInt(this.latitude);
        buf.putInt(this.longitude);
        buf.putInt(this.altitude);
        buf.putFloat(this.x);
        buf.putFloat(this.y);
        buf.putFloat(this.z);
        EncoderUtils.encodeArray(buf, this.q, 4);
        buf.putFloat(this.approachX);
        buf.putFloat(this.approachY);
        buf.putFloat(this.approachZ);
        // The timestamp is written unconditionally, so encode emits the full 60 bytes even for an
        // instance decoded from a 52-byte payload, using whatever timeUsec currently holds.
        buf.putLong(this.timeUsec);

        return this;
    }

    public int getLatitude() {
        return latitude;
    }

    public HomePosition setLatitude(int latitude) {
        this.latitude = latitude;
        return this;
    }

    public int getLongitude() {
        return longitude;
    }

    public HomePosition setLongitude(int longitude) {
        this.longitude = longitude;
        return this;
    }

    public int getAltitude() {
        return altitude;
    }

    public HomePosition setAltitude(int altitude) {
        this.altitude = altitude;
        return this;
    }

    public float getX() {
        return x;
    }

    public HomePosition setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public HomePosition setY(float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return z;
    }

    public HomePosition setZ(float z) {
        this.z = z;
        return this;
    }

    /**
     * Never returns null: a missing quaternion is replaced by a stored zero-filled four-element
     * array, which changes the state that equals and hashCode see.
     */
    public FloatArray getQ() {
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
        }
        return q;
    }

    public HomePosition setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * A null array becomes four zeros, whereas setQ(FloatArray) stores null as given.
     */
    public HomePosition setQ(float[] q) {
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
        } else {
            setQ(new FloatArray(q));
        }
        return this;
    }

    public float getApproachX() {
        return approachX;
    }

    public HomePosition setApproachX(float approachX) {
        this.approachX = approachX;
        return this;
    }

    public float getApproachY() {
        return approachY;
    }

    public HomePosition setApproachY(float approachY) {
        this.approachY = approachY;
        return this;
    }

    public float getApproachZ() {
        return approachZ;
    }

    public HomePosition setApproachZ(float approachZ) {
        this.approachZ = approachZ;
        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public HomePosition setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, and Objects.equals treats
     * two null quaternions as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomePosition)) return false;
        HomePosition other = (HomePosition)o;
        return this.latitude == other.latitude && this.longitude == other.longitude && this.altitude == other.altitude && Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0 && Float.compare(this.z, other.z) == 0 && Objects.equals(this.q, other.q) && Float.compare(this.approachX, other.approachX) == 0 && Float.compare(this.approachY, other.approachY) == 0 && Float.compare(this.approachZ, other.approachZ) == 0 && this.timeUsec == other.timeUsec;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.latitude, this.longitude, this.altitude, this.x, this.y, this.z, this.q, this.approachX, this.approachY, this.approachZ, this.timeUsec);
    }

    @Override
    public String toString() {
        return "{"
            + "\"" + "HomePosition" + "\":{"
            + "\"" + "latitude" + "\":" + this.latitude
            + "\"" + "longitude" + "\":" + this.longitude
            + "\"" + "altitude" + "\":" + this.altitude
            + "\"" + "x" + "\":" + this.x
            + "\"" + "y" + "\":" + this.y
            + "\"" + "z" + "\":" + this.z
            + "\"" + "q" + "\":" + this.q
            + "\"" + "approachX" + "\":" + this.approachX
            + "\"" + "approachY" + "\":" + this.approachY
            + "\"" + "approachZ" + "\":" + this.approachZ
            + "\"" + "timeUsec" + "\":" + this.timeUsec
            + "}}";
    }

    /**
     * Returns 60, the full length including the timestamp, even though decode also accepts 52
     * bytes.
     */
    @Override
    public final int estimatedLength() {
        return 60;
    }

}
