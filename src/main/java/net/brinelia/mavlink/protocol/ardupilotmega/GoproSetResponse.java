/*
 * Maps the two-byte payload of message 219 to two unsigned fields and back. decode fills the
 * fields from the buffer and returns the same instance, encode writes them in the same order, and
 * the chained setters let a caller build a message before encoding. cmdId comes first and status
 * second in both directions, so reordering either method alone breaks the round trip.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Response from a GOPRO_COMMAND set request.
 */
@MavlinkMsg(msgId = 219, payloadLength = 2, crc = 162)
public final class GoproSetResponse implements PayloadCodec<GoproSetResponse> {
    /**
     * Command ID.
     */
    private int cmdId;

    /**
     * Status.
     */
    private int status;

    @Override
    public GoproSetResponse decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xff reads the byte as unsigned, so a wire byte 0xC8 gives 200 rather than
        // -56.
        this.cmdId = buffer.get() & 0xff;
        this.status = buffer.get() & 0xff;
        return this;
    }

    @Override
    public GoproSetResponse encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low eight bits, so a value of 300 goes out as 44 and decodes
        // back as 44.
        buffer.put((byte) cmdId);
        buffer.put((byte) status);
        return this;
    }

    /**
     * Command ID.
     */
    public int getCmdId() {
        return cmdId;
    }

    /**
     * Command ID.
     */
    public GoproSetResponse setCmdId(int cmdId) {
        this.cmdId = cmdId;
        return this;
    }

    /**
     * Status.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Status.
     */
    public GoproSetResponse setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoproSetResponse)) {
            return false;
        }
        GoproSetResponse gpsResponse = (GoproSetResponse) o;
        return Objects.equals(this.cmdId, gpsResponse.cmdId)
                && Objects.equals(this.status, gpsResponse.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cmdId, status);
    }

    @Override
    public String toString() {
        return "{\"GoproSetResponse\":{\"cmdId\":" + cmdId + "\"status\":" + status + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 2;
    }
}
