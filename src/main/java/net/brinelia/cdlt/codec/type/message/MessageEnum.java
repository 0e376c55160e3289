/*
 * Enumerates the 16-bit message type codes, each paired with a priority from MessagePriorityType.
 * The high byte of each code is its classification, 0x01 for every team entry, which
 * MessageClassificationUtil extracts; the low byte tells the messages within that classification
 * apart. Lookups by int or Number fall back to MESSAGE_TYPE_ERROR when nothing matches or the
 * input is null.
 */
package net.brinelia.cdlt.codec.type.message;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum MessageEnum
{
    /**
     * Code 0x0000 has classification byte 0x00, the error classification, along with the error
     * priority 0.
     */
    MESSAGE_TYPE_ERROR(0x0000, MessagePriorityType.MESSAGE_PRIORITY_ERROR),

    MESSAGE_TYPE_TEAM_INVITATION(0x0101, MessagePriorityType.MESSAGE_PRIORITY_ORDINARY),
    MESSAGE_TYPE_TEAM_INVITATION_REPLIED(0x0102, MessagePriorityType.MESSAGE_PRIORITY_ORDINARY),
    MESSAGE_TYPE_TEAM_MEMBER_LEFT(0x0103, MessagePriorityType.MESSAGE_PRIORITY_ORDINARY),
    MESSAGE_TYPE_TEAM_MEMBER_REMOVED(0x0104, MessagePriorityType.MESSAGE_PRIORITY_HIGH),

    MESSAGE_TYPE_ACCESS_TRML_ROLE_MODIFIED(0x0105, MessagePriorityType.MESSAGE_PRIORITY_HIGH),

    MESSAGE_TYPE_TEAM_DISBANDED(0x0106, MessagePriorityType.MESSAGE_PRIORITY_HIGH),
    MESSAGE_TYPE_TEAM_NAME_MODIFIED(0x0107, MessagePriorityType.MESSAGE_PRIORITY_LOW),
    MESSAGE_TYPE_TEAM_BIND_TRML(0x0108, MessagePriorityType.MESSAGE_PRIORITY_ORDINARY),
    MESSAGE_TYPE_TEAM_UNBIND_TRML(0x0109, MessagePriorityType.MESSAGE_PRIORITY_HIGH),
    MESSAGE_TYPE_TEAM_TRML_REMARK_MODIFIED(0x010A,
            MessagePriorityType.MESSAGE_PRIORITY_LOW),

    MESSAGE_TYPE_TEAM_MEMBER_JOINED(0x010B, MessagePriorityType.MESSAGE_PRIORITY_ORDINARY);

    private final short value;
    private final int priority;

    MessageEnum(final int value, final int priority)
    {
        this.value = (short)value;
        // Only the low 8 bits of the priority are kept, matching the one-byte codes of
        // MessagePriorityEnum.
        this.priority = (priority & 0xFF);
    }

    public static MessageEnum valueOf(final int value)
    {
        // The int is cut to 16 bits before comparing, so 0x10101 also matches 0x0101,
        // TEAM_INVITATION.
        short targetValue = (short)value;

        for(MessageEnum messageType: values())
        {
            if(messageType.value == targetValue)
            {
                return messageType;
            }
        }

        return MESSAGE_TYPE_ERROR;
    }

    public static MessageEnum valueOf(final Number value)
    {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(MESSAGE_TYPE_ERROR);
    }

    public short value()
    {
        return value;
    }

    public int intValue()
    {
        // Masking keeps the code unsigned: a stored short of 0x8000 would read as 32768 here
        // instead of -32768.
        return value & 0x0000FFFF;
    }

    public int getPriority()
    {
        return priority;
    }

    @Override
    public String toString()
    {
        return "{\"" + getClass().getSimpleName() + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
