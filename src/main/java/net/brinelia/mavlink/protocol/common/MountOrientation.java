/*
 * Holds an unsigned 32-bit millisecond time and four float angles, and converts them to and from a
 * 20-byte payload. decode reads the time and then roll, pitch and yaw in order into this instance.
 * The fourth angle is read only when bytes remain. encode writes all five in that order. The time
 * lives in a long so its full unsigned range fits.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@Deprecated
@MavlinkMsg(crc = 26, msgId = 0x109, payloadLength = 20)
public final class MountOrientation implements PayloadCodec<MountOrientation> {
    private float pitch;
    private float roll;
    private long timeBootMs;
    private float yaw;
    private float yawAbsolute;

    @Override
    public MountOrientation decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xFFFFFFFFL widens the signed int to an unsigned long: a raw -1 becomes
        // 4294967295.
        this.timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
        this.roll = buffer.getFloat();
        this.pitch = buffer.getFloat();
        this.yaw = buffer.getFloat();
        // A 16-byte payload skips this read, so yawAbsolute keeps its current value (0.0 on a new
        // object).
        if (buffer.hasRemaining()) {
            this.yawAbsolute = buffer.getFloat();
        }
        return this;
    }

    @Override
    public MountOrientation encode(ByteBuffer buffer) throws Exception {
        // The cast keeps the low 32 bits, so 4294967295 goes out as FF FF FF FF and decodes back
        // to 4294967295.
        buffer.putInt((int) this.timeBootMs);
        buffer.putFloat(this.roll);
        buffer.putFloat(this.pitch);
        buffer.putFloat(this.yaw);
        buffer.putFloat(this.yawAbsolute);
        return this;
    }

    public long getTimeBootMs() {
        return this.timeBootMs;
    }

    public MountOrientation setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public float getRoll() {
        return this.roll;
    }

    public MountOrientation setRoll(float roll) {
        this.roll = roll;
        return this;
    }

    public float getPitch() {
        return this.pitch;
    }

    public MountOrientation setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public float getYaw() {
        return this.yaw;
    }

    public MountOrientation setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public float getYawAbsolute() {
        return this.yawAbsolute;
    }

    public MountOrientation setYawAbsolute(float yawAbsolute) {
        this.yawAbsolute = yawAbsolute;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MountOrientation)) {
            return false;
        }
        MountOrientation that = (MountOrientation) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. Float.valueOf
        // hashing in hashCode follows the same rules, so equals and hashCode agree.
        if (this.timeBootMs == that.timeBootMs && Float.compare(this.roll, that.roll) == 0 && Float.compare(this.pitch, that.pitch) == 0 && Float.compare(this.yaw, that.yaw) == 0 && Float.compare(this.yawAbsolute, that.yawAbsolute) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.timeBootMs), Float.valueOf(this.roll), Float.valueOf(this.pitch), Float.valueOf(this.yaw), Float.valueOf(this.yawAbsolute)});
    }

    @Override
    public String toString() {
        return "{\"MountOrientation\":{\"timeBootMs\":" + this.timeBootMs + "\"roll\":" + this.roll + "\"pitch\":" + this.pitch + "\"yaw\":" + this.yaw + "\"yawAbsolute\":" + this.yawAbsolute + "}}";
    }

    @Override
    public final int estimatedLength() {
        // 4 bytes of time plus four 4-byte floats make 20.
        return 20;
    }
}
