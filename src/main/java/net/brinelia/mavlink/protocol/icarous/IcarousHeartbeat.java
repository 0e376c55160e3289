/*
 * Codes a one-byte payload holding a single unsigned status value. Decode and encode work on the
 * caller's buffer at its current position and return this same instance.
 */
package net.brinelia.mavlink.protocol.icarous;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(payloadLength = 1, crc = 227, msgId = 42000)
public final class IcarousHeartbeat implements PayloadCodec<IcarousHeartbeat> {

    /**
     *
     * type:uint8_t
     */
    private int status;

    @Override
    public IcarousHeartbeat decode(ByteBuffer byteBuffer) throws Exception {
        // Masking turns the signed byte into 0 to 255, so a wire byte 0xFF reads as 255 rather
        // than -1.
        status = byteBuffer.get() & 0xFF;
        return this;
    }

    @Override
    public IcarousHeartbeat encode(ByteBuffer byteBuffer) throws Exception {
        // The cast keeps only the low 8 bits, and setStatus does no range check, so 256 would go
        // out as 0.
        byteBuffer.put((byte) status);
        return this;
    }

    public int getStatus() {
        return this.status;
    }

    public IcarousHeartbeat setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IcarousHeartbeat)) {
            return false;
        }
        IcarousHeartbeat toCmp = (IcarousHeartbeat) o;
        // Equality and the hash both rest on status alone.
        return status == toCmp.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"IcarousHeartbeat\":{");
        builder.append("\"status\":").append(status);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        return 1;
    }
}
