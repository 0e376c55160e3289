/*
 * Asks a target system and component for its full list of script items. The payload is only the
 * two unsigned one-byte ids. decode reads them and encode writes them in the same order, system
 * first and component second, for a two-byte payload.
 */
package net.brinelia.mavlink.protocol.paparazzi;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * paparazzi 182
 * Request the overall list of script items from the system/component.
 */
@MavlinkMsg(msgId = PaparazziMessageId.SCRIPT_REQUEST_LIST_MESSAGE_ID, payloadLength = 2, crc = 115)
public final class ScriptRequestList implements PayloadCodec<ScriptRequestList> {
    //    <field type="uint8_t" name="target_system">System ID</field>
    private int targetSystem;

    //    <field type="uint8_t" name="target_component">Component ID</field>
    private int targetComponent;

    @Override
    public ScriptRequestList decode(ByteBuffer rawFrame) throws Exception {
        // Masking with 0xFF maps the signed byte back to 0 to 255, so a byte of -128 reads as 128.
        this.targetSystem = rawFrame.get() & 0XFF;
        this.targetComponent = rawFrame.get() & 0XFF;
        return this;
    }

    @Override
    public ScriptRequestList encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 8 bits, so 300 is written as 44 and reads back as 44.
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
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
    public ScriptRequestList setTargetSystem(int targetSystem) {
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
    public ScriptRequestList setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ScriptRequestList)) return false;
        ScriptRequestList other = (ScriptRequestList) another;
        // Both ids must match. Their order also matters for hashCode, since Objects.hash depends
        // on argument order.
        return this.targetSystem == other.targetSystem && this.targetComponent == other.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"ScriptRequestList\":{" +
                "\"targetSystem\":" + this.targetSystem +
                ",\"targetComponent\":" + this.targetComponent +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // One byte per id, matching the annotation's payload length of 2.
        return 2;
    }
}
