/*
 * Holds the integer login operation codes, 0 error, 1 normal, 2 register and 3 change password,
 * mirroring UserLoginEnum; the constructor throws to block instances.
 */
package net.brinelia.cdlt.codec.type.user.login;

/**
 * <p>Title: UserLoginType </p>
 * <p>Description: 用户登陆类型 </p>
 *
 */
public final class UserLoginType {

    public static final int USER_LOGIN_TYPE_ERROR = 0;

    public static final int USER_LOGIN_TYPE_NORMAL = 1;

    public static final int USER_LOGIN_TYPE_REGISTER = 2;

    public static final int USER_LOGIN_TYPE_CHANGE_PASSWORD = 3;

    private UserLoginType() {
        throw new AssertionError();
    }

}
