/*
 * Raw int forms of the message fetch result codes, matching MessageGetResultEnum; 0x81 here stays
 * positive, unlike the enum's signed byte.
 */
package net.brinelia.cdlt.codec.type.message;

public final class MessageGetResultType
{
    public static final int MESSAGE_GET_RESULT_ERROR = 0x00;
    public static final int MESSAGE_GET_RESULT_NOT_EXITS = 0x01;
    public static final int MESSAGE_GET_RESULT_SUCCESS = 0x81;

    private MessageGetResultType()
    {
        throw new AssertionError();
    }
}
