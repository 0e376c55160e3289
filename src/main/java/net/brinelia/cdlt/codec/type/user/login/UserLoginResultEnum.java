/*
 * Maps login result codes to enum constants, with failures at 1 to 10 and successes at 0x81 to
 * 0x84, so bit 7 marks success. Codes are stored as bytes, and valueOf compares low bytes, falling
 * back to USER_LOGIN_RESULT_ERROR. isLoginSuccess hands the bit test to UserLoginResultType, so
 * enum and int codes share one rule.
 */
package net.brinelia.cdlt.codec.type.user.login;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <p>Title: UserLoginResultEnum </p>
 * <p>Description: 用户登陆响应结果枚举 </p>
 *
 */
public enum UserLoginResultEnum {

    USER_LOGIN_RESULT_ERROR(0),

    USER_LOGIN_RESULT_FAIL_TO_LOGIN(1),

    USER_LOGIN_RESULT_FAIL_LOGIN_TOO_MUCH(2),

    USER_LOGIN_RESULT_ERROR_REGISTERED(3),

    USER_LOGIN_RESULT_FAIL_MOBILE_REGISTERED(4),

    USER_LOGIN_RESULT_FAIL_EMAIL_REGISTERED(5),

    USER_LOGIN_RESULT_NOT_MATCH_REGISTER_CODE(6),

    USER_LOGIN_RESULT_NOT_MATCH_CHANG_PASSWORD_CODE(7),

    USER_LOGIN_RESULT_FAIL_LOGIN_BY_CHANGE_PASSWORD(8),

    USER_LOGIN_RESULT_FAIL_LOGIN_BY_RE_LOGIN(9),

    USER_LOGIN_RESULT_FAIL_LOGIN_BY_AU_TOKEN(10),

    /**
     * 0x81 does not fit a signed byte, so it is stored as -127; lookups and intValue still work
     * because both go through the same cast or mask.
     */
    USER_LOGIN_RESULT_SUCCESS_TO_LOGIN(0x81),

    USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_REGISTER(0x82),

    USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_CHANGE_PASSWORD(0x83),

    USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_RE_LOGIN(0x84),

    ;

    private final byte value;

    UserLoginResultEnum(final int value) {
        this.value = (byte) value;
    }

    public static UserLoginResultEnum valueOf(final int value) {
        // Both 0x81 and -127 cast to the same byte and return USER_LOGIN_RESULT_SUCCESS_TO_LOGIN.
        final byte b = (byte) value;
        for (final UserLoginResultEnum userLoginResultEnum : values()) {
            if (userLoginResultEnum.value == b) {
                return userLoginResultEnum;
            }
        }

        return USER_LOGIN_RESULT_ERROR;
    }

    public static UserLoginResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value)
                       .map(n -> valueOf(n.intValue()))
                       .orElse(USER_LOGIN_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    public int intValue() {
        return value & 0xFF;
    }

    /**
     * The byte widens to int with sign extension: -127 becomes 0xFFFFFF81, which still has bit 7
     * set and reports success.
     */
    public boolean isLoginSuccess() {
        return UserLoginResultType.isLoginSuccess(this.value);
    }

    @Override
    public String toString() {
        return "{" +
               "\"" + getClass().getSimpleName() + "\":" +
               "{" +
               "\"name\":\"" + name() + "\"," +
               "\"value\":\"0x" + HexDump.hexDump(value()) + "\"" +
               "}" +
               "}";
    }

}
