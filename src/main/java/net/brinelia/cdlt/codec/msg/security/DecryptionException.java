/*
 * Checked exception for a failed decryption, so callers must catch or declare it; carries a
 * message or a cause.
 */
package net.brinelia.cdlt.codec.msg.security;

/** 解密异常 */
public class DecryptionException extends Exception {
    private static final long serialVersionUID = 4116559057389509677L;

    public DecryptionException(final String message) {
        super(message);
    }

    public DecryptionException(final Throwable cause) {
        super(cause);
    }
}
