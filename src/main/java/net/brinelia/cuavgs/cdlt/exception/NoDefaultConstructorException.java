/*
 * Unchecked exception signalling a missing default constructor, built from a message and
 * optionally the underlying cause.
 */
package net.brinelia.cuavgs.cdlt.exception;

public final class NoDefaultConstructorException extends RuntimeException {
    private static final long serialVersionUID = -6162598542628725701L;

    public NoDefaultConstructorException(String message) {
        super(message);
    }

    public NoDefaultConstructorException(String message, Throwable cause) {
        super(message, cause);
    }
}
