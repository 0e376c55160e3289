/*
 * Outcomes of a captcha send request. Failure codes 0x00 to 0x07 have bit 7 clear, and the two
 * success codes 0x81 and 0x82 have it set. Lookup by number falls back to CAPTCHA_RESULT_ERROR,
 * and isSuccess tests that bit.
 */
package net.brinelia.cdlt.codec.type.captcha;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 验证码请求结果。
 */
public enum CaptchaResultEnum {
    /**
     * 错误。
     */
    CAPTCHA_RESULT_ERROR(0x00),
    /**
     * 发送失败。
     */
    CAPTCHA_RESULT_FAIL_SEND(0x01),
    /**
     * 手机号已注册。
     */
    CAPTCHA_RESULT_MOBILE_ALREADY_REGISTERED(0x02),
    /**
     * 邮箱已注册。
     */
    CAPTCHA_RESULT_EMAIL_ALREADY_REGISTERED(0x03),
    /**
     * 手机号未注册。
     */
    CAPTCHA_RESULT_MOBILE_NOT_REGISTERED(0x04),
    /**
     * 邮箱未注册。
     */
    CAPTCHA_RESULT_EMAIL_NOT_REGISTERED(0x05),
    /**
     * 频繁请求。
     */
    CAPTCHA_RESULT_LIMIT_CONTROL(0x06),
    /**
     * 未绑定手机或者邮箱, 无法解绑！
     */
    CAPTCHA_RESULT_UNSUPPORTED_UNBIND(0x07),
    /**
     * 成功发送到手机。
     */
    CAPTCHA_RESULT_SUCCESS_SEND_TO_MOBILE(0x81),
    /**
     * 成功发送到邮箱。
     */
    CAPTCHA_RESULT_SUCCESS_SEND_TO_EMAIL(0x82);

    private final byte value;

    CaptchaResultEnum(final int value) {
        this.value = (byte)value;
    }

    /**
     * Compared as bytes, so only the low 8 bits of the argument matter. Unmatched values give
     * CAPTCHA_RESULT_ERROR.
     */
    public static CaptchaResultEnum valueOf(final int value) {
        byte v = (byte)value;
        for (CaptchaResultEnum result : values()) {
            if (result.value == v) {
                return result;
            }
        }
        return CAPTCHA_RESULT_ERROR;
    }

    /**
     * A null Number gives CAPTCHA_RESULT_ERROR.
     */
    public static CaptchaResultEnum valueOf(final Number result) {
        return Optional.ofNullable(result)
                .map(o -> valueOf(o.intValue()))
                .orElse(CAPTCHA_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        return ((int)value) & 0xFF;
    }

    /**
     * The byte widens with sign extension, so 0x82 becomes -126. -126 & 0x80 is still 0x80, which
     * reports success, while 0x06 & 0x80 is 0.
     */
    public boolean isSuccess() {
        return (value & 0x80) == 0x80;
    }

    @Override
    public String toString() {
        return "{\"" +
                getClass().getSimpleName() +
                "\":{\"name\":\"" +
                name() +
                "\",\"value\":\"0x" +
                HexDump.hexDump(value()) +
                "\"}}";
    }
}
