/*
 * Holds a payload made of a two-byte item count followed by target system, target component and
 * mission type bytes, and converts it to and from a ByteBuffer in that fixed order. decode
 * overwrites the fields from the buffer's position and returns this instance. encode writes them
 * back in the same order, so the two methods must change together. Setters return this for
 * chaining and do no range checks.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 44, crc = 221, payloadLength = 5)
public final class MissionCount implements PayloadCodec<MissionCount> {

    /**
     * Number of mission items in the sequence
     */
    private int count;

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
    public MissionCount decode(ByteBuffer buffer) throws Exception {

        // The 0xffff mask reads the short as unsigned, so a stored 0xFFFF becomes 65535 instead of
        // -1, giving a range of 0 to 65535.
        this.count = buffer.getShort() & 0xffff;

        this.targetSystem = buffer.get() & (short) 0xff;

        this.targetComponent = buffer.get() & (short) 0xff;

        // When only four bytes are left, the mission type is not read and keeps its previous
        // value, which is 0 on a new instance.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & (short) 0xff;
        }

        return this;
    }

    @Override
    public MissionCount encode(ByteBuffer buffer) throws Exception {
        // The cast keeps the low 16 bits: 65535 is written as 0xFFFF and decodes back to 65535,
        // but 70000 would be written as 4464.
        buffer.putShort((short) this.count);

        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.missionType);

        return this;
    }

    /**
     * Number of mission items in the sequence
     */
    public int getCount() {
        return this.count;
    }

    /**
     * Number of mission items in the sequence
     */
    public MissionCount setCount(int count) {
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
    public MissionCount setTargetSystem(int targetSystem) {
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
    public MissionCount setTargetComponent(int targetComponent) {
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
    public MissionCount setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionCount)) {
            return false;
        }
        MissionCount that = (MissionCount) o;
        return this.count != that.count || this.targetSystem != that.targetSystem || this.targetComponent != that.targetComponent || this.missionType != that.missionType ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.count, this.targetSystem, this.targetComponent, this.missionType);
    }

    @Override
    public String toString() {
        return "{" + "\"MissionCount\":" + "{" + "\"count\":" + this.count + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"missionType\":" + this.missionType + "" + "}" + "}";
    }

    @Override
    public final int estimatedLength() {
        // Five bytes: two for the count plus three single bytes, matching what encode writes.
        return 5;
    }

}
