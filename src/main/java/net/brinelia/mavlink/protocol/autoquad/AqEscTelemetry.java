/*
 * Holds one MAVLink message with id 152 and converts it to and from its 55-byte payload. decode
 * reads every field from a ByteBuffer in a fixed order, and encode writes them back in that same
 * order; both return this so calls can be chained with the fluent setters. The five array fields
 * hold four elements each. Their getters fill them with zeros when they are null, and the setters
 * that take plain Java arrays turn a null argument into such a zero array. Unsigned wire values
 * are kept in wider Java types (long for uint32, int for uint16 and uint8) so they never read as
 * negative.
 */
package net.brinelia.mavlink.protocol.autoquad;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint16Array;
import net.brinelia.mavlink.common.type.Uint32Array;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * id: 152
 */
@MavlinkMsg(crc = 115, msgId = 152, payloadLength = 55)
public final class AqEscTelemetry implements PayloadCodec<AqEscTelemetry> {
    /**
     * Unsigned 32-bit time held in a long; only values from 0 to 4294967295 come back unchanged
     * after encode and decode.
     */
    private long timeBootMs;
    private Uint32Array data0;
    private Uint32Array data1;
    private Uint16Array statusAge;
    private int seq;
    private int numMotors;
    private int numInSeq;
    private Uint8Array escid;
    private Uint8Array dataVersion;

    @Override
    public AqEscTelemetry decode(ByteBuffer payload) throws Exception {
        // Masking widens without sign: the int -1 (bytes FF FF FF FF) becomes 4294967295.
        timeBootMs = payload.getInt() & 0xFFFFFFFFL;
        data0 = DecoderUtils.decodeUint32Array(payload, 4);
        data1 = DecoderUtils.decodeUint32Array(payload, 4);
        statusAge = DecoderUtils.decodeUint16Array(payload, 4);
        // A byte of 0xFF reads as -1, and the mask turns it into 255; the next two fields are read
        // the same way.
        seq = payload.get() & 0xFF;
        numMotors = payload.get() & 0xFF;
        numInSeq = payload.get() & 0xFF;
        escid = DecoderUtils.decodeUint8Array(payload, 4);
        dataVersion = DecoderUtils.decodeUint8Array(payload, 4);
        return this;
    }

    @Override
    public AqEscTelemetry encode(ByteBuffer payload) throws Exception {
        // The cast keeps the low 32 bits, so 4294967296 is written as 0 and 4294967295 as FF FF FF
        // FF.
        payload.putInt((int) timeBootMs);
        EncoderUtils.encodeArray(payload, data0, 4);
        EncoderUtils.encodeArray(payload, data1, 4);
        EncoderUtils.encodeArray(payload, statusAge, 4);
        // Casting keeps the low 8 bits: 255 is written as 0xFF and 256 as 0.
        payload.put((byte) seq);
        payload.put((byte) numMotors);
        payload.put((byte) numInSeq);
        EncoderUtils.encodeArray(payload, escid, 4);
        EncoderUtils.encodeArray(payload, dataVersion, 4);
        return this;
    }

    /**
     * 时间戳
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * 时间戳
     */
    public AqEscTelemetry setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Stores the zero array it creates, so repeated calls return the same object and changes made
     * through it reach encode.
     */
    public Uint32Array getData0() {
        if (Objects.isNull(data0)) {
            data0 = new Uint32Array(new long[4]);
        }
        return data0;
    }

    public AqEscTelemetry setData0(Uint32Array data0) {
        this.data0 = data0;
        return this;
    }

    /**
     * A null argument yields four zeros; otherwise the array is wrapped as given, and its length
     * is not checked here.
     */
    public AqEscTelemetry setData0(long[] data0) {
        if (Objects.isNull(data0)) {
            this.data0 = new Uint32Array(new long[4]);
            return this;
        }
        return setData0(new Uint32Array(data0));
    }

    public Uint32Array getData1() {
        if (Objects.isNull(data1)) {
            data1 = new Uint32Array(new long[4]);
        }
        return data1;
    }

