/*
 * Encodes and decodes MAVLink v1 frames: magic 254, five header bytes, the payload and a
 * little-endian 16-bit checksum. Both directions go through a little-endian slice starting at the
 * buffer's position, so the caller's buffer position does not move. encode returns the number of
 * bytes written. decode only parses; checking the checksum is a separate verifyCrc call with the
 * message's extra CRC.
 */
package net.brinelia.mavlink.common;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import net.brinelia.mavlink.common.exception.DecodeException;

/**
 * MAVLINK V1消息定义
 *
 */
public class Mavlink1Message extends AbstractMavlinkMessage<Mavlink1Message> {

    @Override
    public int estimatedLength() {
        if (Objects.isNull(payload)) {
            throw new UnsupportedOperationException("Must be set payload first");
        }
        // The 8 covers the 6 header bytes plus the 2 checksum bytes around the payload.
        return payload.estimatedLength() + 8;
    }

    @Override
    public int encode() throws Exception {
        ByteBuffer slice = mavlinkBuffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        slice.put((byte) 254)
                // 填充占位Length
                .put((byte) 0)
                .put((byte) seq)
                .put((byte) systemId)
                .put((byte) componentId);
        MavlinkMsg mavlinkMsg = getMavlinkMsg();
        // 填充Message id
        messageId = mavlinkMsg.msgId();
        // Only the low 8 bits of the id fit in a v1 header.
        slice.put((byte) messageId);
        int payloadStart = slice.position();
        payload.encode(slice);
        // 回填Length
        length = slice.position() - payloadStart;
        slice.put(1, (byte) length);
        // The CRC runs from index 1 over length + 5 header and payload bytes, then adds the extra
        // CRC from @MavlinkMsg. For example, a 9-byte payload hashes 14 bytes, and the frame is 6
        // + 9 + 2 = 17 bytes, which is the value returned.
        checksum = calcCrc(slice, 1, length + 5, mavlinkMsg.crc());
        slice.putShort((short) checksum);
        return slice.position();
    }

    @Override
    public Mavlink1Message decode(MavlinkDialect dialect) throws Exception {
        ByteBuffer slice = mavlinkBuffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        // 检查Magic
        magic = slice.get() & 0xFF;
        if (magic != 254) {
            throw new DecodeException("The mavlinkBuffer isn't mavlink 1 message");
        }
        length = slice.get() & 0xFF;
        seq = slice.get() & 0xFF;
        systemId = slice.get() & 0xFF;
        componentId = slice.get() & 0xFF;
        messageId = slice.get() & 0xFF;
        // Unknown ids fail here rather than producing a message with no payload.
        PayloadDefinition<?> payloadDefinition = dialect.getPayloadDefinition(messageId);
        if (Objects.isNull(payloadDefinition)) {
            throw new DecodeException("Unsupported mavlink 1 message, id:[" + messageId + "]");
        }
        // The payload view is everything after the header except the final 2 bytes, and it shares
        // the original buffer's content. The slice then jumps length bytes ahead to read the
        // checksum.
        ByteBuffer payloadBuf = slice.slice().order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) payloadBuf).limit(payloadBuf.limit() - 2);
        ((Buffer) slice).position(slice.position() + length);
        payload = payloadDefinition.create(payloadBuf);
        checksum = slice.getShort() & 0xFFFF;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Mavlink1Message that = (Mavlink1Message) o;
        return magic == that.magic &&
                length == that.length &&
                seq == that.seq &&
                systemId == that.systemId &&
                componentId == that.componentId &&
                messageId == that.messageId &&
                checksum == that.checksum &&
                Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(magic, length, seq, systemId, componentId, messageId, payload, checksum);
    }

    @Override
    public String toString() {
        return "{" +
                "\"Mavlink1Message\":{" +
                "\"magic\":" + magic +
                ",\"length\":" + length +
                ",\"seq\":" + seq +
                ",\"systemId\":" + systemId +
                ",\"componentId\":" + componentId +
                ",\"messageId\":" + messageId +
                ",\"payload\":" + payload +
                ",\"checksum\":" + checksum +
                '}' +
                '}';
    }

}
