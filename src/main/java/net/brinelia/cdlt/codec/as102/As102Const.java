package net.brinelia.cdlt.codec.as102;

/**
 * {@code As102Const} The "as102" protocol related constants
 */
public final class As102Const {

  /**
   * Prevent instantiation
   */
  private As102Const() {
    // Throwing here also stops construction through reflection, which the private modifier alone
    // does not.
    throw new AssertionError();
  }

  /**
   * The string form of current protocol
   */
  public static final String AS102 = "as102";

  /**
   * The As102 protocol packet assembly identify
   */
  public static final short AS102_PIF = (short) 0xCA12;

  /**
   * The As102 protocol message body package path
   */
  public static final String AS102_BODY_PATH = "net.brinelia.cdlt.codec.as102.body";
}
