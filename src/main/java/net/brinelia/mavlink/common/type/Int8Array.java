/*
 * Array of signed bytes, always over a ByteBuffer; the byte[] constructor wraps without copying,
 * so set writes through to the caller's array. With width 1, index and byteIndex give the same
 * offset.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;

public final class Int8Array extends AbstractArray {
    public Int8Array(byte[] data) {
        this(ByteBuffer.wrap(data));
    }

    public Int8Array(ByteBuffer buffer) {
        super(buffer);

    }

    public byte[] toArray() {
        final int size = size();

        final byte[] copy = new byte[size];
        ((ByteBuffer) this.buffer).duplicate().get(copy, 0, size);

        return copy;
    }

    public int get(int index) {
        // The byte is sign-extended, so 0xFF reads as -1.
        return ((ByteBuffer) buffer).get(index(index));
    }

    /**
     * Only the low 8 bits are kept: 200 is stored as -56.
     */
    public void set(int index, int value) {
        ((ByteBuffer) buffer).put(index(index), (byte) value);
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        encodeByteBuffer(buf, len);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('[');

        ByteBuffer bb = (ByteBuffer) buffer;
        for (int i = 0, size = size(); i < size; i++) {
            builder.append(bb.get(byteIndex(i)));
            builder.append(",");
        }

        // An empty array gives "[]"; otherwise the final comma becomes "]", as in "[1,-1]".
        builder.replace(builder.length() - (builder.length() > 1 ? 1 : 0), builder.length(), "]");

        return builder.toString();
    }

    @Override
    public int typeLength() {
        return Byte.BYTES;
    }
}
