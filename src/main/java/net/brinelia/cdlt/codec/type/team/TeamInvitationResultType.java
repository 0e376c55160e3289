/*
 * Integer codes equal to each TeamInvitationResultEnum constant's intValue(): 0 to 4 map directly,
 * and 129 is 0x81 masked with 0xFF.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamInvitationResultType {
    public static final int TEAM_INVITATION_RESULT_ERROR = 0;
    public static final int TEAM_INVITATION_RESULT_USER_NOT_EXIST = 1;
    public static final int TEAM_INVITATION_RESULT_USER_HAS_JOINED = 2;
    public static final int TEAM_INVITATION_RESULT_HAS_BEEN_SENT = 3;
    public static final int TEAM_INVITATION_RESULT_USER_JOIN_TEAM_LIMIT = 4;
    public static final int TEAM_INVITATION_RESULT_SUCCESSFULLY_SENT_INVITATION = 129;

    /**
     * Throwing keeps the holder from being instantiated, even through reflection.
     */
    private TeamInvitationResultType() {
        throw new AssertionError();
    }
}
