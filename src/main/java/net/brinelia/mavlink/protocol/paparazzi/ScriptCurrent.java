/*
 * Carries the index of the currently active script as a single unsigned 16-bit value. decode and
 * encode read and write it as a two-byte payload.
 */
package net.brinelia.mavlink.protocol.paparazzi;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * paparazzi 184
 * This message informs about the currently active SCRIPT.
 */
@MavlinkMsg(msgId = PaparazziMessageId.SCRIPT_CURRENT_MESSAGE_ID, payloadLength = 2, crc = 40)
public final class ScriptCurrent implements PayloadCodec<ScriptCurrent> {
    //    <field type="uint16_t" name="seq">Active Sequence</field>
    private int seq;

    @Override
    public ScriptCurrent decode(ByteBuffer rawFrame) throws Exception {
        // Masking with 0xFFFF restores the unsigned range, so a stored short of -1 becomes 65535.
        // Byte order is whatever the caller set on the buffer.
        this.seq = rawFrame.getShort() & 0XFFFF;
        return this;
    }

    @Override
    public ScriptCurrent encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 16 bits, so 65536 is written as 0 and 70000 as 4464.
        buffer.putShort((short) this.seq);
        return this;
    }

    /**
     * Active Sequence
     */
    public int getSeq() {
        return this.seq;
    }

    /**
     * Active Sequence
     */
    public ScriptCurrent setSeq(int seq) {
        this.seq = seq;
        // Returning this lets setters be chained before encoding.
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ScriptCurrent)) return false;
        ScriptCurrent other = (ScriptCurrent) another;
        return this.seq == other.seq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(seq);
    }

    @Override
    public String toString() {
        return "{" +
                "\"ScriptCurrent\":{" +
                "\"seq\":" + this.seq +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // Matches the two-byte payload length declared in the annotation.
        return 2;
    }
}
