/*
 * Raw int forms of the message query comparison codes, with the same values as
 * MessageQueryCompareEnum.
 */
package net.brinelia.cdlt.codec.type.message;

public final class MessageQueryCompareType
{
    public static final int MESSAGE_QUERY_COMPARE_ERROR = 0x00;
    public static final int MESSAGE_QUERY_COMPARE_GT = 0x01;
    public static final int MESSAGE_QUERY_COMPARE_LT = 0x02;

    private MessageQueryCompareType()
    {
        throw new AssertionError();
    }
}
