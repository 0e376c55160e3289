/*
 * Carries three float rate demands plus a target system and component id, and moves them between
 * Java fields and a fixed 14-byte payload. decode fills the fields from the buffer's current
 * position in a fixed order, and encode writes them back in that same order, so the two methods
 * must change together and stay in line with the payload length in the annotation. Setters store
 * values unchecked and return the instance for chaining. The ids are narrowed to one unsigned byte
 * only when encode writes them. equals, hashCode and toString all work on the same five fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * 云台控制<br>
 * 控制云台三轴转动速率
 * </p>
 */
@MavlinkMsg(msgId = GimbalControl.MAVLINK_MSG_ID_GIMBAL_CONTROL, crc = GimbalControl.MAVLINK_MSG_ID_GIMBAL_CONTROL_CRC, payloadLength = GimbalControl.MAVLINK_MSG_ID_GIMBAL_CONTROL_PAYLOAD_LENGTH)
public final class GimbalControl implements PayloadCodec<GimbalControl> {

    public static final int MAVLINK_MSG_ID_GIMBAL_CONTROL = 201;

    public static final int MAVLINK_MSG_ID_GIMBAL_CONTROL_CRC = 205;

    /**
     * Fourteen bytes is three 4-byte floats (12) plus two 1-byte ids (2). It must match what
     * decode reads and encode writes.
     */
    public static final int MAVLINK_MSG_ID_GIMBAL_CONTROL_PAYLOAD_LENGTH = 14;

    /**
     * <p>
     * X轴期望速率
     * </p>
     */
    private float demandedRateX;

    /**
     * <p>
     * Y轴期望速率
     * </p>
     */
    private float demandedRateY;

    /**
     * <p>
     * Z轴期望速率
     * </p>
     */
    private float demandedRateZ;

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
    public GimbalControl decode(ByteBuffer payload) throws Exception {
        // Each read advances the buffer position, so this order is the wire order: the X, Y and Z
        // rates first, then the two ids. If fewer than 14 bytes remain, BufferUnderflowException
        // is thrown after the earlier fields have already been overwritten.
        this.demandedRateX = payload.getFloat();
        this.demandedRateY = payload.getFloat();
        this.demandedRateZ = payload.getFloat();
        // The 0xff mask reads the byte as unsigned, so a wire byte 0xFF becomes 255 rather than
        // -1.
        this.targetSystem = payload.get() & 0xff;
        this.targetComponent = payload.get() & 0xff;
        return this;
    }

    @Override
    public GimbalControl encode(ByteBuffer payload) throws Exception {
        // Writes go through the getters in the same order decode reads them. The buffer needs 14
        // bytes of room, or put throws BufferOverflowException partway through.
        payload.putFloat(getDemandedRateX());
        payload.putFloat(getDemandedRateY());
        payload.putFloat(getDemandedRateZ());
        // Only the low 8 bits are kept, so an id of 300 is written as 44 and decodes back as 44.
        payload.put((byte) (getTargetSystem() & 0xff));
        payload.put((byte) (getTargetComponent() & 0xff));
        return this;
    }

    /**
     * <p>
     * X轴期望速率<br>
     * field : demandedRateX
     * </p>
     */
    public float getDemandedRateX() {
        return this.demandedRateX;
    }

    /**
     * <p>
     * X轴期望速率<br>
     * field : demandedRateX
     * </p>
     */
    public GimbalControl setDemandedRateX(float demandedRateX) {
        this.demandedRateX = demandedRateX;
        return this;
    }

    /**
     * <p>
     * Y轴期望速率<br>
     * field : demandedRateY
     * </p>
     */
    public float getDemandedRateY() {
        return this.demandedRateY;
    }

    /**
     * <p>
     * Y轴期望速率<br>
     * field : demandedRateY
     * </p>
     */
    public GimbalControl setDemandedRateY(float demandedRateY) {
        this.demandedRateY = demandedRateY;
        return this;
    }

    /**
     * <p>
     * Z轴期望速率<br>
     * field : demandedRateZ
     * </p>
     */
    public float getDemandedRateZ() {
        return this.demandedRateZ;
    }

    /**
     * <p>
     * Z轴期望速率<br>
     * field : demandedRateZ
     * </p>
     */
    public GimbalControl setDemandedRateZ(float demandedRateZ) {
        this.demandedRateZ = demandedRateZ;
        return this;
    }

    /**
     * <p>
     * 系统ID<br>
     * field : targetSystem
     * </p>
     */
    public int getTargetSystem() {
        return this.targetSystem;
    }

    /**
     * <p>
     * 系统ID<br>
     * field : targetSystem
     * </p>
     */
    public GimbalControl setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * <p>
     * 组件ID<br>
     * field : targetComponent
     * </p>
     */
    public int getTargetComponent() {
        return this.targetComponent;
    }

    /**
     * <p>
     * 组件ID<br>
     * field : targetComponent
     * </p>
     */
    public GimbalControl setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GimbalControl)) return false;
        GimbalControl that = (GimbalControl) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with the boxed Float hashes used in hashCode.
        return Float.compare(this.demandedRateX, that.demandedRateX) == 0 && Float.compare(this.demandedRateY, that.demandedRateY) == 0 && Float.compare(this.demandedRateZ, that.demandedRateZ) == 0 && this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.demandedRateX, this.demandedRateY, this.demandedRateZ, this.targetSystem, this.targetComponent);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // Builds JSON-like text with the fields nested under a key named after the class. Floats
        // print in Java's standard float-to-string form, so NaN appears as NaN.
        value.append("{").append("\"GimbalControl\":{");
        value.append("\"demandedRateX\":").append(this.demandedRateX);
        value.append("\"demandedRateY\":").append(this.demandedRateY);
        value.append("\"demandedRateZ\":").append(this.demandedRateZ);
        value.append("\"targetSystem\":").append(this.targetSystem);
        value.append("\"targetComponent\":").append(this.targetComponent);
        value.append("}}");
        return value.toString();
    }

    @Override
    public final int estimatedLength() {
        // Returns the constant size rather than measuring anything, because every field has a
        // fixed width.
        return MAVLINK_MSG_ID_GIMBAL_CONTROL_PAYLOAD_LENGTH;
    }
}
