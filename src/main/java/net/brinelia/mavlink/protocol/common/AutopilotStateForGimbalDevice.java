package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Payload codec for message 286, 50 bytes in all: timeBootUs (8), q (16), qEstimatedDelayUs (4),
 * vx, vy and vz (12), vEstimatedDelayUs (4), feedForwardAngularVelocityZ (4), targetSystem (1) and
 * targetComponent (1). The order goes by type size, largest first, and decode and encode must
 * follow it exactly.
 */
@Deprecated
@MavlinkMsg(msgId = 286, crc = 62, payloadLength = 50)
public final class AutopilotStateForGimbalDevice implements PayloadCodec<AutopilotStateForGimbalDevice> {
    /**
     * Timestamp (time since system boot).
     */
    private long timeBootUs;

    /**
     * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation, Hamilton convention).
     */
    private FloatArray q;

    /**
     * Estimated delay of the attitude data.
     */
    private long qEstimatedDelayUs;

    /**
     * X Speed in NED (North, East, Down).
     */
    private float vx;

    /**
     * Y Speed in NED (North, East, Down).
     */
    private float vy;

    /**
     * Z Speed in NED (North, East, Down).
     */
    private float vz;

    /**
     * Estimated delay of the speed data.
     */
    private long vEstimatedDelayUs;

    /**
     * Feed forward Z component of angular velocity, positive is spinning to the right.
     */
    private float feedForwardAngularVelocityZ;

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;

