/*
 * Checked exception for a failed signing step, so callers must catch or declare it; carries a
 * message or a cause.
 */
package net.brinelia.cdlt.codec.msg.security;

/** 签名异常 */
public class SignatureException extends Exception {
    private static final long serialVersionUID = 2870894402482192212L;

    public SignatureException(final String message) {
        super(message);
    }

    public SignatureException(final Throwable cause) {
        super(cause);
    }
}
