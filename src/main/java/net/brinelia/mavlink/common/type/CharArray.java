/*
 * Character sequence over either a read-only CharBuffer wrapping any CharSequence or a ByteBuffer
 * of one-byte characters from a payload. Over bytes, reads widen each byte to a char, writes keep
 * the low byte, and toString decodes as US-ASCII. Over chars, encoding narrows each char to its
 * low byte. The CharSequence methods route through get and size, so length counts the characters
 * between position and limit.
 */
package net.brinelia.mavlink.common.type;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

public final class CharArray extends AbstractArray implements CharSequence {
    /**
     * Shared zero-length instance; its buffer comes from CharBuffer.wrap of a CharSequence and is
     * therefore read-only.
     */
    public static final CharArray EMPTY = new CharArray("");

    public CharArray(final CharSequence data) {
        super(CharBuffer.wrap(data));
    }

    public CharArray(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public int length() {
        return size();
    }

    @Override
    public char charAt(int index) {
        return get(index);
    }

    @Override
    public CharArray subSequence(int start, int end) {
        if (isByteBuffer()) {
            ByteBuffer slice = ((ByteBuffer) buffer).duplicate();
            // index adds the current position, so start and end are relative: with position 3,
            // subSequence(1, 4) covers absolute 4 up to 7. The duplicate shares content, so set on
            // either view shows in the other.
            slice.position(index(start)).limit(index(end));
            return new CharArray(slice);
        } else {
            CharBuffer slice = ((CharBuffer) buffer).duplicate();
            slice.position(index(start)).limit(index(end));
            return new CharArray(slice);
        }
    }

    @Override
    public String toString() {
        if (isByteBuffer()) {
            // A heap buffer is decoded straight from its backing array, offset by arrayOffset plus
            // position, with no intermediate copy; otherwise the bytes are first copied out
            // through a duplicate.
            if (buffer.hasArray()) {
                ByteBuffer bb = ((ByteBuffer) buffer);
                return new String(bb.array(),
                        bb.arrayOffset() + bb.position(),
                        bb.remaining(),
                        StandardCharsets.US_ASCII);
            } else {
                final byte[] bytes = new byte[buffer.remaining()];
                ((ByteBuffer) buffer).duplicate().get(bytes, 0, bytes.length);
                return new String(bytes, StandardCharsets.US_ASCII);
            }
        } else {
            return ((CharBuffer)buffer).toString();
        }
    }

    public char[] toArray() {
        final int size = size();

        final char[] copy = new char[size];
        if (isByteBuffer()) {
            ByteBuffer bb = (ByteBuffer) buffer;
            for (int i = 0; i < size; i++) {
                copy[i] = (char) bb.get(byteIndex(i));
            }
        } else {
            ((CharBuffer) buffer).duplicate().get(copy, 0, size);
        }

        return copy;
    }

    public char get(final int index) {
        return isByteBuffer() ?
                (char) ((ByteBuffer) buffer).get(byteIndex(index)) :
                ((CharBuffer) buffer).get(index(index));
    }

    /**
     * Only a ByteBuffer-backed instance accepts writes, since a CharBuffer wrapped from a
     * CharSequence is read-only and put on it throws ReadOnlyBufferException.
     */
    public void set(final int index, char value) {
        if (isByteBuffer()) {
            ((ByteBuffer) buffer).put(byteIndex(index), (byte) value);
        } else {
            ((CharBuffer) buffer).put(index(index), value);
        }
    }

    @Override
    public void encode(ByteBuffer buf, int len) {
        if (isByteBuffer()) {
            encodeByteBuffer(buf, len);
        } else {
            final CharBuffer charBuffer = (CharBuffer) this.buffer;

            // len caps how many chars are written, and each char is narrowed to its low byte.
            // With 6 remaining and len 4, 4 bytes are written.
            int end = charBuffer.remaining() > len ? charBuffer.position() + len : charBuffer.limit();

            for (int i = charBuffer.position(); i < end; i++) {
                buf.put((byte) charBuffer.get(i));
            }
        }
    }

    @Override
    public int typeLength() {
        return Byte.BYTES;
    }
}
