/*
 * Holds ten float values (a time step, three angle deltas, three velocity deltas and three joint
 * angles) plus target system and component ids, and converts them to and from a fixed 42-byte
 * payload. decode and encode walk the fields in one shared order, reading or writing at the
 * buffer's current position, so reordering either side shifts every later value. Setters accept
 * any value and return the instance for chaining. Only the two ids are narrowed, to one unsigned
 * byte, when written. equals and hashCode cover all twelve fields, and toString renders them as
 * JSON-like text.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * 云台报告
 * </p>
 */
@MavlinkMsg(msgId = GimbalReport.MAVLINK_MSG_ID_GIMBAL_REPORT, crc = GimbalReport.MAVLINK_MSG_ID_GIMBAL_REPORT_CRC, payloadLength = GimbalReport.MAVLINK_MSG_ID_GIMBAL_REPORT_PAYLOAD_LENGTH)
public final class GimbalReport implements PayloadCodec<GimbalReport> {

    /**
     * The id, checksum constant and length are referenced by the MavlinkMsg annotation on the
     * class, so each value is defined only here.
     */
    public static final int MAVLINK_MSG_ID_GIMBAL_REPORT = 200;

    public static final int MAVLINK_MSG_ID_GIMBAL_REPORT_CRC = 134;

    /**
     * Forty-two bytes is ten 4-byte floats (40) plus two 1-byte ids (2). decode and encode move
     * exactly this many bytes, and estimatedLength reports the same number.
     */
    public static final int MAVLINK_MSG_ID_GIMBAL_REPORT_PAYLOAD_LENGTH = 42;

    /**
     * <p>
     * 时间间隔
     * </p>
     */
    private float deltaTime;

    /**
     * <p>
     * 角度增量
     * </p>
     */
    private float deltaAngleX;

    /**
     * <p>
     * 角度增量
     * </p>
     */
    private float deltaAngleY;

    /**
     * <p>
     * 角度增量
     * </p>
     */
    private float deltaAngleZ;

    /**
     * <p>
     * 速度增量
     * </p>
     */
    private float deltaVelocityX;

    /**
     * <p>
     * 速度增量
     * </p>
     */
    private float deltaVelocityY;

    /**
     * <p>
     * 速度增量
     * </p>
     */
    private float deltaVelocityZ;

    /**
     * <p>
     * 当前滚转夹角
     * </p>
     */
    private float jointRoll;

    /**
     * <p>
     * 当前俯仰夹角
     * </p>
     */
    private float jointEl;

    /**
     * <p>
     * 当前航向夹角
     * </p>
     */
    private float jointAz;

    /**
     * <p>
     * 系统ID
     * </p>
     */
    private int targetSystem;

    /**
     * <p>
     * 组件ID
     * </p>
     */
    private int targetComponent;

    @Override
    public GimbalReport decode(ByteBuffer payload) throws Exception {
        // Fields come off the buffer in wire order starting with deltaTime. Each getFloat advances
        // four bytes, so, counting from the starting position, deltaAngleX is at offset 4,
        // deltaVelocityX at 16 and jointAz at 36.
        this.deltaTime = payload.getFloat();
        this.deltaAngleX = payload.getFloat();
        this.deltaAngleY = payload.getFloat();
        this.deltaAngleZ = payload.getFloat();
        this.deltaVelocityX = payload.getFloat();
        this.deltaVelocityY = payload.getFloat();
        this.deltaVelocityZ = payload.getFloat();
        this.jointRoll = payload.getFloat();
        this.jointEl = payload.getFloat();
        this.jointAz = payload.getFloat();
        // The ids sit after all ten floats, at offsets 40 and 41. The 0xff mask turns a signed
        // byte such as -1 into 255.
        this.targetSystem = payload.get() & 0xff;
        this.targetComponent = payload.get() & 0xff;
        // Returns the same instance, so a caller can decode into a reused object. On a short
        // buffer an underflow exception stops decode before this line, and the fields already read
        // keep their new values.
        return this;
    }

