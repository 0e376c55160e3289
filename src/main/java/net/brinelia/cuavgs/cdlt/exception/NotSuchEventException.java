/*
 * Unchecked exception for an unsupported event; the cause-only constructor copies the cause's
 * message, so a null cause fails there.
 */
package net.brinelia.cuavgs.cdlt.exception;

/**
 * <p>Description: 不支持当前事件 </p>
 */
public final class NotSuchEventException extends RuntimeException {

    public NotSuchEventException(String message) {
        super(message);
    }

    public NotSuchEventException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotSuchEventException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
