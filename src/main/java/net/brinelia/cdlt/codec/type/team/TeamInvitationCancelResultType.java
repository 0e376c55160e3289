/*
 * Int results of cancelling a team invitation: error 0, not found 1, success 129.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamInvitationCancelResultType {
    public static final int TEAM_INVITATION_CANCEL_RESULT_ERROR = 0;
    public static final int TEAM_INVITATION_CANCEL_RESULT_INVITATION_NOT_EXIST = 1;
    public static final int TEAM_INVITATION_CANCEL_RESULT_SUCCESS = 129;

    private TeamInvitationCancelResultType(){
        // Throwing blocks instantiation.
        throw new AssertionError();
    }
}
