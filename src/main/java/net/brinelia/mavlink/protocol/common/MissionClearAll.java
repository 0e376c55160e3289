/*
 * Holds a three-field payload (target system, target component and mission type) and converts it
 * to and from a ByteBuffer, one byte per field, in the same order both ways. decode fills this
 * instance from the buffer's current position and returns it. encode writes the fields back and
 * returns it. The fluent setters let a caller build an instance before encoding, and equality and
 * hashing cover all three fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 45, crc = 232, payloadLength = 3)
public final class MissionClearAll implements PayloadCodec<MissionClearAll> {

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;

    /**
     * Mission type.
     */
    private int missionType;

    @Override
    public MissionClearAll decode(ByteBuffer buffer) throws Exception {

        // The mask turns the signed byte into a value from 0 to 255, so a wire byte 0xFF decodes
        // as 255 rather than -1.
        this.targetSystem = buffer.get() & (short) 0xff;

        this.targetComponent = buffer.get() & (short) 0xff;

        // missionType is read only when a byte remains; on a two-byte buffer it keeps whatever
        // value it already had, which is 0 on a new instance.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & (short) 0xff;
        }

        return this;
    }

    @Override
    public MissionClearAll encode(ByteBuffer buffer) throws Exception {
        // Each cast keeps only the low eight bits, so a field set to 300 is written as 44 and
        // decodes back as 44.
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.missionType);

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
    public MissionClearAll setTargetSystem(int targetSystem) {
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
    public MissionClearAll setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * Mission type.
     */
    public int getMissionType() {
        return this.missionType;
    }

    /**
     * Mission type.
     */
    public MissionClearAll setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionClearAll)) {
            return false;
        }
        MissionClearAll that = (MissionClearAll) o;
        return this.targetSystem != that.targetSystem || this.targetComponent != that.targetComponent || this.missionType != that.missionType ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetSystem, this.targetComponent, this.missionType);
    }

    @Override
    public String toString() {
        return "{" + "\"MissionClearAll\":" + "{" + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"missionType\":" + this.missionType + "" + "}" + "}";
    }

    @Override
    public final int estimatedLength() {
        // Equals the three single bytes that encode writes.
        return 3;
    }

}
