/*
 * Holds the integer user binding codes, 0 error, 1 mobile and 2 email, matching UserBindingEnum;
 * the throwing constructor blocks instantiation.
 */
package net.brinelia.cdlt.codec.type.user.info;

/**
 * <p>Title: UserBindingType </p>
 * <p>Description: 用户绑定类型 </p>
 *
 */
public final class UserBindingType {

    public static final int USER_BINDING_TYPE_ERROR = 0;

    public static final int USER_BINDING_TYPE_MOBILE = 1;

    public static final int USER_BINDING_TYPE_EMAIL = 2;

    private UserBindingType() {
        throw new AssertionError();
    }

}
