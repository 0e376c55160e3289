package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload codec for message 73. It has the same 38-byte layout as message 39, except x and y are
 * signed 32-bit integers: 4 floats (16) + 2 ints (8) + 1 float (4) + 2 shorts (4) + 5 bytes +
 * optional mission type (1).
 */
@MavlinkMsg(msgId = 73, crc = 38, payloadLength = 38)
public final class MissionItemInt implements PayloadCodec<MissionItemInt> {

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
     * PARAM5 / local: x position in meters * 1e4, global: latitude in degrees * 10^7
     */
    private int x;

    /**
     * PARAM6 / local: y position in meters * 1e4, global: longitude in degrees * 10^7
     */
    private int y;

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
     * autocontinue to next wp
     */
    private int autocontinue;

    /**
     * Mission type.
     */
    private int missionType;

    @Override
    public MissionItemInt decode(ByteBuffer buffer) throws Exception {

        this.param1 = buffer.getFloat();

        this.param2 = buffer.getFloat();

        this.param3 = buffer.getFloat();

        this.param4 = buffer.getFloat();

        // Read without a mask, so southern latitudes and western longitudes stay negative. The
        // value stays scaled: 47.3977419 degrees is held as 473977419, and this class does no
        // conversion.
        this.x = buffer.getInt();

        // Same signed read. A longitude of -122.0 degrees arrives as -1220000000, which still fits
        // in an int (limit -2147483648).
        this.y = buffer.getInt();

        this.z = buffer.getFloat();

        // Unsigned 16-bit, so raw 0xFFFF reads as 65535.
        this.seq = buffer.getShort() & 0xffff;

        this.command = buffer.getShort() & 0xffff;

        // Each single-byte field is masked to 0..255.
        this.targetSystem = buffer.get() & (short) 0xff;

        this.targetComponent = buffer.get() & (short) 0xff;

        this.frame = buffer.get() & (short) 0xff;

        this.current = buffer.get() & (short) 0xff;

        this.autocontinue = buffer.get() & (short) 0xff;

        // Optional trailing byte. If it is absent, missionType keeps its previous value, 0 on a
        // new instance.
        if (buffer.hasRemaining()) {
            this.missionType = buffer.get() & (short) 0xff;
        }

        return this;
    }

    @Override
    public MissionItemInt encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.param1);

        buffer.putFloat(this.param2);

        buffer.putFloat(this.param3);

        buffer.putFloat(this.param4);

        // Written as stored. The caller does the scaling, so a local x of 1.5 m must already be
        // 15000.
        buffer.putInt(this.x);

        buffer.putInt(this.y);

        buffer.putFloat(this.z);

        // Only the low 16 bits go out, so 70000 becomes 4464.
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
    public MissionItemInt setParam1(float param1) {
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
    public MissionItemInt setParam2(float param2) {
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
    public MissionItemInt setParam3(float param3) {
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
    public MissionItemInt setParam4(float param4) {
        this.param4 = param4;
        return this;
    }

    /**
     * PARAM5 / local: x position in meters * 1e4, global: latitude in degrees * 10^7
     */
    public int getX() {
        return this.x;
    }

    /**
     * PARAM5 / local: x position in meters * 1e4, global: latitude in degrees * 10^7
     */
    public MissionItemInt setX(int x) {
        // Stores the already-scaled value unchanged. Passing plain degrees, such as 47, would
        // encode a point at 0.0000047 degrees.
        this.x = x;
        return this;
    }

    /**
     * PARAM6 / local: y position in meters * 1e4, global: longitude in degrees * 10^7
     */
    public int getY() {
        return this.y;
    }

    /**
     * PARAM6 / local: y position in meters * 1e4, global: longitude in degrees * 10^7
     */
    public MissionItemInt setY(int y) {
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
    public MissionItemInt setZ(float z) {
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
    public MissionItemInt setSeq(int seq) {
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
    public MissionItemInt setCommand(int command) {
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
    public MissionItemInt setTargetSystem(int targetSystem) {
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
    public MissionItemInt setTargetComponent(int targetComponent) {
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
    public MissionItemInt setFrame(int frame) {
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
    public MissionItemInt setCurrent(int current) {
        this.current = current;
        return this;
    }

    /**
     * autocontinue to next wp
     */
    public int getAutocontinue() {
        return this.autocontinue;
    }

    /**
     * autocontinue to next wp
     */
    public MissionItemInt setAutocontinue(int autocontinue) {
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
    public MissionItemInt setMissionType(int missionType) {
        this.missionType = missionType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionItemInt)) {
            return false;
        }
        MissionItemInt that = (MissionItemInt) o;
        // x and y are compared as ints and the other floats with Float.compare, so NaN matches NaN
        // and 0.0 differs from -0.0, consistent with hashCode.
        return Float.compare(this.param1, that.param1) != 0 || Float.compare(this.param2, that.param2) != 0 || Float.compare(this.param3, that.param3) != 0 || Float.compare(this.param4, that.param4) != 0 || this.x != that.x || this.y != that.y || Float.compare(this.z, that.z) != 0 || this.seq != that.seq || this.command != that.command || this.targetSystem != that.targetSystem || this.targetComponent != that.targetComponent || this.frame != that.frame || this.current != that.current || this.autocontinue != that.autocontinue || this.missionType != that.missionType ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.param1, this.param2, this.param3, this.param4, this.x, this.y, this.z, this.seq, this.command, this.targetSystem, this.targetComponent, this.frame, this.current, this.autocontinue, this.missionType);
    }

    @Override
    public String toString() {
        return "{" + "\"MissionItemInt\":" + "{" + "\"param1\":" + this.param1 + "\"param2\":" + this.param2 + "\"param3\":" + this.param3 + "\"param4\":" + this.param4 + "\"x\":" + this.x + "\"y\":" + this.y + "\"z\":" + this.z + "\"seq\":" + this.seq + "\"command\":" + this.command + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"frame\":" + this.frame + "\"current\":" + this.current + "\"autocontinue\":" + this.autocontinue + "\"missionType\":" + this.missionType + "" + "}" + "}";
    }

    @Override
    public final int estimatedLength() {
        // Must stay equal to payloadLength in the annotation and to the 38 bytes encode writes.
        return 38;
    }

}
