/*
 * Int forms of the ResponseResultEnum codes. RESPONSE_RESULT_ACK is 0x81, which is 129, and equals
 * the enum's intValue rather than its signed value(). The private constructor throws.
 */
package net.brinelia.cdlt.codec.type;

public final class ResponseResultType {
    public static final int RESPONSE_RESULT_ERROR = 0x00;
    public static final int RESPONSE_RESULT_FAIL = 0x01;
    public static final int RESPONSE_RESULT_UNSUPPORTED = 0x02;
    public static final int RESPONSE_RESULT_EXCEPTION = 0x03;
    public static final int RESPONSE_RESULT_BUSY = 0x04;
    public static final int RESPONSE_RESULT_NO_PERMISSION = 0x05;
    public static final int RESPONSE_RESULT_ACK = 0x81;

    private ResponseResultType() {
        throw new AssertionError();
    }
}
