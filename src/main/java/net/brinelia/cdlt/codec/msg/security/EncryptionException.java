/*
 * Checked exception for a failed encryption, so callers must catch or declare it; carries a
 * message or a cause.
 */
package net.brinelia.cdlt.codec.msg.security;

/** 加密异常 */
public class EncryptionException extends Exception {
    private static final long serialVersionUID = -1616409063341150777L;

    public EncryptionException(final String message) {
        super(message);
    }

    public EncryptionException(final Throwable cause) {
        super(cause);
    }
}
