/*
 * Tags how a ByteString's bytes are read: binary carries no charset, while ASCII and UTF-8 carry
 * their standard charsets. valueOf tests ASCII before UTF-8 and returns binary for any other
 * charset.
 */
package net.brinelia.cdlt.codec.msg.string;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public enum ByteStringCoder {

    CODER_BINARY(null),
    CODER_ASCII(StandardCharsets.US_ASCII),
    CODER_UTF8(StandardCharsets.UTF_8);

    /**
     * Package-visible so AsciiString can encode and decode with it directly; null for
     * CODER_BINARY.
     */
    final Charset charset;

    ByteStringCoder(final Charset charset) {
        this.charset = charset;
    }

    public static ByteStringCoder valueOf(final Charset charset) {
        if (StandardCharsets.US_ASCII.contains(charset)) {
            return CODER_ASCII;
        }
        if (StandardCharsets.UTF_8.contains(charset)) {
            return CODER_UTF8;
        }
        return CODER_BINARY;
    }

    public Charset charset() {
        return charset;
    }
}
