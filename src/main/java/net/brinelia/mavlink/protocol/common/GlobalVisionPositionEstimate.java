/*
 * Carries a global vision pose estimate, mapped to a payload of up to 117 bytes: a 64-bit
 * timestamp, three position floats, three attitude angles, a 21-entry covariance array and an
 * unsigned reset counter. decode reads the fixed 32-byte head in order and reads the covariance
 * and counter only when bytes remain, so it accepts both the short and the full form. encode
 * always writes the full form. The covariance getter and the raw-array setter turn a missing array
 * into 21 zeros.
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
 * 117 bytes = 8 (timestamp) + 24 (six floats) + 84 (21 floats) + 1 (counter); a payload that ends
 * after yaw is 32 bytes.
 */
@MavlinkMsg(payloadLength = 117, msgId = 101, crc = 102)
public final class GlobalVisionPositionEstimate implements PayloadCodec<GlobalVisionPositionEstimate> {

    /**
     * Timestamp
     * us
     */
    private long usec;

    /**
     * Global X position
     *
     */
    private float x;

    /**
     * Global Y position
     *
     */
    private float y;

    /**
     * Global Z position
     *
     */
    private float z;

    /**
     * Roll angle
     *
     */
    private float roll;

    /**
     * Pitch angle
     *
     */
    private float pitch;

    /**
     * Yaw angle
     *
     */
    private float yaw;

    /**
     * Covariance values (21 entries)
     *
     */
    private FloatArray covariance;

    /**
     * Estimate reset counter
     *
     */
    private int resetCounter;

    @Override
    public GlobalVisionPositionEstimate decode(ByteBuffer msg) throws Exception {
        // Reads follow the buffer's current position and byte order; the six floats after the
        // 8-byte timestamp bring the offset to 32 before the optional tail.
        usec = msg.getLong();
        x = msg.getFloat();
        y = msg.getFloat();
        z = msg.getFloat();
        roll = msg.getFloat();
        pitch = msg.getFloat();
        yaw = msg.getFloat();
        // the trailing fields are absent from shorter payloads
        if (msg.hasRemaining()) {
            // hasRemaining tests only for at least one byte, so a payload that carries the
            // extension is expected to supply all 85 of its bytes.
            covariance = DecoderUtils.decodeFloatArray(msg, 21);
            resetCounter = msg.get() & 0xff;
        }
        // When the extension is absent, covariance and resetCounter keep whatever the instance
        // held before. On a reused object those are the previous message's values, and on a fresh
        // one they are null and 0.
        return this;
    }

    @Override
    public GlobalVisionPositionEstimate encode(ByteBuffer msg) throws Exception {
        msg.putLong(usec);
        msg.putFloat(x);
        msg.putFloat(y);
        msg.putFloat(z);
        msg.putFloat(roll);
        msg.putFloat(pitch);
        msg.putFloat(yaw);
        // Encoding writes the extension unconditionally, so output is always the 117-byte form,
        // even if the instance was decoded from a 32-byte payload.
        EncoderUtils.encodeArray(msg, covariance, 21);
        // The cast keeps the low 8 bits, so a resetCounter of 256 goes out as 0.
        msg.put((byte)resetCounter);
        return this;
    }

    /**
     * Get Timestamp
     * us
     */
    public long getUsec() {
        return usec;
    }

    /**
     * Set Timestamp
     * us
     */
    public GlobalVisionPositionEstimate setUsec(long usec) {
        this.usec = usec;
        return this;
    }

    /**
     * Get Global X position
     *
     */
    public float getX() {
        return x;
    }

    /**
     * Set Global X position
     *
     */
    public GlobalVisionPositionEstimate setX(float x) {
        this.x = x;
        return this;
    }

    /**
     * Get Global Y position
     *
     */
    public float getY() {
        return y;
    }

    /**
     * Set Global Y position
     *
     */
    public GlobalVisionPositionEstimate setY(float y) {
        this.y = y;
        return this;
    }

    /**
     * Get Global Z position
     *
     */
    public float getZ() {
        return z;
    }

    /**
     * Set Global Z position
     *
     */
    public GlobalVisionPositionEstimate setZ(float z) {
        this.z = z;
        return this;
    }

    /**
     * Get Roll angle
     *
     */
    public float getRoll() {
        return roll;
    }

    /**
     * Set Roll angle
     *
     */
    public GlobalVisionPositionEstimate setRoll(float roll) {
        this.roll = roll;
        return this;
    }

    /**
     * Get Pitch angle
     *
     */
    public float getPitch() {
        return pitch;
    }

    /**
     * Set Pitch angle
     *
     */
    public GlobalVisionPositionEstimate setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    /**
     * Get Yaw angle
     *
     */
    public float getYaw() {
        return yaw;
    }

    /**
     * Set Yaw angle
     *
     */
    public GlobalVisionPositionEstimate setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    /**
     * Get Covariance values (21 entries); unset values are created as zeros.
     *
     */
    public FloatArray getCovariance() {
        // The lazily created array is stored in the field, so a later encode or equals sees 21
        // zeros rather than null.
        if (Objects.isNull(covariance)) {
            covariance = new FloatArray(new float[21]);
        }
        return covariance;
    }

    /**
     * Set Covariance values (21 entries)
     *
     */
    public GlobalVisionPositionEstimate setCovariance(FloatArray covariance) {
        this.covariance = covariance;
        return this;
    }

    /**
     * Set Covariance values from a raw array; null resets them to zeros.
     *
     */
    public GlobalVisionPositionEstimate setCovariance(float[] covariance) {
        // Null yields a fresh 21-entry zero array; any other array is wrapped through the
        // FloatArray overload as given.
        if (Objects.isNull(covariance)) {
            this.covariance = new FloatArray(new float[21]);
            return this;
        }
        this.setCovariance(new FloatArray(covariance));
        return this;
    }

    /**
     * Get Estimate reset counter
     *
     */
    public int getResetCounter() {
        return resetCounter;
    }

    /**
     * Set Estimate reset counter
     *
     */
    public GlobalVisionPositionEstimate setResetCounter(int resetCounter) {
        this.resetCounter = resetCounter;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalVisionPositionEstimate)) {
            return false;
        }
        GlobalVisionPositionEstimate that = (GlobalVisionPositionEstimate)o;
        // Float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
        // agrees with how Objects.hash hashes the boxed floats.
        return usec == that.usec
            && Float.compare(that.x, x) == 0
            && Float.compare(that.y, y) == 0
            && Float.compare(that.z, z) == 0
            && Float.compare(that.roll, roll) == 0
            && Float.compare(that.pitch, pitch) == 0
            && Float.compare(that.yaw, yaw) == 0
            && Objects.equals(covariance, that.covariance)
            && resetCounter == that.resetCounter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(usec, x, y, z, roll, pitch, yaw, covariance, resetCounter);
    }

    @Override
    public String toString() {
        return "{\"GlobalVisionPositionEstimate\":{"
            + "\"usec\":" + usec
            + "\"x\":" + x
            + "\"y\":" + y
            + "\"z\":" + z
            + "\"roll\":" + roll
            + "\"pitch\":" + pitch
            + "\"yaw\":" + yaw
            + "\"covariance\":" + covariance
            + "\"resetCounter\":" + resetCounter
            + "}}";
    }

    /**
     * Returns the full-form length; a decoded short payload is smaller, but encode always produces
     * these 117 bytes.
     */
    @Override
    public final int estimatedLength() {
        return 117;
    }

}
