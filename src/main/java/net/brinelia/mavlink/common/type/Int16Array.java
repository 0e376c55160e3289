/*
 * Array of 16-bit signed values backed either by an IntBuffer wrapping a caller's int[] or by a
 * ByteBuffer of 2-byte shorts in its own byte order. Over bytes, get sign-extends each short to
 * int and set keeps the low 16 bits. Over ints, values are stored whole and cut to 16 bits only
 * when encoded.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class Int16Array extends AbstractArray {
    public Int16Array(int[] data) {
        super(IntBuffer.wrap(data));

    }

    public Int16Array(ByteBuffer buffer) {
        super(buffer);

    }

    public int[] toArray() {
        final int size = size();

        final int[] copy = new int[size];
        if (isByteBuffer()) {
            ByteBuffer bb = (ByteBuffer) this.buffer;
            for (int i = 0; i < size; i++) {
                // getShort sign-extends, so the bytes 0xFF 0xFF read as -1, not 65535.
                copy[i] = bb.getShort(byteIndex(i));
            }
        } else {
            ((IntBuffer) this.buffer).duplicate().get(copy, 0, size);
        }

        return copy;
    }

    public int get(int index) {
        return isByteBuffer() ?
                ((ByteBuffer) buffer).getShort(byteIndex(index)) :
                ((IntBuffer) buffer).get(index(index));
    }

    public void set(int index, int value) {
        // The ByteBuffer path stores only the low 16 bits: 70000 becomes 4464, while the IntBuffer
        // path keeps 70000 until encode.
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).putShort(byteIndex(index), (short) value);
        } else {
            ((IntBuffer) buffer).put(index(index), value);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            encodeByteBuffer(buf, len);
        } else {
            final IntBuffer intBuf = (IntBuffer) this.buffer;

            // len caps the element count. Each int is cut to 16 bits, so 3 elements take 6
            // bytes.
            int end = intBuf.remaining() > len ? intBuf.position() + len : intBuf.limit();

            // The cast drops the high 16 bits, so 70000 goes out as 4464 and 65535 as -1.
            for (int i = intBuf.position(); i < end; i++) {
                buf.putShort((short) intBuf.get(i));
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
                // Elements print as signed shorts, matching get.
                builder.append(bb.getShort(byteIndex(i)));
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

        return builder.toString();
    }

    @Override
    public int typeLength() {
        return Short.BYTES;
    }
}
