/*
 * Integer codes equal to TeamNameModifiedResultEnum.intValue(); 129 is the enum's 0x81 read
 * unsigned, and the private constructor forbids instances.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamNameModifiedResultType {
    public static final int TEAM_NAME_MODIFIED_RESULT_ERROR = 0;
    public static final int TEAM_NAME_MODIFIED_RESULT_NAME_EXIST = 1;
    public static final int TEAM_NAME_MODIFIED_RESULT_TEAM_NOT_EXIST = 2;
    public static final int TEAM_NAME_MODIFIED_RESULT_SUCCESS = 129;

    private TeamNameModifiedResultType() {
        throw new AssertionError();
    }
}
