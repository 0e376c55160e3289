/*
 * Maps the bind-terminal result codes in BindTrmlResultType to enum constants and back. Each
 * constant stores its code as a byte. valueOf turns an int or Number into a constant and falls
 * back to BIND_TRML_RESULT_ERROR, while value and intValue give the code back signed and unsigned
 * for encoding.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <code>bindTrmlResult</code>
 */
public enum BindTrmlResultEnum {
    /**
     * 其他错误
     */
    BIND_TRML_RESULT_ERROR(BindTrmlResultType.BIND_TRML_RESULT_ERROR),

    /**
     * 其他错误
     */
    BIND_TRML_RESULT_FAIL(BindTrmlResultType.BIND_TRML_RESULT_FAIL),

    /**
     * 离线
     */
    BIND_TRML_RESULT_OFFLINE(BindTrmlResultType.BIND_TRML_RESULT_OFFLINE),

    /**
     * 用户超出绑定终端最大限制
     */
    BIND_TRML_RESULT_LIMIT(BindTrmlResultType.BIND_TRML_RESULT_LIMIT),

    /**
     * 用户权限异常
     */
    BIND_TRML_RESULT_NO_AUTHORITY(BindTrmlResultType.BIND_TRML_RESULT_NO_AUTHORITY),

    /**
     * 终端不存在
     */
    BIND_TRML_RESULT_NO_EXIST(BindTrmlResultType.BIND_TRML_RESULT_NO_EXIST),

    /**
     * 该终端已被该用户绑定
     */
    BIND_TRML_RESULT_WAS_BOUNDED(BindTrmlResultType.BIND_TRML_RESULT_WAS_BOUNDED),

    /**
     * 绑定成功
     */
    BIND_TRML_RESULT_SUCCESS(BindTrmlResultType.BIND_TRML_RESULT_SUCCESS);

    private final byte value;

    BindTrmlResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Only the low 8 bits are compared, so 0x81, 0x181 and -127 all return
     * BIND_TRML_RESULT_SUCCESS; an unlisted code such as 0x07 returns BIND_TRML_RESULT_ERROR, the
     * same as 0x00.
     */
    public static BindTrmlResultEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final BindTrmlResultEnum btre : BindTrmlResultEnum.values()) {
            if (btre.value == b) {
                return btre;
            }
        }
        return BIND_TRML_RESULT_ERROR;
    }

    /**
     * A null Number gives BIND_TRML_RESULT_ERROR; any other Number goes through intValue first, so
     * a Double 1.9 becomes 1 and maps to BIND_TRML_RESULT_FAIL.
     */
    public static BindTrmlResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(BIND_TRML_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Masking undoes sign extension: the success constant stores -127 but reports 129 here.
     */
    public int intValue() {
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
