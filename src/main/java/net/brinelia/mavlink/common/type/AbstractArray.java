/*
 * Base for fixed-width array views over a java.nio buffer, either a typed buffer wrapping a Java
 * array or a ByteBuffer of raw payload bytes. Subclasses branch on isByteBuffer: over bytes,
 * element i sits at position + i * typeLength, and over a typed buffer at position + i. Shown
 * reads and writes are absolute, so this buffer's position and limit stay put, and the elements
 * are the ones between them.
 */
package net.brinelia.mavlink.common.type;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class AbstractArray {

    protected final Buffer buffer;

    public AbstractArray(final Buffer buffer) {
        this.buffer = Objects.requireNonNull(buffer, "buffer");
    }

    public final int size() {
        // remaining counts bytes in a ByteBuffer, so it is divided by the width: 12 bytes at width
        // 4 give 3, and a partial trailing element is dropped.
        return isByteBuffer() ? (buffer.remaining() / typeLength()) : buffer.remaining();
    }

    protected final int byteIndex(final int index) {
        return buffer.position() + (typeLength() * index);
    }

    protected final int index(final int index) {
        return buffer.position() + index;
    }

    public final boolean isEmpty() {
        return !buffer.hasRemaining();
    }

    protected final boolean isByteBuffer() {
        return buffer instanceof ByteBuffer;
    }

    /**
     * len is the maximum element count. A longer array is cut to len elements; a shorter one
     * is written whole, with no padding.
     */
    protected void encodeByteBuffer(final ByteBuffer buf, int len) {
        if (size() > len) {
            // write only the first len elements
            final ByteBuffer bb = ((ByteBuffer) this.buffer).slice();
            bb.limit(len * typeLength());

            buf.put(bb);
        } else {
            buf.put(((ByteBuffer) this.buffer).slice());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AbstractArray that = (AbstractArray) obj;

        // Buffer equality compares remaining content, not positions, and a ByteBuffer never equals
        // a typed buffer, so the same values read from bytes and from an array differ.
        return Objects.equals(buffer, that.buffer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(buffer);
    }

    @Override
    public String toString() {
        return "{\"" + getClass().getSimpleName() + "\":{\"buffer\":" + buffer + "}}";
    }

    public abstract void encode(ByteBuffer buffer, int len);

    public abstract int typeLength();

}