    @Override
    public GimbalReport encode(ByteBuffer payload) throws Exception {
        // Writes mirror decode field for field. With fewer than 42 bytes of room,
        // BufferOverflowException is thrown partway through, after the earlier floats have already
        // been written.
        payload.putFloat(getDeltaTime());
        payload.putFloat(getDeltaAngleX());
        payload.putFloat(getDeltaAngleY());
        payload.putFloat(getDeltaAngleZ());
        payload.putFloat(getDeltaVelocityX());
        payload.putFloat(getDeltaVelocityY());
        payload.putFloat(getDeltaVelocityZ());
        payload.putFloat(getJointRoll());
        payload.putFloat(getJointEl());
        payload.putFloat(getJointAz());
        // Ids are cut to their low 8 bits, so 256 is written as 0. A value set outside 0..255 does
        // not come back unchanged after an encode and decode.
        payload.put((byte) (getTargetSystem() & 0xff));
        payload.put((byte) (getTargetComponent() & 0xff));
        return this;
    }

    /**
     * <p>
     * 时间间隔<br>
     * field : delta_time
     * </p>
     */
    public float getDeltaTime() {
        return this.deltaTime;
    }

    /**
     * <p>
     * 时间间隔<br>
     * field : delta_time
     * </p>
     */
    public GimbalReport setDeltaTime(float deltaTime) {
        this.deltaTime = deltaTime;
        return this;
    }

    /**
     * <p>
     * 角度增量<br>
     * field : delta_angle_x
     * </p>
     */
    public float getDeltaAngleX() {
        return this.deltaAngleX;
    }

    /**
     * <p>
     * 角度增量<br>
     * field : delta_angle_x
     * </p>
     */
    public GimbalReport setDeltaAngleX(float deltaAngleX) {
        this.deltaAngleX = deltaAngleX;
        return this;
    }

    /**
     * <p>
     * 角度增量<br>
     * field : delta_angle_y
     * </p>
     */
    public float getDeltaAngleY() {
        return this.deltaAngleY;
    }

    /**
     * <p>
     * 角度增量<br>
     * field : delta_angle_y
     * </p>
     */
    public GimbalReport setDeltaAngleY(float deltaAngleY) {
        this.deltaAngleY = deltaAngleY;
        return this;
    }

    /**
     * <p>
     * 角度增量<br>
     * field : delta_angle_z
     * </p>
     */
    public float getDeltaAngleZ() {
        return this.deltaAngleZ;
    }

    /**
     * <p>
     * 角度增量<br>
     * field : delta_angle_z
     * </p>
     */
    public GimbalReport setDeltaAngleZ(float deltaAngleZ) {
        this.deltaAngleZ = deltaAngleZ;
        return this;
    }

    /**
     * <p>
     * 速度增量<br>
     * field : delta_velocity_x
     * </p>
     */
    public float getDeltaVelocityX() {
        return this.deltaVelocityX;
    }

    /**
     * <p>
     * 速度增量<br>
     * field : delta_velocity_x
     * </p>
     */
    public GimbalReport setDeltaVelocityX(float deltaVelocityX) {
        this.deltaVelocityX = deltaVelocityX;
        return this;
    }

    /**
     * <p>
     * 速度增量<br>
     * field : delta_velocity_y
     * </p>
     */
    public float getDeltaVelocityY() {
        return this.deltaVelocityY;
    }

    /**
     * <p>
     * 速度增量<br>
     * field : delta_velocity_y
     * </p>
     */
    public GimbalReport setDeltaVelocityY(float deltaVelocityY) {
        this.deltaVelocityY = deltaVelocityY;
        return this;
    }

    /**
     * <p>
     * 速度增量<br>
     * field : delta_velocity_z
     * </p>
     */
    public float getDeltaVelocityZ() {
        return this.deltaVelocityZ;
    }

    /**
     * <p>
     * 速度增量<br>
     * field : delta_velocity_z
     * </p>
     */
    public GimbalReport setDeltaVelocityZ(float deltaVelocityZ) {
        this.deltaVelocityZ = deltaVelocityZ;
        return this;
    }

    /**
     * <p>
     * 当前滚转夹角<br>
     * field : joint_roll
     * </p>
     */
    public float getJointRoll() {
        return this.jointRoll;
    }

