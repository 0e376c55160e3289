/*
 * Holds one local position and velocity sample and converts it to and from a 28-byte payload. The
 * layout is an unsigned 32-bit boot time followed by six floats: 4 + 6 × 4 = 28. decode reads and
 * encode writes the fields in the same fixed order, at the buffer's current position and in its
 * current byte order. decode fills this instance in place and returns it, and every setter also
 * returns this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The filtered local position (e.g. fused computer vision and accelerometers). Coordinate frame
 * is right-handed, Z-axis down (aeronautical frame, NED / north-east-down convention)
 */
@MavlinkMsg(crc = 185, msgId = 32, payloadLength = 28)
public final class LocalPositionNed implements PayloadCodec<LocalPositionNed> {
    /**
     * Timestamp (time since system boot)
     */
    private long timeBootMs;

    /**
     * X Position
     */
    private float x;

    /**
     * Y Position
     */
    private float y;

    /**
     * Z Position
     */
    private float z;

    /**
     * X Speed
     */
    private float vx;

    /**
     * Y Speed
     */
    private float vy;

    /**
     * Z Speed
     */
    private float vz;

    /**
     * All seven reads are unconditional. If fewer than 28 bytes remain, a get throws
     * BufferUnderflowException after the earlier fields have already been overwritten.
     */
    @Override
    public LocalPositionNed decode(final ByteBuffer payload) throws Exception {
        // The 0xFFFFFFFFL mask keeps the boot time unsigned, so 0x80000000 on the wire reads as
        // 2147483648 rather than a negative number.
        timeBootMs = payload.getInt() & 0xFFFFFFFFL;
        x = payload.getFloat();
        y = payload.getFloat();
        z = payload.getFloat();
        vx = payload.getFloat();
        vy = payload.getFloat();
        vz = payload.getFloat();
        return this;
    }

    @Override
    public LocalPositionNed encode(final ByteBuffer payload) throws Exception {
        // The cast keeps only the low 32 bits, so 4294967296 is written as 0, and only values from
        // 0 to 4294967295 round-trip exactly.
        payload.putInt((int) timeBootMs);
        payload.putFloat(x);
        payload.putFloat(y);
        payload.putFloat(z);
        payload.putFloat(vx);
        payload.putFloat(vy);
        payload.putFloat(vz);
        return this;
    }

    public long getTimeBootMs() {
        return timeBootMs;
    }

    public LocalPositionNed setTimeBootMs(final long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public float getX() {
        return x;
    }

    public LocalPositionNed setX(final float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public LocalPositionNed setY(final float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return z;
    }

    public LocalPositionNed setZ(final float z) {
        this.z = z;
        return this;
    }

    public float getVx() {
        return vx;
    }

    public LocalPositionNed setVx(final float vx) {
        this.vx = vx;
        return this;
    }

    public float getVy() {
        return vy;
    }

    public LocalPositionNed setVy(final float vy) {
        this.vy = vy;
        return this;
    }

    public float getVz() {
        return vz;
    }

    public LocalPositionNed setVz(final float vz) {
        this.vz = vz;
        return this;
    }

    /**
     * Returns true only when all seven fields match. Float.compare makes NaN equal to NaN and
     * treats 0.0f and -0.0f as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalPositionNed)) return false;
        LocalPositionNed that = (LocalPositionNed) o;
        return (timeBootMs != that.timeBootMs)
                || (Float.compare(x, that.x) != 0)
                || (Float.compare(y, that.y) != 0)
                || (Float.compare(z, that.z) != 0)
                || (Float.compare(vx, that.vx) != 0)
                || (Float.compare(vy, that.vy) != 0)
                || (Float.compare(vz, that.vz) != 0)
                ? false : true;
    }

    /**
     * Float.hashCode uses the same NaN and signed-zero rules as Float.compare, keeping the hash
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                timeBootMs
                , x
                , y
                , z
                , vx
                , vy
                , vz
        );
    }

    /**
     * Fills one %s per field in declaration order, seven placeholders for seven arguments.
     */
    @Override
    public String toString() {
        return String.format(
                "{\"LocalPositionNed\":{"
                        + "\"timeBootMs\":%s"
                        + "\"x\":%s"
                        + "\"y\":%s"
                        + "\"z\":%s"
                        + "\"vx\":%s"
                        + "\"vy\":%s"
                        + "\"vz\":%s"
                        + "}}",
                timeBootMs
                , x
                , y
                , z
                , vx
                , vy
                , vz
        );
    }

    /**
     * Always 28, since no field is optional; this matches payloadLength in the annotation.
     */
    @Override
    public final int estimatedLength() {
        return 28;
    }
}
