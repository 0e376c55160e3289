package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Read registers reply
 */
@MavlinkMsg(crc = 15, msgId = 11001, payloadLength = 135)
public final class DeviceOpReadReply implements PayloadCodec<DeviceOpReadReply> {

    /**
     * request ID - copied from request
     *
     * unit ID
     */
    private long requestId;

    /**
     * 0 for success, anything else is failure code
     */
    private int result;

    /**
     * starting register
     */
    private int regstart;

    /**
     * count of bytes in reply.
     */
    private int count;

    /**
     * reply data
     */
    private Uint8Array data;

    /**
     * Reads the 135-byte payload: a 4-byte request ID, then result, regstart and count as single
     * bytes, then always 128 data bytes. count does not change how many bytes are read, so bytes
     * past count are still decoded.
     */
    @Override
    public DeviceOpReadReply decode(ByteBuffer buf) throws Exception {
        // The mask gives the unsigned 32-bit value, so FF FF FF FF reads as 4294967295.
        requestId = (buf.getInt() & 0XFFFFFFFFL);
        result = (buf.get() & 0XFF);
        regstart = (buf.get() & 0XFF);
        count = (buf.get() & 0XFF);
        data = DecoderUtils.decodeUint8Array(buf, 128);
        return this;
    }

    @Override
    public DeviceOpReadReply encode(ByteBuffer buf) throws Exception {
        // Only the low 32 bits are written; the decoded value matches only while requestId is
        // within 0..4294967295.
        buf.putInt((int) requestId);
        buf.put((byte) result);
        buf.put((byte) regstart);
        buf.put((byte) count);
        // The length passed is always the fixed 128, not count.
        EncoderUtils.encodeArray(buf, data, 128);
        return this;
    }


    /**
     * request ID - copied from request
     * <p>unit ID</p>
     *
     * @return {@link #requestId}
     */
    public long getRequestId() {
        return requestId;
    }

    /**
     * request ID - copied from request
     * <p>unit ID</p>
     *
     * @param requestId {@link #requestId}
     * @return this
     */
    public DeviceOpReadReply setRequestId(long requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * 0 for success, anything else is failure code
     *
     * @return {@link #result}
     */
    public int getResult() {
        return result;
    }

    /**
     * 0 for success, anything else is failure code
     *
     * @param result {@link #result}
     * @return this
     */
    public DeviceOpReadReply setResult(int result) {
        this.result = result;
        return this;
    }

    /**
     * starting register
     *
     * @return {@link #regstart}
     */
    public int getRegstart() {
        return regstart;
    }

    /**
     * starting register
     *
     * @param regstart {@link #regstart}
     * @return this
     */
    public DeviceOpReadReply setRegstart(int regstart) {
        this.regstart = regstart;
        return this;
    }

    /**
     * count of bytes in reply.
     *
     * @return {@link #count}
     */
    public int getCount() {
        return count;
    }

    /**
     * count of bytes in reply.
     *
     * @param count {@link #count}
     * @return this
     */
    public DeviceOpReadReply setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * reply data
     *
     * @return {@link #data}
     */
    public Uint8Array getData() {
        // Lazily fills with 128 zeros so callers never get null. The field is assigned, so equals
        // afterwards sees the zero array rather than null.
        if (Objects.isNull(data)) {
            data = new Uint8Array(new int[128]);
        }
        return data;
    }

    /**
     * reply data
     *
     * @param data {@link #data}
     * @return this
     */
    public DeviceOpReadReply setData(Uint8Array data) {
        this.data = data;
        return this;
    }

    /**
     * reply data
     *
     * @param data {@link #data}
     * @return this
     */
    public DeviceOpReadReply setData(int[] data) {
        // Null becomes 128 zeros, matching the getter's default; the Uint8Array overload stores
        // null as given.
        if (Objects.isNull(data)) {
            this.data = new Uint8Array(new int[128]);
            return this;
        }
        this.setData(new Uint8Array(data));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceOpReadReply)) return false;
        DeviceOpReadReply that = (DeviceOpReadReply) o;
        return requestId == that.requestId &&
                result == that.result &&
                regstart == that.regstart &&
                count == that.count &&
                Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId, result, regstart, count, data);
    }

    @Override
    public String toString() {
        return "{" +
                "\"DeviceOpReadReply\":" +
                "{\"requestId\":" + requestId +
                "\"result\":" + result +
                "\"regstart\":" + regstart +
                "\"count\":" + count +
                "\"data\":" + data +
                "}}";
    }

    /**
     * 4 + 1 + 1 + 1 + 128 = 135, the annotation's payloadLength.
     */
    @Override
    public final int estimatedLength() {
        return 135;
    }
}
