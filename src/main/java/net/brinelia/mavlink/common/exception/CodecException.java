/*
 * Unchecked base for payload codec failures, so callers can catch both decode and encode errors
 * with one handler.
 */
package net.brinelia.mavlink.common.exception;

public class CodecException extends RuntimeException {

  private static final long serialVersionUID = -828299191394667198L;

  public CodecException(String message) {
    super(message);
  }

  public CodecException(String message, Throwable cause) {
    super(message, cause);
  }

  public CodecException(Throwable cause) {
    super(cause);
  }

}
