/*
 * Holds a target system id, a target component id and a one-byte command id, and moves them to and
 * from a 3-byte payload. decode reads and encode writes the three bytes in the same order at the
 * buffer's current position. Setters store ints unchecked, and encode keeps only the low byte of
 * each. equals, hashCode and toString use the same three fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * GoPro读取请求
 * </p>
 */
@MavlinkMsg(msgId = GoproGetRequest.MAVLINK_MSG_ID_GOPRO_GET_REQUEST, crc = GoproGetRequest.MAVLINK_MSG_ID_GOPRO_GET_REQUEST_CRC, payloadLength = GoproGetRequest.MAVLINK_MSG_ID_GOPRO_GET_REQUEST_PAYLOAD_LENGTH)
public final class GoproGetRequest implements PayloadCodec<GoproGetRequest> {

    public static final int MAVLINK_MSG_ID_GOPRO_GET_REQUEST = 216;

    public static final int MAVLINK_MSG_ID_GOPRO_GET_REQUEST_CRC = 50;

    /**
     * Three single-byte fields make up the 3-byte payload.
     */
    public static final int MAVLINK_MSG_ID_GOPRO_GET_REQUEST_PAYLOAD_LENGTH = 3;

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

    /**
     * <p>
     * GOPRO相机参数
     * </p>
     */
    private int cmdId;

    @Override
    public GoproGetRequest decode(ByteBuffer payload) throws Exception {
        // Each byte is read unsigned through the 0xff mask, giving 0..255. The order here (target
        // system, target component, command id) is the wire order.
        this.targetSystem = payload.get() & 0xff;
        this.targetComponent = payload.get() & 0xff;
        this.cmdId = payload.get() & 0xff;
        return this;
    }

    @Override
    public GoproGetRequest encode(ByteBuffer payload) throws Exception {
        // Writes in decode's order, keeping only the low byte of each value, so 511 is sent as
        // 255.
        payload.put((byte) (getTargetSystem() & 0xff));
        payload.put((byte) (getTargetComponent() & 0xff));
        payload.put((byte) (getCmdId() & 0xff));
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
    public GoproGetRequest setTargetSystem(int targetSystem) {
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
    public GoproGetRequest setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * <p>
     * GOPRO相机参数<br>
     * field : cmd_id
     * </p>
     */
    public int getCmdId() {
        return this.cmdId;
    }

    /**
     * <p>
     * GOPRO相机参数<br>
     * field : cmd_id
     * </p>
     */
    public GoproGetRequest setCmdId(int cmdId) {
        this.cmdId = cmdId;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoproGetRequest)) return false;
        GoproGetRequest that = (GoproGetRequest) other;
        // All three fields are ints, so == comparison is exact.
        return this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent && this.cmdId == that.cmdId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetSystem, this.targetComponent, this.cmdId);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // Emits JSON-like text with the fields nested under a key named after the class.
        value.append("{").append("\"GoproGetRequest\":{");
        value.append("\"targetSystem\":").append(this.targetSystem);
        value.append("\"targetComponent\":").append(this.targetComponent);
        value.append("\"cmdId\":").append(this.cmdId);
        value.append("}}");
        return value.toString();
    }

    @Override
    public final int estimatedLength() {
        // Constant because the three-byte layout never varies.
        return MAVLINK_MSG_ID_GOPRO_GET_REQUEST_PAYLOAD_LENGTH;
    }
}
