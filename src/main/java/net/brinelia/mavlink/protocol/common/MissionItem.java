package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload codec for message 39. Wire order is seven floats (28 bytes), two 16-bit fields (4), five
 * single bytes (5), then an optional mission type byte: 28 + 4 + 5 + 1 = 38.
 */
@MavlinkMsg(msgId = 39, crc = 254, payloadLength = 38)
public final class MissionItem implements PayloadCodec<MissionItem> {

    /**
     * PARAM1, see MAV_CMD enum
     */
    private float param1;

    /**
     * PARAM2, see MAV_CMD enum
     */
    private float param2;

    /**
     * PARAM3, see MAV_CMD enum
     */
    private float param3;

    /**
     * PARAM4, see MAV_CMD enum
     */
    private float param4;

    /**
     * PARAM5 / local: x position, global: latitude
     */
    private float x;

    /**
     * PARAM6 / local: y position, global: longitude
     */
    private float y;

    /**
     * PARAM7 / z position: global: altitude in meters (relative or absolute, depending on frame).
     */
    private float z;

    /**
     * Waypoint ID (sequence number). Starts at zero. Increases monotonically for each waypoint, no gaps in the sequence (0,1,2,3,4).
     */
    private int seq;

    /**
     * The scheduled action for the waypoint.
     */
    private int command;

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;

    /**
     * The coordinate system of the waypoint.
     */
    private int frame;

    /**
     * false:0, true:1
     */
    private int current;

    /**
     * Autocontinue to next waypoint
     */
    private int autocontinue;

    /**
     * Mission type.
     */
    private int missionType;

    @Override
    public MissionItem decode(ByteBuffer buffer) throws Exception {

        // Fields must be read in exactly the order encode writes them, because reordering one
        // shifts every later field.
        this.param1 = buffer.getFloat();

        this.param2 = buffer.getFloat();

        this.param3 = buffer.getFloat();

        this.param4 = buffer.getFloat();

        this.x = buffer.getFloat();

        this.y = buffer.getFloat();

        this.z = buffer.getFloat();

        // seq and command are unsigned 16-bit values, so raw 0xFFFF reads as 65535.
        this.seq = buffer.getShort() & 0xffff;

        this.command = buffer.getShort() & 0xffff;

        // Each single-byte field is masked to 0..255, so byte 0xFF reads as 255, not -1.
        this.targetSystem = buffer.get() & (short) 0xff;

        this.targetComponent = buffer.get() & (short) 0xff;

        this.frame = buffer.get() & (short) 0xff;

        this.current = buffer.get() & (short) 0xff;

        this.autocontinue = buffer.get() & (short) 0xff;

        // Mission type is optional on the wire. A 37-byte payload leaves missionType unchanged: 0
        // for a new instance, the previous value for a reused one.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & (short) 0xff;
        }

