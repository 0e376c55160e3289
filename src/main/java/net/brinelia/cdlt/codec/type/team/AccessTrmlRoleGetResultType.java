/*
 * Int results of a role-get request: 0 for error, low codes for failures, and 129 for success,
 * which is above the signed byte range.
 */
package net.brinelia.cdlt.codec.type.team;

public final class AccessTrmlRoleGetResultType {
    public static final int ACCESS_TRML_ROLE_GET_RESULT_ERROR = 0;
    public static final int ACCESS_TRML_ROLE_GET_RESULT_TEAM_NOT_EXIST = 1;
    public static final int ACCESS_TRML_ROLE_GET_RESULT_TRML_NOT_EXIST = 2;
    public static final int ACCESS_TRML_ROLE_GET_RESULT_SUCCESS = 129;

    private AccessTrmlRoleGetResultType(){
        throw new AssertionError();
    }
}
