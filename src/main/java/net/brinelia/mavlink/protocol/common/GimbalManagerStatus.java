/*
 * Holds one gimbal manager status record and converts it to and from its 9-byte wire payload.
 * decode reads two unsigned 32-bit values and one unsigned byte from the buffer's current position
 * into the fields, and encode writes them back in the same order. Setters only store values, so
 * range limits apply only when encode narrows them. Both directions return the same instance,
 * which lets a caller reuse one object across decodes.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The declared payload length is 4 + 4 + 1 = 9 bytes, matching the reads in decode and the value
 * returned by estimatedLength.
 */
@Deprecated
@MavlinkMsg(payloadLength = 9, msgId = 281, crc = 0)
public final class GimbalManagerStatus implements PayloadCodec<GimbalManagerStatus> {

    /**
     * Timestamp (time since system boot).
     *
     */
    private long timeBootMs;

    /**
     * Gimbal manager flags.
     *
     */
    private long flags;

    /**
     * ID of the gimbal device.
     *
     */
    private int gimbalDeviceId;

    @Override
    public GimbalManagerStatus decode(ByteBuffer msg) throws Exception {
        // Masking with 0xffffffffL reads the 32-bit field as unsigned: raw bytes FF FF FF FF give
        // getInt() = -1, which is stored as 4294967295.
        timeBootMs = msg.getInt() & 0xffffffffL;
        flags = msg.getInt() & 0xffffffffL;
        gimbalDeviceId = msg.get() & 0xff;
        return this;
    }

    @Override
    public GimbalManagerStatus encode(ByteBuffer msg) throws Exception {
        // The cast keeps only the low 32 bits, so a stored 4294967296 goes out as 0; values
        // produced by decode always fit.
        msg.putInt((int)timeBootMs);
        msg.putInt((int)flags);
        msg.put((byte)gimbalDeviceId);
        return this;
    }

    /**
     * Get Timestamp (time since system boot).
     *
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Set Timestamp (time since system boot).
     *
     */
    public GimbalManagerStatus setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Get Gimbal manager flags.
     *
     */
    public long getFlags() {
        return flags;
    }

    /**
     * Set Gimbal manager flags.
     *
     */
    public GimbalManagerStatus setFlags(long flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Get ID of the gimbal device.
     *
     */
    public int getGimbalDeviceId() {
        return gimbalDeviceId;
    }

    /**
     * Set ID of the gimbal device.
     *
     */
    public GimbalManagerStatus setGimbalDeviceId(int gimbalDeviceId) {
        this.gimbalDeviceId = gimbalDeviceId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GimbalManagerStatus)) {
            return false;
        }
        GimbalManagerStatus that = (GimbalManagerStatus)o;
        return timeBootMs == that.timeBootMs
            && flags == that.flags
            && gimbalDeviceId == that.gimbalDeviceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, flags, gimbalDeviceId);
    }

    @Override
    public String toString() {
        return "{\"GimbalManagerStatus\":{"
            + "\"timeBootMs\":" + timeBootMs
            + "\"flags\":" + flags
            + "\"gimbalDeviceId\":" + gimbalDeviceId
            + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 9;
    }

}
