package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Message reporting the status of a gimbal device: its orientation (as quaternion), angular velocity and flags.
 *
 * @deprecated This message is deprecated.
 */
@Deprecated
@MavlinkMsg(payloadLength = 38, msgId = 285, crc = 82)
public final class GimbalDeviceAttitudeStatus implements PayloadCodec<GimbalDeviceAttitudeStatus> {

    // Timestamp (time since system boot).
    private long timeBootMs;
    // Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation, Hamilton convention).
    private FloatArray q;
    // gimbals angular velocity
    private float angularVelocityX;
    // gimbals angular velocity
    private float angularVelocityY;
    // gimbals angular velocity
    private float angularVelocityZ;
    // Failure flags (0 for no failure)
    private long failureFlags;
    // Current gimbal flags set
    private int flags;

    /**
     * Reads in wire order, timestamp first and the 16-bit flags last. Every field is overwritten,
     * so a reused instance keeps nothing from an earlier message.
     */
    @Override
    public GimbalDeviceAttitudeStatus decode(ByteBuffer payload) throws Exception {
        // Both 32-bit values here and below are read unsigned, so 0xFFFFFFFF gives 4294967295, not
        // -1.
        timeBootMs = payload.getInt() & 0xffffffffL;
        // Always four components, w x y z. A different count shifts the velocities and both flag
        // fields.
        q = DecoderUtils.decodeFloatArray(payload, 4);
        angularVelocityX = payload.getFloat();
        angularVelocityY = payload.getFloat();
        angularVelocityZ = payload.getFloat();
        failureFlags = payload.getInt() & 0xffffffffL;
        // Flags are unsigned 16-bit, 0..65535.
        flags = payload.getShort() & 0xffff;
        return this;
    }

    @Override
    public GimbalDeviceAttitudeStatus encode(ByteBuffer buffer) throws Exception {
        // The casts keep only the low bits, so a timestamp of 4294967296 goes out as 0, and so do
        // flags of 65536.
        buffer.putInt((int) timeBootMs);
        EncoderUtils.encodeArray(buffer, q, 4);
        buffer.putFloat(angularVelocityX);
        buffer.putFloat(angularVelocityY);
        buffer.putFloat(angularVelocityZ);
        buffer.putInt((int) failureFlags);
        buffer.putShort((short) flags);
        return this;
    }

    @Override
    public final int estimatedLength() {
        // 38 = 4 (timestamp) + 16 (quaternion) + 12 (three velocities) + 4 (failure flags) + 2
        // (flags). Must equal payloadLength in the annotation.
        return 38;
    }

    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * @param timeBootMs Timestamp (time since system boot).
     */
    public GimbalDeviceAttitudeStatus setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public FloatArray getQ() {
        if (Objects.isNull(q)) {
            // A null quaternion is replaced by 0 0 0 0 and kept, not by the 1 0 0 0 null-rotation.
            // Calling this getter can make an instance unequal to one that still holds null.
            q = new FloatArray(new float[4]);
        }
        return q;
    }

    /**
     * @param q Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation, Hamilton convention).
     */
    public GimbalDeviceAttitudeStatus setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * @param val Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation, Hamilton convention).
     */
    public GimbalDeviceAttitudeStatus setQ(float[] val) {
        // Null installs a zero-filled 4-element array rather than leaving the field null.
        if (Objects.isNull(val)) {
            this.q = new FloatArray(new float[4]);
            return this;
        }
        return setQ(new FloatArray(val));
    }

    public float getAngularVelocityX() {
        return angularVelocityX;
    }

    /**
     * @param angularVelocityX gimbals angular velocity
     */
    public GimbalDeviceAttitudeStatus setAngularVelocityX(float angularVelocityX) {
        this.angularVelocityX = angularVelocityX;
        return this;
    }

    public float getAngularVelocityY() {
        return angularVelocityY;
    }

    /**
     * @param angularVelocityY gimbals angular velocity
     */
    public GimbalDeviceAttitudeStatus setAngularVelocityY(float angularVelocityY) {
        this.angularVelocityY = angularVelocityY;
        return this;
    }

    public float getAngularVelocityZ() {
        return angularVelocityZ;
    }

    /**
     * @param angularVelocityZ gimbals angular velocity
     */
    public GimbalDeviceAttitudeStatus setAngularVelocityZ(float angularVelocityZ) {
        this.angularVelocityZ = angularVelocityZ;
        return this;
    }

    public long getFailureFlags() {
        return failureFlags;
    }

    /**
     * @param failureFlags Failure flags (0 for no failure)
     */
    public GimbalDeviceAttitudeStatus setFailureFlags(long failureFlags) {
        this.failureFlags = failureFlags;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * @param flags Current gimbal flags set
     */
    public GimbalDeviceAttitudeStatus setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GimbalDeviceAttitudeStatus)) return false;
        GimbalDeviceAttitudeStatus that = (GimbalDeviceAttitudeStatus) o;
        return timeBootMs == that.timeBootMs &&
                Objects.equals(q, that.q) &&
                Float.compare(that.angularVelocityX, angularVelocityX) == 0 &&
                Float.compare(that.angularVelocityY, angularVelocityY) == 0 &&
                Float.compare(that.angularVelocityZ, angularVelocityZ) == 0 &&
                failureFlags == that.failureFlags &&
                flags == that.flags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, q, angularVelocityX, angularVelocityY, angularVelocityZ, failureFlags, flags);
    }

    @Override
    public String toString() {
        return "{\"GimbalDeviceAttitudeStatus\":{" +
                "\"timeBootMs\":" + timeBootMs +
                "\"q\":" + q +
                "\"angularVelocityX\":" + angularVelocityX +
                "\"angularVelocityY\":" + angularVelocityY +
                "\"angularVelocityZ\":" + angularVelocityZ +
                "\"failureFlags\":" + failureFlags +
                "\"flags\":" + flags +
                "}}";
    }
}
