/*
 * Holds opaque bytes as a ByteString tagged with the binary coder, with the same wrap and copy
 * factories as AsciiString but no text form. getString returns "", and toString prints only an
 * identity hash and the length. Because ByteString.equals compares coders, a BinaryString never
 * equals an AsciiString holding the same bytes.
 */
package net.brinelia.cdlt.codec.msg.string;

import java.util.Optional;

public final class BinaryString extends ByteString {

    public static final BinaryString EMPTY = new BinaryString(EMPTY_BYTES);

    private BinaryString(final byte[] bytes) {
        super(bytes, 0, bytes.length, ByteStringCoder.CODER_BINARY);
    }

    private BinaryString(final byte[] bytes, final int offset, final int length) {
        super(bytes, offset, length, ByteStringCoder.CODER_BINARY);
    }

    public static BinaryString wrap(final byte[] bytes) {
        return isEmpty(bytes) ? EMPTY : new BinaryString(bytes);
    }

    public static BinaryString wrap(final byte[] bytes, final int offset, final int length) {
        return isEmpty(bytes) ? EMPTY : new BinaryString(bytes, offset, length);
    }

    public static BinaryString copyFrom(final byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static BinaryString copyFrom(final byte[] bytes, final int offset, final int length) {
        if (isEmpty(bytes)) {
            return EMPTY;
        }
        byte[] data = new byte[length];
        System.arraycopy(bytes, offset, data, 0, length);
        // Going through wrap means a zero-length copy from a non-empty array, such as
        // copyFrom(bytes, 3, 0), returns EMPTY.
        return BinaryString.wrap(data);
    }

    public static BinaryString safe(final BinaryString string) {
        return Optional.ofNullable(string).orElse(EMPTY);
    }

    @Override
    public String toString() {
        // Produces text such as "<ByteString@1b6d3586 length=5>" and never includes the content.
        return String.format("<ByteString@%s length=%d>", Integer.toHexString(System.identityHashCode(this)),
                this.length());
    }

    @Override
    public String getString() {
        return "";
    }
}
