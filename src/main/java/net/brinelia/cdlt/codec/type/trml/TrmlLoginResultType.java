/*
 * Int codes for a terminal's login result, plus a success check; failure cases occupy 0x00 to
 * 0x04, and success is 0x81.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Objects;

/**
 * <code>trmlLoginResult</code>
 */
public final class TrmlLoginResultType {
    private TrmlLoginResultType() {
        throw new AssertionError();
    }

    /**
     * 错误- 默认值
     */
    public static final int TRML_LOGIN_RESULT_ERROR = 0x00;

    /**
     * 失败：非法CID
     */
    public static final int TRML_LOGIN_RESULT_FAIL_ILLEGAL_CID = 0x01;

    /**
     * 失败：非法鉴权码
     */
    public static final int TRML_LOGIN_RESULT_FAIL_ILLEGAL_AUTH_CODE = 0x02;

    /**
     * 失败：非法令牌
     */
    public static final int TRML_LOGIN_RESULT_FAIL_ILLEGAL_AU_TOKEN = 0x03;

    /**
     * 失败：其他
     */
    public static final int TRML_LOGIN_RESULT_FAIL_TO_LOGIN = 0x04;

    /**
     * 成功
     */
    public static final int TRML_LOGIN_RESULT_SUCCESS_TO_LOGIN = 0x81;

    /**
     * A null Number counts as failure; otherwise its intValue goes to the bit test.
     */
    public static boolean isLoginSuccess(final Number value) {
        return Objects.nonNull(value) && isLoginSuccess(value.intValue());
    }

    public static boolean isLoginSuccess(final int value) {
        // Success means bit 7 is set, whatever the other bits are: 0x81 and 0x80 pass, 0x04 fails,
        // and -127 passes because its low byte is 0x81.
        return ((value & 0x80) == 0x80);
    }
}
