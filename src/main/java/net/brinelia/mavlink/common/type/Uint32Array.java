/*
 * Holds unsigned 32-bit values in either a wrapped long[] or a ByteBuffer of raw four-byte fields.
 * Each accessor checks isByteBuffer() and then reads ints at byteIndex offsets or long slots at
 * index positions. Masking with 0xFFFFFFFFL keeps results in 0..4294967295. encode emits each
 * value as a four-byte int, and typeLength reports that width.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;

public final class Uint32Array extends AbstractArray {

    public Uint32Array(long[] array) {
        super(LongBuffer.wrap(array));
    }

    public Uint32Array(ByteBuffer buffer) {
        super(buffer);
    }

    public long[] toArray() {
        long[] val = new long[size()];
        if(isByteBuffer()) {
            ByteBuffer buffer = (ByteBuffer)super.buffer;
            for(int i=0; i<val.length; i++) {
                // getInt sign-extends, so raw bytes FF FF FF FF read as -1 and the long mask
                // yields 4294967295.
                val[i] = buffer.getInt(byteIndex(i)) & 0xFFFFFFFFL;
            }
        } else ((LongBuffer)buffer).duplicate().get(val, 0, val.length);
        return val;
    }

    public long get(int index) {
        long value;
        if(isByteBuffer()) {
            value = ((ByteBuffer)buffer).getInt(byteIndex(index));
        } else {
            value = ((LongBuffer)buffer).get(index(index));
        }
        return value & 0xFFFFFFFFL;
    }

    /**
     * Both paths keep only the low 32 bits: the int cast truncates and the long slot is masked, so
     * 4294967296 is stored as 0.
     */
    public void set(int index, long value) {
        if(isByteBuffer()) {
            ((ByteBuffer)buffer).putInt(byteIndex(index), (int)value);
        } else {
            ((LongBuffer)buffer).put(index(index), value & 0xFFFFFFFFL);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if(isByteBuffer()) {
            encodeByteBuffer(buf, len);
            return;
        }
        LongBuffer longBuffer = (LongBuffer)buffer;
        // Caps the output at len elements counted from the buffer's position, or stops at its
        // limit when fewer remain.
        int limit = longBuffer.remaining() > len ? longBuffer.position() + len : longBuffer.limit();
        int pos = longBuffer.position();
        for(int i=pos; i<limit; i++) {
            buf.putInt((int)longBuffer.get(i));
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
                sb.append(buffer.getInt(byteIndex(i)) & 0xFFFFFFFFL).append(",");
            }
        } else {
            LongBuffer buffer = (LongBuffer)super.buffer;
            int limit = buffer.remaining();
            int pos = buffer.position();
            for(int i=pos; i<limit; i++) {
                sb.append(buffer.get(i) & 0xFFFFFFFFL).append(",");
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
        return 4;
    }

}