        return this;
    }

    @Override
    public MissionItem encode(ByteBuffer buffer) throws Exception {
        // Floats are written as 4-byte IEEE 754 values in the byte order set on the buffer.
        buffer.putFloat(this.param1);

        buffer.putFloat(this.param2);

        buffer.putFloat(this.param3);

        buffer.putFloat(this.param4);

        buffer.putFloat(this.x);

        buffer.putFloat(this.y);

        buffer.putFloat(this.z);

        // The casts keep only the low bits. seq 70000 is written as 4464, and a byte field holding
        // 300 as 44.
        buffer.putShort((short) this.seq);

        buffer.putShort((short) this.command);

        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.frame);

        buffer.put((byte) this.current);

        buffer.put((byte) this.autocontinue);

        // Always written, so encoded output is 38 bytes even when the decoded input had 37.
        buffer.put((byte) this.missionType);

        return this;
    }

    /**
     * PARAM1, see MAV_CMD enum
     */
    public float getParam1() {
        return this.param1;
    }

    /**
     * PARAM1, see MAV_CMD enum
     */
    public MissionItem setParam1(float param1) {
        this.param1 = param1;
        return this;
    }

    /**
     * PARAM2, see MAV_CMD enum
     */
    public float getParam2() {
        return this.param2;
    }

    /**
     * PARAM2, see MAV_CMD enum
     */
    public MissionItem setParam2(float param2) {
        this.param2 = param2;
        return this;
    }

    /**
     * PARAM3, see MAV_CMD enum
     */
    public float getParam3() {
        return this.param3;
    }

    /**
     * PARAM3, see MAV_CMD enum
     */
    public MissionItem setParam3(float param3) {
        this.param3 = param3;
        return this;
    }

    /**
     * PARAM4, see MAV_CMD enum
     */
    public float getParam4() {
        return this.param4;
    }

    /**
     * PARAM4, see MAV_CMD enum
     */
    public MissionItem setParam4(float param4) {
        this.param4 = param4;
        return this;
    }

    /**
     * PARAM5 / local: x position, global: latitude
     */
    public float getX() {
        return this.x;
    }

    /**
     * PARAM5 / local: x position, global: latitude
     */
    public MissionItem setX(float x) {
        this.x = x;
        return this;
    }

    /**
     * PARAM6 / local: y position, global: longitude
     */
    public float getY() {
        return this.y;
    }

    /**
     * PARAM6 / local: y position, global: longitude
     */
    public MissionItem setY(float y) {
        this.y = y;
        return this;
    }

    /**
     * PARAM7 / z position: global: altitude in meters (relative or absolute, depending on frame).
     */
    public float getZ() {
        return this.z;
    }

    /**
     * PARAM7 / z position: global: altitude in meters (relative or absolute, depending on frame).
     */
    public MissionItem setZ(float z) {
        this.z = z;
        return this;
    }

    /**
     * Waypoint ID (sequence number). Starts at zero. Increases monotonically for each waypoint, no gaps in the sequence (0,1,2,3,4).
     */
    public int getSeq() {
        return this.seq;
    }

    /**
     * Waypoint ID (sequence number). Starts at zero. Increases monotonically for each waypoint, no gaps in the sequence (0,1,2,3,4).
     */
    public MissionItem setSeq(int seq) {
        // No range check here. Values outside 0..65535 are cut down only when encoded.
        this.seq = seq;
        return this;
    }

    /**
     * The scheduled action for the waypoint.
     */
    public int getCommand() {
        return this.command;
    }

    /**
     * The scheduled action for the waypoint.
     */
    public MissionItem setCommand(int command) {
        this.command = command;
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
    public MissionItem setTargetSystem(int targetSystem) {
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
    public MissionItem setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * The coordinate system of the waypoint.
     */
    public int getFrame() {
        return this.frame;
    }

    /**
     * The coordinate system of the waypoint.
     */
    public MissionItem setFrame(int frame) {
        this.frame = frame;
        return this;
    }

    /**
     * false:0, true:1
     */
    public int getCurrent() {
        return this.current;
    }

    /**
     * false:0, true:1
     */
    public MissionItem setCurrent(int current) {
        this.current = current;
        return this;
    }

    /**
     * Autocontinue to next waypoint
     */
    public int getAutocontinue() {
        return this.autocontinue;
    }

    /**
     * Autocontinue to next waypoint
     */
    public MissionItem setAutocontinue(int autocontinue) {
        this.autocontinue = autocontinue;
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
    public MissionItem setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionItem)) {
            return false;
        }
        MissionItem that = (MissionItem) o;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches how the
        // boxed floats hash below, keeping equals and hashCode consistent.
        return Float.compare(this.param1, that.param1) != 0 || Float.compare(this.param2, that.param2) != 0 || Float.compare(this.param3, that.param3) != 0 || Float.compare(this.param4, that.param4) != 0 || Float.compare(this.x, that.x) != 0 || Float.compare(this.y, that.y) != 0 || Float.compare(this.z, that.z) != 0 || this.seq != that.seq || this.command != that.command || this.targetSystem != that.targetSystem || this.targetComponent != that.targetComponent || this.frame != that.frame || this.current != that.current || this.autocontinue != that.autocontinue || this.missionType != that.missionType ? false : true;
    }

    @Override
    public int hashCode() {
        // Each field is boxed. Float values hash by their bit pattern, in line with Float.compare
        // in equals.
        return Objects.hash(this.param1, this.param2, this.param3, this.param4, this.x, this.y, this.z, this.seq, this.command, this.targetSystem, this.targetComponent, this.frame, this.current, this.autocontinue, this.missionType);
    }

    @Override
    public String toString() {
        return "{" + "\"MissionItem\":" + "{" + "\"param1\":" + this.param1 + "\"param2\":" + this.param2 + "\"param3\":" + this.param3 + "\"param4\":" + this.param4 + "\"x\":" + this.x + "\"y\":" + this.y + "\"z\":" + this.z + "\"seq\":" + this.seq + "\"command\":" + this.command + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"frame\":" + this.frame + "\"current\":" + this.current + "\"autocontinue\":" + this.autocontinue + "\"missionType\":" + this.missionType + "" + "}" + "}";
    }

    @Override
    public final int estimatedLength() {
        // Must stay equal to payloadLength in the annotation and to the 38 bytes encode writes.
        return 38;
    }

}
