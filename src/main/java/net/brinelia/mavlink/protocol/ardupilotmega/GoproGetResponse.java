/*
 * Holds a command id, a status byte and a four-element unsigned byte array, and converts them to
 * and from a 6-byte payload. decode reads the two single bytes and then delegates the array to
 * DecoderUtils. encode writes them in the same order and delegates the array to EncoderUtils. Both
 * use a fixed element count of 4. The value getter creates and keeps a four-zero array when none
 * is stored, and the int[] setter does the same for null.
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
 * Response from a GOPRO_COMMAND get request<br>
 * 普洛读取反馈<br>
 * </p>
 */
@MavlinkMsg(msgId = GoproGetResponse.MAVLINK_MSG_ID_GOPRO_GET_RESPONSE, crc = GoproGetResponse.MAVLINK_MSG_ID_GOPRO_GET_RESPONSE_CRC, payloadLength = GoproGetResponse.MAVLINK_MSG_ID_GOPRO_GET_RESPONSE_PAYLOAD_LENGTH)
public final class GoproGetResponse implements PayloadCodec<GoproGetResponse> {

    public static final int MAVLINK_MSG_ID_GOPRO_GET_RESPONSE = 217;

    public static final int MAVLINK_MSG_ID_GOPRO_GET_RESPONSE_CRC = 202;

    /**
     * Six bytes is cmdId (1), status (1) and the four-element value array (4).
     */
    public static final int MAVLINK_MSG_ID_GOPRO_GET_RESPONSE_PAYLOAD_LENGTH = 6;

    /**
     * <p>
     * GOPRO相机参数
     * </p>
     */
    private int cmdId;

    /**
     * <p>
     * 状态
     * </p>
     */
    private int status;

    /**
     * <p>
     * 值
     * </p>
     */
    private Uint8Array value;

    @Override
    public GoproGetResponse decode(ByteBuffer payload) throws Exception {
        // Both single bytes are read unsigned, 0..255. The array follows them, so it starts at
        // offset 2 from the starting position.
        this.cmdId = payload.get() & 0xff;
        this.status = payload.get() & 0xff;
        // The count 4 fixes how many elements DecoderUtils takes for value, matching the array
        // width counted in the payload length.
        this.value = DecoderUtils.decodeUint8Array(payload, 4);
        return this;
    }

    @Override
    public GoproGetResponse encode(ByteBuffer payload) throws Exception {
        payload.put((byte) (getCmdId() & 0xff));
        payload.put((byte) (getStatus() & 0xff));
        // The field is passed as stored, not through getValue, so the getter's four-zero default
        // only applies here if getValue was called first.
        EncoderUtils.encodeArray(payload, this.value, 4);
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
    public GoproGetResponse setCmdId(int cmdId) {
        this.cmdId = cmdId;
        return this;
    }

    /**
     * <p>
     * 状态<br>
     * field : status
     * </p>
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * <p>
     * 状态<br>
     * field : status
     * </p>
     */
    public GoproGetResponse setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * <p>
     * 值<br>
     * field : value
     * </p>
     */
    public Uint8Array getValue() {
        // A null field is replaced by a new four-zero array that is then kept. Later calls return
        // that same instance, and equals and encode see it from then on.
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
    public GoproGetResponse setValue(Uint8Array value) {
        this.value = value;
        return this;
    }

    /**
     * <p>
     * 值<br>
     * field : value
     * </p>
     */
    public GoproGetResponse setValue(int[] value) {
        // A null int[] resets value to four zeros instead of storing null. A non-null array is
        // wrapped in a new Uint8Array and stored through the other setter.
        if (Objects.isNull(value)) {
            this.value = new Uint8Array(new int[4]);
            return this;
        }
        return setValue(new Uint8Array(value));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoproGetResponse)) return false;
        GoproGetResponse that = (GoproGetResponse) other;
        // value is compared with Objects.equals, so two null arrays count as equal. Otherwise the
        // comparison defers to Uint8Array's equals.
        return this.cmdId == that.cmdId && this.status == that.status && Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.cmdId, this.status, this.value);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("{").append("\"GoproGetResponse\":{");
        value.append("\"cmdId\":").append(this.cmdId);
        value.append("\"status\":").append(this.status);
        // The array is appended through its own toString.
        value.append("\"value\":").append(this.value);
        value.append("}}");
        return value.toString();
    }

    @Override
    public final int estimatedLength() {
        return MAVLINK_MSG_ID_GOPRO_GET_RESPONSE_PAYLOAD_LENGTH;
    }
}
