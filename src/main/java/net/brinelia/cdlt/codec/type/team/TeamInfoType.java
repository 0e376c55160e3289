/*
 * Int tags for team info fields, numbered 1 to 5; unlike the result code sets, no 0 or error entry
 * is defined.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamInfoType {
    public static final int TEAM_INFO_TYPE_TEAM_NAME = 1;
    public static final int TEAM_INFO_TYPE_TEAM_OWNER_CID = 2;
    public static final int TEAM_INFO_TYPE_TEAM_OWNER_NICKNAME = 3;
    public static final int TEAM_INFO_TYPE_TEAM_MEMBER_COUNT = 4;
    public static final int TEAM_INFO_TYPE_TEAM_TRML_COUNT = 5;

    /**
     * Throwing blocks instantiation.
     */
    private TeamInfoType(){
        throw new AssertionError();
    }
}
