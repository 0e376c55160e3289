/*
 * Holds integer tags for extra login fields: platform, brand, model, final operation type, captcha
 * and user agent. The tags are 1 to 3 and 5 to 7, and the throwing private constructor blocks
 * instances.
 */
package net.brinelia.cdlt.codec.type.user.login;

/**
 * <p>Title: UserLoginExtensionType </p>
 * <p>Description: 用户扩展类型 </p>
 *
 */
public final class UserLoginExtensionType {

    /** 平台扩展信息 */
    public static final int USER_LOGIN_EXTENSION_TYPE_PLATFORM = 1;

    /** 品牌扩展信息 */
    public static final int USER_LOGIN_EXTENSION_TYPE_BRAND = 2;

    /** 型号扩展信息 */
    public static final int USER_LOGIN_EXTENSION_TYPE_MODEL = 3;

    /** 用户最终操作类型 */
    public static final int USER_LOGIN_EXTENSION_TYPE_LOGIN_TYPE = 5;

    public static final int USER_LOGIN_EXTENSION_TYPE_CAPTCHA = 6;

    public static final int USER_LOGIN_EXTENSION_TYPE_USER_AGENT = 7;

    private UserLoginExtensionType() {
        throw new AssertionError();
    }

}
