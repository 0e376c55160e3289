package net.brinelia.cdlt.codec.as102;

/**
 * {@code As102Mid} The "as102" protocol identify number definition
 */
public final class As102Mid {

  /**
   * Prevent instantiation
   */
  private As102Mid() {
    // Throwing here also stops construction through reflection.
    throw new AssertionError();
  }

  /**
   * Alert Identify Number
   */
  public static final short AS102_0X8011 = (short) 0x8011;

  public static final short AS102_0X0007 = 0x0007;
  /**
   * Values from 0x8000 up exceed Short.MAX_VALUE, so they need the cast and are stored negative:
   * 0x8007 becomes -32761.
   */
  public static final short AS102_0X8007 = (short) 0x8007;
  /**
   * Client Hello Request Identify Number
   */
  public static final short AS102_0X0010 = 0x0010;
  /**
   * Server Hello Response Identify Number
   */
  public static final short AS102_0X8010 = (short) 0x8010;
  public static final short AS102_0X0082 = 0x0082;
  public static final short AS102_0X8082 = (short) 0x8082;
  /**
   * User Login Request Identify Number
   */
  public static final short AS102_0X0093 = 0x0093;
  /**
   * User Login Response Identify Number
   */
  public static final short AS102_0X8092 = (short) 0x8092;

  public static final short AS102_0X00C0 = 0x00C0;
  public static final short AS102_0X80C0 = (short) 0x80C0;
  public static final short AS102_0X80C1 = (short) 0x80C1;
  public static final short AS102_0X80C2 = (short) 0x80C2;

}
