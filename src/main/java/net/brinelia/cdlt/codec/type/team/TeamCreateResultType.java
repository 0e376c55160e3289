/*
 * Int results of a team-create request; success is 129, and the failures use 1 and 2.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamCreateResultType {
    public static final int TEAM_CREATE_RESULT_ERROR = 0;
    public static final int TEAM_CREATE_RESULT_NAME_EXIST = 1;
    public static final int TEAM_CREATE_RESULT_LIMIT = 2;
    public static final int TEAM_CREATE_RESULT_SUCCESS = 129;

    /**
     * Throwing blocks instantiation.
     */
    private TeamCreateResultType(){
        throw new AssertionError();
    }
}
