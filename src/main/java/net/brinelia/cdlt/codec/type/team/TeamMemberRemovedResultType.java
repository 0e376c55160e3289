/*
 * Integer codes equal to TeamMemberRemovedResultEnum.intValue(); compare them with intValue(), not
 * value(), since 129 as a byte is -127.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamMemberRemovedResultType {
    public static final int TEAM_MEMBER_REMOVED_RESULT_ERROR = 0;
    public static final int TEAM_MEMBER_REMOVED_RESULT_NOT_EXIST = 1;
    public static final int TEAM_MEMBER_REMOVED_RESULT_SUCCESS = 129;

    private TeamMemberRemovedResultType() {
        throw new AssertionError();
    }
}
