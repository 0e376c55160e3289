/*
 * Maps one-byte replies to a team invitation (no result, consent, rejection or cancel) to enum
 * constants. There is no separate error constant here. Unknown codes and null both resolve to
 * NO_RESULT, so an unmatched code reads the same as code 0.
 */
package net.brinelia.cdlt.codec.type.message;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum MessageTeamInvitationResultEnum
{
    MESSAGE_TEAM_INVITATION_RESULT_NO_RESULT(0x00),
    MESSAGE_TEAM_INVITATION_RESULT_CONSENT(0x01),
    MESSAGE_TEAM_INVITATION_RESULT_REJECTION(0x02),
    MESSAGE_TEAM_INVITATION_RESULT_CANCEL(0x03);

    private final byte value;

    MessageTeamInvitationResultEnum(final int value)
    {
        this.value = (byte)value;
    }

    public static MessageTeamInvitationResultEnum valueOf(final int value)
    {
        // Only the low byte counts, so 0x102 yields REJECTION and 4 yields NO_RESULT.
        byte targetValue = (byte)value;

        for(MessageTeamInvitationResultEnum messageInvitationResult: values())
        {
            if(messageInvitationResult.value == targetValue)
            {
                return messageInvitationResult;
            }
        }

        return MESSAGE_TEAM_INVITATION_RESULT_NO_RESULT;
    }

    public static MessageTeamInvitationResultEnum valueOf(final Number value)
    {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue()))
                .orElse(MESSAGE_TEAM_INVITATION_RESULT_NO_RESULT);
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
