/*
 * Int results of a team-info request, with success at 129 and the not-found case at 1.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamInfoGetResultType {
    public static final int TEAM_INFO_GET_RESULT_ERROR = 0;
    public static final int TEAM_INFO_GET_RESULT_NOT_EXIST = 1;
    public static final int TEAM_INFO_GET_RESULT_SUCCESS = 129;

    private TeamInfoGetResultType(){
        throw new AssertionError();
    }
}
