/*
 * Base for immutable views over a byte range: a possibly shared array plus an offset, a length and
 * a coder saying how the bytes are read. Indexes passed to the accessors are relative to the view
 * and are shifted by offset before the array is touched. Subclasses supply getString. This class
 * covers copying out to arrays and to NIO or Netty buffers, read-only wrapping, and equality and
 * hashing based on content.
 */
package net.brinelia.cdlt.codec.msg.string;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Optional;

public abstract class ByteString {

    static final String EMPTY_STRING = "";
    public static final byte[] EMPTY_BYTES = {};

    /**
     * Never copied here; subclass wrap factories share the caller's array, so later changes to it
     * show through.
     */
    private final byte[] bytes;
    private final int offset;
    private final int length;
    private final ByteStringCoder coder;

    ByteString(final byte[] bytes, final int offset, final int length, final ByteStringCoder coder) {
        this.bytes = bytes;
        // A null array fails here with NullPointerException when its length is read. An offset
        // equal to bytes.length is accepted only together with length 0.
        if (offset < 0 || offset > bytes.length) {
            throw new IllegalArgumentException("offset is illegal");
        }
        if (length < 0 || length > bytes.length - offset) {
            throw new IllegalArgumentException("length is illegal");
        }
        this.offset = offset;
        this.length = length;
        // A null coder falls back to binary, so the coder field is never null.
        this.coder = Optional.ofNullable(coder).orElse(ByteStringCoder.CODER_BINARY);
    }

    static byte[] toBytes(final CharSequence seq, final Charset charset) {
        if (seq instanceof String) {
            return ((String) seq).getBytes(charset);
        }
        // Other sequences are encoded through a buffer whose backing array can be larger than the
        // encoded bytes or start at an offset. The copy below trims it to exactly limit() bytes.
        ByteBuffer buffer = charset.encode(CharBuffer.wrap(seq));
        byte[] bytes;
        if (buffer.hasArray()) {
            bytes = buffer.array();
            if (buffer.arrayOffset() != 0 || buffer.limit() != bytes.length) {
                byte[] tmp = new byte[buffer.limit()];
                System.arraycopy(bytes, buffer.arrayOffset(), tmp, 0, buffer.limit());
                bytes = tmp;
            }
        } else {
            bytes = new byte[buffer.limit()];
            buffer.get(bytes);
        }
        return bytes;
    }

    public final int length() {
        return length;
    }

    public final boolean isEmpty() {
        return length == 0;
    }

    public int offset() {
        return offset;
    }

    public final byte[] unwrap() {
        return bytes;
    }

    public final byte byteAt(final int index) {
        return bytes[idx(index)];
    }

    public final int writeTo(final ByteBuffer buf) {
        return writeTo(buf, 0, length());
    }

    public final int writeTo(final ByteBuffer buf, final int offset, final int length) {
        // offset is relative to this view. The buffer's position advances by length, and put
        // throws if the buffer lacks room.
        buf.put(bytes, idx(offset), length);
        return length;
    }

    public final int writeTo(final ByteBuf buf) {
        return writeTo(buf, 0, length());
    }

    public final int writeTo(final ByteBuf buf, final int offset, final int length) {
        buf.writeBytes(bytes, idx(offset), length);
        return length;
    }

    public final int setTo(final ByteBuffer buf, final int index) {
        return setTo(buf, index, 0, length());
    }

    public final int setTo(final ByteBuffer buf, final int index, final int offset, final int length) {
        // Checked against limit, not the current position, because the write always starts at
        // index.
        if (buf.limit() - index < length) {
            throw new IllegalArgumentException("The buffer.limit() - index < length");
        }
        ByteBuffer dup = buf.duplicate();
        // The duplicate confines the write to index..index+length without touching buf's limit or
        // mark. buf's position is then moved just past the written bytes: with index 4 and length
        // 3 it ends at 7.
        dup.clear().position(index).limit(index + length);
        dup.put(bytes, idx(offset), length);
        buf.position(dup.position());
        return length;
    }

    public final int setTo(final ByteBuf buf, final int index) {
        return setTo(buf, index, 0, length());
    }

    public final int setTo(final ByteBuf buf, final int index, final int offset, final int length) {
        // Absolute write: neither the reader nor the writer index of buf changes.
        buf.setBytes(index, bytes, idx(offset), length);
        return length;
    }

    public final void copyTo(final byte[] bytes, final int offset) {
        System.arraycopy(this.bytes, idx(0), bytes, offset, this.length());
    }

    public final void copyTo(final byte[] bytes, final int sourceOffset, final int targetOffset, final int length) {
        System.arraycopy(this.bytes, idx(sourceOffset), bytes, targetOffset, length);
    }

    public final byte[] toByteArray() {
        final int length = this.length();
        final byte[] data = new byte[length];
        System.arraycopy(bytes, this.offset(), data, 0, length);
        return data;
    }

    public final ByteBuffer asReadOnlyByteBuffer() {
        // Shares the array: position starts at offset and limit at offset + length, while capacity
        // spans the whole array.
        return ByteBuffer.wrap(bytes, this.offset(), this.length()).asReadOnlyBuffer();
    }

    public final ByteBuf asReadOnlyByteBuf() {
        return Unpooled.wrappedBuffer(asReadOnlyByteBuffer());
    }

    private int idx(final int index) {
        return offset + index;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) obj;
        // Offsets may differ. Only length, coder and the bytes in range are compared, so views
        // over different arrays can be equal.
        if (this.length != that.length || this.coder != that.coder) {
            return false;
        }
        for (int i = this.offset, k = that.offset; i < this.offset + length; i++, k++) {
            if (this.bytes[i] != that.bytes[k]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (length > 0 && offset <= bytes.length) {
            int h = 1;
            for (int i = offset; i < offset + length; i++) {
                // Hashes signed byte values: for bytes {1, 2}, h goes 1, 32, 994. An empty view
                // hashes to 0.
                h = 31 * h + bytes[i];
            }
            return h;
        }
        return 0;
    }

    static boolean isEmpty(final byte[] data) {
        // The range is the whole array, so this is true only for a zero-length array; null throws
        // NullPointerException naming "data".
        return isEmpty(Objects.requireNonNull(data, "data"), 0, data.length);
    }

    static boolean isEmpty(final byte[] data, final int offset, final int length) {
        Objects.requireNonNull(data, "data");
        if (offset < 0 || offset > data.length) {
            throw new IllegalArgumentException("offset is illegal");
        }
        if (length < 0 || length > data.length - offset) {
            throw new IllegalArgumentException("length is illegal");
        }
        // The range is validated first, so a bad range throws instead of answering. The result is
        // true when the array or the range is empty.
        return data.length == 0 || length == 0;
    }

    /**
     * Get string
     */
    public abstract String getString();
}
