/*
 * Holds three unsigned byte values (status, capture mode and flags) and moves them to and from a
 * 3-byte payload. decode and encode use the same field order at the buffer's current position.
 * Setters store ints as given, and encode keeps only the low 8 bits of each. equals, hashCode and
 * toString cover all three fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * 普洛心跳
 * </p>
 */
@MavlinkMsg(msgId = GoproHeartbeat.MAVLINK_MSG_ID_GOPRO_HEARTBEAT, crc = GoproHeartbeat.MAVLINK_MSG_ID_GOPRO_HEARTBEAT_CRC, payloadLength = GoproHeartbeat.MAVLINK_MSG_ID_GOPRO_HEARTBEAT_PAYLOAD_LENGTH)
public final class GoproHeartbeat implements PayloadCodec<GoproHeartbeat> {

    public static final int MAVLINK_MSG_ID_GOPRO_HEARTBEAT = 215;

    public static final int MAVLINK_MSG_ID_GOPRO_HEARTBEAT_CRC = 101;

    /**
     * One byte each for status, captureMode and flags.
     */
    public static final int MAVLINK_MSG_ID_GOPRO_HEARTBEAT_PAYLOAD_LENGTH = 3;

    /**
     * <p>
     * 状态
     * </p>
     */
    private int status;

    /**
     * <p>
     * 模式
     * </p>
     */
    private int captureMode;

    /**
     * <p>
     * 其他标志
     * </p>
     */
    private int flags;

    @Override
    public GoproHeartbeat decode(ByteBuffer payload) throws Exception {
        // Each byte goes through the 0xff mask, so a wire byte 0x80 reads as 128 instead of -128.
        this.status = payload.get() & 0xff;
        this.captureMode = payload.get() & 0xff;
        this.flags = payload.get() & 0xff;
        return this;
    }

    @Override
    public GoproHeartbeat encode(ByteBuffer payload) throws Exception {
        // Writes in decode's order. A flags value of 0x1FF is written as 0xFF, because only the
        // low byte is kept.
        payload.put((byte) (getStatus() & 0xff));
        payload.put((byte) (getCaptureMode() & 0xff));
        payload.put((byte) (getFlags() & 0xff));
        return this;
    }

    /**
     * <p>
     * 状态<br>
     * field : status
     * </p>
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * <p>
     * 状态<br>
     * field : status
     * </p>
     */
    public GoproHeartbeat setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * <p>
     * 模式<br>
     * field : capture_mode
     * </p>
     */
    public int getCaptureMode() {
        return this.captureMode;
    }

    /**
     * <p>
     * 模式<br>
     * field : capture_mode
     * </p>
     */
    public GoproHeartbeat setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
        return this;
    }

    /**
     * <p>
     * 其他标志<br>
     * field : flags
     * </p>
     */
    public int getFlags() {
        return this.flags;
    }

    /**
     * <p>
     * 其他标志<br>
     * field : flags
     * </p>
     */
    public GoproHeartbeat setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoproHeartbeat)) return false;
        GoproHeartbeat that = (GoproHeartbeat) other;
        // All fields are ints, so == comparison is exact.
        return this.status == that.status && this.captureMode == that.captureMode && this.flags == that.flags;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three ints, and its field list matches the one in equals.
        return Objects.hash(this.status, this.captureMode, this.flags);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // The text form nests the three fields under the class name.
        value.append("{").append("\"GoproHeartbeat\":{");
        value.append("\"status\":").append(this.status);
        value.append("\"captureMode\":").append(this.captureMode);
        value.append("\"flags\":").append(this.flags);
        value.append("}}");
        return value.toString();
    }

    @Override
    public final int estimatedLength() {
        // Fixed because all three fields are one byte wide.
        return MAVLINK_MSG_ID_GOPRO_HEARTBEAT_PAYLOAD_LENGTH;
    }
}
