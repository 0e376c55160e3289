package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload codec for message 52. The payload is 7 bytes in wire order: two 16-bit indexes (2 + 2),
 * then three single bytes (1 + 1 + 1).
 */
@Deprecated
@MavlinkMsg(msgId = 52, crc = 132, payloadLength = 7)
public final class MissionChanged implements PayloadCodec<MissionChanged> {

    /**
     * Start index for partial mission change (-1 for all items).
     */
    private int startIndex;

    /**
     * End index of a partial mission change.  -1 is a synonym for the last mission item (i.e. selects all items from start_index through the end of the mission).
     */
    private int endIndex;

    /**
     * System ID of the author of the new mission.
     */
    private int originSysid;

    /**
     * Component ID of the author of the new mission.
     */
    private int originCompid;

    /**
     * Mission type.
     */
    private int missionType;

    @Override
    public MissionChanged decode(ByteBuffer buffer) throws Exception {

        // Read as a signed 16-bit value with no mask, so the -1 "all items" marker comes back as
        // -1 rather than 65535.
        this.startIndex = buffer.getShort();

        // Signed for the same reason: raw 0xFFFF decodes to -1, the "through the end" marker.
        this.endIndex = buffer.getShort();

        // Masking with 0xff yields 0 to 255. Without it, a byte 0xFF would read as -1.
        this.originSysid = buffer.get() & (short) 0xff;

        this.originCompid = buffer.get() & (short) 0xff;

        // Read unconditionally, so all 7 bytes must be present or get() throws
        // BufferUnderflowException.
        this.missionType = buffer.get() & (short) 0xff;

        return this;
    }

    @Override
    public MissionChanged encode(ByteBuffer buffer) throws Exception {
        // The cast keeps the low 16 bits, so -1 is written as 0xFFFF and values outside
        // -32768..32767 wrap. Bytes follow the order set on the buffer.
        buffer.putShort((short) this.startIndex);

        buffer.putShort((short) this.endIndex);

        // Only the low 8 bits are written, so 256 goes out as 0 and decodes back as 0.
        buffer.put((byte) this.originSysid);

        buffer.put((byte) this.originCompid);

        buffer.put((byte) this.missionType);

        return this;
    }

    /**
     * Start index for partial mission change (-1 for all items).
     */
    public int getStartIndex() {
        return this.startIndex;
    }

    /**
     * Start index for partial mission change (-1 for all items).
     */
    public MissionChanged setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    /**
     * End index of a partial mission change.  -1 is a synonym for the last mission item (i.e. selects all items from start_index through the end of the mission).
     */
    public int getEndIndex() {
        return this.endIndex;
    }

    /**
     * End index of a partial mission change.  -1 is a synonym for the last mission item (i.e. selects all items from start_index through the end of the mission).
     */
    public MissionChanged setEndIndex(int endIndex) {
        this.endIndex = endIndex;
        return this;
    }

    /**
     * System ID of the author of the new mission.
     */
    public int getOriginSysid() {
        return this.originSysid;
    }

    /**
     * System ID of the author of the new mission.
     */
    public MissionChanged setOriginSysid(int originSysid) {
        this.originSysid = originSysid;
        return this;
    }

    /**
     * Component ID of the author of the new mission.
     */
    public int getOriginCompid() {
        return this.originCompid;
    }

    /**
     * Component ID of the author of the new mission.
     */
    public MissionChanged setOriginCompid(int originCompid) {
        this.originCompid = originCompid;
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
    public MissionChanged setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionChanged)) {
            return false;
        }
        MissionChanged that = (MissionChanged) o;
        // Compares every field that encode writes, the same fields hashed below, so equal objects
        // hash alike.
        return this.startIndex != that.startIndex || this.endIndex != that.endIndex || this.originSysid != that.originSysid || this.originCompid != that.originCompid || this.missionType != that.missionType ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.startIndex, this.endIndex, this.originSysid, this.originCompid, this.missionType);
    }

    @Override
    public String toString() {
        return "{" + "\"MissionChanged\":" + "{" + "\"startIndex\":" + this.startIndex + "\"endIndex\":" + this.endIndex + "\"originSysid\":" + this.originSysid + "\"originCompid\":" + this.originCompid + "\"missionType\":" + this.missionType + "" + "}" + "}";
    }

    @Override
    public final int estimatedLength() {
        // Must stay equal to payloadLength in the annotation and to the 7 bytes encode writes.
        return 7;
    }

}
