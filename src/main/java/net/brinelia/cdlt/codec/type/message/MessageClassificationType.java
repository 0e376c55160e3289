/*
 * Int constants for the message classification codes, holding the same values as
 * MessageClassificationEnum for code that works with raw ints.
 */
package net.brinelia.cdlt.codec.type.message;

public final class MessageClassificationType
{
    public static final int MESSAGE_CLASSIFICATION_ERROR = 0x00;
    public static final int MESSAGE_CLASSIFICATION_TEAM = 0x01;

    private MessageClassificationType()
    {
        throw new AssertionError();
    }
}
