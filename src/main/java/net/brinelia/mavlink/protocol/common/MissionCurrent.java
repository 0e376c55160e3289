/*
 * Holds a single 16-bit sequence number and converts it to and from a ByteBuffer, with equality,
 * hashing and text output based on that one field.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 42, crc = 28, payloadLength = 2)
public final class MissionCurrent implements PayloadCodec<MissionCurrent> {

    /**
     * Sequence
     */
    private int seq;

    @Override
    public MissionCurrent decode(ByteBuffer buffer) throws Exception {

        // Masking with 0xffff reads the short as unsigned, so 0xFFFF decodes as 65535 rather than
        // -1.
        this.seq = buffer.getShort() & 0xffff;

        return this;
    }

    @Override
    public MissionCurrent encode(ByteBuffer buffer) throws Exception {
        // Only the low 16 bits are written, so a seq of 65536 would be written as 0 and decode as
        // 0.
        buffer.putShort((short) this.seq);

        return this;
    }

    /**
     * Sequence
     */
    public int getSeq() {
        return this.seq;
    }

    /**
     * Sequence
     */
    public MissionCurrent setSeq(int seq) {
        this.seq = seq;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionCurrent)) {
            return false;
        }
        MissionCurrent that = (MissionCurrent) o;
        return this.seq != that.seq ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.seq);
    }

    @Override
    public String toString() {
        return "{" + "\"MissionCurrent\":" + "{" + "\"seq\":" + this.seq + "" + "}" + "}";
    }

    @Override
    public final int estimatedLength() {
        // Two bytes, the size of the one short that encode writes.
        return 2;
    }

}
