/*
 * Derives a message's classification from its 16-bit type code by taking the high byte, as a raw
 * int or as a MessageClassificationEnum.
 */
package net.brinelia.cdlt.codec.type.message;

import java.util.Optional;

public final class MessageClassificationUtil
{
    private MessageClassificationUtil()
    {
        throw new AssertionError();
    }

    public static int getMessageClassification(final MessageEnum messageType)
    {
        // A null type yields the error classification 0 rather than throwing.
        return Optional.ofNullable(messageType).map(request -> getMessageClassification(request.intValue())).orElse(MessageClassificationType.MESSAGE_CLASSIFICATION_ERROR);
    }

    public static MessageClassificationEnum getMessageClassificationEnum(final int messageType)
    {
        return MessageClassificationEnum.valueOf(getMessageClassification(messageType));
    }

    public static MessageClassificationEnum getMessageClassificationEnum(final MessageEnum messageType)
    {
        return MessageClassificationEnum.valueOf(getMessageClassification(messageType));
    }

    /**
     * Shifts out the low byte and masks to 8 bits, so 0x0105 yields 0x01 (team) and 0x0000 yields
     * 0x00 (error).
     */
    public static int getMessageClassification(final int messageType)
    {
        return (messageType >> 8) & 0x00FF;
    }
}
