/*
 * Maps one-byte priority codes, from 0 for error up to 4 for high, to enum constants; unknown or
 * null input gives MESSAGE_LEVEL_ERROR. The codes are the same as those in MessagePriorityType,
 * which MessageEnum stores as each type's priority, so a getPriority result can be passed to
 * valueOf here.
 */
package net.brinelia.cdlt.codec.type.message;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum MessagePriorityEnum
{
    MESSAGE_LEVEL_ERROR(0x00),
    MESSAGE_LEVEL_LOW(0x01),
    MESSAGE_LEVEL_ORDINARY(0x02),
    MESSAGE_LEVEL_MEDIUM(0x03),
    MESSAGE_LEVEL_HIGH(0x04);

    private final byte value;

    MessagePriorityEnum(final int value)
    {
        this.value = (byte)value;
    }

    public static MessagePriorityEnum valueOf(final int value)
    {
        // Only the low 8 bits count, so 0x104 still maps to MESSAGE_LEVEL_HIGH.
        byte targetValue = (byte)value;

        for(MessagePriorityEnum messagePriority: values())
        {
            if(messagePriority.value == targetValue)
            {
                return messagePriority;
            }
        }

        return MESSAGE_LEVEL_ERROR;
    }

    public static MessagePriorityEnum valueOf(final Number value)
    {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(MESSAGE_LEVEL_ERROR);
    }

    public byte value()
    {
        return value;
    }

    public int intValue()
    {
        return value & 0x000000FF;
    }

    @Override
    public String toString()
    {
        return "{\"" + getClass().getSimpleName() + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
