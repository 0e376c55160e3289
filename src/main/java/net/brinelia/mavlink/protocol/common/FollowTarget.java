/*
 * Maps one follow-target report between its fixed 93-byte payload and a mutable object whose
 * fields a caller reads or sets. decode fills every field from the buffer's current position in
 * one fixed order and returns the same instance, so one object can be reused for each incoming
 * payload. encode writes the fields back in that same order. The five float-array fields go
 * through the shared decoder and encoder helpers with fixed counts, and their getters create
 * zero-filled arrays on first read when nothing was decoded or set.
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
 * Current motion information from a designated system
 */
@MavlinkMsg(payloadLength = 93, msgId = 144, crc = 127)
public final class FollowTarget implements PayloadCodec<FollowTarget> {

    // Timestamp (time since system boot)
    private long timestamp;
    // button states or switches of a tracker device
    private long customState;
    // Latitude (WGS84)
    private int lat;
    // Longitude (WGS84)
    private int lon;
    // Altitude (MSL)
    private float alt;
    // target velocity (0,0,0) for unknown
    private FloatArray vel;
    // linear target acceleration (0,0,0) for unknown
    private FloatArray acc;
    // (1 0 0 0 for unknown)
    private FloatArray attitudeQ;
    // (0 0 0 for unknown)
    private FloatArray rates;
    // eph epv
    private FloatArray positionCov;
    // bit positions for tracker reporting capabilities (POS = 0,VEL = 1,ACCEL = 2,ATT + RATES = 3)
    private int estCapabilities;

    /**
     * Reads in sequence from the buffer's position, advancing it by 93 bytes. The order must match
     * encode exactly, since the payload carries no field tags and any swap would shift every later
     * field.
     */
    @Override
    public FollowTarget decode(ByteBuffer payload) throws Exception {
        timestamp = payload.getLong();
        customState = payload.getLong();
        lat = payload.getInt();
        lon = payload.getInt();
        alt = payload.getFloat();
        // The counts here (3, 3, 4, 3, 3) set how many floats each array takes. Changing one moves
        // the offset of every later field and changes the total length.
        vel = DecoderUtils.decodeFloatArray(payload, 3);
        acc = DecoderUtils.decodeFloatArray(payload, 3);
        attitudeQ = DecoderUtils.decodeFloatArray(payload, 4);
        rates = DecoderUtils.decodeFloatArray(payload, 3);
        positionCov = DecoderUtils.decodeFloatArray(payload, 3);
        // Masking keeps the byte unsigned: a wire byte 0xFF becomes 255 rather than the -1 a plain
        // get() would give.
        estCapabilities = payload.get() & 0xff;
        return this;
    }

