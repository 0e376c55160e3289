/*
 * Integer codes equal to TeamOwnerInfoGetResultEnum.intValue(), so a byte read as value & 0xFF
 * compares directly against 129.
 */
package net.brinelia.cdlt.codec.type.team;

public final class TeamOwnerInfoGetResultType {
    public static final int TEAM_OWNER_INFO_GET_RESULT_ERROR = 0;
    public static final int TEAM_OWNER_INFO_GET_RESULT_NOT_EXIST = 1;
    public static final int TEAM_OWNER_INFO_GET_RESULT_SUCCESS = 129;

    private TeamOwnerInfoGetResultType() {
        throw new AssertionError();
    }
}
