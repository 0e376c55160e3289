/*
 * Holds a 16-bit sequence number and three byte-sized fields: target system, target component and
 * mission type. It converts them to and from a 5-byte payload. decode fills this same instance
 * from the buffer's current position and returns it, so a reused object keeps any field the input
 * does not cover. encode writes the fields in the same wire order (seq, target system, target
 * component, mission type), which is not the declaration order, so the two methods must change
 * together.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 230, msgId = 0x28, payloadLength = 5)
public final class MissionRequest implements PayloadCodec<MissionRequest> {
    private int missionType;
    private int seq;
    private int targetComponent;
    private int targetSystem;

    @Override
    public MissionRequest decode(ByteBuffer buffer) throws Exception {
        // getShort returns a signed value, and the 0xFFFF mask maps it back to 0..65535. For
        // example, bytes FF FF read as -1 and become 65535. Byte order is whatever the caller set
        // on the buffer.
        this.seq = buffer.getShort() & 0xFFFF;
        // The & 255 mask keeps each target byte unsigned, so a byte read as -1 is stored as 255.
        this.targetSystem = buffer.get() & 255;
        this.targetComponent = buffer.get() & 255;
        // The trailing mission type byte is optional on input. With only 4 bytes left, missionType
        // keeps its current value: 0 on a fresh instance, or whatever an earlier decode left.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & 255;
        }
        return this;
    }

    @Override
    public MissionRequest encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 16 bits, so a seq of 70000 goes out as 4464. The mission
        // type is written on every call, so the output is always 5 bytes.
        buffer.putShort((short) this.seq);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        buffer.put((byte) this.missionType);
        return this;
    }

    public int getSeq() {
        return this.seq;
    }

    public MissionRequest setSeq(int seq) {
        this.seq = seq;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public MissionRequest setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public MissionRequest setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getMissionType() {
        return this.missionType;
    }

    public MissionRequest setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionRequest)) {
            return false;
        }
        MissionRequest that = (MissionRequest) o;
        // All four fields take part here, the same set hashCode uses, so equal objects hash alike.
        if (this.seq == that.seq && this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent && this.missionType == that.missionType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.seq), Integer.valueOf(this.targetSystem), Integer.valueOf(this.targetComponent), Integer.valueOf(this.missionType)});
    }

    @Override
    public String toString() {
        return "{\"MissionRequest\":{\"seq\":" + this.seq + ",\"targetSystem\":" + this.targetSystem + ",\"targetComponent\":" + this.targetComponent + ",\"missionType\":" + this.missionType + "}}";
    }

    @Override
    public final int estimatedLength() {
        // This equals the full count encode writes, the optional mission type byte included.
        return 5;
    }
}
