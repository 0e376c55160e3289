/*
 * Holds a start index, an end index, a target system, a target component and a mission type, and
 * encodes them to and decodes them from 7 bytes. decode fills this instance's fields in wire order
 * and returns it. encode writes them in the identical order with the mission type always present.
 * Both methods depend on the caller leaving the buffer positioned at the payload start.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 9, msgId = 0x26, payloadLength = 7)
public final class MissionWritePartialList implements PayloadCodec<MissionWritePartialList> {
    private int endIndex;
    private int missionType;
    private int startIndex;
    private int targetComponent;
    private int targetSystem;

    @Override
    public MissionWritePartialList decode(ByteBuffer buffer) throws Exception {
        // No mask is applied to either index, so each keeps its sign: the range is -32768..32767,
        // and bytes FF FE become -2.
        this.startIndex = buffer.getShort();
        this.endIndex = buffer.getShort();
        // The & 255 masks keep the target bytes unsigned.
        this.targetSystem = buffer.get() & 255;
        this.targetComponent = buffer.get() & 255;
        // Four bytes precede the targets, so a 6-byte payload ends here and missionType stays
        // unchanged.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & 255;
        }
        return this;
    }

    @Override
    public MissionWritePartialList encode(ByteBuffer buffer) throws Exception {
        // Casting keeps the low 16 bits, which round-trips any value from -32768 to 32767
        // unchanged.
        buffer.putShort((short) this.startIndex);
        buffer.putShort((short) this.endIndex);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        buffer.put((byte) this.missionType);
        return this;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public MissionWritePartialList setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public MissionWritePartialList setEndIndex(int endIndex) {
        this.endIndex = endIndex;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public MissionWritePartialList setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public MissionWritePartialList setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getMissionType() {
        return this.missionType;
    }

    public MissionWritePartialList setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionWritePartialList)) {
            return false;
        }
        MissionWritePartialList that = (MissionWritePartialList) o;
        // All five fields must match, the same set hashCode uses.
        if (this.startIndex == that.startIndex && this.endIndex == that.endIndex && this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent && this.missionType == that.missionType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.startIndex), Integer.valueOf(this.endIndex), Integer.valueOf(this.targetSystem), Integer.valueOf(this.targetComponent), Integer.valueOf(this.missionType)});
    }

    @Override
    public String toString() {
        return "{\"MissionWritePartialList\":{\"startIndex\":" + this.startIndex + "\"endIndex\":" + this.endIndex + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"missionType\":" + this.missionType + "}}";
    }

    @Override
    public final int estimatedLength() {
        // The 7 bytes encode writes: 2 + 2 + 1 + 1 + 1.
        return 7;
    }
}
