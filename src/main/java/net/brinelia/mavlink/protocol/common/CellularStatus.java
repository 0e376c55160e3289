/*
 * Holds a CELLULAR_STATUS payload, marked @Deprecated, made of seven unsigned fields. decode reads
 * a 32-bit cell id, four 16-bit values and two bytes from the buffer in that order, masking each
 * to its unsigned range. encode writes them back with narrowing casts. The widths sum to 4 + 8 + 1
 * + 1 = 14, the value of both payloadLength and estimatedLength.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * [CELLULAR_STATUS]
 */
@Deprecated
@MavlinkMsg(crc = 135, msgId = 334, payloadLength = 14)
public final class CellularStatus implements PayloadCodec<CellularStatus> {

    /**
     * Unsigned 32-bit, held in a long, so it lies in 0 to 4294967295 after decode.
     */
    private long cid;
    /**
     * status, mcc, mnc and lac each lie in 0 to 65535 after decode.
     */
    private int status;
    private int mcc;
    private int mnc;
    private int lac;
    /**
     * type and quality each lie in 0 to 255 after decode.
     */
    private int type;
    private int quality;

    /**
     * Each read advances the buffer, 14 bytes in all. If fewer remain, a read throws
     * BufferUnderflowException, and the fields assigned before it keep their new values.
     */
    @Override
    public CellularStatus decode(ByteBuffer buffer) throws Exception {
        cid = (buffer.getInt() & 0xffffffffL);
        status = (buffer.getShort() & 0xffff);
        mcc = (buffer.getShort() & 0xffff);
        mnc = (buffer.getShort() & 0xffff);
        lac = (buffer.getShort() & 0xffff);
        type = (buffer.get() & 0xff);
        quality = (buffer.get() & 0xff);
        return this;
    }

    /**
     * The casts drop the high bits, so an mcc of 65536 is written as 0 and a quality of 300 as 44.
     */
    @Override
    public CellularStatus encode(ByteBuffer buffer) throws Exception {
        buffer.putInt((int) cid);
        buffer.putShort((short) status);
        buffer.putShort((short) mcc);
        buffer.putShort((short) mnc);
        buffer.putShort((short) lac);
        buffer.put((byte) type);
        buffer.put((byte) quality);
        return this;
    }

    /**
     * Cell ID
     */
    public long getCid() {
        return cid;
    }

    /**
     * Cell ID
     */
    public CellularStatus setCid(long cid) {
        this.cid = cid;
        return this;
    }

    /**
     * 调制解调器登记状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 调制解调器登记状态
     */
    public CellularStatus setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Mobile Country Code (MCC)
     */
    public int getMcc() {
        return mcc;
    }

    /**
     * Mobile Country Code (MCC)
     */
    public CellularStatus setMcc(int mcc) {
        this.mcc = mcc;
        return this;
    }

    /**
     * Mobile Network Code (MNC)
     */
    public int getMnc() {
        return mnc;
    }

    /**
     * Mobile Network Code (MNC)
     */
    public CellularStatus setMnc(int mnc) {
        this.mnc = mnc;
        return this;
    }

    /**
     * Location Area Code (LAC)
     */
    public int getLac() {
        return lac;
    }

    /**
     * Location Area Code (LAC)
     */
    public CellularStatus setLac(int lac) {
        this.lac = lac;
        return this;
    }

    /**
     * 移动电话系统类型
     */
    public int getType() {
        return type;
    }

    /**
     * 移动电话系统类型
     */
    public CellularStatus setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * 信号质量
     */
    public int getQuality() {
        return quality;
    }

    /**
     * 信号质量
     */
    public CellularStatus setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /**
     * Every field is a primitive int or long, so plain != comparison covers equality, and hashCode
     * hashes the same seven fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellularStatus)) {
            return false;
        }

        CellularStatus that = (CellularStatus) o;
        return !(cid != that.cid ||
                status != that.status ||
                mcc != that.mcc ||
                mnc != that.mnc ||
                lac != that.lac ||
                type != that.type ||
                quality != that.quality);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cid, status, mcc, mnc, lac, type, quality);
    }

    @Override
    public String toString() {
        return "{\"CellularStatus\":{"
                + "\"cid\":" + cid
                + "\"status\":" + status
                + "\"mcc\":" + mcc
                + "\"mnc\":" + mnc
                + "\"lac\":" + lac
                + "\"type\":" + type
                + "\"quality\":" + quality
                + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 14;
    }

}
