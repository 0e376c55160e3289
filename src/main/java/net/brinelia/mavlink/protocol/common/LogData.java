/*
 * Holds one chunk of log content for message id 120 and converts it to and from a 97-byte payload.
 * The wire order is offset, id, count and then a fixed 90-byte data block, which is not the order
 * the fields are declared in, so decode and encode must keep the same sequence. Numbers are
 * widened to unsigned values on read and truncated on write. getData and the int[] setter both put
 * 90 zeros in place of a missing data block.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Reply to LOG_REQUEST_DATA.
 */
@MavlinkMsg(crc = 134, msgId = 120, payloadLength = 97)
public final class LogData implements PayloadCodec<LogData> {
    /**
     * Log id (from LOG_ENTRY reply).
     */
    private int id;

    /**
     * Offset into the log.
     */
    private long ofs;

    /**
     * Number of bytes (zero for end of log).
     */
    private int count;

    /**
     * log data.
     */
    private Uint8Array data;

    @Override
    public LogData decode(ByteBuffer buffer) throws Exception {
        // The 4-byte offset comes first on the wire even though id is declared first; swapping
        // these reads would shift every later field.
        this.ofs = Integer.toUnsignedLong(buffer.getInt());
        this.id = Short.toUnsignedInt(buffer.getShort());
        this.count = Byte.toUnsignedInt(buffer.get());
        // Exactly 90 bytes are consumed for data whatever count says, giving 4 + 2 + 1 + 90 = 97
        // bytes in all.
        this.data = DecoderUtils.decodeUint8Array(buffer, 90);
        return this;
    }

    @Override
    public LogData encode(ByteBuffer buffer) throws Exception {
        buffer.putInt((int) this.ofs);
        buffer.putShort((short) this.id);
        // count goes out as one unsigned byte, 0 to 255, so a count of 300 set on the object is
        // written as 44.
        buffer.put((byte) this.count);
        EncoderUtils.encodeArray(buffer, this.data, 90);
        return this;
    }

    public long getOfs() {
        return ofs;
    }

    public LogData setOfs(long ofs) {
        this.ofs = ofs;
        return this;
    }

    public int getId() {
        return id;
    }

    public LogData setId(int id) {
        this.id = id;
        return this;
    }

    public int getCount() {
        return count;
    }

    public LogData setCount(int count) {
        this.count = count;
        return this;
    }

    public Uint8Array getData() {
        // A null data field is replaced by 90 zeros and kept, so this getter never returns null.
        if (Objects.isNull(this.data)) {
            this.data = new Uint8Array(new int[90]);
        }
        return data;
    }

    public LogData setData(Uint8Array data) {
        this.data = data;
        return this;
    }

    public LogData setData(int[] data) {
        // A null array gives the same 90-zero block that getData would create, not a null field.
        if (Objects.isNull(data)) {
            this.data = new Uint8Array(new int[90]);
            return this;
        }
        setData(new Uint8Array(data));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogData)) return false;
        LogData logData = (LogData) o;
        return ofs == logData.ofs &&
                id == logData.id &&
                count == logData.count &&
                Objects.equals(data, logData.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ofs, id, count, data);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LogData\":" +
                "{" +
                "\"ofs\":" + ofs +
                "\"id\":" + id +
                "\"count\":" + count +
                "\"data\":" + data +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        return 97;
    }
}
