/*
 * Raw int codes for a team invitation's outcome, equal to the MessageTeamInvitationResultEnum
 * values, with 0 for no result.
 */
package net.brinelia.cdlt.codec.type.message;

public final class MessageTeamInvitationResultType
{
    public static final int MESSAGE_TEAM_INVITATION_RESULT_NO_RESULT = 0x00;
    public static final int MESSAGE_TEAM_INVITATION_RESULT_CONSENT = 0x01;
    public static final int MESSAGE_TEAM_INVITATION_RESULT_REJECTION = 0x02;
    public static final int MESSAGE_TEAM_INVITATION_RESULT_CANCEL = 0x03;

    private MessageTeamInvitationResultType()
    {
        throw new AssertionError();
    }
}
