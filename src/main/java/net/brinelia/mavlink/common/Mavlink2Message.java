/*
 * Encodes and decodes MAVLink v2 frames. A frame is magic 253, nine more header bytes holding two
 * flag bytes and a 24-bit id, the payload and a checksum; a 13-byte signature follows when bit 0
 * of the incompatibility flags is set. Encoding drops trailing zero payload bytes, and decoding
 * restores them by copying into a zeroed buffer of the definition's full length. All work happens
 * on a slice, and decode does not check the CRC.
 */
package net.brinelia.mavlink.common;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Objects;

import net.brinelia.mavlink.common.exception.DecodeException;

/**
 * MAVLINK V2消息定义
 *
 */
public final class Mavlink2Message extends AbstractMavlinkMessage<Mavlink2Message> {

    private int incompatibilityFlags;
    private int compatibilityFlags;
    /**
     * Starts as 13 zero bytes and is replaced by a fresh array on every decode.
     */
    private byte[] signature = new byte[13];

    @Override
    public int estimatedLength() {
        if (Objects.isNull(payload)) {
            throw new UnsupportedOperationException("Must be set payload first");
        }
        // The 12 covers 10 header bytes plus 2 checksum bytes, and 13 more reserve room for a
        // signature whether or not one is sent.
        return payload.estimatedLength() + 12 + 13;
    }

    @Override
    public int encode() throws Exception {
        ByteBuffer slice = mavlinkBuffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        slice.put((byte) 253)
                // 填充占位Length
                .put((byte) 0)
                .put((byte) incompatibilityFlags)
                .put((byte) compatibilityFlags)
                .put((byte) seq)
                .put((byte) systemId)
                .put((byte) componentId);
        MavlinkMsg mavlinkMsg = getMavlinkMsg();
        // 填充Message id
        messageId = mavlinkMsg.msgId();
        // The 24-bit id goes out low byte first: one byte, then the upper 16 bits as a
        // little-endian short. For example, id 333 writes 0x4D, 0x01, 0x00.
        slice.put((byte) messageId).putShort((short) (messageId >> 8));
        int payloadStart = slice.position();
        payload.encode(slice);
        // 去末尾连续的0
        int delLen = 0;
        // delLen drops by one per trailing zero byte, stopping at the first non-zero byte or at
        // payloadStart. Payload bytes 5, 0, 0 give delLen -2 and length 1, and the position moves
        // back 2; an all-zero payload ends with length 0.
        for (int i = slice.position() - 1; i >= payloadStart; i--, delLen--) {
            if (slice.get(i) != 0) {
                break;
            }
        }
        if (delLen < 0) {
            // 压缩的Payload长度
            length = slice.position() - payloadStart + delLen;
            ((Buffer) slice).position(slice.position() + delLen);
        } else {
            // 原Payload长度
            length = slice.position() - payloadStart;
        }
        // 回填Length
        slice.put(1, (byte) length);
        // crc
        // 9 header bytes after the magic plus the possibly truncated payload.
        checksum = calcCrc(slice, 1, length + 9, mavlinkMsg.crc());
        slice.putShort((short) checksum);
        // 签名
        if ((incompatibilityFlags & 1) == 1) {
            // A message built for sending carries the 13 zero bytes it starts with; decode replaces
            // them with the received ones.
            slice.put(signature);
        }
        return slice.position();
    }

    @Override
    public Mavlink2Message decode(MavlinkDialect dialect) throws Exception {
        ByteBuffer slice = mavlinkBuffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        // 检查Magic
        magic = slice.get() & 0xFF;
        if (magic != 253) {
            throw new DecodeException("The mavlinkBuffer isn't mavlink 2 message");
        }
        length = slice.get() & 0xFF;
        incompatibilityFlags = slice.get() & 0xFF;
        compatibilityFlags = slice.get() & 0xFF;
        seq = slice.get() & 0xFF;
        systemId = slice.get() & 0xFF;
        componentId = slice.get() & 0xFF;
        messageId = slice.get() & 0xFF;
        // Reassembles the 24-bit id as the low byte OR the next little-endian short shifted up 8,
        // so bytes 0x4D, 0x01, 0x00 give 333.
        messageId |= (slice.getShort() & 0xFFFF) << 8;
        PayloadDefinition<?> payloadDefinition = dialect.getPayloadDefinition(messageId);
        if (Objects.isNull(payloadDefinition)) {
            throw new DecodeException("Unsupported mavlink 2 message, id:[" + messageId + "]");
        }
        // Payload末尾的0被截断时，复制到完整长度的缓冲区中补零
        ByteBuffer payloadBuf;
        if (payloadDefinition.getPayloadLength() > length) {
            payloadBuf = ByteBuffer.allocate(payloadDefinition.getPayloadLength());
            payloadBuf.order(ByteOrder.LITTLE_ENDIAN);
            int limit = slice.limit();
            ((Buffer) slice).limit(slice.position() + length);
            payloadBuf.put(slice);
            ((Buffer) slice).limit(limit);
            ((Buffer) payloadBuf).position(0).limit(payloadDefinition.getPayloadLength());
        } else {
            // Full-length payloads are read through a view that shares the frame's bytes, minus
            // the last 2. The slice then skips length bytes to reach the checksum.
            payloadBuf = slice.slice().order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) payloadBuf).limit(payloadBuf.limit() - 2);
            ((Buffer) slice).position(slice.position() + length);
        }
        payload = payloadDefinition.create(payloadBuf);
        checksum = slice.getShort() & 0xFFFF;
        // A new array each time stops a previous frame's signature from surviving when this frame
        // has none.
        signature = new byte[13];
        if ((incompatibilityFlags & 1) == 1) {
            slice.get(signature);
        }
        return this;
    }

    public int getIncompatibilityFlags() {
        return incompatibilityFlags;
    }

    /**
     * Setting bit 0 makes encode append the current signature array after the checksum.
     */
    public Mavlink2Message setIncompatibilityFlags(int incompatibilityFlags) {
        this.incompatibilityFlags = incompatibilityFlags;
        return this;
    }

    public int getCompatibilityFlags() {
        return compatibilityFlags;
    }

    public Mavlink2Message setCompatibilityFlags(int compatibilityFlags) {
        this.compatibilityFlags = compatibilityFlags;
        return this;
    }

    /**
     * Returns the held array itself, so changes to it reach the next encode.
     */
    public byte[] getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        Mavlink2Message that = (Mavlink2Message) o;
        return incompatibilityFlags == that.incompatibilityFlags &&
                compatibilityFlags == that.compatibilityFlags &&
                Arrays.equals(signature, that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), incompatibilityFlags, compatibilityFlags, Arrays.hashCode(signature));
    }

    @Override
    public String toString() {
        return "{" +
                "\"Mavlink2Message\":{" +
                "\"magic\":" + magic +
                ",\"length\":" + length +
                ",\"incompatibilityFlags\":" + incompatibilityFlags +
                ",\"compatibilityFlags\":" + compatibilityFlags +
                ",\"seq\":" + seq +
                ",\"systemId\":" + systemId +
                ",\"componentId\":" + componentId +
                ",\"messageId\":" + messageId +
                ",\"payload\":" + payload +
                ",\"checksum\":" + checksum +
                ",\"signature\":" + Arrays.toString(signature) +
                '}' +
                '}';
    }
}