    /**
     * <p>
     * 当前滚转夹角<br>
     * field : joint_roll
     * </p>
     */
    public GimbalReport setJointRoll(float jointRoll) {
        this.jointRoll = jointRoll;
        return this;
    }

    /**
     * <p>
     * 当前俯仰夹角<br>
     * field : joint_el
     * </p>
     */
    public float getJointEl() {
        return this.jointEl;
    }

    /**
     * <p>
     * 当前俯仰夹角<br>
     * field : joint_el
     * </p>
     */
    public GimbalReport setJointEl(float jointEl) {
        this.jointEl = jointEl;
        return this;
    }

    /**
     * <p>
     * 当前航向夹角<br>
     * field : joint_az
     * </p>
     */
    public float getJointAz() {
        return this.jointAz;
    }

    /**
     * <p>
     * 当前航向夹角<br>
     * field : joint_az
     * </p>
     */
    public GimbalReport setJointAz(float jointAz) {
        this.jointAz = jointAz;
        return this;
    }

    /**
     * <p>
     * 系统ID<br>
     * field : target_system
     * </p>
     */
    public int getTargetSystem() {
        return this.targetSystem;
    }

    /**
     * <p>
     * 系统ID<br>
     * field : target_system
     * </p>
     */
    public GimbalReport setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * <p>
     * 组件ID<br>
     * field : target_component
     * </p>
     */
    public int getTargetComponent() {
        return this.targetComponent;
    }

    /**
     * <p>
     * 组件ID<br>
     * field : target_component
     * </p>
     */
    public GimbalReport setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GimbalReport)) return false;
        GimbalReport that = (GimbalReport) other;
        // Each float goes through Float.compare, so NaN matches NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with the Float hashes that hashCode relies on.
        return Float.compare(this.deltaTime, that.deltaTime) == 0 && Float.compare(this.deltaAngleX, that.deltaAngleX) == 0 && Float.compare(this.deltaAngleY, that.deltaAngleY) == 0 && Float.compare(this.deltaAngleZ, that.deltaAngleZ) == 0 && Float.compare(this.deltaVelocityX, that.deltaVelocityX) == 0 && Float.compare(this.deltaVelocityY, that.deltaVelocityY) == 0 && Float.compare(this.deltaVelocityZ, that.deltaVelocityZ) == 0 && Float.compare(this.jointRoll, that.jointRoll) == 0 && Float.compare(this.jointEl, that.jointEl) == 0 && Float.compare(this.jointAz, that.jointAz) == 0 && this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes all twelve values into an array, so each call allocates. Its field
        // list must match the one compared in equals.
        return Objects.hash(this.deltaTime, this.deltaAngleX, this.deltaAngleY, this.deltaAngleZ, this.deltaVelocityX, this.deltaVelocityY, this.deltaVelocityZ, this.jointRoll, this.jointEl, this.jointAz, this.targetSystem, this.targetComponent);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // Produces text of the form {"GimbalReport":{"deltaTime":...,"deltaAngleX":...}}, with a
        // comma before every field after the first.
        value.append("{").append("\"GimbalReport\":{");
        value.append("\"deltaTime\":").append(this.deltaTime);
        value.append(",\"deltaAngleX\":").append(this.deltaAngleX);
        value.append(",\"deltaAngleY\":").append(this.deltaAngleY);
        value.append(",\"deltaAngleZ\":").append(this.deltaAngleZ);
        value.append(",\"deltaVelocityX\":").append(this.deltaVelocityX);
        value.append(",\"deltaVelocityY\":").append(this.deltaVelocityY);
        value.append(",\"deltaVelocityZ\":").append(this.deltaVelocityZ);
        value.append(",\"jointRoll\":").append(this.jointRoll);
        value.append(",\"jointEl\":").append(this.jointEl);
        value.append(",\"jointAz\":").append(this.jointAz);
        value.append(",\"targetSystem\":").append(this.targetSystem);
        value.append(",\"targetComponent\":").append(this.targetComponent);
        value.append("}}");
        return value.toString();
    }

    @Override
    public final int estimatedLength() {
        // A constant 42 because every field has a fixed width. It matches payloadLength in the
        // annotation.
        return MAVLINK_MSG_ID_GIMBAL_REPORT_PAYLOAD_LENGTH;
    }
}
