/*
 * Holds US-ASCII text as a ByteString view over a byte array, adding CharSequence access,
 * upper-casing and trimming. Factories either share the caller's array (wrap), copy it (copyFrom)
 * or read from a Netty buffer. They return the shared EMPTY for an empty source array or for null
 * or empty text. The decoded String is built lazily and kept in a soft reference, so it can be
 * dropped under memory pressure and rebuilt on demand. equals and hashCode go through that String.
 */
package net.brinelia.cdlt.codec.msg.string;

import io.netty.buffer.ByteBuf;

import java.lang.ref.SoftReference;
import java.util.Objects;
import java.util.Optional;

public final class AsciiString extends ByteString implements CharSequence {

    public static final AsciiString EMPTY = new AsciiString(EMPTY_BYTES);

    /**
     * Null until getString first runs, unless the instance was made from a String, which is then
     * remembered as is.
     */
    private SoftReference<String> string;

    private AsciiString(final CharSequence string) {
        // Characters outside US-ASCII cannot be encoded and become the charset's replacement byte,
        // '?'.
        this(toBytes(string, ByteStringCoder.CODER_ASCII.charset));
        if (string instanceof String) {
            this.string = new SoftReference<>((String) string);
        }
    }

    private AsciiString(final byte[] bytes) {
        super(bytes, 0, bytes.length, ByteStringCoder.CODER_ASCII);
    }

    private AsciiString(final byte[] bytes, final int offset, final int length) {
        super(bytes, offset, length, ByteStringCoder.CODER_ASCII);
    }

    public static AsciiString wrap(final byte[] bytes) {
        return isEmpty(bytes) ? EMPTY : new AsciiString(bytes);
    }

    public static AsciiString wrap(final byte[] bytes, final int offset, final int length) {
        // Only an empty whole array maps to EMPTY; a zero length inside a non-empty array still
        // yields a new empty view over that array.
        return isEmpty(bytes) ? EMPTY : new AsciiString(bytes, offset, length);
    }

    public static AsciiString copyFrom(final byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static AsciiString copyFrom(final byte[] bytes, final int offset, final int length) {
        if (isEmpty(bytes)) {
            return EMPTY;
        }
        byte[] data = new byte[length];
        System.arraycopy(bytes, offset, data, 0, length);
        return new AsciiString(data);
    }

    public static AsciiString copyFrom(final CharSequence string) {
        return Optional.ofNullable(string).filter(s -> s.length() != 0).map(AsciiString::new).orElse(EMPTY);
    }

    /**
     * Consumes length bytes and moves the reader index forward. getFrom below reads at an absolute
     * index instead and leaves the buffer's indexes alone.
     */
    public static AsciiString readFrom(final ByteBuf buf, final int length) {
        byte[] data = new byte[length];
        buf.readBytes(data);
        return new AsciiString(data);
    }

    public static AsciiString getFrom(final ByteBuf buf, final int offset, final int length) {
        byte[] data = new byte[length];
        buf.getBytes(offset, data, 0, length);
        return new AsciiString(data);
    }

    public static AsciiString safe(final AsciiString string) {
        return Optional.ofNullable(string).orElse(EMPTY);
    }

    /**
     * Null is first replaced by EMPTY, so the result is "" rather than an exception.
     */
    public static String toString(final AsciiString string) {
        return safe(string).getString();
    }

    public AsciiString toUpperCase() {
        if (this.length() == 0) {
            return EMPTY;
        }

        byte[] data = null;
        byte[] arg = this.unwrap();
        int offset = this.offset();
        int length = this.length();
        boolean copy = false;

        // Copy on the first changed byte only; unchanged strings return themselves.
        for (int i = 0; i < length; i++) {
            int k = i + offset;
            // Mapping works on the unsigned byte value: 'a' (0x61) becomes 0x41. A byte whose
            // upper case lies above 0xFF, such as 0xFF, is kept unchanged.
            int u = Character.toUpperCase(arg[k] & 0xFF);
            byte d = u > 0xFF ? arg[k] : (byte) u;
            if (d != arg[k]) {
                if (!copy) {
                    data = new byte[length];
                    System.arraycopy(arg, offset, data, 0, length);
                    copy = true;
                }
                data[i] = d;
            }
        }

        // If no byte changed, data is still null and this same instance is returned; otherwise the
        // modified copy becomes a new AsciiString.
        return Optional.ofNullable(data).map(AsciiString::new).orElse(this);
    }

    public AsciiString trim() {
        byte[] arg = this.unwrap();
        int offset = this.offset();
        int last = length() + offset;

        // Any byte with an unsigned value of 0x20 or less counts as whitespace, so control bytes
        // are stripped along with spaces.
        while (offset < last && (arg[offset] & 0xFF) <= ' ') {
            offset++;
        }
        while (offset < last && (arg[last - 1] & 0xFF) <= ' ') {
            last--;
        }
        // A trimmed result is a view over the same array, not a copy.
        return (offset <= 0 && last >= this.length()) ? this : new AsciiString(arg, offset, last - offset);
    }

    @Override
    public String getString() {
        if (this.isEmpty()) {
            return EMPTY_STRING;
        }
        String s;
        // Either the reference or its referent may be null; both cases fall through to decoding
        // again and re-caching.
        if (!Objects.isNull(string)) {
            s = string.get();
            if (!Objects.isNull(s)) {
                return s;
            }
        }
        s = new String(this.unwrap(), this.offset(), this.length(), ByteStringCoder.CODER_ASCII.charset);
        string = new SoftReference<>(s);
        return s;
    }

    @Override
    public char charAt(final int index) {
        return (char) this.byteAt(index);
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
        // start and end are relative to this string. The result shares the array, and the
        // ByteString constructor rejects ranges that fall outside it.
        return AsciiString.wrap(this.unwrap(), this.offset() + start, end - start);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Length, coder and byte content must match first; the decoded Strings are then compared
        // as well.
        if (!super.equals(obj)) {
            return false;
        }
        AsciiString that = (AsciiString) obj;
        return Objects.equals(getString(), that.getString());
    }

    @Override
    public int hashCode() {
        // Hashes the decoded String rather than the bytes, so the offset into the array plays no
        // part.
        return Objects.hash(getString());
    }

    @Override
    public String toString() {
        return getString();
    }
}
