/*
 * Carries one named script entry as a 54-byte payload: a zero-based sequence index, the target
 * system and component, and a 50-character filename. decode and encode walk the fields in the same
 * fixed order of 2 + 1 + 1 + 50 bytes, and must stay in step with each other and with the
 * annotation. getName and the CharSequence setter substitute CharArray.EMPTY for a null name.
 */
package net.brinelia.mavlink.protocol.paparazzi;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * paparazzi 180
 */
@MavlinkMsg(msgId = PaparazziMessageId.SCRIPT_ITEM_MESSAGE_ID, payloadLength = 54, crc = 231)
public final class ScriptItem implements PayloadCodec<ScriptItem> {
    //    <field type="uint16_t" name="seq">Zero-based index</field>
    private int seq;

    //    <field type="uint8_t" name="target_system">System ID</field>
    private int targetSystem;

    //    <field type="uint8_t" name="target_component">Component ID</field>
    private int targetComponent;

    //    <field type="char[50]" name="name">filename</field>
    private CharArray name;

    @Override
    public ScriptItem decode(ByteBuffer rawFrame) throws Exception {
        // Masking with 0xFFFF turns the signed short into 0 to 65535, so a short of -3 reads as
        // 65533.
        this.seq = rawFrame.getShort() & 0XFFFF;
        // Each id byte is masked with 0xFF so values above 127 stay positive; for example, byte -1
        // reads as 255.
        this.targetSystem = rawFrame.get() & 0XFF;
        this.targetComponent = rawFrame.get() & 0XFF;
        // The filename is read with a fixed width of 50, the same width passed on encode.
        this.name = DecoderUtils.decodeCharArray(rawFrame, 50);
        return this;
    }

    @Override
    public ScriptItem encode(ByteBuffer buffer) throws Exception {
        // The casts keep only the low bits, so a seq of 65536 is sent as 0 and a target id of 256
        // as 0.
        buffer.putShort((short) this.seq);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        // The field order here mirrors decode; reordering either side would shift every later
        // field in the payload.
        EncoderUtils.encodeArray(buffer, this.name, 50);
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
    public ScriptItem setSeq(int seq) {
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
    public ScriptItem setTargetSystem(int targetSystem) {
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
    public ScriptItem setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * filename
     */
    public CharArray getName() {
        // A null name, as on a fresh instance, is replaced by CharArray.EMPTY and stored, so later
        // calls return that same object.
        if (Objects.isNull(this.name)) {
            this.name = CharArray.EMPTY;
        }
        return this.name;
    }

    /**
     * filename
     */
    public ScriptItem setName(CharArray name) {
        // Stores the argument exactly as given, null included; only the CharSequence overload
        // converts null to EMPTY.
        this.name = name;
        return this;
    }

    /**
     * filename
     */
    public ScriptItem setName(CharSequence name) {
        if (Objects.isNull(name)) {
            this.name = CharArray.EMPTY;
            return this;
        }
        // Wraps the text in a new CharArray and delegates to the CharArray overload.
        setName(new CharArray(name));
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ScriptItem)) return false;
        ScriptItem other = (ScriptItem) another;
        return this.seq == other.seq && this.targetSystem == other.targetSystem
                && this.targetComponent == other.targetComponent && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seq, targetSystem, targetComponent, name);
    }

    @Override
    public String toString() {
        return "{" +
                "\"ScriptItem\":{" +
                "\"seq\":" + this.seq +
                ",\"targetSystem\":" + this.targetSystem +
                ",\"targetComponent\":" + this.targetComponent +
                ",\"name\":\"" + this.name + "\"" +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // 54 = 2 (seq) + 1 + 1 (targets) + 50 (name), the annotation's payload length.
        return 54;
    }
}
