/*
 * Holds a position target with integer latitude and longitude plus float altitude, velocity,
 * acceleration and yaw terms, and maps it to and from a 51-byte payload. decode and encode walk
 * the same fixed order: a 32-bit unsigned time, two signed 32-bit coordinates, nine floats, a
 * 16-bit mask and a one-byte frame, 4+4+4+36+2+1 = 51 bytes. Every field is a primitive, so
 * anything never set encodes as zero, and the setters store values unchecked for encode to
 * truncate.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(
        msgId = 87,
        crc = 150,
        payloadLength = 51
)
public final class PositionTargetGlobalInt implements PayloadCodec<PositionTargetGlobalInt> {
    /**
     * A long so the unsigned 32-bit wire value keeps its full range.
     */
    private long timeBootMs;

    private int latInt;

    private int lonInt;

    private float alt;

    private float vx;

    private float vy;

    private float vz;

    private float afx;

    private float afy;

    private float afz;

    private float yaw;

    private float yawRate;

    private int typeMask;

    private int coordinateFrame;

    /**
     * Consumes 51 bytes from the buffer's current position; if fewer remain, ByteBuffer throws
     * BufferUnderflowException, and the fields assigned before that point keep their new values.
     */
    public PositionTargetGlobalInt decode(ByteBuffer buffer) throws Exception {
        // A stored 0xFFFFFFFF reads as 4294967295 because the mask drops the sign extension.
        timeBootMs = buffer.getInt() & 0xffffffffL;

        // Unlike the time and the mask, the coordinates are read and written as signed 32-bit
        // values with no masking.
        latInt = buffer.getInt();

        lonInt = buffer.getInt();

        alt = buffer.getFloat();

        vx = buffer.getFloat();

        vy = buffer.getFloat();

        vz = buffer.getFloat();

        afx = buffer.getFloat();

        afy = buffer.getFloat();

        afz = buffer.getFloat();

        yaw = buffer.getFloat();

        yawRate = buffer.getFloat();

        // The mask keeps the 16-bit value unsigned: 0x8000 reads as 32768, not -32768.
        typeMask = buffer.getShort() & 0xffff;

        coordinateFrame = buffer.get() & 0xff;

        return this;
    }

    public PositionTargetGlobalInt encode(ByteBuffer buffer) throws Exception {
         // The long is cut to its low 32 bits, so 4294967296 would go out as 0.
         buffer.putInt((int) timeBootMs);

         buffer.putInt(latInt);

         buffer.putInt(lonInt);

         buffer.putFloat(alt);

         buffer.putFloat(vx);

         buffer.putFloat(vy);

         buffer.putFloat(vz);

         buffer.putFloat(afx);

         buffer.putFloat(afy);

         buffer.putFloat(afz);

         buffer.putFloat(yaw);

         buffer.putFloat(yawRate);

         // Only 16 bits of typeMask go out, so bits above bit 15 set through setTypeMask are lost;
         // 0x10001 encodes as 1.
         buffer.putShort((short) typeMask);

         // coordinateFrame keeps only its low byte, so 256 encodes as 0.
         buffer.put((byte) coordinateFrame);

        return this;
    }

    public long getTimeBootMs() {
        return timeBootMs;
    }

    public PositionTargetGlobalInt setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public int getLatInt() {
        return latInt;
    }

    public PositionTargetGlobalInt setLatInt(int latInt) {
        this.latInt = latInt;
        return this;
    }

    public int getLonInt() {
        return lonInt;
    }

    public PositionTargetGlobalInt setLonInt(int lonInt) {
        this.lonInt = lonInt;
        return this;
    }

    public float getAlt() {
        return alt;
    }

    public PositionTargetGlobalInt setAlt(float alt) {
        this.alt = alt;
        return this;
    }

    public float getVx() {
        return vx;
    }

    public PositionTargetGlobalInt setVx(float vx) {
        this.vx = vx;
        return this;
    }

    public float getVy() {
        return vy;
    }

    public PositionTargetGlobalInt setVy(float vy) {
        this.vy = vy;
        return this;
    }

    public float getVz() {
        return vz;
    }

    public PositionTargetGlobalInt setVz(float vz) {
        this.vz = vz;
        return this;
    }

    public float getAfx() {
        return afx;
    }

    public PositionTargetGlobalInt setAfx(float afx) {
        this.afx = afx;
        return this;
    }

    public float getAfy() {
        return afy;
    }

    public PositionTargetGlobalInt setAfy(float afy) {
        this.afy = afy;
        return this;
    }

    public float getAfz() {
        return afz;
    }

    public PositionTargetGlobalInt setAfz(float afz) {
        this.afz = afz;
        return this;
    }

    public float getYaw() {
        return yaw;
    }

    public PositionTargetGlobalInt setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public float getYawRate() {
        return yawRate;
    }

    public PositionTargetGlobalInt setYawRate(float yawRate) {
        this.yawRate = yawRate;
        return this;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public PositionTargetGlobalInt setTypeMask(int typeMask) {
        this.typeMask = typeMask;
        return this;
    }

    public int getCoordinateFrame() {
        return coordinateFrame;
    }

    public PositionTargetGlobalInt setCoordinateFrame(int coordinateFrame) {
        this.coordinateFrame = coordinateFrame;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PositionTargetGlobalInt) {
            PositionTargetGlobalInt msg = (PositionTargetGlobalInt) obj;
            // The nine float fields use Float.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, consistent with the boxed Float hashes in hashCode.
            return timeBootMs == msg.timeBootMs
                   && latInt == msg.latInt
                   && lonInt == msg.lonInt
                   && Float.compare(alt, msg.alt) == 0
                   && Float.compare(vx, msg.vx) == 0
                   && Float.compare(vy, msg.vy) == 0
                   && Float.compare(vz, msg.vz) == 0
                   && Float.compare(afx, msg.afx) == 0
                   && Float.compare(afy, msg.afy) == 0
                   && Float.compare(afz, msg.afz) == 0
                   && Float.compare(yaw, msg.yaw) == 0
                   && Float.compare(yawRate, msg.yawRate) == 0
                   && typeMask == msg.typeMask
                   && coordinateFrame == msg.coordinateFrame
                ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fourteen fields that equals compares, so equal objects give equal
        // hashes.
        return Objects.hash(
            timeBootMs,
            latInt,
            lonInt,
            alt,
            vx,
            vy,
            vz,
            afx,
            afy,
            afz,
            yaw,
            yawRate,
            typeMask,
            coordinateFrame
        );
    }

    @Override
    public String toString() {
        return "{\"PositionTargetGlobalInt\":"
            + '{'
            + "\"timeBootMs\":" + timeBootMs
            + "\"latInt\":" + latInt
            + "\"lonInt\":" + lonInt
            + "\"alt\":" + alt
            + "\"vx\":" + vx
            + "\"vy\":" + vy
            + "\"vz\":" + vz
            + "\"afx\":" + afx
            + "\"afy\":" + afy
            + "\"afz\":" + afz
            + "\"yaw\":" + yaw
            + "\"yawRate\":" + yawRate
            + "\"typeMask\":" + typeMask
            + "\"coordinateFrame\":" + coordinateFrame
            + "}}"
        ;
    }

    @Override
    public final int estimatedLength() {
        // Returns the fixed 51, matching the annotation's payloadLength and the byte count that
        // encode writes.
        return 51;
    }
}
