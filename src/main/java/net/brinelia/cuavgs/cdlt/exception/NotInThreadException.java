/*
 * Unchecked, message-only exception for code found running outside the expected thread.
 */
package net.brinelia.cuavgs.cdlt.exception;

/**
 * <p>Description: 当前代码没有在线程内部执行 </p>
 */
public final class NotInThreadException extends RuntimeException {

    public NotInThreadException(String message) {
        super(message);
    }
}
