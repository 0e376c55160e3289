/*
 * Checked exception for a failed signature check, so callers must catch or declare it; carries a
 * message or a cause.
 */
package net.brinelia.cdlt.codec.msg.security;

/** 验签异常 */
public class VerifyException extends Exception {
    private static final long serialVersionUID = 3132465385883063760L;

    public VerifyException(final String message) {
        super(message);
    }

    public VerifyException(final Throwable cause) {
        super(cause);
    }
}
