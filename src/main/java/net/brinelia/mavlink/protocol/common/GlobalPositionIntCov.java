/*
 * Carries a position estimate with its covariance, mapped to a 181-byte payload: a 64-bit
 * timestamp, four 32-bit integer position values, three float speeds, a 36-entry float matrix and
 * an unsigned byte. decode fills the fields in wire order from the buffer and hands the matrix to
 * DecoderUtils, and encode writes the same order through EncoderUtils. The covariance field may be
 * null until decode, a setter or its getter fills it. The getter and the raw-array setter both
 * substitute a 36-entry zero array for null.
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
 * 181 bytes = 8 (timestamp) + 16 (four ints) + 12 (three floats) + 144 (36 floats) + 1 (estimator
 * byte).
 */
@MavlinkMsg(payloadLength = 181, msgId = 63, crc = 119)
public final class GlobalPositionIntCov implements PayloadCodec<GlobalPositionIntCov> {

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
     * Relative altitude
     *
     */
    private int relativeAlt;

    /**
     * Ground X Speed
     *
     */
    private float vx;

    /**
     * Ground Y Speed
     *
     */
    private float vy;

    /**
     * Ground Z Speed
     *
     */
    private float vz;

    /**
     * Covariance matrix (36 entries)
     *
     */
    private FloatArray covariance;

    /**
     * Estimator type
     *
     */
    private int estimatorType;

    @Override
    public GlobalPositionIntCov decode(ByteBuffer msg) throws Exception {
        // timeUsec is read as a signed long with no mask, so wire values at or above 2^63 appear
        // negative.
        timeUsec = msg.getLong();
        lat = msg.getInt();
        lon = msg.getInt();
        alt = msg.getInt();
        relativeAlt = msg.getInt();
        vx = msg.getFloat();
        vy = msg.getFloat();
        vz = msg.getFloat();
        // The matrix sits between vz and the estimator byte, so this call must consume exactly its
        // 36 entries for estimatorType to be read from the right offset.
        covariance = DecoderUtils.decodeFloatArray(msg, 36);
        // The mask reads the byte as unsigned, giving 0..255; a raw 0xC8 becomes 200 rather than
        // -56.
        estimatorType = msg.get() & 0xff;
        return this;
    }

    @Override
    public GlobalPositionIntCov encode(ByteBuffer msg) throws Exception {
        msg.putLong(timeUsec);
        msg.putInt(lat);
        msg.putInt(lon);
        msg.putInt(alt);
        msg.putInt(relativeAlt);
        msg.putFloat(vx);
        msg.putFloat(vy);
        msg.putFloat(vz);
        // The count 36 must match the one in decode and the 144 bytes counted in the payload
        // length.
        EncoderUtils.encodeArray(msg, covariance, 36);
        // The cast keeps the low 8 bits, so an estimatorType of 300 goes out as 44.
        msg.put((byte)estimatorType);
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
    public GlobalPositionIntCov setTimeUsec(long timeUsec) {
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
    public GlobalPositionIntCov setLat(int lat) {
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
    public GlobalPositionIntCov setLon(int lon) {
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
    public GlobalPositionIntCov setAlt(int alt) {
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
    public GlobalPositionIntCov setRelativeAlt(int relativeAlt) {
        this.relativeAlt = relativeAlt;
        return this;
    }

    /**
     * Get Ground X Speed
     *
     */
    public float getVx() {
        return vx;
    }

    /**
     * Set Ground X Speed
     *
     */
    public GlobalPositionIntCov setVx(float vx) {
        this.vx = vx;
        return this;
    }

    /**
     * Get Ground Y Speed
     *
     */
    public float getVy() {
        return vy;
    }

    /**
     * Set Ground Y Speed
     *
     */
    public GlobalPositionIntCov setVy(float vy) {
        this.vy = vy;
        return this;
    }

    /**
     * Get Ground Z Speed
     *
     */
    public float getVz() {
        return vz;
    }

    /**
     * Set Ground Z Speed
     *
     */
    public GlobalPositionIntCov setVz(float vz) {
        this.vz = vz;
        return this;
    }

    /**
     * Get Covariance matrix (36 entries); an unset matrix is created as zeros.
     *
     */
    public FloatArray getCovariance() {
        // Calling this getter on an unset instance stores a zero array in the field, so afterwards
        // equals and hashCode see a matrix instead of null.
        if (Objects.isNull(covariance)) {
            covariance = new FloatArray(new float[36]);
        }
        return covariance;
    }

    /**
     * Set Covariance matrix (36 entries)
     *
     */
    public GlobalPositionIntCov setCovariance(FloatArray covariance) {
        this.covariance = covariance;
        return this;
    }

    /**
     * Set Covariance matrix from a raw array; null resets it to zeros.
     *
     */
    public GlobalPositionIntCov setCovariance(float[] covariance) {
        // A null argument resets the field to a fresh 36-entry zero array instead of storing null,
        // unlike the FloatArray overload, which stores whatever it is given.
        if (Objects.isNull(covariance)) {
            this.covariance = new FloatArray(new float[36]);
            return this;
        }
        this.setCovariance(new FloatArray(covariance));
        return this;
    }

    /**
     * Get Estimator type
     *
     */
    public int getEstimatorType() {
        return estimatorType;
    }

    /**
     * Set Estimator type
     *
     */
    public GlobalPositionIntCov setEstimatorType(int estimatorType) {
        this.estimatorType = estimatorType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalPositionIntCov)) {
            return false;
        }
        GlobalPositionIntCov that = (GlobalPositionIntCov)o;
        // Floats are compared with Float.compare, so two NaN speeds count as equal while 0.0f and
        // -0.0f do not. The matrix goes through Objects.equals, so two null matrices are equal,
        // and otherwise FloatArray's own equals decides.
        return timeUsec == that.timeUsec
            && lat == that.lat
            && lon == that.lon
            && alt == that.alt
            && relativeAlt == that.relativeAlt
            && Float.compare(that.vx, vx) == 0
            && Float.compare(that.vy, vy) == 0
            && Float.compare(that.vz, vz) == 0
            && Objects.equals(covariance, that.covariance)
            && estimatorType == that.estimatorType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, lat, lon, alt, relativeAlt, vx, vy, vz, covariance, estimatorType);
    }

    @Override
    public String toString() {
        // A null covariance prints as null through string concatenation.
        return "{\"GlobalPositionIntCov\":{"
            + "\"timeUsec\":" + timeUsec
            + "\"lat\":" + lat
            + "\"lon\":" + lon
            + "\"alt\":" + alt
            + "\"relativeAlt\":" + relativeAlt
            + "\"vx\":" + vx
            + "\"vy\":" + vy
            + "\"vz\":" + vz
            + "\"covariance\":" + covariance
            + "\"estimatorType\":" + estimatorType
            + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 181;
    }

}
