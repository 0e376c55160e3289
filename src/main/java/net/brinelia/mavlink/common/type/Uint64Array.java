/*
 * Holds 64-bit values treated as unsigned, in either a wrapped long[] or a ByteBuffer of raw
 * eight-byte fields. Each accessor checks isByteBuffer() and reads longs at byteIndex offsets or
 * slots at index positions. A long already spans the full width, so values pass through unmasked
 * and only toString renders them as unsigned. encode writes each value as eight bytes, and
 * typeLength reports that width.
 */
package net.brinelia.mavlink.common.type;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

public final class Uint64Array extends AbstractArray {

    public Uint64Array(long[] array) {
        // LongBuffer.wrap shares the caller's array, so writes made through set land in that
        // array.
        super(LongBuffer.wrap(array));
    }

    public Uint64Array(ByteBuffer buffer) {
        super(buffer);
    }

    public long[] toArray() {
        long[] val = new long[size()];
        if(isByteBuffer()) {
            ByteBuffer buffer = (ByteBuffer)super.buffer;
            for(int i=0; i<val.length; i++) {
                val[i] = buffer.getLong(byteIndex(i));
            }
        } else ((LongBuffer)buffer).duplicate().get(val, 0, val.length);
        return val;
    }

    public long get(int index) {
        if(isByteBuffer()) {
            return ((ByteBuffer)buffer).getLong(byteIndex(index));
        } else {
            return ((LongBuffer)buffer).get(index(index));
        }
    }

    public void set(int index, long value) {
        if(isByteBuffer()) {
            ((ByteBuffer)buffer).putLong(byteIndex(index), value);
        } else {
            ((LongBuffer)buffer).put(index(index), value);
        }
    }

    /**
     * longValue keeps only the low 64 bits, so 2^64 - 1 is stored as the bit pattern -1. get then
     * returns -1, and toString shows it as 18446744073709551615.
     */
    public void set(int index, BigInteger value) {
        if(isByteBuffer()) {
            ((ByteBuffer)buffer).putLong(byteIndex(index), value.longValue());
        } else {
            ((LongBuffer)buffer).put(index(index), value.longValue());
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if(isByteBuffer()) {
            encodeByteBuffer(buf, len);
            return;
        }
        LongBuffer longBuffer = (LongBuffer)buffer;
        // At most len elements go out, starting at the position, or fewer when the buffer ends
        // first.
        int limit = longBuffer.remaining() > len ? longBuffer.position() + len : longBuffer.limit();
        int pos = longBuffer.position();
        for(int i=pos; i<limit; i++) {
            buf.putLong(longBuffer.get(i));
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        if(isByteBuffer()) {
            ByteBuffer buffer = (ByteBuffer)super.buffer;
            int limit = size();
            for(int i=0; i<limit; i++) {
                sb.append(Long.toUnsignedString(buffer.getLong(byteIndex(i)))).append(",");
            }
        } else {
            LongBuffer buffer = (LongBuffer)super.buffer;
            int limit = buffer.remaining();
            int pos = buffer.position();
            for(int i=pos; i<limit; i++) {
                sb.append(Long.toUnsignedString(buffer.get(i))).append(",");
            }
        }
        if(sb.charAt(sb.length()-1) == ',') {
            sb.replace(sb.length()-1, sb.length(), "]");
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int typeLength() {
        return 8;
    }

}
