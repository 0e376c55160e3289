/*
 * Holds a start index, an end index, a target system, a target component and a mission type, and
 * maps them to and from a 7-byte payload. decode reads two 16-bit indexes, then the two target
 * bytes, then an optional mission type byte, all into this instance. encode writes the same
 * sequence, always including the mission type. Each call advances the buffer's position by the
 * bytes it handles, so callers must position the buffer at the payload start.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 212, msgId = 0x25, payloadLength = 7)
public final class MissionRequestPartialList implements PayloadCodec<MissionRequestPartialList> {
    private int endIndex;
    private int missionType;
    private int startIndex;
    private int targetComponent;
    private int targetSystem;

    @Override
    public MissionRequestPartialList decode(ByteBuffer buffer) throws Exception {
        // Both indexes are read without a mask, so they keep their sign and range from -32768 to
        // 32767. For example, bytes FF FF are stored as -1.
        this.startIndex = buffer.getShort();
        this.endIndex = buffer.getShort();
        // Target bytes are masked with & 255 to stay in 0..255.
        this.targetSystem = buffer.get() & 255;
        this.targetComponent = buffer.get() & 255;
        // Without a fifth field byte, missionType is left untouched, so a reused instance carries
        // its previous value.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & 255;
        }
        return this;
    }

    @Override
    public MissionRequestPartialList encode(ByteBuffer buffer) throws Exception {
        // The cast writes the low 16 bits, so -1 goes out as FF FF and decodes back to -1. A value
        // such as 40000 would decode as -25536.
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

    public MissionRequestPartialList setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public MissionRequestPartialList setEndIndex(int endIndex) {
        this.endIndex = endIndex;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public MissionRequestPartialList setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public MissionRequestPartialList setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getMissionType() {
        return this.missionType;
    }

    public MissionRequestPartialList setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionRequestPartialList)) {
            return false;
        }
        MissionRequestPartialList that = (MissionRequestPartialList) o;
        // All five fields must match, the same five fed to hashCode.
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
        return "{\"MissionRequestPartialList\":{\"startIndex\":" + this.startIndex + "\"endIndex\":" + this.endIndex + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"missionType\":" + this.missionType + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Two 2-byte indexes plus three single bytes make 7.
        return 7;
    }
}
