/*
 * Array of 8-byte longs backed either by a LongBuffer wrapping a caller's long[] or by a
 * ByteBuffer read in its own byte order. Wrapping does not copy, so set on an array-backed
 * instance writes through, while toArray returns a newly allocated long[]. Shown reads and writes
 * are absolute, so this buffer's position and limit stay unchanged.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;

public final class Int64Array extends AbstractArray {
    public Int64Array(long[] data) {
        super(LongBuffer.wrap(data));

    }

    public Int64Array(ByteBuffer buffer) {
        super(buffer);

    }

    public long[] toArray() {
        final int size = size();

        final long[] copy = new long[size];
        if (isByteBuffer()) {
            ByteBuffer bb = (ByteBuffer) this.buffer;
            for (int i = 0; i < size; i++) {
                // byteIndex scales by 8: with position 0, element 3 is read at byte 24.
                copy[i] = bb.getLong(byteIndex(i));
            }
        } else {
            ((LongBuffer) this.buffer).duplicate().get(copy, 0, size);
        }

        return copy;
    }

    public long get(int index) {
        return isByteBuffer() ?
                ((ByteBuffer) buffer).getLong(byteIndex(index)) :
                ((LongBuffer) buffer).get(index(index));
    }

    public void set(int index, long value) {
        // Writes eight bytes in the ByteBuffer's own byte order at the scaled offset.
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).putLong(byteIndex(index), value);
        } else {
            ((LongBuffer) buffer).put(index(index), value);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            // Raw bytes are copied untouched, and a len cap of 3 limits the slice to 24 bytes; the
            // typed path writes each long in buf's byte order.
            encodeByteBuffer(buf, len);
        } else {
            final LongBuffer longBuffer = (LongBuffer) this.buffer;

            // len caps the element count. With 5 remaining and len 3, three elements are
            // written, which is 24 bytes.
            int end = longBuffer.remaining() > len ? longBuffer.position() + len : longBuffer.limit();

            for (int i = longBuffer.position(); i < end; i++) {
                buf.putLong(longBuffer.get(i));
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('[');

        if (isByteBuffer()) {
            ByteBuffer bb = (ByteBuffer) buffer;
            for (int i = 0, size = size(); i < size; i++) {
                builder.append(bb.getLong(byteIndex(i)));
                builder.append(",");
            }
        } else {
            LongBuffer longBuffer = (LongBuffer) buffer;
            for (int i = longBuffer.position(), size = longBuffer.remaining(); i < size; i++) {
                builder.append(longBuffer.get(i));
                builder.append(",");
            }
        }

        // Replaces the trailing comma, if any, with the closing bracket.
        builder.replace(builder.length() > 1 ? builder.length() - 1 : builder.length(), builder.length(), "]");

        // An empty array gives "[]"; otherwise the final comma becomes the closing bracket, as in
        // "[7,8]".
        return builder.toString();
    }

    @Override
    public int typeLength() {
        return Long.BYTES;
    }
}
