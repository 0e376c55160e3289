/*
 * Maps terminal login result bytes from TrmlLoginResultType to enum constants and back, with
 * TRML_LOGIN_RESULT_ERROR as the answer for null or unknown input. isLoginSuccess defers to
 * TrmlLoginResultType, so success is judged by the code's high bit rather than by which constant
 * this is.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <code>trmlLoginResult</code>
 */
public enum TrmlLoginResultEnum {
    /**
     * 错误- 默认值
     */
    TRML_LOGIN_RESULT_ERROR(TrmlLoginResultType.TRML_LOGIN_RESULT_ERROR),

    /**
     * 失败：非法CID
     */
    TRML_LOGIN_RESULT_FAIL_ILLEGAL_CID(TrmlLoginResultType.TRML_LOGIN_RESULT_FAIL_ILLEGAL_CID),

    /**
     * 失败：非法鉴权码
     */
    TRML_LOGIN_RESULT_FAIL_ILLEGAL_AUTH_CODE(TrmlLoginResultType.TRML_LOGIN_RESULT_FAIL_ILLEGAL_AUTH_CODE),

    /**
     * 失败：非法令牌
     */
    TRML_LOGIN_RESULT_FAIL_ILLEGAL_AU_TOKEN(TrmlLoginResultType.TRML_LOGIN_RESULT_FAIL_ILLEGAL_AU_TOKEN),

    /**
     * 失败：其他
     */
    TRML_LOGIN_RESULT_FAIL_TO_LOGIN(TrmlLoginResultType.TRML_LOGIN_RESULT_FAIL_TO_LOGIN),

    /**
     * 成功
     */
    TRML_LOGIN_RESULT_SUCCESS_TO_LOGIN(TrmlLoginResultType.TRML_LOGIN_RESULT_SUCCESS_TO_LOGIN);

    private final byte value;

    TrmlLoginResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * An unlisted code with bit 7 set, such as 0x82, decodes to TRML_LOGIN_RESULT_ERROR, whose
     * isLoginSuccess is false, even though TrmlLoginResultType.isLoginSuccess(0x82) is true.
     */
    public static TrmlLoginResultEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final TrmlLoginResultEnum tlre : TrmlLoginResultEnum.values()) {
            if (tlre.value == b) {
                return tlre;
            }
        }
        return TRML_LOGIN_RESULT_ERROR;
    }

    public static TrmlLoginResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(TRML_LOGIN_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        return value & 0xFF;
    }

    public boolean isLoginSuccess() {
        // The byte widens to the int overload with sign extension. The success constant stores
        // -127, which is 0xFFFFFF81 as an int, so the 0x80 test passes; every other constant is
        // 0x00 to 0x04 and fails it.
        return TrmlLoginResultType.isLoginSuccess(this.value);
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
