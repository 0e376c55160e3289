/*
 * Holds one local position, velocity and acceleration estimate with its covariance, and converts
 * it to and from a 225-byte payload. The layout is an 8-byte timestamp, nine floats, a 45-float
 * covariance block and one unsigned byte: 8 + 36 + 180 + 1 = 225. decode reads and encode writes
 * the fields in the same fixed order, at the buffer's current position and in its current byte
 * order. decode overwrites this instance and returns it. The covariance accessors replace a
 * missing array with 45 zeros, so callers of getCovariance never receive null.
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
 * The filtered local position (e.g. fused computer vision and accelerometers). Coordinate frame
 * is right-handed, Z-axis down (aeronautical frame, NED / north-east-down convention)
 */
@MavlinkMsg(crc = 191, msgId = 64, payloadLength = 225)
public final class LocalPositionNedCov implements PayloadCodec<LocalPositionNedCov> {
    /**
     * Timestamp (time since system boot).
     * microseconds
     */
    private long timeUsec;

    /**
     * X Position
     * in m
     */
    private float x;

    /**
     * Y Position
     * in m
     */
    private float y;

    /**
     * Z Position
     * in m
     */
    private float z;

    /**
     * X Speed (m/s)
     * in m/s
     */
    private float vx;

    /**
     * Y Speed (m/s)
     * in m/s
     */
    private float vy;

    /**
     * Z Speed (m/s)
     * in m/s
     */
    private float vz;

    /**
     * X Acceleration (m/s^2)
     * in m/s^2
     */
    private float ax;

    /**
     * Y Acceleration (m/s^2)
     * in m/s^2
     */
    private float ay;

    /**
     * Z Acceleration (m/s^2)
     * in m/s^2
     */
    private float az;

    /**
     * Covariance matrix (upper right triangle of the 9x9 matrix, 45 entries in row-major
     * order)
     */
    private FloatArray covariance;

    /**
     * Class id of the estimator this estimate originated from.
     */
    private int estimatorType;

    /**
     * Every field is read unconditionally. If fewer than 225 bytes remain, a get throws
     * BufferUnderflowException after the earlier fields have already been overwritten.
     */
    @Override
    public LocalPositionNedCov decode(final ByteBuffer payload) throws Exception {
        timeUsec = payload.getLong();
        x = payload.getFloat();
        y = payload.getFloat();
        z = payload.getFloat();
        vx = payload.getFloat();
        vy = payload.getFloat();
        vz = payload.getFloat();
        ax = payload.getFloat();
        ay = payload.getFloat();
        az = payload.getFloat();
        // Exactly 45 floats, or 180 bytes, are read here. That is the size of the upper triangle
        // of a 9×9 matrix: 9 × 10 / 2 = 45.
        covariance = DecoderUtils.decodeFloatArray(payload, 45);
        // Masking with 0xFF reads the byte as unsigned, so 0xFF on the wire becomes 255.
        estimatorType = payload.get() & 0xFF;
        return this;
    }

