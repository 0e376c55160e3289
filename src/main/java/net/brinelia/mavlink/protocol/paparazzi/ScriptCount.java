package net.brinelia.mavlink.protocol.paparazzi;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * paparazzi 183
 * This message is emitted as response to SCRIPT_REQUEST_LIST by the MAV to get the number of mission scripts.
 */
@MavlinkMsg(msgId = PaparazziMessageId.SCRIPT_COUNT_MESSAGE_ID, payloadLength = 4, crc = 186)
public final class ScriptCount implements PayloadCodec<ScriptCount> {
    //    <field type="uint16_t" name="count">Number of script items in the sequence</field>
    private int count;

    //    <field type="uint8_t" name="target_system">System ID</field>
    private int targetSystem;

    //    <field type="uint8_t" name="target_component">Component ID</field>
    private int targetComponent;

    @Override
    public ScriptCount decode(ByteBuffer rawFrame) throws Exception {
        // Field order and widths must mirror encode: 2 + 1 + 1 bytes make the 4-byte payload. Byte
        // order is whatever the buffer was set to. The mask turns the signed short into 0..65535,
        // so a raw -1 reads as 65535.
        this.count = rawFrame.getShort() & 0XFFFF;
        this.targetSystem = rawFrame.get() & 0XFF;
        this.targetComponent = rawFrame.get() & 0XFF;
        return this;
    }

    @Override
    public ScriptCount encode(ByteBuffer buffer) throws Exception {
        // The casts keep only the low bits: a count of 70000 is written as 4464, and target values
        // above 255 wrap.
        buffer.putShort((short) this.count);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    /**
     * Number of script items in the sequence
     */
    public int getCount() {
        return this.count;
    }

    /**
     * Number of script items in the sequence
     */
    public ScriptCount setCount(int count) {
        // There is no range check here. Values outside 0..65535 last only until encode, so a round
        // trip can change equals.
        this.count = count;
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
    public ScriptCount setTargetSystem(int targetSystem) {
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
    public ScriptCount setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ScriptCount)) return false;
        ScriptCount other = (ScriptCount) another;
        return this.count == other.count && this.targetSystem == other.targetSystem
                && this.targetComponent == other.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"ScriptCount\":{" +
                "\"count\":" + this.count +
                ",\"targetSystem\":" + this.targetSystem +
                ",\"targetComponent\":" + this.targetComponent +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // Must match payloadLength in the annotation.
        return 4;
    }
}
