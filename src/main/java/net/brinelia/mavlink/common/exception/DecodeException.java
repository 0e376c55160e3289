/*
 * Final CodecException subtype for decoding; being unchecked it needs no throws clause, and
 * CodecException handlers catch it.
 */
package net.brinelia.mavlink.common.exception;

public final class DecodeException extends CodecException {

  private static final long serialVersionUID = -8429161522837456891L;

  public DecodeException(String message) {
    super(message);
  }

  public DecodeException(String message, Throwable cause) {
    super(message, cause);
  }

  public DecodeException(Throwable cause) {
    super(cause);
  }
}
