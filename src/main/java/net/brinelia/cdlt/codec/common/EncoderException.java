/*
 * Unchecked exception for an encoding failure; it accepts only a message, with no cause.
 */
package net.brinelia.cdlt.codec.common;

/**
 * 编码异常
 */
public final class EncoderException extends CodecException {
    private static final long serialVersionUID = 5804412871605093328L;

    public EncoderException(final String message) {
        super(message);
    }
}
