/*
 * Holds unsigned 16-bit values in one of two backings: a wrapped int[] or a ByteBuffer of raw
 * two-byte fields. Each accessor checks isByteBuffer() and then either reads shorts at byteIndex
 * offsets or reads int slots. It masks with 0xffff so results fall in 0..65535. encode writes the
 * values as shorts into an outgoing buffer, and typeLength gives the two-byte width.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class Uint16Array extends AbstractArray {

    public Uint16Array(int[] array) {
        super(IntBuffer.wrap(array));
    }

    public Uint16Array(ByteBuffer buffer) {
        super(buffer);
    }

    public int[] toArray() {
        int[] val = new int[size()];
        // The int path copies through a duplicate, so the bulk get moves only the copy's position
        // and leaves the shared buffer's position for later reads.
        if (isByteBuffer()) {
            ByteBuffer buffer = (ByteBuffer) super.buffer;
            for (int i = 0; i < val.length; i++) {
                // getShort sign-extends, so a stored 0xFFFF reads as -1 and the mask turns it into
                // 65535.
                val[i] = buffer.getShort(byteIndex(i)) & 0xffff;
            }
        } else {
            ((IntBuffer) buffer).duplicate().get(val, 0, val.length);
        }
        return val;
    }

    public int get(int index) {
        int value;
        if (isByteBuffer()) {
            value = ((ByteBuffer) buffer).getShort(byteIndex(index));
        } else {
            value = ((IntBuffer) buffer).get(buffer.position() + index);
        }
        return value & 0xffff;
    }

    public void set(int index, int value) {
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).putShort(byteIndex(index), (short) value);
        } else {
            ((IntBuffer) buffer).put(buffer.position() + index, value & 0xffff);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            encodeByteBuffer(buf, len);
            return;
        }
        IntBuffer intBuf = (IntBuffer) buffer;
        // Writes at most len elements. With position 0, 10 remaining and len 4, the loop covers
        // indices 0..3, while len 20 stops at the limit.
        int limit = intBuf.remaining() > len ? intBuf.position() + len : intBuf.limit();
        int pos = intBuf.position();
        for (int i = pos; i < limit; i++) {
            buf.putShort((short) intBuf.get(i));
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        if (isByteBuffer()) {
            ByteBuffer buffer = (ByteBuffer) super.buffer;
            int limit = size();
            for (int i = 0; i < limit; i++) {
                sb.append(buffer.getShort(byteIndex(i)) & 0xffff).append(",");
            }
        } else {
            IntBuffer buffer = (IntBuffer) super.buffer;
            int limit = buffer.remaining();
            int pos = buffer.position();
            for (int i = pos; i < limit; i++) {
                sb.append(buffer.get(i) & 0xffff).append(",");
            }
        }
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.replace(sb.length() - 1, sb.length(), "]");
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int typeLength() {
        return 2;
    }

}
