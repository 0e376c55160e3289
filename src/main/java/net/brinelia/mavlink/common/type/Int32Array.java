/*
 * Array of 4-byte ints backed either by an IntBuffer wrapping a caller's int[] or by a ByteBuffer
 * read in its own byte order. Wrapping does not copy, so set on an array-backed instance writes
 * through, while toArray returns a newly allocated int[]. Equality needs the same backing kind,
 * since an IntBuffer never equals a ByteBuffer.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class Int32Array extends AbstractArray {
    public Int32Array(int[] data) {
        super(IntBuffer.wrap(data));

    }

    public Int32Array(ByteBuffer buffer) {
        super(buffer);

    }

    public int[] toArray() {
        final int size = size();

        final int[] copy = new int[size];
        if (isByteBuffer()) {
            ByteBuffer bb = (ByteBuffer) this.buffer;
            for (int i = 0; i < size; i++) {
                // byteIndex scales by 4: with position 4, element 2 is read at byte 4 + 8 = 12.
                copy[i] = bb.getInt(byteIndex(i));
            }
        } else {
            ((IntBuffer) this.buffer).duplicate().get(copy, 0, size);
        }

        return copy;
    }

    public int get(int index) {
        // Both paths add the position, so index 0 is the first remaining element; only the
        // ByteBuffer index is scaled to bytes.
        return isByteBuffer() ?
                ((ByteBuffer) buffer).getInt(byteIndex(index)) :
                ((IntBuffer) buffer).get(index(index));
    }

    public void set(int index, int value) {
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).putInt(byteIndex(index), value);
        } else {
            ((IntBuffer) buffer).put(index(index), value);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            // Raw bytes are copied untouched, keeping their original order; the typed path writes
            // each int in buf's byte order.
            encodeByteBuffer(buf, len);
        } else {
            final IntBuffer intBuf = (IntBuffer) this.buffer;

            // len caps the element count. With 5 remaining and len 3, three elements are
            // written, which is 12 bytes.
            int end = intBuf.remaining() > len ? intBuf.position() + len : intBuf.limit();

            for (int i = intBuf.position(); i < end; i++) {
                buf.putInt(intBuf.get(i));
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
                builder.append(bb.getInt(byteIndex(i)));
                builder.append(",");
            }
        } else {
            IntBuffer intBuf = (IntBuffer) buffer;
            for (int i = intBuf.position(), size = intBuf.remaining(); i < size; i++) {
                builder.append(intBuf.get(i));
                builder.append(",");
            }
        }

        // Replaces the trailing comma, if any, with the closing bracket.
        builder.replace(builder.length() > 1 ? builder.length() - 1 : builder.length(), builder.length(), "]");

        // An empty array gives "[]"; otherwise the final comma becomes the closing bracket, as in
        // "[1,2]".
        return builder.toString();
    }

    @Override
    public int typeLength() {
        return Integer.BYTES;
    }
}
