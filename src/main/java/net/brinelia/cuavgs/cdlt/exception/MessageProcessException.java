/*
 * Checked exception for message-processing failures, built from a message, a message and cause, or
 * a cause alone.
 */
package net.brinelia.cuavgs.cdlt.exception;

/**
 * <p>Description: 消息处理异常 </p>
 */
public final class MessageProcessException extends Exception {
    private static final long serialVersionUID = 6965187814828890704L;
    public MessageProcessException(String message) {
        super(message);
    }

    public MessageProcessException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Reuses the cause's own message text, so a null cause throws NullPointerException here.
     */
    public MessageProcessException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
