/*
 * Int forms of the two RepeatLoginReasonEnum byte values. The class cannot be instantiated.
 */
package net.brinelia.cdlt.codec.type;

public final class RepeatLoginReasonType {
    public static final int REPEAT_LOGIN_REASON_UNKNOWN = 0x00;
    public static final int REPEAT_LOGIN_REASON_MULTIPLE = 0x01;

    private RepeatLoginReasonType() {
        throw new AssertionError();
    }
}
