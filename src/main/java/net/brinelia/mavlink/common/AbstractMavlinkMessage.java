/*
 * Holds the header fields, payload and checksum shared by both MAVLink frame versions, plus the
 * CRC routine they use. The subclasses' encode and decode fill these package-private fields while
 * working on a slice taken at the buffer's current position, so setMavlinkBuffer must be called
 * first. Encoding also needs the payload class to carry @MavlinkMsg, which supplies the message id
 * and the extra CRC byte.
 */
package net.brinelia.mavlink.common;

import java.nio.ByteBuffer;
import java.util.Optional;

/**
 * MAVLINK消息抽象类，需要子类实现核心方法
 *
 * @param <T> MAVLINK消息子类型
 */
public abstract class AbstractMavlinkMessage<T extends AbstractMavlinkMessage<T>> implements MavlinkMessage<T> {

    ByteBuffer mavlinkBuffer;
    int magic;
    int length;
    int seq;
    int systemId;
    int componentId;
    int messageId;
    PayloadCodec<?> payload;
    int checksum;

    AbstractMavlinkMessage() {
    }

    @Override
    public boolean verifyCrc(int crcEx) {
        // The CRC covers every byte after the magic up to the checksum: 9 header bytes for v2, 5
        // for v1. For example, a v1 frame with a 9-byte payload hashes 14 bytes, starting one past
        // the buffer's position.
        int length = this.magic == 253 ? this.length + 9 : this.length + 5;
        return (calcCrc(mavlinkBuffer, mavlinkBuffer.position() + 1, length, crcEx) & 0xFFFF) == checksum;
    }

    final MavlinkMsg getMavlinkMsg() {
        // Encoding depends on this annotation, and a payload class without it fails with
        // IllegalArgumentException.
        return Optional.ofNullable(payload.getClass().getDeclaredAnnotation(MavlinkMsg.class))
                .orElseThrow(() -> new IllegalArgumentException("The class:[" + payload.getClass() + "] not @MavlinkMsg"));
    }

    /**
     * 复用一个MAVLINK缓冲区
     * <p>
     * mavlinkBuffer缓冲区的position位置为MAVLINK起始地址
     *
     * @param mavlinkBuffer MAVLINK缓冲区
     * @return MAVLINK消息本身
     */
    @SuppressWarnings("unchecked")
    public final T setMavlinkBuffer(ByteBuffer mavlinkBuffer) {
        this.mavlinkBuffer = mavlinkBuffer;
        return (T) this;
    }

    public final ByteBuffer getMavlinkBuffer() {
        return mavlinkBuffer;
    }

    public final int getMagic() {
        return magic;
    }

    public final int getLength() {
        return length;
    }

    public final int getSeq() {
        return seq;
    }

    @SuppressWarnings("unchecked")
    public final T setSeq(int seq) {
        this.seq = seq;
        return (T) this;
    }

    public final int getSystemId() {
        return systemId;
    }

    @SuppressWarnings("unchecked")
    public final T setSystemId(int systemId) {
        this.systemId = systemId;
        return (T) this;
    }

    public final int getComponentId() {
        return componentId;
    }

    @SuppressWarnings("unchecked")
    public final T setComponentId(int componentId) {
        this.componentId = componentId;
        return (T) this;
    }

    public final int getMessageId() {
        return messageId;
    }

    public final PayloadCodec<?> getPayload() {
        return payload;
    }

    /**
     * 设置Payload
     *
     * @param payload Payload编解码器
     * @return MAVLINK消息本身
     */
    @SuppressWarnings("unchecked")
    public final T setPayload(PayloadCodec<?> payload) {
        this.payload = payload;
        return (T) this;
    }

    public final int getChecksum() {
        return checksum;
    }

    /**
     * One step of the X.25-style 16-bit CRC. Only the low 8 bits of data are mixed in, and the
     * result stays within 16 bits when crc does.
     */
    private int calcCrc(final int data, int crc) {
        int tmp;
        tmp = data & 0xff ^ (crc & 0xff);
        tmp = (tmp ^ (tmp << 4)) & 0xff;
        return ((crc >> 8) ^ (tmp << 8) ^ (tmp << 3) ^ (tmp >> 4));
    }

    /**
     * The index is absolute within the buffer, not relative to its position, and the extra CRC
     * byte is folded in last. Array-backed buffers are read directly with arrayOffset added;
     * others use absolute get, which leaves position untouched.
     */
    int calcCrc(ByteBuffer buffer, int index, int length, int crcEx) {
        int crc = 0xFFFF;
        if (buffer.hasArray()) {
            byte[] b = buffer.array();
            int end = length + index + buffer.arrayOffset();
            for (index += buffer.arrayOffset(); index < end; ++index) {
                crc = calcCrc(b[index], crc);
            }
        } else {
            int end = index + length;
            while (index < end) {
                crc = calcCrc(buffer.get(index++), crc);
            }
        }
        crc = calcCrc(crcEx, crc);
        return crc;
    }

    @SuppressWarnings("unchecked")
    final T self() {
        return (T) this;
    }
}
