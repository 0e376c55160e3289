/*
 * Integer codes equal to TeamMemberLeftResultEnum.intValue(); the unsigned 129 matches the 0x81
 * byte, which value() returns as -127.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamMemberLeftResultType {
    public static final int TEAM_MEMBER_LEFT_RESULT_ERROR = 0;
    public static final int TEAM_MEMBER_LEFT_RESULT_NOT_JOINED = 1;
    public static final int TEAM_MEMBER_LEFT_RESULT_NOT_ALLOW = 2;
    public static final int TEAM_MEMBER_LEFT_RESULT_SUCCESS = 129;

    private TeamMemberLeftResultType() {
        throw new AssertionError();
    }
}
