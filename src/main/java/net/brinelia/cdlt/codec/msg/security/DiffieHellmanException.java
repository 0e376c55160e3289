/*
 * Checked exception raised for Diffie-Hellman key-exchange failures.
 */
package net.brinelia.cdlt.codec.msg.security;

/** Diffie-Hellman 密钥交换异常 */
public class DiffieHellmanException extends Exception {
    private static final long serialVersionUID = 849605001026846124L;

    public DiffieHellmanException(final String message) {
        super(message);
    }

    public DiffieHellmanException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public DiffieHellmanException(final Throwable cause) {
        // Reuses the cause's message, which may be null; a null cause throws NullPointerException
        // here.
        super(cause.getMessage(), cause);
    }
}
