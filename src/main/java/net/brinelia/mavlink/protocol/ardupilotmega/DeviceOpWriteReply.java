package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Write registers reply
 */
@MavlinkMsg(crc = 64, msgId = 11003, payloadLength = 5)
public final class DeviceOpWriteReply implements PayloadCodec<DeviceOpWriteReply> {

    /**
     * request ID - copied from request
     *
     * unit ID
     */
    private long requestId;

    /**
     * 0 for success, anything else is failure code
     */
    private int result;

    /**
     * Reads the 5-byte payload: a 4-byte request ID, then the result byte. It throws
     * BufferUnderflowException if fewer than 5 bytes remain.
     */
    @Override
    public DeviceOpWriteReply decode(ByteBuffer buf) throws Exception {
        // The mask gives the unsigned 32-bit ID, so FF FF FF FF reads as 4294967295; this is the
        // value to match against the request's ID.
        requestId = (buf.getInt() & 0XFFFFFFFFL);
        result = (buf.get() & 0XFF);
        return this;
    }

    @Override
    public DeviceOpWriteReply encode(ByteBuffer buf) throws Exception {
        // Keeps the low 32 bits; IDs within 0..4294967295 round-trip unchanged.
        buf.putInt((int) requestId);
        // Only the low 8 bits are sent, so a result of 256 goes out as 0, which reads as success.
        buf.put((byte) result);
        return this;
    }


    /**
     * request ID - copied from request
     * <p>unit ID</p>
     *
     * @return {@link #requestId}
     */
    public long getRequestId() {
        return requestId;
    }

    /**
     * request ID - copied from request
     * <p>unit ID</p>
     *
     * @param requestId {@link #requestId}
     * @return this
     */
    public DeviceOpWriteReply setRequestId(long requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * 0 for success, anything else is failure code
     *
     * @return {@link #result}
     */
    public int getResult() {
        return result;
    }

    /**
     * 0 for success, anything else is failure code
     *
     * @param result {@link #result}
     * @return this
     */
    public DeviceOpWriteReply setResult(int result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceOpWriteReply)) return false;
        DeviceOpWriteReply that = (DeviceOpWriteReply) o;
        return requestId == that.requestId &&
                result == that.result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId, result);
    }

    @Override
    public String toString() {
        return "{" +
                "\"DeviceOpWriteReply\":" +
                "{\"requestId\":" + requestId +
                "\"result\":" + result +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 5;
    }
}
