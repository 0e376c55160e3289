/*
 * Maps one-byte comparison codes for message queries to enum constants: 1 for GT, 2 for LT, and 0
 * as the error constant returned for unknown or null input.
 */
package net.brinelia.cdlt.codec.type.message;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum MessageQueryCompareEnum
{
    MESSAGE_QUERY_COMPARE_ERROR(0x00),
    MESSAGE_QUERY_COMPARE_GT(0x01),
    MESSAGE_QUERY_COMPARE_LT(0x02);

    private final byte value;

    MessageQueryCompareEnum(final int value)
    {
        this.value = (byte)value;
    }

    public static MessageQueryCompareEnum valueOf(final int value)
    {
        // The input is cut to its low byte, so 0x101 matches GT and 3 falls through to the error
        // constant.
        byte targetValue = (byte)value;

        for(MessageQueryCompareEnum messageQueryCompare: values())
        {
            if(messageQueryCompare.value == targetValue)
            {
                return messageQueryCompare;
            }
        }

        return MESSAGE_QUERY_COMPARE_ERROR;
    }

    public static MessageQueryCompareEnum valueOf(final Number value)
    {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(MESSAGE_QUERY_COMPARE_ERROR);
    }

    public byte value()
    {
        return value;
    }

    public int intValue()
    {
        // Masking with 0xFF returns the code in the range 0 to 255 rather than as a signed byte.
        return value & 0x000000FF;
    }

    @Override
    public String toString()
    {
        return "{\"" + getClass().getSimpleName() + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
