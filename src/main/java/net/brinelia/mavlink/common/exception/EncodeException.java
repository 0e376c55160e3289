/*
 * Final CodecException subtype for encoding; being unchecked it needs no throws clause, and
 * CodecException handlers catch it.
 */
package net.brinelia.mavlink.common.exception;

public final class EncodeException extends CodecException {

  private static final long serialVersionUID = -8945472121872473046L;

  public EncodeException(String message) {
    super(message);
  }

  public EncodeException(String message, Throwable cause) {
    super(message, cause);
  }

  public EncodeException(Throwable cause) {
    super(cause);
  }

}
