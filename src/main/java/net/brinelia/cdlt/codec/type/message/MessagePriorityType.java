/*
 * Int priority codes used when declaring MessageEnum entries. They run from 0 for error to 4 for
 * high and equal the MessagePriorityEnum codes.
 */
package net.brinelia.cdlt.codec.type.message;

public final class MessagePriorityType
{
    public static final int MESSAGE_PRIORITY_ERROR = 0x00;
    public static final int MESSAGE_PRIORITY_LOW = 0x01;
    public static final int MESSAGE_PRIORITY_ORDINARY = 0x02;
    public static final int MESSAGE_PRIORITY_MEDIUM = 0x03;
    public static final int MESSAGE_PRIORITY_HIGH = 0x04;

    private MessagePriorityType()
    {
        throw new AssertionError();
    }
}
