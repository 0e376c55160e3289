/*
 * Array of 8-byte doubles backed either by a DoubleBuffer wrapping a caller's double[] or by a
 * ByteBuffer read in that buffer's own byte order. Wrapping does not copy, so set writes through
 * to the caller's array, while toArray returns a newly allocated array.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

public final class DoubleArray extends AbstractArray {
    public DoubleArray(double[] data) {
        super(DoubleBuffer.wrap(data));

    }

    public DoubleArray(ByteBuffer buffer) {
        super(buffer);

    }

    public double[] toArray() {
        final int size = size();

        final double[] copy = new double[size];
        if (isByteBuffer()) {
            ByteBuffer bb = (ByteBuffer) this.buffer;
            for (int i = 0; i < size; i++) {
                // byteIndex scales by 8: with position 2, element 3 is read at byte 2 + 24 = 26.
                copy[i] = bb.getDouble(byteIndex(i));
            }
        } else {
            ((DoubleBuffer) this.buffer).duplicate().get(copy, 0, size);
        }

        return copy;
    }

    public double get(int index) {
        // Both paths add the position, so index 0 is the first remaining element; only the
        // ByteBuffer index is scaled to bytes.
        return isByteBuffer() ?
                ((ByteBuffer) buffer).getDouble(byteIndex(index)) :
                ((DoubleBuffer) buffer).get(index(index));
    }

    public void set(int index, double value) {
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).putDouble(byteIndex(index), value);
        } else {
            ((DoubleBuffer) buffer).put(index(index), value);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            // The ByteBuffer path copies the raw bytes untouched, keeping whatever byte order they
            // had; the typed path below writes each value in buf's byte order.
            encodeByteBuffer(buf, len);
        } else {
            final DoubleBuffer doubleBuffer = (DoubleBuffer) this.buffer;

            // len caps the element count. With 5 remaining and len 3, three elements are
            // written, which is 24 bytes.
            int end = doubleBuffer.remaining() > len ? doubleBuffer.position() + len : doubleBuffer.limit();

            for (int i = doubleBuffer.position(); i < end; i++) {
                buf.putDouble(doubleBuffer.get(i));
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
                builder.append(bb.getDouble(byteIndex(i)));
                builder.append(",");
            }
        } else {
            DoubleBuffer doubleBuffer = (DoubleBuffer) buffer;
            for (int i = doubleBuffer.position(), size = doubleBuffer.remaining(); i < size; i++) {
                builder.append(doubleBuffer.get(i));
                builder.append(",");
            }
        }

        // Replaces the trailing comma, if any, with the closing bracket.
        builder.replace(builder.length() > 1 ? builder.length() - 1 : builder.length(), builder.length(), "]");

        // An empty array yields "[]" because the replace inserts at length 1 instead of
        // overwriting "["; two values give "[1.0,2.0]".
        return builder.toString();
    }

    @Override
    public int typeLength() {
        return Double.BYTES;
    }
}
