/*
 * Holds target system and component ids, a command id and a four-element unsigned byte array, and
 * converts them to and from a 7-byte payload. decode reads the three single bytes and then hands
 * the array to DecoderUtils. encode writes the bytes in the same order and hands the array to
 * EncoderUtils, each with a fixed count of 4. getValue creates and keeps a four-zero array when
 * none is stored, and setValue(int[]) does the same for null. The Uint8Array setter stores its
 * argument unchanged, null included.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * <p>
 * GoPro设置请求
 * </p>
 */
@MavlinkMsg(msgId = GoproSetRequest.MAVLINK_MSG_ID_GOPRO_SET_REQUEST, crc = GoproSetRequest.MAVLINK_MSG_ID_GOPRO_SET_REQUEST_CRC, payloadLength = GoproSetRequest.MAVLINK_MSG_ID_GOPRO_SET_REQUEST_PAYLOAD_LENGTH)
public final class GoproSetRequest implements PayloadCodec<GoproSetRequest> {

    public static final int MAVLINK_MSG_ID_GOPRO_SET_REQUEST = 218;

    public static final int MAVLINK_MSG_ID_GOPRO_SET_REQUEST_CRC = 17;

    /**
     * Seven bytes is three one-byte fields (3) plus the four-element value array (4).
     */
    public static final int MAVLINK_MSG_ID_GOPRO_SET_REQUEST_PAYLOAD_LENGTH = 7;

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

    /**
     * <p>
     * 值
     * </p>
     */
    private Uint8Array value;

    @Override
    public GoproSetRequest decode(ByteBuffer payload) throws Exception {
        // The three ids come first and are read unsigned, so value begins at offset 3 from the
        // starting position.
        this.targetSystem = payload.get() & 0xff;
        this.targetComponent = payload.get() & 0xff;
        this.cmdId = payload.get() & 0xff;
        // DecoderUtils is told to take exactly 4 elements, the array width counted in the payload
        // length.
        this.value = DecoderUtils.decodeUint8Array(payload, 4);
        return this;
    }

    @Override
    public GoproSetRequest encode(ByteBuffer payload) throws Exception {
        // Only the low bytes are written, so a target system of 258 is sent as 2.
        payload.put((byte) (getTargetSystem() & 0xff));
        payload.put((byte) (getTargetComponent() & 0xff));
        payload.put((byte) (getCmdId() & 0xff));
        // encodeArray receives the field directly, so a value that was never set and never read
        // through getValue is still null here.
        EncoderUtils.encodeArray(payload, this.value, 4);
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
    public GoproSetRequest setTargetSystem(int targetSystem) {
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
    public GoproSetRequest setTargetComponent(int targetComponent) {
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
    public GoproSetRequest setCmdId(int cmdId) {
        this.cmdId = cmdId;
        return this;
    }

    /**
     * <p>
     * 值<br>
     * field : value
     * </p>
     */
    public Uint8Array getValue() {
        // A null field is filled with four zeros and kept, so repeated calls return the same
        // instance and encode later sees it.
        if (Objects.isNull(this.value)) {
            this.value = new Uint8Array(new int[4]);
        }
        return this.value;
    }

    /**
     * <p>
     * 值<br>
     * field : value
     * </p>
     */
    public GoproSetRequest setValue(Uint8Array value) {
        this.value = value;
        return this;
    }

    /**
     * <p>
     * 值<br>
     * field : value
     * </p>
     */
    public GoproSetRequest setValue(int[] value) {
        // A null argument becomes four zeros rather than null. Otherwise the array is wrapped and
        // stored through the Uint8Array setter.
        if (Objects.isNull(value)) {
            this.value = new Uint8Array(new int[4]);
            return this;
        }
        return setValue(new Uint8Array(value));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoproSetRequest)) return false;
        GoproSetRequest that = (GoproSetRequest) other;
        // Objects.equals on value treats two nulls as equal and otherwise defers to Uint8Array's
        // equals.
        return this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent && this.cmdId == that.cmdId && Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetSystem, this.targetComponent, this.cmdId, this.value);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("{").append("\"GoproSetRequest\":{");
        value.append("\"targetSystem\":").append(this.targetSystem);
        value.append("\"targetComponent\":").append(this.targetComponent);
        value.append("\"cmdId\":").append(this.cmdId);
        // The array contributes its own toString output.
        value.append("\"value\":").append(this.value);
        value.append("}}");
        return value.toString();
    }

    @Override
    public final int estimatedLength() {
        // Fixed at 7 because the array width is fixed at 4.
        return MAVLINK_MSG_ID_GOPRO_SET_REQUEST_PAYLOAD_LENGTH;
    }
}
