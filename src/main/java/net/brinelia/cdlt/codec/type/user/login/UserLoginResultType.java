/*
 * Holds the integer login result codes and the test that splits them into successes and failures:
 * any value with bit 7 (0x80) set counts as success. The Number overload treats null as failure
 * and otherwise defers to the int overload.
 */
package net.brinelia.cdlt.codec.type.user.login;

import java.util.Objects;

/**
 * <p>Title: UserLoginResultType </p>
 * <p>Description: 用户登陆响应结果类型 </p>
 *
 */
public final class UserLoginResultType {

    public static final int USER_LOGIN_RESULT_ERROR = 0;

    public static final int USER_LOGIN_RESULT_FAIL_TO_LOGIN = 1;

    public static final int USER_LOGIN_RESULT_FAIL_LOGIN_TOO_MUCH = 2;

    public static final int USER_LOGIN_RESULT_ERROR_REGISTERED = 3;

    public static final int USER_LOGIN_RESULT_FAIL_MOBILE_REGISTERED = 4;

    public static final int USER_LOGIN_RESULT_FAIL_EMAIL_REGISTERED = 5;

    public static final int USER_LOGIN_RESULT_NOT_MATCH_REGISTER_CODE = 6;

    public static final int USER_LOGIN_RESULT_NOT_MATCH_CHANG_PASSWORD_CODE = 7;

    public static final int USER_LOGIN_RESULT_FAIL_LOGIN_BY_CHANGE_PASSWORD = 8;

    public static final int USER_LOGIN_RESULT_FAIL_LOGIN_BY_RE_LOGIN = 9;

    public static final int USER_LOGIN_RESULT_FAIL_LOGIN_BY_AU_TOKEN = 10;

    public static final int USER_LOGIN_RESULT_SUCCESS_TO_LOGIN = 0x81;

    public static final int USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_REGISTER = 0x82;

    public static final int USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_CHANGE_PASSWORD = 0x83;

    public static final int USER_LOGIN_RESULT_SUCCESS_LOGIN_BY_RE_LOGIN = 0x84;

    private UserLoginResultType() {
        throw new AssertionError();
    }

    public static boolean isLoginSuccess(final Number value) {
        // intValue drops fractions, so a Double of 129.7 tests as 129 and succeeds.
        return Objects.nonNull(value) && isLoginSuccess(value.intValue());
    }

    public static boolean isLoginSuccess(final int value) {
        // Only bit 7 is checked: 0x84 & 0x80 is 0x80, true; 10 & 0x80 is 0, false; 0x180 also
        // passes because higher bits are ignored.
        return (value & 0x80) == 0x80;
    }

}
