/*
 * Array of 4-byte floats backed either by a FloatBuffer wrapping a caller's float[] or by a
 * ByteBuffer read in its own byte order. Values cross the API as double: get widens, and set
 * narrows to float before storing in either backing. toArray returns a newly allocated float[],
 * while set on an array-backed instance writes through to the caller's array.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class FloatArray extends AbstractArray {
    public FloatArray(float[] data) {
        super(FloatBuffer.wrap(data));

    }

    public FloatArray(ByteBuffer buffer) {
        super(buffer);

    }

    public float[] toArray() {
        final int size = size();

        final float[] copy = new float[size];
        if (isByteBuffer()) {
            ByteBuffer bb = (ByteBuffer) this.buffer;
            for (int i = 0; i < size; i++) {
                // byteIndex scales by 4: with position 0, element 2 is read at byte 8.
                copy[i] = bb.getFloat(byteIndex(i));
            }
        } else {
            ((FloatBuffer) this.buffer).duplicate().get(copy, 0, size);
        }

        return copy;
    }

    public double get(int index) {
        return isByteBuffer() ?
                ((ByteBuffer) buffer).getFloat(byteIndex(index)) :
                ((FloatBuffer) buffer).get(index(index));
    }

    /**
     * The cast keeps the nearest float, so set(i, 0.1) then get(i) returns 0.10000000149011612.
     */
    public void set(int index, double value) {
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).putFloat(byteIndex(index), (float) value);
        } else {
            ((FloatBuffer) buffer).put(index(index), (float) value);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            // Raw bytes are copied untouched here; the typed path writes each float in buf's byte
            // order.
            encodeByteBuffer(buf, len);
        } else {
            final FloatBuffer floatBuffer = (FloatBuffer) this.buffer;

            // len caps the element count. With 5 remaining and len 3, three elements are
            // written, which is 12 bytes.
            int end = floatBuffer.remaining() > len ? floatBuffer.position() + len : floatBuffer.limit();

            for (int i = floatBuffer.position(); i < end; i++) {
                buf.putFloat(floatBuffer.get(i));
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
                builder.append(bb.getFloat(byteIndex(i)));
                builder.append(",");
            }
        } else {
            FloatBuffer floatBuffer = (FloatBuffer) buffer;
            for (int i = floatBuffer.position(), size = floatBuffer.remaining(); i < size; i++) {
                builder.append(floatBuffer.get(i));
                builder.append(",");
            }
        }

        // Replaces the trailing comma, if any, with the closing bracket.
        builder.replace(builder.length() > 1 ? builder.length() - 1 : builder.length(), builder.length(), "]");

        // An empty array gives "[]"; otherwise the final comma becomes the closing bracket, as in
        // "[1.5,2.0]".
        return builder.toString();
    }

    @Override
    public int typeLength() {
        return Float.BYTES;
    }
}
