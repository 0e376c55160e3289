package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Payload codec for message 83. The 37 bytes are timeBootMs (4), q as four floats (16), three body
 * rates (12), thrust (4) and typeMask (1). Fields go on the wire largest type first, so decode and
 * encode must keep exactly this order.
 */
@MavlinkMsg(msgId = 83, crc = 22, payloadLength = 37)
public final class AttitudeTarget implements PayloadCodec<AttitudeTarget> {
    /**
     * Timestamp in milliseconds since system boot.
     */
    private long timeBootMs;

    /**
     * Attitude quaternion (w, x, y, z order, zero-rotation is [1, 0, 0, 0]).
     */
    private FloatArray q;

    /**
     * Body roll rate in radians per second.
     */
    private float bodyRollRate;

    /**
     * Body pitch rate in radians per second.
     */
    private float bodyPitchRate;

    /**
     * Body yaw rate in radians per second.
     */
    private float bodyYawRate;

    /**
     * Collective thrust, normalized to 0 .. 1 (-1 .. 1 for vehicles
     * capable of reverse trust).
     */
    private float thrust;

    /**
     * Bitmap to indicate which dimensions should be ignored by the
     * vehicle (a value of 0b00000000 indicates that none of the
     * setpoint dimensions should be ignored).
     */
    private int typeMask;

    @Override
    public AttitudeTarget decode(ByteBuffer buffer) throws Exception {
        // Unsigned 32-bit value widened to long, so a raw 0xFFFFFFFF reads as 4294967295, not -1.
        // Multi-byte reads use the buffer's byte order, which must be little-endian to match
        // MAVLink.
        timeBootMs = (buffer.getInt()) & 0xFFFFFFFFL;
        q = DecoderUtils.decodeFloatArray(buffer, 4);
        bodyRollRate = buffer.getFloat();
        bodyPitchRate = buffer.getFloat();
        bodyYawRate = buffer.getFloat();
        thrust = buffer.getFloat();
        // Masking keeps the byte unsigned: 0x80 becomes 128, not -128.
        typeMask = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public AttitudeTarget encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 32 bits, so larger values wrap; 4294967296 is sent as 0.
        buffer.putInt((int) timeBootMs);
        EncoderUtils.encodeArray(buffer, q, 4);
        buffer.putFloat(bodyRollRate);
        buffer.putFloat(bodyPitchRate);
        buffer.putFloat(bodyYawRate);
        buffer.putFloat(thrust);
        // Only the low 8 bits are sent, so 256 goes out as 0.
        buffer.put((byte) typeMask);
        return this;
    }

    /**
     * Get field timeBootMs:
     * Timestamp in milliseconds since system boot.
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Set field timeBootMs:
     * Timestamp in milliseconds since system boot.
     */
    public AttitudeTarget setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Get field q:
     * Attitude quaternion (w, x, y, z order, zero-rotation is [1, 0, 0, 0]).
     */
    public FloatArray getQ() {
        // An unset q is filled with four zeros and stored, so after this call equals and hashCode
        // treat q as set. The default is all zeros, not the zero-rotation [1, 0, 0, 0].
        if (Objects.isNull(q)) {
            q = new FloatArray(new float[4]);
        }
        return q;
    }

    /**
     * Set field q:
     * Attitude quaternion (w, x, y, z order, zero-rotation is [1, 0, 0, 0]).
     */
    public AttitudeTarget setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * Set field q:
     * Attitude quaternion (w, x, y, z order, zero-rotation is [1, 0, 0, 0]).
     */
    public AttitudeTarget setQ(float[] q) {
        // A null array yields four zeros instead of clearing q. Only setQ(FloatArray) can store
        // null.
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
            return this;
        }
        return setQ(new FloatArray(q));
    }

    /**
     * Get field bodyRollRate:
     * Body roll rate in radians per second.
     */
    public float getBodyRollRate() {
        return bodyRollRate;
    }

    /**
     * Set field bodyRollRate:
     * Body roll rate in radians per second.
     */
    public AttitudeTarget setBodyRollRate(float bodyRollRate) {
        this.bodyRollRate = bodyRollRate;
        return this;
    }

    /**
     * Get field bodyPitchRate:
     * Body pitch rate in radians per second.
     */
    public float getBodyPitchRate() {
        return bodyPitchRate;
    }

    /**
     * Set field bodyPitchRate:
     * Body pitch rate in radians per second.
     */
    public AttitudeTarget setBodyPitchRate(float bodyPitchRate) {
        this.bodyPitchRate = bodyPitchRate;
        return this;
    }

    /**
     * Get field bodyYawRate:
     * Body yaw rate in radians per second.
     */
    public float getBodyYawRate() {
        return bodyYawRate;
    }

    /**
     * Set field bodyYawRate:
     * Body yaw rate in radians per second.
     */
    public AttitudeTarget setBodyYawRate(float bodyYawRate) {
        this.bodyYawRate = bodyYawRate;
        return this;
    }

    /**
     * Get field thrust:
     * Collective thrust, normalized to 0 .. 1 (-1 .. 1 for vehicles
     * capable of reverse trust).
     */
    public float getThrust() {
        return thrust;
    }

    /**
     * Set field thrust:
     * Collective thrust, normalized to 0 .. 1 (-1 .. 1 for vehicles
     * capable of reverse trust).
     */
    public AttitudeTarget setThrust(float thrust) {
        this.thrust = thrust;
        return this;
    }

    /**
     * Get field typeMask:
     * Bitmap to indicate which dimensions should be ignored by the
     * vehicle (a value of 0b00000000 indicates that none of the
     * setpoint dimensions should be ignored).
     */
    public int getTypeMask() {
        return typeMask;
    }

    /**
     * Set field typeMask:
     * Bitmap to indicate which dimensions should be ignored by the
     * vehicle (a value of 0b00000000 indicates that none of the
     * setpoint dimensions should be ignored).
     */
    public AttitudeTarget setTypeMask(int typeMask) {
        this.typeMask = typeMask;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AttitudeTarget)) {
            return false;
        }

        AttitudeTarget m = (AttitudeTarget) o;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches the
        // boxed-Float hashes in hashCode.
        return (timeBootMs == m.timeBootMs) &&
                (Objects.equals(q, m.q)) &&
                (Float.compare(bodyRollRate, m.bodyRollRate) == 0) &&
                (Float.compare(bodyPitchRate, m.bodyPitchRate) == 0) &&
                (Float.compare(bodyYawRate, m.bodyYawRate) == 0) &&
                (Float.compare(thrust, m.thrust) == 0) &&
                (typeMask == m.typeMask);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, q, bodyRollRate, bodyPitchRate, bodyYawRate, thrust, typeMask);
    }

    @Override
    public String toString() {
        return "{\"AttitudeTarget\":{" +
                "\"timeBootMs\":" + timeBootMs +
                ",\"q\":" + q +
                ",\"bodyRollRate\":" + bodyRollRate +
                ",\"bodyPitchRate\":" + bodyPitchRate +
                ",\"bodyYawRate\":" + bodyYawRate +
                ",\"thrust\":" + thrust +
                ",\"typeMask\":" + typeMask +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // Must stay equal to payloadLength in the annotation and to the field sizes summed in the
        // class comment.
        return 37;
    }
}
