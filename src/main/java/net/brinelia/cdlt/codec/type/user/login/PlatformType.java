/*
 * Holds the integer login platform codes: 0 error, 1 and 2 for iOS and Android, 17 to 19 for
 * Windows, macOS and Linux, matching PlatformEnum.
 */
package net.brinelia.cdlt.codec.type.user.login;

/**
 * <p>Title: PlatformType </p>
 * <p>Description: 用户登陆平台类型 </p>
 *
 */
public final class PlatformType {

    public static final int PLATFORM_ERROR = 0;

    public static final int PLATFORM_IOS = 1;

    public static final int PLATFORM_ANDROID = 2;

    public static final int PLATFORM_WINDOWS = 17;

    public static final int PLATFORM_MAC_OS = 18;

    public static final int PLATFORM_LINUX = 19;

    private PlatformType() {
        throw new AssertionError();
    }

}
