/*
 * Int role codes wrapped by AccessTrmlRoleEnum, 1 to 4, with 0 kept for the error fallback.
 */
package net.brinelia.cdlt.codec.type.team;

public final class AccessTrmlRoleType {
    public static final int ACCESS_TRML_ROLE_ERROR = 0;
    public static final int ACCESS_TRML_ROLE_OBSERVER = 1;
    public static final int ACCESS_TRML_ROLE_PILOT = 2;
    public static final int ACCESS_TRML_ROLE_MANAGER = 3;
    public static final int ACCESS_TRML_ROLE_OWNER = 4;

    private AccessTrmlRoleType(){
        throw new AssertionError();
    }
}
