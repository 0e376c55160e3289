/*
 * Holds the seven values of message id 89 and converts them to and from a 28-byte payload in a
 * ByteBuffer, using the buffer's configured byte order. decode reads the fields in a fixed order
 * into this same instance and returns it. encode writes them back in that order and also returns
 * this, so both chain with the fluent setters. The unsigned 32-bit timestamp is widened to a long
 * on read and cut back to its low 32 bits on write.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Offset of the local NED origin from the global origin.
 */
@MavlinkMsg(crc = 231, msgId = 89, payloadLength = 28)
public final class LocalPositionNedSystemGlobalOffset implements PayloadCodec<LocalPositionNedSystemGlobalOffset> {
    /**
     * Timestamp (time since system boot).
     */
    private long timeBootMs;

    /**
     * x, y and z are each written as a 4-byte float, straight after the 4-byte timestamp.
     */
    private float x;

    private float y;

    private float z;

    /**
     * roll, pitch and yaw are the last three floats in the payload, after the position values.
     */
    private float roll;

    private float pitch;

    private float yaw;

    @Override
    public LocalPositionNedSystemGlobalOffset decode(ByteBuffer buffer) throws Exception {
        // getInt yields a signed value, so raw 0xFFFFFFFF would read as -1; toUnsignedLong turns
        // it into 4294967295 instead.
        this.timeBootMs = Integer.toUnsignedLong(buffer.getInt());
        this.x = buffer.getFloat();
        this.y = buffer.getFloat();
        this.z = buffer.getFloat();
        this.roll = buffer.getFloat();
        this.pitch = buffer.getFloat();
        this.yaw = buffer.getFloat();
        return this;
    }

    @Override
    public LocalPositionNedSystemGlobalOffset encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 32 bits, so a timestamp of 4294967296 is written as 0 and
        // decodes back as 0.
        buffer.putInt((int) this.timeBootMs);
        buffer.putFloat(this.x);
        buffer.putFloat(this.y);
        buffer.putFloat(this.z);
        buffer.putFloat(this.roll);
        buffer.putFloat(this.pitch);
        buffer.putFloat(this.yaw);
        return this;
    }

    public long getTimeBootMs() {
        return timeBootMs;
    }

    public LocalPositionNedSystemGlobalOffset setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public float getX() {
        return x;
    }

    public LocalPositionNedSystemGlobalOffset setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public LocalPositionNedSystemGlobalOffset setY(float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return z;
    }

    public LocalPositionNedSystemGlobalOffset setZ(float z) {
        this.z = z;
        return this;
    }

    public float getRoll() {
        return roll;
    }

    public LocalPositionNedSystemGlobalOffset setRoll(float roll) {
        this.roll = roll;
        return this;
    }

    public float getPitch() {
        return pitch;
    }

    public LocalPositionNedSystemGlobalOffset setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public float getYaw() {
        return yaw;
    }

    public LocalPositionNedSystemGlobalOffset setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalPositionNedSystemGlobalOffset)) return false;
        LocalPositionNedSystemGlobalOffset that = (LocalPositionNedSystemGlobalOffset) o;
        // Float.compare instead of == makes NaN equal to NaN and tells 0.0f from -0.0f, which
        // keeps equals consistent with the boxed Float values that hashCode uses.
        return timeBootMs == that.timeBootMs &&
                Float.compare(that.x, x) == 0 &&
                Float.compare(that.y, y) == 0 &&
                Float.compare(that.z, z) == 0 &&
                Float.compare(that.roll, roll) == 0 &&
                Float.compare(that.pitch, pitch) == 0 &&
                Float.compare(that.yaw, yaw) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, x, y, z, roll, pitch, yaw);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LocalPositionNedSystemGlobalOffset\":" +
                "{" +
                "\"timeBootMs\":" + timeBootMs +
                "\"x\":" + x +
                "\"y\":" + y +
                "\"z\":" + z +
                "\"roll\":" + roll +
                "\"pitch\":" + pitch +
                "\"yaw\":" + yaw +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        // A 4-byte timestamp plus six 4-byte floats gives 4 + 24 = 28, matching payloadLength and
        // what encode writes.
        return 28;
    }
}
