/*
 * Maps unbind-terminal result bytes from UnbindTrmlResultType to enum constants and back. Decoding
 * null or an unknown code gives UNBIND_TRML_RESULT_ERROR, and value and intValue return the code
 * signed and unsigned.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <code>unbindTrmlResult</code>
 */
public enum UnbindTrmlResultEnum {
    /**
     * 其他错误
     */
    UNBIND_TRML_RESULT_ERROR(UnbindTrmlResultType.UNBIND_TRML_RESULT_ERROR),

    /**
     * 解绑失败
     */
    UNBIND_TRML_RESULT_FAIL(UnbindTrmlResultType.UNBIND_TRML_RESULT_FAIL),

    /**
     * 无操作权限
     */
    UNBIND_TRML_RESULT_NO_PERMISSION(UnbindTrmlResultType.UNBIND_TRML_RESULT_NO_PERMISSION),

    /**
     * 解绑成功
     */
    UNBIND_TRML_RESULT_SUCCESS(UnbindTrmlResultType.UNBIND_TRML_RESULT_SUCCESS);

    private final byte value;

    UnbindTrmlResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * A linear search over the four constants; their codes are distinct, so at most one matches.
     * For example, 0x02 gives UNBIND_TRML_RESULT_NO_PERMISSION, and 0x03 falls back to the error
     * constant.
     */
    public static UnbindTrmlResultEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final UnbindTrmlResultEnum utre : UnbindTrmlResultEnum.values()) {
            if (utre.value == b) {
                return utre;
            }
        }
        return UNBIND_TRML_RESULT_ERROR;
    }

    public static UnbindTrmlResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(UNBIND_TRML_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        // Gives the unsigned form for encoding or for comparison with the int constants: the
        // success constant yields 0x81 (129), not -127.
        return value & 0xFF;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
