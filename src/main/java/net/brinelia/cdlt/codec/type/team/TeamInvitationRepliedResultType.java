/*
 * Integer codes for the outcome of a team invitation reply, kept in a class that cannot be
 * instantiated.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamInvitationRepliedResultType {
    public static final int TEAM_INVITATION_REPLIED_RESULT_ERROR = 0;
    public static final int TEAM_INVITATION_REPLIED_RESULT_TEAM_NOT_EXIST = 1;
    public static final int TEAM_INVITATION_REPLIED_RESULT_MEMBER_LIMIT = 2;
    public static final int TEAM_INVITATION_REPLIED_RESULT_JOINED_LIMIT = 3;
    public static final int TEAM_INVITATION_REPLIED_RESULT_EXPIRED = 4;
    /**
     * From 129 up the high bit is set: a signed byte 129 reads as -127, so compare these codes
     * against unsigned byte reads.
     */
    public static final int TEAM_INVITATION_REPLIED_RESULT_CONSENT = 129;
    public static final int TEAM_INVITATION_REPLIED_RESULT_REJECTION = 130;
    public static final int TEAM_INVITATION_REPLIED_RESULT_CANCEL = 131;

    private TeamInvitationRepliedResultType() {
        throw new AssertionError();
    }
}
