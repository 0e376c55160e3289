/*
 * Captcha request types. Mobile codes 0x01 to 0x04 have bit 7 clear, email codes 0x81 to 0x84 have
 * it set, and 0x00 is the error or unknown value. Lookup by number falls back to
 * CAPTCHA_TYPE_MOBILE_ERROR, and the mobile and email checks hand the stored byte to CaptchaType.
 */
package net.brinelia.cdlt.codec.type.captcha;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 验证码类型枚举。
 */
public enum CaptchaEnum {
    /**
     * 手机验证码 - 错误、未知类型。
     */
    CAPTCHA_TYPE_MOBILE_ERROR(0x00),
    /**
     * 手机验证码 - 注册。
     */
    CAPTCHA_TYPE_MOBILE_REGISTER(0x01),
    /**
     * 手机验证码 - 绑定。
     */
    CAPTCHA_TYPE_MOBILE_BIND(0x02),
    /**
     * 手机验证码 - 解绑。
     */
    CAPTCHA_TYPE_MOBILE_UNBUNDLED(0x03),
    /**
     * 手机验证码 - 修改密码。
     */
    CAPTCHA_TYPE_MOBILE_CHANGE_PASSWORD(0x04),
    /**
     * 邮箱验证码 - 注册。
     */
    CAPTCHA_TYPE_EMAIL_REGISTER(0x81),
    /**
     * 邮箱验证码 - 绑定。
     */
    CAPTCHA_TYPE_EMAIL_BIND(0x82),
    /**
     * 邮箱验证码 - 解绑。
     */
    CAPTCHA_TYPE_EMAIL_UNBUNDLED(0x83),
    /**
     * 邮箱验证码 - 修改密码。
     */
    CAPTCHA_TYPE_EMAIL_CHANGE_PASSWORD(0x84);

    /**
     * The email codes 0x81 to 0x84 are held as negative bytes, from -127 to -124.
     */
    private final byte value;

    CaptchaEnum(final int value) {
        this.value = (byte)value;
    }

    /**
     * Only the low byte is compared, so 0x181 gives CAPTCHA_TYPE_EMAIL_REGISTER. Unmatched values
     * give CAPTCHA_TYPE_MOBILE_ERROR.
     */
    public static CaptchaEnum valueOf(final int value) {
        byte v = (byte)value;
        for (CaptchaEnum captcha : values()) {
            if (captcha.value == v) {
                return captcha;
            }
        }
        return CAPTCHA_TYPE_MOBILE_ERROR;
    }

    public static CaptchaEnum valueOf(final Number captcha) {
        return Optional.ofNullable(captcha)
                .map(o -> valueOf(o.intValue()))
                .orElse(CAPTCHA_TYPE_MOBILE_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        return ((int)value) & 0xFF;
    }

    /**
     * The byte widens to int with sign extension, and the int overload is chosen. For example,
     * 0x81 arrives as -127, which still has bit 7 set, so the bit tests classify correctly.
     * CAPTCHA_TYPE_MOBILE_ERROR counts as neither mobile nor email.
     */
    public boolean isMobileType() {
        return CaptchaType.isMobileType(value);
    }

    public boolean isEmailType() {
        return CaptchaType.isEmailType(value);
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
