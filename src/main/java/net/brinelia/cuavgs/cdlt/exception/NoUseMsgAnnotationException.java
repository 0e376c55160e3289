/*
 * Unchecked exception for a message body that lacks its required message annotation; it carries
 * only a message.
 */
package net.brinelia.cuavgs.cdlt.exception;

/**
 * <p>Description: 消息体没有必要的消息体注解 </p>
 */
public final class NoUseMsgAnnotationException extends RuntimeException {
    private static final long serialVersionUID = -4794810489678988223L;

    public NoUseMsgAnnotationException(String message) {
        super(message);
    }
}
