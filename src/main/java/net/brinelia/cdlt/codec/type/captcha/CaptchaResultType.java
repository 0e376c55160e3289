/*
 * Int forms of the CaptchaResultEnum codes, plus isSuccess checks on raw numbers that use the same
 * bit-7 rule as the enum. The class cannot be instantiated.
 */
package net.brinelia.cdlt.codec.type.captcha;

import java.util.Objects;

public final class CaptchaResultType {
    public static final int CAPTCHA_RESULT_ERROR = 0x00;
    public static final int CAPTCHA_RESULT_FAIL_SEND = 0x01;
    public static final int CAPTCHA_RESULT_MOBILE_ALREADY_REGISTERED = 0x02;
    public static final int CAPTCHA_RESULT_EMAIL_ALREADY_REGISTERED = 0x03;
    public static final int CAPTCHA_RESULT_MOBILE_NOT_REGISTERED = 0x04;
    public static final int CAPTCHA_RESULT_EMAIL_NOT_REGISTERED = 0x05;
    public static final int CAPTCHA_RESULT_LIMIT_CONTROL = 0x06;
    public static final int CAPTCHA_RESULT_UNSUPPORTED_UNBIND = 0x07;
    public static final int CAPTCHA_RESULT_SUCCESS_SEND_TO_MOBILE = 0x81;
    public static final int CAPTCHA_RESULT_SUCCESS_SEND_TO_EMAIL = 0x82;

    private CaptchaResultType() {
        throw new AssertionError();
    }

    /**
     * A null Number is never a success. Otherwise its intValue goes to the bit test.
     */
    public static final boolean isSuccess(final Number captcha) {
        return !Objects.isNull(captcha) && isSuccess(captcha.intValue());
    }

    /**
     * Any value with bit 7 set counts, including codes with no constant such as 0xFF. 0x81 gives
     * true and 0x07 gives false.
     */
    public static final boolean isSuccess(final int captcha) {
        return (captcha & 0x80) == 0x80;
    }
}