    @Override
    public AutopilotStateForGimbalDevice decode(ByteBuffer buffer) throws Exception {
        // Read as a signed long with no mask, since no wider primitive exists. Values at or above
        // 2^63 come back negative.
        timeBootUs = buffer.getLong();
        q = DecoderUtils.decodeFloatArray(buffer, 4);
        // Unsigned 32-bit delay widened to long, so a raw 0xFFFFFFFF gives 4294967295. Multi-byte
        // reads use the buffer's byte order, which must be little-endian for MAVLink.
        qEstimatedDelayUs = (buffer.getInt()) & 0xFFFFFFFFL;
        vx = buffer.getFloat();
        vy = buffer.getFloat();
        vz = buffer.getFloat();
        vEstimatedDelayUs = (buffer.getInt()) & 0xFFFFFFFFL;
        feedForwardAngularVelocityZ = buffer.getFloat();
        // The two IDs are single unsigned bytes read last. Masking maps 0xFF to 255.
        targetSystem = buffer.get() & 0xFF;
        targetComponent = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public AutopilotStateForGimbalDevice encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeBootUs);
        EncoderUtils.encodeArray(buffer, q, 4);
        // Only the low 32 bits are written, so a delay of 4294967296 goes out as 0.
        buffer.putInt((int) qEstimatedDelayUs);
        buffer.putFloat(vx);
        buffer.putFloat(vy);
        buffer.putFloat(vz);
        buffer.putInt((int) vEstimatedDelayUs);
        buffer.putFloat(feedForwardAngularVelocityZ);
        // Only the low 8 bits are written, so IDs above 255 wrap; 256 is sent as 0.
        buffer.put((byte) targetSystem);
        buffer.put((byte) targetComponent);
        return this;
    }

    /**
     * Get field timeBootUs:
     * Timestamp (time since system boot).
     */
    public long getTimeBootUs() {
        return timeBootUs;
    }

    /**
     * Set field timeBootUs:
     * Timestamp (time since system boot).
     */
    public AutopilotStateForGimbalDevice setTimeBootUs(long timeBootUs) {
        this.timeBootUs = timeBootUs;
        return this;
    }

    /**
     * Get field q:
     * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation, Hamilton convention).
     */
    public FloatArray getQ() {
        // Fills an unset q with four zeros and stores it, which changes later equals and hashCode
        // results. Four zeros is not the null-rotation 1 0 0 0.
        if (Objects.isNull(q)) {
            q = new FloatArray(new float[4]);
        }
        return q;
    }

    /**
     * Set field q:
     * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation, Hamilton convention).
     */
    public AutopilotStateForGimbalDevice setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * Set field q:
     * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation, Hamilton convention).
     */
    public AutopilotStateForGimbalDevice setQ(float[] q) {
        // Null becomes four zeros. setQ(FloatArray) is the only way to store null.
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
            return this;
        }
        return setQ(new FloatArray(q));
    }

    /**
     * Get field qEstimatedDelayUs:
     * Estimated delay of the attitude data.
     */
    public long getQEstimatedDelayUs() {
        return qEstimatedDelayUs;
    }

    /**
     * Set field qEstimatedDelayUs:
     * Estimated delay of the attitude data.
     */
    public AutopilotStateForGimbalDevice setQEstimatedDelayUs(long qEstimatedDelayUs) {
        this.qEstimatedDelayUs = qEstimatedDelayUs;
        return this;
    }

    /**
     * Get field vx:
     * X Speed in NED (North, East, Down).
     */
    public float getVx() {
        return vx;
    }

    /**
     * Set field vx:
     * X Speed in NED (North, East, Down).
     */
    public AutopilotStateForGimbalDevice setVx(float vx) {
        this.vx = vx;
        return this;
    }

    /**
     * Get field vy:
     * Y Speed in NED (North, East, Down).
     */
    public float getVy() {
        return vy;
    }

    /**
     * Set field vy:
     * Y Speed in NED (North, East, Down).
     */
    public AutopilotStateForGimbalDevice setVy(float vy) {
        this.vy = vy;
        return this;
    }

    /**
     * Get field vz:
     * Z Speed in NED (North, East, Down).
     */
    public float getVz() {
        return vz;
    }

    /**
     * Set field vz:
     * Z Speed in NED (North, East, Down).
     */
    public AutopilotStateForGimbalDevice setVz(float vz) {
        this.vz = vz;
        return this;
    }

    /**
     * Get field vEstimatedDelayUs:
     * Estimated delay of the speed data.
     */
    public long getVEstimatedDelayUs() {
        return vEstimatedDelayUs;
    }

    /**
     * Set field vEstimatedDelayUs:
     * Estimated delay of the speed data.
     */
    public AutopilotStateForGimbalDevice setVEstimatedDelayUs(long vEstimatedDelayUs) {
        this.vEstimatedDelayUs = vEstimatedDelayUs;
        return this;
    }

    /**
     * Get field feedForwardAngularVelocityZ:
     * Feed forward Z component of angular velocity, positive is spinning to the right.
     */
    public float getFeedForwardAngularVelocityZ() {
        return feedForwardAngularVelocityZ;
    }

    /**
     * Set field feedForwardAngularVelocityZ:
     * Feed forward Z component of angular velocity, positive is spinning to the right.
     */
    public AutopilotStateForGimbalDevice setFeedForwardAngularVelocityZ(float feedForwardAngularVelocityZ) {
        this.feedForwardAngularVelocityZ = feedForwardAngularVelocityZ;
        return this;
    }

    /**
     * Get field targetSystem:
     * System ID
     */
    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * Set field targetSystem:
     * System ID
     */
    public AutopilotStateForGimbalDevice setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * Get field targetComponent:
     * Component ID
     */
    public int getTargetComponent() {
        return targetComponent;
    }

    /**
     * Set field targetComponent:
     * Component ID
     */
    public AutopilotStateForGimbalDevice setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AutopilotStateForGimbalDevice)) {
            return false;
        }

        AutopilotStateForGimbalDevice m = (AutopilotStateForGimbalDevice) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // the boxed hashes in hashCode.
        return (timeBootUs == m.timeBootUs) &&
                (Objects.equals(q, m.q)) &&
                (qEstimatedDelayUs == m.qEstimatedDelayUs) &&
                (Float.compare(vx, m.vx) == 0) &&
                (Float.compare(vy, m.vy) == 0) &&
                (Float.compare(vz, m.vz) == 0) &&
                (vEstimatedDelayUs == m.vEstimatedDelayUs) &&
                (Float.compare(feedForwardAngularVelocityZ, m.feedForwardAngularVelocityZ) == 0) &&
                (targetSystem == m.targetSystem) &&
                (targetComponent == m.targetComponent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootUs, q, qEstimatedDelayUs, vx, vy, vz, vEstimatedDelayUs, feedForwardAngularVelocityZ, targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{\"AutopilotStateForGimbalDevice\":{" +
                "\"timeBootUs\":" + timeBootUs +
                ",\"q\":" + q +
                ",\"qEstimatedDelayUs\":" + qEstimatedDelayUs +
                ",\"vx\":" + vx +
                ",\"vy\":" + vy +
                ",\"vz\":" + vz +
                ",\"vEstimatedDelayUs\":" + vEstimatedDelayUs +
                ",\"feedForwardAngularVelocityZ\":" + feedForwardAngularVelocityZ +
                ",\"targetSystem\":" + targetSystem +
                ",\"targetComponent\":" + targetComponent +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // Must equal payloadLength in the annotation. The class comment shows how 50 is reached.
        return 50;
    }
}
