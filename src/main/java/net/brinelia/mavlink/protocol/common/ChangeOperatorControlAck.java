/*
 * Holds a CHANGE_OPERATOR_CONTROL_ACK payload of three unsigned bytes, read and written in the
 * order gcsSystemId, controlRequest, ack, for 3 bytes in total. Setters return this for chaining,
 * and equals, hashCode and toString cover all three fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * [CHANGE_OPERATOR_CONTROL_ACK]
 */
@MavlinkMsg(crc = 104, msgId = 6, payloadLength = 3)
public final class ChangeOperatorControlAck implements PayloadCodec<ChangeOperatorControlAck> {

    /**
     * Each field lies in 0 to 255 after decode, because the signed byte is masked with 0xff, so a
     * raw byte of -1 becomes 255.
     */
    private int gcsSystemId;
    private int controlRequest;
    private int ack;

    @Override
    public ChangeOperatorControlAck decode(ByteBuffer buffer) throws Exception {
        gcsSystemId = (buffer.get() & 0xff);
        controlRequest = (buffer.get() & 0xff);
        ack = (buffer.get() & 0xff);
        return this;
    }

    /**
     * Casting to byte keeps the low 8 bits, so an ack of 258 is written as 2.
     */
    @Override
    public ChangeOperatorControlAck encode(ByteBuffer buffer) throws Exception {
        buffer.put((byte) gcsSystemId);
        buffer.put((byte) controlRequest);
        buffer.put((byte) ack);
        return this;
    }

    /**
     * 地面站系统ID
     */
    public int getGcsSystemId() {
        return gcsSystemId;
    }

    /**
     * 地面站系统ID
     */
    public ChangeOperatorControlAck setGcsSystemId(int gcsSystemId) {
        this.gcsSystemId = gcsSystemId;
        return this;
    }

    /**
     * 控制请求
     */
    public int getControlRequest() {
        return controlRequest;
    }

    /**
     * 控制请求
     */
    public ChangeOperatorControlAck setControlRequest(int controlRequest) {
        this.controlRequest = controlRequest;
        return this;
    }

    /**
     * 应答结果
     */
    public int getAck() {
        return ack;
    }

    /**
     * 应答结果
     */
    public ChangeOperatorControlAck setAck(int ack) {
        this.ack = ack;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeOperatorControlAck)) {
            return false;
        }

        // All three fields are ints, so plain != comparison decides equality.
        ChangeOperatorControlAck that = (ChangeOperatorControlAck) o;
        return !(gcsSystemId != that.gcsSystemId ||
                controlRequest != that.controlRequest ||
                ack != that.ack);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gcsSystemId, controlRequest, ack);
    }

    @Override
    public String toString() {
        return "{\"ChangeOperatorControlAck\":{"
                + "\"gcsSystemId\":" + gcsSystemId
                + "\"controlRequest\":" + controlRequest
                + "\"ack\":" + ack
                + "}}";
    }

    /**
     * Matches the annotation's payloadLength of 3, one byte per field.
     */
    @Override
    public final int estimatedLength() {
        return 3;
    }

}
