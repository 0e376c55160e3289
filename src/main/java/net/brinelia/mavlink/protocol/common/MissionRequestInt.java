/*
 * Stores a 16-bit sequence number plus target system, target component and mission type bytes, and
 * moves them to and from a 5-byte payload. decode overwrites the fields of this instance in wire
 * order and returns it, so instances are meant to be filled in place. encode emits the same order,
 * and the fluent setters let a caller build one before encoding. Input shorter than 4 bytes makes
 * the ByteBuffer getters throw BufferUnderflowException.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 196, msgId = 51, payloadLength = 5)
public final class MissionRequestInt implements PayloadCodec<MissionRequestInt> {
    private int missionType;
    private int seq;
    private int targetComponent;
    private int targetSystem;

    @Override
    public MissionRequestInt decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xFFFF turns the signed short into 0..65535. For example, a raw -2 becomes
        // 65534.
        this.seq = buffer.getShort() & 0xFFFF;
        // Each byte is masked to 0..255 so values above 127 do not turn negative.
        this.targetSystem = buffer.get() & 255;
        this.targetComponent = buffer.get() & 255;
        // A payload that ends after the target component skips this read and leaves missionType as
        // it was.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & 255;
        }
        return this;
    }

    @Override
    public MissionRequestInt encode(ByteBuffer buffer) throws Exception {
        // Only the low 16 bits survive the cast: 65536 is written as 0, and 65535 is written as FF
        // FF.
        buffer.putShort((short) this.seq);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        buffer.put((byte) this.missionType);
        return this;
    }

    public int getSeq() {
        return this.seq;
    }

    public MissionRequestInt setSeq(int seq) {
        this.seq = seq;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public MissionRequestInt setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public MissionRequestInt setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getMissionType() {
        return this.missionType;
    }

    public MissionRequestInt setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionRequestInt)) {
            return false;
        }
        MissionRequestInt that = (MissionRequestInt) o;
        // All four fields are compared, matching the set hashed below.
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
        return "{\"MissionRequestInt\":{\"seq\":" + this.seq + ",\"targetSystem\":" + this.targetSystem + ",\"targetComponent\":" + this.targetComponent + ",\"missionType\":" + this.missionType + "}}";
    }

    @Override
    public final int estimatedLength() {
        // 2 bytes of seq plus three single bytes make 5, the amount encode writes.
        return 5;
    }
}
