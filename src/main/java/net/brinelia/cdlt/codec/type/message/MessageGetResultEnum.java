/*
 * Maps the one-byte result code of a message fetch to an enum constant, with
 * MESSAGE_GET_RESULT_ERROR as the fallback for unknown or null input.
 */
package net.brinelia.cdlt.codec.type.message;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum MessageGetResultEnum
{
    MESSAGE_GET_RESULT_ERROR(0x00),
    MESSAGE_GET_RESULT_NOT_EXITS(0x01),
    /**
     * 0x81 does not fit a signed byte, so it is stored as -127; the lookup and intValue both
     * account for that sign.
     */
    MESSAGE_GET_RESULT_SUCCESS(0x81);

    private final byte value;

    MessageGetResultEnum(final int value)
    {
        this.value = (byte)value;
    }

    public static MessageGetResultEnum valueOf(final int value)
    {
        // Casting to byte makes 0x81 and -127 both match SUCCESS, and 0x181 as well, since only
        // the low 8 bits count.
        byte targetValue = (byte)value;

        for(MessageGetResultEnum messageGetResult: values())
        {
            if(messageGetResult.value == targetValue)
            {
                return messageGetResult;
            }
        }

        return MESSAGE_GET_RESULT_ERROR;
    }

    public static MessageGetResultEnum valueOf(final Number value)
    {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(MESSAGE_GET_RESULT_ERROR);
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
