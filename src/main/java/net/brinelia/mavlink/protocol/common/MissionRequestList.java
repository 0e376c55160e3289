/*
 * Holds three byte-sized fields (target system, target component, mission type) and converts them
 * to and from a 3-byte payload. decode reads into this instance and returns it. encode writes the
 * same three bytes in the same order, so a decode of encode's output restores the values, as long
 * as each was in 0..255. The setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 132, msgId = 0x2b, payloadLength = 3)
public final class MissionRequestList implements PayloadCodec<MissionRequestList> {
    private int missionType;
    private int targetComponent;
    private int targetSystem;

    @Override
    public MissionRequestList decode(ByteBuffer buffer) throws Exception {
        // The & 255 mask keeps the byte unsigned, so a byte read as -1 is stored as 255.
        this.targetSystem = buffer.get() & 255;
        this.targetComponent = buffer.get() & 255;
        // A 2-byte payload stops before the mission type, leaving its current value (0 on a new
        // object).
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & 255;
        }
        return this;
    }

    @Override
    public MissionRequestList encode(ByteBuffer buffer) throws Exception {
        // Each cast keeps the low 8 bits only: a target system of 300 is sent as 44, which reads
        // back as 44.
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        buffer.put((byte) this.missionType);
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public MissionRequestList setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public MissionRequestList setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getMissionType() {
        return this.missionType;
    }

    public MissionRequestList setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionRequestList)) {
            return false;
        }
        MissionRequestList that = (MissionRequestList) o;
        // The same three fields are compared here as are hashed in hashCode.
        if (this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent && this.missionType == that.missionType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.targetSystem), Integer.valueOf(this.targetComponent), Integer.valueOf(this.missionType)});
    }

    @Override
    public String toString() {
        return "{\"MissionRequestList\":{\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"missionType\":" + this.missionType + "}}";
    }

    @Override
    public final int estimatedLength() {
        // 3 bytes, the fixed count encode emits.
        return 3;
    }
}