    /**
     * Writes all 225 bytes, so the buffer needs that much room. The covariance field is passed
     * directly, not through getCovariance, so no zero array is created here.
     */
    @Override
    public LocalPositionNedCov encode(final ByteBuffer payload) throws Exception {
        payload.putLong(timeUsec);
        payload.putFloat(x);
        payload.putFloat(y);
        payload.putFloat(z);
        payload.putFloat(vx);
        payload.putFloat(vy);
        payload.putFloat(vz);
        payload.putFloat(ax);
        payload.putFloat(ay);
        payload.putFloat(az);
        // The count 45 here must stay in step with the 45 used by decode and by the zero arrays
        // below; otherwise the layout shifts.
        EncoderUtils.encodeArray(payload, covariance, 45);
        // The cast keeps only the low 8 bits, so an estimatorType of 256 is written as 0.
        payload.put((byte) estimatorType);
        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public LocalPositionNedCov setTimeUsec(final long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public float getX() {
        return x;
    }

    public LocalPositionNedCov setX(final float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public LocalPositionNedCov setY(final float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return z;
    }

    public LocalPositionNedCov setZ(final float z) {
        this.z = z;
        return this;
    }

    public float getVx() {
        return vx;
    }

    public LocalPositionNedCov setVx(final float vx) {
        this.vx = vx;
        return this;
    }

    public float getVy() {
        return vy;
    }

    public LocalPositionNedCov setVy(final float vy) {
        this.vy = vy;
        return this;
    }

    public float getVz() {
        return vz;
    }

    public LocalPositionNedCov setVz(final float vz) {
        this.vz = vz;
        return this;
    }

    public float getAx() {
        return ax;
    }

    public LocalPositionNedCov setAx(final float ax) {
        this.ax = ax;
        return this;
    }

    public float getAy() {
        return ay;
    }

    public LocalPositionNedCov setAy(final float ay) {
        this.ay = ay;
        return this;
    }

    public float getAz() {
        return az;
    }

    public LocalPositionNedCov setAz(final float az) {
        this.az = az;
        return this;
    }

    /**
     * Lazily creates a 45-element zero array when covariance is null and keeps it in the field.
     * Later calls return that same object, and encode writes it.
     */
    public FloatArray getCovariance() {
        if (Objects.isNull(covariance)) {
            covariance = new FloatArray(new float[45]);
        }
        return covariance;
    }

    public LocalPositionNedCov setCovariance(final FloatArray covariance) {
        this.covariance = covariance;
        return this;
    }

    /**
     * A null array resets covariance to 45 zeros instead of storing null. A non-null array is
     * wrapped as given, with no length check made here.
     */
    public LocalPositionNedCov setCovariance(final float[] covariance) {
        if (Objects.isNull(covariance)) {
            this.covariance = new FloatArray(new float[45]);
            return this;
        }

        return setCovariance(new FloatArray(covariance));
    }

    public int getEstimatorType() {
        return estimatorType;
    }

    public LocalPositionNedCov setEstimatorType(final int estimatorType) {
        this.estimatorType = estimatorType;
        return this;
    }

    /**
     * Returns true only when all twelve fields match. The floats use Float.compare, so NaN equals
     * NaN and 0.0f differs from -0.0f. The covariance is compared through Objects.equals, so two
     * null arrays count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalPositionNedCov)) return false;
        LocalPositionNedCov that = (LocalPositionNedCov) o;
        return (timeUsec != that.timeUsec)
                || (Float.compare(x, that.x) != 0)
                || (Float.compare(y, that.y) != 0)
                || (Float.compare(z, that.z) != 0)
                || (Float.compare(vx, that.vx) != 0)
                || (Float.compare(vy, that.vy) != 0)
                || (Float.compare(vz, that.vz) != 0)
                || (Float.compare(ax, that.ax) != 0)
                || (Float.compare(ay, that.ay) != 0)
                || (Float.compare(az, that.az) != 0)
                || (!Objects.equals(covariance, that.covariance))
                || (estimatorType != that.estimatorType)
                ? false : true;
    }

    /**
     * Hashes the same twelve fields that equals compares. Float.hashCode keeps the NaN and
     * signed-zero rules of Float.compare, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                timeUsec
                , x
                , y
                , z
                , vx
                , vy
                , vz
                , ax
                , ay
                , az
                , covariance
                , estimatorType
        );
    }

    /**
     * Fills one %s per field in declaration order, twelve placeholders for twelve arguments.
     */
    @Override
    public String toString() {
        return String.format(
                "{\"LocalPositionNedCov\":{"
                        + "\"timeUsec\":%s"
                        + "\"x\":%s"
                        + "\"y\":%s"
                        + "\"z\":%s"
                        + "\"vx\":%s"
                        + "\"vy\":%s"
                        + "\"vz\":%s"
                        + "\"ax\":%s"
                        + "\"ay\":%s"
                        + "\"az\":%s"
                        + "\"covariance\":%s"
                        + "\"estimatorType\":%s"
                        + "}}",
                timeUsec
                , x
                , y
                , z
                , vx
                , vy
                , vz
                , ax
                , ay
                , az
                , covariance
                , estimatorType
        );
    }

    /**
     * Always 225, the full payload declared in the annotation, since no field is optional.
     */
    @Override
    public final int estimatedLength() {
        return 225;
    }
}