    public AqEscTelemetry setData1(Uint32Array data1) {
        this.data1 = data1;
        return this;
    }

    public AqEscTelemetry setData1(long[] data1) {
        if (Objects.isNull(data1)) {
            this.data1 = new Uint32Array(new long[4]);
            return this;
        }
        return setData1(new Uint32Array(data1));
    }

    public Uint16Array getStatusAge() {
        if (Objects.isNull(statusAge)) {
            statusAge = new Uint16Array(new int[4]);
        }
        return statusAge;
    }

    public AqEscTelemetry setStatusAge(Uint16Array statusAge) {
        this.statusAge = statusAge;
        return this;
    }

    public AqEscTelemetry setStatusAge(int[] statusAge) {
        if (Objects.isNull(statusAge)) {
            this.statusAge = new Uint16Array(new int[4]);
            return this;
        }
        return setStatusAge(new Uint16Array(statusAge));
    }

    public int getSeq() {
        return seq;
    }

    /**
     * 消息序号
     */
    public AqEscTelemetry setSeq(int seq) {
        this.seq = seq;
        return this;
    }

    public int getNumMotors() {
        return numMotors;
    }

    /**
     * ESC数量
     */
    public AqEscTelemetry setNumMotors(int numMotors) {
        this.numMotors = numMotors;
        return this;
    }

    public int getNumInSeq() {
        return numInSeq;
    }

    public AqEscTelemetry setNumInSeq(int numInSeq) {
        this.numInSeq = numInSeq;
        return this;
    }

    public Uint8Array getEscid() {
        if (Objects.isNull(escid)) {
            escid = new Uint8Array(new int[4]);
        }
        return escid;
    }

    /**
     * 驱动ID
     */
    public AqEscTelemetry setEscid(Uint8Array escid) {
        this.escid = escid;
        return this;
    }

    public AqEscTelemetry setEscid(int[] escid) {
        if (Objects.isNull(escid)) {
            this.escid = new Uint8Array(new int[4]);
            return this;
        }
        return setEscid(new Uint8Array(escid));
    }

    public Uint8Array getDataVersion() {
        if (Objects.isNull(dataVersion)) {
            dataVersion = new Uint8Array(new int[4]);
        }
        return dataVersion;
    }

    public AqEscTelemetry setDataVersion(Uint8Array dataVersion) {
        this.dataVersion = dataVersion;
        return this;
    }

    public AqEscTelemetry setDataVersion(int[] dataVersion) {
        if (Objects.isNull(dataVersion)) {
            this.dataVersion = new Uint8Array(new int[4]);
            return this;
        }
        return setDataVersion(new Uint8Array(dataVersion));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AqEscTelemetry)) return false;
        AqEscTelemetry rhs = (AqEscTelemetry) obj;
        return  timeBootMs == rhs.timeBootMs
             && Objects.equals(data0, rhs.data0)
             && Objects.equals(data1, rhs.data1)
             && Objects.equals(statusAge, rhs.statusAge)
             && seq == rhs.seq
             && numMotors == rhs.numMotors
             && numInSeq == rhs.numInSeq
             && Objects.equals(escid, rhs.escid)
             && Objects.equals(dataVersion, rhs.dataVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, data0, data1, statusAge, seq, numMotors, numInSeq, escid, dataVersion);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{\"AqEscTelemetry\":");
        sb.append("{\"timeBootMs\":").append(timeBootMs);
        sb.append("\"data0\":").append(data0);
        sb.append("\"data1\":").append(data1);
        sb.append("\"statusAge\":").append(statusAge);
        sb.append("\"seq\":").append(seq);
        sb.append("\"numMotors\":").append(numMotors);
        sb.append("\"numInSeq\":").append(numInSeq);
        sb.append("\"escid\":").append(escid);
        sb.append("\"dataVersion\":").append(dataVersion);
        sb.append('}');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final int estimatedLength() {
        return 55;
    }
}
