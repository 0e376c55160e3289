/*
 * Holds the fourteen fields of a 51-byte message payload (id 85) and converts them to and from a
 * ByteBuffer. decode reads the fields in a fixed order into this instance, and encode writes them
 * back in the same order, so the two must stay in step with each other and with the payload
 * layout. Setters return this so calls can be chained. equals, hashCode and toString all cover the
 * same fourteen fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payload length of 51 is the sum of the encoded sizes: 4 for the timestamp, plus 11 floats of
 * 4 bytes each (44), plus 2 for the mask and 1 for the frame.
 */
@MavlinkMsg(
        msgId = 85,
        payloadLength = 51,
        crc = 140
)
public final class PositionTargetLocalNed implements PayloadCodec<PositionTargetLocalNed> {
    /**
     * Timestamp in milliseconds since system boot.
     */
    private long timeBootMs;

    /**
     * X Position in NED frame
     */
    private float x;

    /**
     * Y Position in NED frame
     */
    private float y;

    /**
     * Z Position in NED frame
     */
    private float z;

    /**
     * X velocity in NED frame
     */
    private float vx;

    /**
     * Y velocity in NED frame
     */
    private float vy;

    /**
     * Z velocity in NED frame
     */
    private float vz;

    /**
     * X acceleration or force in NED frame
     */
    private float afx;

    /**
     * Y acceleration or force in NED frame
     */
    private float afy;

    /**
     * Z acceleration or force in NED frame
     */
    private float afz;

    /**
     * yaw setpoint
     */
    private float yaw;

    /**
     * yaw rate setpoint
     */
    private float yawRate;

    /**
     * Bitmask of the setpoint dimensions, stored as an unsigned 16-bit value.
     */
    private int typeMask;

    /**
     * Coordinate frame, stored as an unsigned 8-bit value.
     */
    private int coordinateFrame;

    /**
     * Reads from the buffer's current position using whatever byte order the buffer already has,
     * and overwrites every field. At least 51 bytes must remain, or ByteBuffer throws
     * BufferUnderflowException partway through and leaves the earlier fields already replaced.
     */
    @Override
    public final PositionTargetLocalNed decode(final ByteBuffer buffer) throws Exception {
        // Masking widens the signed int to an unsigned value, so bytes FF FF FF FF give 4294967295
        // rather than -1.
        timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
        x = buffer.getFloat();
        y = buffer.getFloat();
        z = buffer.getFloat();
        vx = buffer.getFloat();
        vy = buffer.getFloat();
        vz = buffer.getFloat();
        afx = buffer.getFloat();
        afy = buffer.getFloat();
        afz = buffer.getFloat();
        yaw = buffer.getFloat();
        yawRate = buffer.getFloat();
        // The mask keeps the value in 0..65535, so a raw short of 0x8001 (-32767 as a short) is
        // stored as 32769.
        typeMask = buffer.getShort() & 0xFFFF;
        // The mask keeps the frame in 0..255, so a byte of 0xFF is stored as 255 rather than -1.
        coordinateFrame = buffer.get() & 0xFF;
        return this;
    }

    /**
     * Writes exactly 51 bytes in the same order that decode reads them. Fewer than 51 bytes of
     * space makes ByteBuffer throw BufferOverflowException.
     */
    @Override
    public final PositionTargetLocalNed encode(final ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 32 bits, so 4294967296 is written as 0 and 4294967295 is
        // written as FF FF FF FF.
        buffer.putInt((int) timeBootMs);
        buffer.putFloat(x);
        buffer.putFloat(y);
        buffer.putFloat(z);
        buffer.putFloat(vx);
        buffer.putFloat(vy);
        buffer.putFloat(vz);
        buffer.putFloat(afx);
        buffer.putFloat(afy);
        buffer.putFloat(afz);
        buffer.putFloat(yaw);
        buffer.putFloat(yawRate);
        // Only the low 16 bits survive, so a mask set to 0x1FFFF is written as 0xFFFF and reads
        // back as 65535.
        buffer.putShort((short) typeMask);
        buffer.put((byte) coordinateFrame);
        return this;
    }

