/*
 * Int forms of the CaptchaEnum request types, plus classifiers that split them on bit 7 into
 * mobile and email. The class cannot be instantiated.
 */
package net.brinelia.cdlt.codec.type.captcha;

import java.util.Objects;

public final class CaptchaType {
    public static final int CAPTCHA_TYPE_MOBILE_ERROR = 0x00;
    public static final int CAPTCHA_TYPE_MOBILE_REGISTER = 0x01;
    public static final int CAPTCHA_TYPE_MOBILE_BIND = 0x02;
    public static final int CAPTCHA_TYPE_MOBILE_UNBUNDLED = 0x03;
    public static final int CAPTCHA_TYPE_MOBILE_CHANGE_PASSWORD = 0x04;
    public static final int CAPTCHA_TYPE_EMAIL_REGISTER = 0x81;
    public static final int CAPTCHA_TYPE_EMAIL_BIND = 0x82;
    public static final int CAPTCHA_TYPE_EMAIL_UNBUNDLED = 0x83;
    public static final int CAPTCHA_TYPE_EMAIL_CHANGE_PASSWORD = 0x84;

    private CaptchaType() {
        throw new AssertionError();
    }

    /**
     * A null Number is neither mobile nor email.
     */
    public static boolean isMobileType(final Number captcha) {
        return !Objects.isNull(captcha) && isMobileType(captcha.intValue());
    }

    public static boolean isEmailType(final Number captcha) {
        return !Objects.isNull(captcha) && isEmailType(captcha.intValue());
    }

    /**
     * Mobile means not zero and bit 7 clear: 0x04 gives true and 0x00 gives false. Only bit 7 is
     * tested, so a value such as 0x100 also counts as mobile.
     */
    public static boolean isMobileType(final int captcha) {
        return captcha != CAPTCHA_TYPE_MOBILE_ERROR && ((captcha & 0x80) == 0);
    }

    /**
     * Any value with bit 7 set is email, including 0x80, which has no constant, and 0x83 for
     * unbinding.
     */
    public static boolean isEmailType(final int captcha) {
        return (captcha & 0x80) == 0x80;
    }
}
