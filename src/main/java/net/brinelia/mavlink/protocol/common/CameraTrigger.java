/*
 * Holds a CAMERA_TRIGGER payload made of a 64-bit time value and an unsigned 32-bit sequence
 * number, read from and written to a ByteBuffer in that order. The 12 returned by estimatedLength
 * is 8 + 4.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>消息描述: [CAMERA_TRIGGER]。</p>
 */
@MavlinkMsg(crc = 174, msgId = 112, payloadLength = 12)
public final class CameraTrigger implements PayloadCodec<CameraTrigger> {

    private long timeUsec;
    /**
     * Unsigned 32-bit, held in a long: decode masks it so a raw -1 reads as 4294967295, and
     * encode's int cast wraps larger values, so 4294967296 is sent as 0.
     */
    private long seq;

    @Override
    public CameraTrigger decode(ByteBuffer buffer) throws Exception {
        // timeUsec is read as a signed long with no masking, so wire values at or above 2^63
        // appear negative.
        timeUsec = buffer.getLong();
        seq = (buffer.getInt() & 0xffffffffL);
        return this;
    }

    @Override
    public CameraTrigger encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        buffer.putInt((int) seq);
        return this;
    }

    /**
     * 时间戳，单位为微秒
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * 时间戳，单位为微秒
     */
    public CameraTrigger setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * 图片序列数
     */
    public long getSeq() {
        return seq;
    }

    /**
     * 图片序列数
     */
    public CameraTrigger setSeq(long seq) {
        this.seq = seq;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraTrigger)) {
            return false;
        }

        CameraTrigger that = (CameraTrigger) o;
        return !(timeUsec != that.timeUsec ||
                seq != that.seq);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, seq);
    }

    @Override
    public String toString() {
        return "{\"CameraTrigger\":{"
                + "\"timeUsec\":" + timeUsec
                + "\"seq\":" + seq
                + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 12;
    }

}