    public final long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * None of the setters check ranges. Values outside the wire type's range are cut down only
     * when encode runs.
     */
    public final PositionTargetLocalNed setTimeBootMs(final long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public final float getX() {
        return x;
    }

    public final PositionTargetLocalNed setX(final float x) {
        this.x = x;
        return this;
    }

    public final float getY() {
        return y;
    }

    public final PositionTargetLocalNed setY(final float y) {
        this.y = y;
        return this;
    }

    public final float getZ() {
        return z;
    }

    public final PositionTargetLocalNed setZ(final float z) {
        this.z = z;
        return this;
    }

    public final float getVx() {
        return vx;
    }

    public final PositionTargetLocalNed setVx(final float vx) {
        this.vx = vx;
        return this;
    }

    public final float getVy() {
        return vy;
    }

    public final PositionTargetLocalNed setVy(final float vy) {
        this.vy = vy;
        return this;
    }

    public final float getVz() {
        return vz;
    }

    public final PositionTargetLocalNed setVz(final float vz) {
        this.vz = vz;
        return this;
    }

    public final float getAfx() {
        return afx;
    }

    public final PositionTargetLocalNed setAfx(final float afx) {
        this.afx = afx;
        return this;
    }

    public final float getAfy() {
        return afy;
    }

    public final PositionTargetLocalNed setAfy(final float afy) {
        this.afy = afy;
        return this;
    }

    public final float getAfz() {
        return afz;
    }

    public final PositionTargetLocalNed setAfz(final float afz) {
        this.afz = afz;
        return this;
    }

    public final float getYaw() {
        return yaw;
    }

    public final PositionTargetLocalNed setYaw(final float yaw) {
        this.yaw = yaw;
        return this;
    }

    public final float getYawRate() {
        return yawRate;
    }

    public final PositionTargetLocalNed setYawRate(final float yawRate) {
        this.yawRate = yawRate;
        return this;
    }

    public final int getTypeMask() {
        return typeMask;
    }

    public final PositionTargetLocalNed setTypeMask(final int typeMask) {
        this.typeMask = typeMask;
        return this;
    }

    public final int getCoordinateFrame() {
        return coordinateFrame;
    }

    public final PositionTargetLocalNed setCoordinateFrame(final int coordinateFrame) {
        this.coordinateFrame = coordinateFrame;
        return this;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f are unequal.
     * This matches the boxed Float hashing that hashCode uses.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PositionTargetLocalNed)) {
            return false;
        }

        PositionTargetLocalNed msg = (PositionTargetLocalNed) o;
        return timeBootMs == msg.timeBootMs
                && Float.compare(x, msg.x) == 0
                && Float.compare(y, msg.y) == 0
                && Float.compare(z, msg.z) == 0
                && Float.compare(vx, msg.vx) == 0
                && Float.compare(vy, msg.vy) == 0
                && Float.compare(vz, msg.vz) == 0
                && Float.compare(afx, msg.afx) == 0
                && Float.compare(afy, msg.afy) == 0
                && Float.compare(afz, msg.afz) == 0
                && Float.compare(yaw, msg.yaw) == 0
                && Float.compare(yawRate, msg.yawRate) == 0
                && typeMask == msg.typeMask
                && coordinateFrame == msg.coordinateFrame;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeBootMs, x, y, z, vx, vy, vz, afx, afy, afz, yaw, yawRate, typeMask, coordinateFrame);
    }

    /**
     * Builds a JSON-shaped string with commas between the fields. The float values are printed
     * with Java's default float formatting.
     */
    @Override
    public final String toString() {
        return "{\"PositionTargetLocalNed\":{\"timeBootMs\":" + timeBootMs
                + ",\"x\":" + x
                + ",\"y\":" + y
                + ",\"z\":" + z
                + ",\"vx\":" + vx
                + ",\"vy\":" + vy
                + ",\"vz\":" + vz
                + ",\"afx\":" + afx
                + ",\"afy\":" + afy
                + ",\"afz\":" + afz
                + ",\"yaw\":" + yaw
                + ",\"yawRate\":" + yawRate
                + ",\"typeMask\":" + typeMask
                + ",\"coordinateFrame\":" + coordinateFrame
                + "}}";
    }

    /**
     * Returns the same 51 bytes declared in the annotation, which is the exact amount encode
     * writes.
     */
    @Override
    public final int estimatedLength() {
        return 51;
    }
}
