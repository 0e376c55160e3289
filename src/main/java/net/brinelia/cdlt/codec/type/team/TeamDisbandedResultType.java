/*
 * Int results of a team-disband request: 1 to 3 are failures, 129 is success, and 0 is error.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamDisbandedResultType {
    public static final int TEAM_DISBANDED_RESULT_ERROR = 0;
    public static final int TEAM_DISBANDED_RESULT_FAILED = 1;
    public static final int TEAM_DISBANDED_RESULT_NO_PERMISSION = 2;
    public static final int TEAM_DISBANDED_RESULT_NOT_EXIST = 3;
    public static final int TEAM_DISBANDED_RESULT_SUCCESS = 129;

    /**
     * Throwing blocks instantiation.
     */
    private TeamDisbandedResultType(){
        throw new AssertionError();
    }
}
