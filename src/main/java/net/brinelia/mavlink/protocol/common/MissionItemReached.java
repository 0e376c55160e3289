/*
 * Carries one 16-bit sequence number. It reads that number from a ByteBuffer and writes it back as
 * two bytes, and it compares, hashes and prints instances by that value alone.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 46, crc = 11, payloadLength = 2)
public final class MissionItemReached implements PayloadCodec<MissionItemReached> {

    /**
     * Sequence
     */
    private int seq;

    @Override
    public MissionItemReached decode(ByteBuffer buffer) throws Exception {

        // The mask widens the signed short to an unsigned int, so a wire value of 0xFFFF yields
        // 65535 and the range is 0 to 65535.
        this.seq = buffer.getShort() & 0xffff;

        return this;
    }

    @Override
    public MissionItemReached encode(ByteBuffer buffer) throws Exception {
        // The cast drops the bits above 16, so a seq of 65537 is sent as 1.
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
    public MissionItemReached setSeq(int seq) {
        this.seq = seq;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionItemReached)) {
            return false;
        }
        MissionItemReached that = (MissionItemReached) o;
        return this.seq != that.seq ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.seq);
    }

    @Override
    public String toString() {
        return "{" + "\"MissionItemReached\":" + "{" + "\"seq\":" + this.seq + "" + "}" + "}";
    }

    @Override
    public final int estimatedLength() {
        // Matches the two bytes that encode writes for the short.
        return 2;
    }

}
