/*
 * Carries one wheel-distance message and encodes or decodes it as a fixed 137-byte payload: an
 * 8-byte timestamp, 16 doubles of 8 bytes each and one count byte. decode overwrites this instance
 * in wire order and returns it, and encode writes the same fields in the same order. The distance
 * getter and array setter put a 16-element array in place of null.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.DoubleArray;

/**
 * 9000 : 轮距离传感器数据
 */
@MavlinkMsg(msgId = 9000, payloadLength = 137, crc = 113)
public final class WheelDistance implements PayloadCodec<WheelDistance> {
    /**
     * uint64_t : Timestamp (UNIX Epoch time or time since system boot). 0 for system without monotonic timestamp.
     */
    private long timeUsec;

    /**
     * double : Distance reported by individual wheel encoders. Forward rotations increase values, reverse rotations decrease them. Not all wheels will necessarily have wheel encoders; the mapping of individual units to wheel locations must be defined by agreement. 
     */
    private DoubleArray distance;

    /**
     * uint8_t : Number of wheels reported.
     */
    private int count;

    @Override
    public WheelDistance decode(ByteBuffer buffer) throws Exception {
        // Every field is read unconditionally, so a buffer too short for the final count byte
        // makes get() throw BufferUnderflowException after the earlier fields are already
        // overwritten.
        timeUsec = buffer.getLong();
        distance = DecoderUtils.decodeDoubleArray(buffer, 16);
        // Count is unsigned on the wire, and masking maps byte 0x80 to 128 instead of -128.
        count = buffer.get() & 255;
        return this;
    }

    @Override
    public WheelDistance encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        // The length 16 must agree with decode, since both sides fix the array at 16 × 8 = 128
        // bytes between the timestamp and the count.
        EncoderUtils.encodeArray(buffer, distance, 16);
        buffer.put((byte) count);
        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public WheelDistance setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public DoubleArray getDistance() {
        if (Objects.isNull(distance)) {
            distance = new DoubleArray(new double[16]);
        }
        return distance;
    }

    public WheelDistance setDistance(DoubleArray distance) {
        this.distance = distance;
        return this;
    }

    /**
     * A null array becomes 16 zeros. Any other array is wrapped and stored through the DoubleArray
     * overload, with no length check in this method.
     */
    public WheelDistance setDistance(double[] distance) {
        if (Objects.isNull(distance)) {
            this.distance = new DoubleArray(new double[16]);
            return this;
        }
        this.setDistance(new DoubleArray(distance));
        return this;
    }

    public int getCount() {
        return count;
    }

    public WheelDistance setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WheelDistance)) {
            return false;
        }
        WheelDistance that = (WheelDistance) o;
        return timeUsec == that.timeUsec && Objects.equals(distance, that.distance) && count == that.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, distance, count);
    }

    @Override
    public String toString() {
        return "{\"WheelDistance\":{\"timeUsec\":" + timeUsec + "\"distance\":" + distance + "\"count\":" + count + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 137;
    }
}
