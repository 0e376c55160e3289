/*
 * Unchecked exception for a decoding failure; it carries either a message or a wrapped cause.
 */
package net.brinelia.cdlt.codec.common;

/**
 * 解码异常
 */
public final class DecoderException extends CodecException {
    private static final long serialVersionUID = -2137569310480126533L;

    public DecoderException(final String message) {
        super(message);
    }

    public DecoderException(final Throwable cause) {
        super(cause);
    }
}
