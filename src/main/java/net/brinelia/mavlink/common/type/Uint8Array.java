/*
 * Holds unsigned 8-bit values in either a wrapped int[] or a ByteBuffer of raw bytes. Each
 * accessor checks isByteBuffer() and then reads single bytes or int slots, masking with 0xff so
 * results fall in 0..255. encode writes one byte per element, and typeLength reports the one-byte
 * width.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class Uint8Array extends AbstractArray {

    public Uint8Array(int[] array) {
        super(IntBuffer.wrap(array));
    }

    public Uint8Array(ByteBuffer buffer) {
        super(buffer);
    }

    public int[] toArray() {
        int[] val = new int[size()];
        if (isByteBuffer()) {
            ByteBuffer buffer = (ByteBuffer) super.buffer;
            for (int i = 0; i < val.length; i++) {
                val[i] = buffer.get(index(i)) & 0xff;
            }
        } else {
            ((IntBuffer) buffer).duplicate().get(val, 0, val.length);
        }
        return val;
    }

    public int get(int index) {
        int value;
        if (isByteBuffer()) {
            value = ((ByteBuffer) buffer).get(index(index));
        } else {
            value = ((IntBuffer) buffer).get(index(index));
        }
        // One mask serves both paths: a byte 0xFF reads as -1 and becomes 255, and an int slot
        // holding 300 comes back as 44.
        return value & 0xff;
    }

    public void set(int index, int value) {
        // The byte cast and the 0xff mask both keep the low eight bits, so set(i, 257) stores 1 on
        // either backing.
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).put(index(index), (byte) value);
        } else {
            ((IntBuffer) buffer).put(index(index), value & 0xff);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            encodeByteBuffer(buf, len);
            return;
        }
        IntBuffer intBuf = (IntBuffer) buffer;
        // Caps output at len elements from the current position, or at the limit when fewer
        // remain.
        int limit = intBuf.remaining() > len ? intBuf.position() + len : intBuf.limit();
        int pos = intBuf.position();
        for (int i = pos; i < limit; i++) {
            buf.put((byte) intBuf.get(i));
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        if (isByteBuffer()) {
            ByteBuffer buffer = (ByteBuffer) super.buffer;
            int limit = size();
            for (int i = 0; i < limit; i++) {
                sb.append(buffer.get(byteIndex(i)) & 0xff).append(",");
            }
        } else {
            IntBuffer buffer = (IntBuffer) super.buffer;
            int limit = buffer.remaining();
            int pos = buffer.position();
            for (int i = pos; i < limit; i++) {
                sb.append(buffer.get(i) & 0xff).append(",");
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
        return 1;
    }

}
