/*
 * Integer codes matching TeamInvitationReplyEnum.intValue() for each constant, so 129 equals the
 * enum's 0x81 byte masked with 0xFF.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamInvitationReplyType {
    public static final int TEAM_INVITATION_REPLY_ERROR = 0;
    public static final int TEAM_INVITATION_REPLY_REJECTION = 1;
    public static final int TEAM_INVITATION_REPLY_AGREED = 129;

    private TeamInvitationReplyType() {
        throw new AssertionError();
    }
}
