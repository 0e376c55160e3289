/*
 * Asks a target system and component for the script item at a given zero-based index. The payload
 * is four bytes: an unsigned 16-bit index followed by two unsigned bytes. decode fills the fields
 * from the buffer and encode writes them back in the same order. Setters return this so they can
 * be chained before encoding.
 */
package net.brinelia.mavlink.protocol.paparazzi;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * paparazzi 181
 * Request script item with the given index.
 */
@MavlinkMsg(msgId = PaparazziMessageId.SCRIPT_REQUEST_MESSAGE_ID, payloadLength = 4, crc = 129)
public final class ScriptRequest implements PayloadCodec<ScriptRequest> {
    //    <field type="uint16_t" name="seq">Zero-based index</field>
    private int seq;

    //    <field type="uint8_t" name="target_system">System ID</field>
    private int targetSystem;

    //    <field type="uint8_t" name="target_component">Component ID</field>
    private int targetComponent;

    @Override
    public ScriptRequest decode(ByteBuffer rawFrame) throws Exception {
        // Masking with 0xFFFF turns the signed short into 0 to 65535, so a short of -2 reads as
        // 65534.
        this.seq = rawFrame.getShort() & 0XFFFF;
        // The two ids follow the index in this order; masking with 0xFF keeps an id of 200 as 200
        // instead of -56.
        this.targetSystem = rawFrame.get() & 0XFF;
        this.targetComponent = rawFrame.get() & 0XFF;
        return this;
    }

    @Override
    public ScriptRequest encode(ByteBuffer buffer) throws Exception {
        // Values outside 0 to 65535 are cut to their low 16 bits by the cast; for example, 65537
        // goes out as 1.
        buffer.putShort((short) this.seq);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    /**
     * Zero-based index
     */
    public int getSeq() {
        return this.seq;
    }

    /**
     * Zero-based index
     */
    public ScriptRequest setSeq(int seq) {
        this.seq = seq;
        return this;
    }

    /**
     * System ID
     */
    public int getTargetSystem() {
        return this.targetSystem;
    }

    /**
     * System ID
     */
    public ScriptRequest setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * Component ID
     */
    public int getTargetComponent() {
        return this.targetComponent;
    }

    /**
     * Component ID
     */
    public ScriptRequest setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ScriptRequest)) return false;
        ScriptRequest other = (ScriptRequest) another;
        // Equality and the hash cover all three fields, so two requests match only when the index
        // and both targets match.
        return this.seq == other.seq && this.targetSystem == other.targetSystem
                && this.targetComponent == other.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(seq, targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"ScriptRequest\":{" +
                "\"seq\":" + this.seq +
                ",\"targetSystem\":" + this.targetSystem +
                ",\"targetComponent\":" + this.targetComponent +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // 2 + 1 + 1 bytes, matching the annotation's payload length of 4.
        return 4;
    }
}
