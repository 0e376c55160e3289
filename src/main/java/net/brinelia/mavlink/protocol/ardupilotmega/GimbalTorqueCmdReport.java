/*
 * Holds three signed 16-bit command values for the roll, elevation and azimuth motors, plus target
 * system and component ids, all stored as ints, and converts them to and from an 8-byte payload.
 * decode and encode share one field order and both work at the buffer's current position, so they
 * must change together. Setters keep whatever int they are given. Narrowing to 16 or 8 bits
 * happens only in encode, where an out-of-range value wraps to its low bits. equals, hashCode and
 * toString use all five fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * 云台电机Rl El Az 电机的扭矩命令消息
 * </p>
 */
@MavlinkMsg(msgId = GimbalTorqueCmdReport.MAVLINK_MSG_ID_GIMBAL_TORQUE_CMD_REPORT, crc = GimbalTorqueCmdReport.MAVLINK_MSG_ID_GIMBAL_TORQUE_CMD_REPORT_CRC, payloadLength = GimbalTorqueCmdReport.MAVLINK_MSG_ID_GIMBAL_TORQUE_CMD_REPORT_PAYLOAD_LENGTH)
public final class GimbalTorqueCmdReport implements PayloadCodec<GimbalTorqueCmdReport> {

    public static final int MAVLINK_MSG_ID_GIMBAL_TORQUE_CMD_REPORT = 214;

    public static final int MAVLINK_MSG_ID_GIMBAL_TORQUE_CMD_REPORT_CRC = 69;

    /**
     * Eight bytes is three 2-byte shorts (6) plus two 1-byte ids (2).
     */
    public static final int MAVLINK_MSG_ID_GIMBAL_TORQUE_CMD_REPORT_PAYLOAD_LENGTH = 8;

    /**
     * <p>
     * 滚转电机扭矩命令
     * </p>
     */
    private int rlTorqueCmd;

    /**
     * <p>
     * 俯仰电机扭矩命令
     * </p>
     */
    private int elTorqueCmd;

    /**
     * <p>
     * 航向电机扭矩命令
     * </p>
     */
    private int azTorqueCmd;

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
    public GimbalTorqueCmdReport decode(ByteBuffer payload) throws Exception {
        // getShort is signed, so each command decodes to the range -32768..32767, and 0xFFFF on
        // the wire becomes -1, not 65535. Unlike the ids, no mask is applied here.
        this.rlTorqueCmd = payload.getShort();
        this.elTorqueCmd = payload.getShort();
        this.azTorqueCmd = payload.getShort();
        // The ids are read unsigned through the 0xff mask, giving 0..255.
        this.targetSystem = payload.get() & 0xff;
        this.targetComponent = payload.get() & 0xff;
        return this;
    }

    @Override
    public GimbalTorqueCmdReport encode(ByteBuffer payload) throws Exception {
        // Masking with 0xffff and casting keeps the low 16 bits. For example, -1 is written as
        // 0xFFFF and decodes as -1, while 40000 is written as 0x9C40 and decodes as -25536.
        payload.putShort((short) (getRlTorqueCmd() & 0xffff));
        payload.putShort((short) (getElTorqueCmd() & 0xffff));
        payload.putShort((short) (getAzTorqueCmd() & 0xffff));
        // Ids keep only their low byte, so 257 is sent as 1.
        payload.put((byte) (getTargetSystem() & 0xff));
        payload.put((byte) (getTargetComponent() & 0xff));
        return this;
    }

    /**
     * <p>
     * 滚转电机扭矩命令<br>
     * field : rl_torque_cmd
     * </p>
     */
    public int getRlTorqueCmd() {
        return this.rlTorqueCmd;
    }

    /**
     * <p>
     * 滚转电机扭矩命令<br>
     * field : rl_torque_cmd
     * </p>
     */
    public GimbalTorqueCmdReport setRlTorqueCmd(int rlTorqueCmd) {
        this.rlTorqueCmd = rlTorqueCmd;
        return this;
    }

    /**
     * <p>
     * 俯仰电机扭矩命令<br>
     * field : el_torque_cmd
     * </p>
     */
    public int getElTorqueCmd() {
        return this.elTorqueCmd;
    }

    /**
     * <p>
     * 俯仰电机扭矩命令<br>
     * field : el_torque_cmd
     * </p>
     */
    public GimbalTorqueCmdReport setElTorqueCmd(int elTorqueCmd) {
        this.elTorqueCmd = elTorqueCmd;
        return this;
    }

    /**
     * <p>
     * 航向电机扭矩命令<br>
     * field : az_torque_cmd
     * </p>
     */
    public int getAzTorqueCmd() {
        return this.azTorqueCmd;
    }

    /**
     * <p>
     * 航向电机扭矩命令<br>
     * field : az_torque_cmd
     * </p>
     */
    public GimbalTorqueCmdReport setAzTorqueCmd(int azTorqueCmd) {
        this.azTorqueCmd = azTorqueCmd;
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
    public GimbalTorqueCmdReport setTargetSystem(int targetSystem) {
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
    public GimbalTorqueCmdReport setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GimbalTorqueCmdReport)) return false;
        GimbalTorqueCmdReport that = (GimbalTorqueCmdReport) other;
        // Plain int comparison is exact here because every field is an integer. Instances holding
        // 40000 and -25536 compare unequal even though they encode to the same bytes.
        return this.rlTorqueCmd == that.rlTorqueCmd && this.elTorqueCmd == that.elTorqueCmd && this.azTorqueCmd == that.azTorqueCmd && this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.rlTorqueCmd, this.elTorqueCmd, this.azTorqueCmd, this.targetSystem, this.targetComponent);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // Renders the five fields as JSON-like text nested under the class name.
        value.append("{").append("\"GimbalTorqueCmdReport\":{");
        value.append("\"rlTorqueCmd\":").append(this.rlTorqueCmd);
        value.append("\"elTorqueCmd\":").append(this.elTorqueCmd);
        value.append("\"azTorqueCmd\":").append(this.azTorqueCmd);
        value.append("\"targetSystem\":").append(this.targetSystem);
        value.append("\"targetComponent\":").append(this.targetComponent);
        value.append("}}");
        return value.toString();
    }

    @Override
    public final int estimatedLength() {
        // Fixed at 8 because every field has a constant width.
        return MAVLINK_MSG_ID_GIMBAL_TORQUE_CMD_REPORT_PAYLOAD_LENGTH;
    }
}
