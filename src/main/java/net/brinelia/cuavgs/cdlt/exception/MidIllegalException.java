/*
 * Unchecked exception for an illegal mid, carrying only a message.
 */
package net.brinelia.cuavgs.cdlt.exception;

public final class MidIllegalException extends RuntimeException {
    private static final long serialVersionUID = 4293396716346491445L;
    public MidIllegalException(String message) {
        super(message);
    }
}
