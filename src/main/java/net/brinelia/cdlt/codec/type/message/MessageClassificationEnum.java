/*
 * Maps a one-byte message classification code to an enum constant and back; unknown or null input
 * falls back to MESSAGE_CLASSIFICATION_ERROR. The codes match the int constants in
 * MessageClassificationType. MessageClassificationUtil feeds this enum the high byte of a message
 * type code.
 */
package net.brinelia.cdlt.codec.type.message;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum MessageClassificationEnum
{
    MESSAGE_CLASSIFICATION_ERROR(0x00),
    MESSAGE_CLASSIFICATION_TEAM(0x01);

    private final byte value;

    MessageClassificationEnum(final int value)
    {
        this.value = (byte)value;
    }

    /**
     * Truncates the int to 16 bits and compares it with each stored byte, widened. An input of 1
     * gives TEAM, while 0x0101 or 2 find no match and give ERROR.
     */
    public static MessageClassificationEnum valueOf(final int value)
    {
        short targetValue = (short)value;

        for(MessageClassificationEnum messageClassification: values())
        {
            if(messageClassification.value == targetValue)
            {
                return messageClassification;
            }
        }

        return MESSAGE_CLASSIFICATION_ERROR;
    }

    public static MessageClassificationEnum valueOf(final Number value)
    {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(MESSAGE_CLASSIFICATION_ERROR);
    }

    public byte value()
    {
        return value;
    }

    public int intValue()
    {
        return value & 0x00FF;
    }

    @Override
    public String toString()
    {
        return "{\"" + getClass().getSimpleName() + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
