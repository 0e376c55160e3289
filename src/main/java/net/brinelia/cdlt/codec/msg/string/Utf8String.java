/*
 * Wraps a byte range as a ByteString using the UTF-8 coder and decodes it to a Java String only
 * when asked, caching the text behind a soft reference so the garbage collector may drop it and
 * getString rebuilds it later. The factory methods send input that the superclass isEmpty check
 * rejects to the shared EMPTY instance. wrap builds directly on the given array, while copyFrom
 * first copies the bytes or encodes the text. equals, hashCode and toString all go through
 * getString, so any of them may trigger a decode.
 */
package net.brinelia.cdlt.codec.msg.string;

import java.lang.ref.SoftReference;
import java.util.Objects;
import java.util.Optional;

public final class Utf8String extends ByteString {
    public static final Utf8String EMPTY = new Utf8String(EMPTY_BYTES);

    /**
     * Cached decoded text. It stays null until the first getString, unless the instance was built
     * from a String. The referent can be cleared at any time, so readers must check both the
     * reference and its value.
     */
    private SoftReference<String> string;

    /**
     * Only a String is cached up front. Other CharSequence types are encoded to bytes and left for
     * getString to decode on demand.
     */
    private Utf8String(final CharSequence string) {
        this(toBytes(string, ByteStringCoder.CODER_UTF8.charset));
        if (string instanceof String) {
            this.string = new SoftReference<>((String)string);
        }
    }

    private Utf8String(final byte[] value) {
        super(value, 0, value.length, ByteStringCoder.CODER_UTF8);
    }

    private Utf8String(final byte[] value, final int offset, final int length) {
        super(value, offset, length, ByteStringCoder.CODER_UTF8);
    }

    public static Utf8String wrap(final byte[] value) {
        return (isEmpty(value)
                ? EMPTY
                : new Utf8String(value));
    }

    /**
     * The emptiness test looks at the whole array, not the offset/length window. A zero length
     * over a non-empty array therefore yields a new instance rather than EMPTY.
     */
    public static Utf8String wrap(final byte[] value, final int offset, final int length) {
        return (isEmpty(value)
                ? EMPTY
                : new Utf8String(value, offset, length));
    }

    public static Utf8String copyFrom(final byte[] value) {
        return copyFrom(value, 0, value.length);
    }

    /**
     * Copies exactly length bytes starting at offset into a fresh array, so later writes to the
     * caller's array do not reach the result.
     */
    public static Utf8String copyFrom(final byte[] value, final int offset, final int length) {
        if (isEmpty(value)) {
            return EMPTY;
        }
        byte[] bytes = new byte[length];
        System.arraycopy(value, offset, bytes, 0, length);

        return wrap(bytes);
    }

    /**
     * Null or zero-length sequences give EMPTY. Everything else goes through the private
     * CharSequence constructor.
     */
    public static Utf8String copyFrom(final CharSequence string) {
        return Optional.ofNullable(string)
                .filter(o -> o.length() != 0)
                .map(Utf8String::new)
                .orElse(EMPTY);
    }

    public static Utf8String safe(final Utf8String value) {
        return Optional.ofNullable(value).orElse(EMPTY);
    }

    /**
     * Passing null returns EMPTY's text instead of throwing.
     */
    public static String toString(final Utf8String string) {
        return safe(string).getString();
    }

    @Override
    public String getString() {
        if (isEmpty()) {
            return "";
        }
        String string;
        // Reads the referent once into a local, so the value tested is the same one returned even
        // if it is collected right after.
        if (!Objects.isNull(this.string) && !Objects.isNull(string = this.string.get())) {
            return string;
        }
        // Decodes only the stored offset/length window of the backing array, then replaces the
        // cache.
        string = new String(unwrap(), offset(), length(), ByteStringCoder.CODER_UTF8.charset);
        this.string = new SoftReference<>(string);
        return string;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Superclass state must match before the decoded texts are compared.
        if (!super.equals(o)) return false;
        Utf8String that = (Utf8String)o;
        return Objects.equals(getString(), that.getString());
    }

    @Override
    public int hashCode() {
        // Hashes only the decoded text, which agrees with the text comparison in equals.
        return Objects.hash(getString());
    }

    @Override
    public String toString() {
        return getString();
    }
}
