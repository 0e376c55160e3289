/*
 * Int results of a role-change request, with 0 as error, 1 to 3 for the listed failures, and 129
 * for success.
 */
package net.brinelia.cdlt.codec.type.team;

public final class AccessTrmlRoleModifiedResultType {
    public static final int ACCESS_TRML_ROLE_MODIFIED_RESULT_ERROR = 0;
    public static final int ACCESS_TRML_ROLE_MODIFIED_RESULT_TEAM_NOT_EXIST = 1;
    public static final int ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NOT_EXIST = 2;
    public static final int ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NO_PERMISSION = 3;
    public static final int ACCESS_TRML_ROLE_MODIFIED_RESULT_SUCCESS = 129;

    /**
     * Throwing blocks instantiation, reflective included.
     */
    private AccessTrmlRoleModifiedResultType(){
        throw new AssertionError();
    }
}