    /**
     * Writes the same layout decode reads, starting at the buffer's position. If fewer than 93
     * bytes remain, the direct put calls throw BufferOverflowException once space runs out.
     */
    @Override
    public FollowTarget encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timestamp);
        buffer.putLong(customState);
        buffer.putInt(lat);
        buffer.putInt(lon);
        buffer.putFloat(alt);
        // The array fields are passed as stored, so an array that was never set or read through
        // its getter is still null at this point.
        EncoderUtils.encodeArray(buffer, vel, 3);
        EncoderUtils.encodeArray(buffer, acc, 3);
        EncoderUtils.encodeArray(buffer, attitudeQ, 4);
        EncoderUtils.encodeArray(buffer, rates, 3);
        EncoderUtils.encodeArray(buffer, positionCov, 3);
        // Only the low 8 bits survive the cast: 255 is written as 0xFF and read back as 255, while
        // 256 is written as 0x00 and decodes as 0.
        buffer.put((byte) estCapabilities);
        return this;
    }

    /**
     * Fixed size from the field widths: two longs (16) + three 4-byte values (12) + 16 floats
     * across the arrays (64) + one byte = 93, the same as the annotation's payloadLength.
     */
    @Override
    public final int estimatedLength() {
        return 93;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @param timestamp Timestamp (time since system boot)
     */
    public FollowTarget setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public long getCustomState() {
        return customState;
    }

    /**
     * @param customState button states or switches of a tracker device
     */
    public FollowTarget setCustomState(long customState) {
        this.customState = customState;
        return this;
    }

    public int getLat() {
        return lat;
    }

    /**
     * @param lat Latitude (WGS84)
     */
    public FollowTarget setLat(int lat) {
        this.lat = lat;
        return this;
    }

    public int getLon() {
        return lon;
    }

    /**
     * @param lon Longitude (WGS84)
     */
    public FollowTarget setLon(int lon) {
        this.lon = lon;
        return this;
    }

    public float getAlt() {
        return alt;
    }

    /**
     * @param alt Altitude (MSL)
     */
    public FollowTarget setAlt(float alt) {
        this.alt = alt;
        return this;
    }

    /**
     * Creates and keeps a zero-filled 3-element array on first access. The getter therefore never
     * returns null, but it does change the object's state, which affects equals and hashCode.
     */
    public FloatArray getVel() {
        if (Objects.isNull(vel)) {
            vel = new FloatArray(new float[3]);
        }
        return vel;
    }

    /**
     * @param vel target velocity (0,0,0) for unknown
     */
    public FollowTarget setVel(FloatArray vel) {
        this.vel = vel;
        return this;
    }

    /**
     * @param val target velocity (0,0,0) for unknown
     */
    public FollowTarget setVel(float[] val) {
        // A null argument resets the field to a zero-filled 3-element array instead of storing
        // null. A non-null array is wrapped as given, and its length is not checked.
        if (Objects.isNull(val)) {
            this.vel = new FloatArray(new float[3]);
            return this;
        }
        return setVel(new FloatArray(val));
    }

    public FloatArray getAcc() {
        if (Objects.isNull(acc)) {
            acc = new FloatArray(new float[3]);
        }
        return acc;
    }

    /**
     * @param acc linear target acceleration (0,0,0) for unknown
     */
    public FollowTarget setAcc(FloatArray acc) {
        this.acc = acc;
        return this;
    }

    /**
     * @param val linear target acceleration (0,0,0) for unknown
     */
    public FollowTarget setAcc(float[] val) {
        if (Objects.isNull(val)) {
            this.acc = new FloatArray(new float[3]);
            return this;
        }
        return setAcc(new FloatArray(val));
    }

    public FloatArray getAttitudeQ() {
        if (Objects.isNull(attitudeQ)) {
            // The lazy default is all zeros, not the 1 0 0 0 that marks an unknown attitude, so
            // that value has to be set explicitly.
            attitudeQ = new FloatArray(new float[4]);
        }
        return attitudeQ;
    }

    /**
     * @param attitudeQ (1 0 0 0 for unknown)
     */
    public FollowTarget setAttitudeQ(FloatArray attitudeQ) {
        this.attitudeQ = attitudeQ;
        return this;
    }

    /**
     * @param val (1 0 0 0 for unknown)
     */
    public FollowTarget setAttitudeQ(float[] val) {
        if (Objects.isNull(val)) {
            this.attitudeQ = new FloatArray(new float[4]);
            return this;
        }
        return setAttitudeQ(new FloatArray(val));
    }

    public FloatArray getRates() {
        if (Objects.isNull(rates)) {
            rates = new FloatArray(new float[3]);
        }
        return rates;
    }

    /**
     * @param rates (0 0 0 for unknown)
     */
    public FollowTarget setRates(FloatArray rates) {
        this.rates = rates;
        return this;
    }

    /**
     * @param val (0 0 0 for unknown)
     */
    public FollowTarget setRates(float[] val) {
        if (Objects.isNull(val)) {
            this.rates = new FloatArray(new float[3]);
            return this;
        }
        return setRates(new FloatArray(val));
    }

    public FloatArray getPositionCov() {
        if (Objects.isNull(positionCov)) {
            positionCov = new FloatArray(new float[3]);
        }
        return positionCov;
    }

    /**
     * @param positionCov eph epv
     */
    public FollowTarget setPositionCov(FloatArray positionCov) {
        this.positionCov = positionCov;
        return this;
    }

    /**
     * @param val eph epv
     */
    public FollowTarget setPositionCov(float[] val) {
        if (Objects.isNull(val)) {
            this.positionCov = new FloatArray(new float[3]);
            return this;
        }
        return setPositionCov(new FloatArray(val));
    }

    public int getEstCapabilities() {
        return estCapabilities;
    }

    /**
     * @param estCapabilities bit positions for tracker reporting capabilities (POS = 0,VEL = 1,ACCEL = 2,ATT +
     *                        RATES = 3)
     */
    public FollowTarget setEstCapabilities(int estCapabilities) {
        this.estCapabilities = estCapabilities;
        return this;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. Array
     * fields go through Objects.equals, so a null array never equals a zero-filled one. Calling
     * getVel() on an instance can therefore make it stop equaling an otherwise identical instance
     * that was never read.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowTarget)) return false;
        FollowTarget that = (FollowTarget) o;
        return timestamp == that.timestamp &&
                customState == that.customState &&
                lat == that.lat &&
                lon == that.lon &&
                Float.compare(that.alt, alt) == 0 &&
                Objects.equals(vel, that.vel) &&
                Objects.equals(acc, that.acc) &&
                Objects.equals(attitudeQ, that.attitudeQ) &&
                Objects.equals(rates, that.rates) &&
                Objects.equals(positionCov, that.positionCov) &&
                estCapabilities == that.estCapabilities;
    }

    /**
     * Hashes exactly the fields that equals compares, so a field added to one must also be added
     * to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(timestamp, customState, lat, lon, alt, vel, acc, attitudeQ, rates, positionCov, estCapabilities);
    }

    @Override
    public String toString() {
        return "{\"FollowTarget\":{" +
                "\"timestamp\":" + timestamp +
                "\"customState\":" + customState +
                "\"lat\":" + lat +
                "\"lon\":" + lon +
                "\"alt\":" + alt +
                "\"vel\":" + vel +
                "\"acc\":" + acc +
                "\"attitudeQ\":" + attitudeQ +
                "\"rates\":" + rates +
                "\"positionCov\":" + positionCov +
                "\"estCapabilities\":" + estCapabilities +
                "}}";
    }
}
