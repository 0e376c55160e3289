/*
 * Response result codes, each stored as one byte. Lookup by number falls back to
 * RESPONSE_RESULT_ERROR, and toString prints the name and hex value as JSON. RESPONSE_RESULT_ACK,
 * at 129, is the only code above 127, so it is where signed and unsigned readings differ.
 */
package net.brinelia.cdlt.codec.type;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 响应结果。
 */
public enum ResponseResultEnum {
    /**
     * 错误，未定义的异常。
     */
    RESPONSE_RESULT_ERROR(0),
    /**
     * 处理失败。
     */
    RESPONSE_RESULT_FAIL(1),
    /**
     * 暂时未支持的功能。
     */
    RESPONSE_RESULT_UNSUPPORTED(2),
    /**
     * 处理异常。
     */
    RESPONSE_RESULT_EXCEPTION(3),
    /**
     * 系统繁忙。
     */
    RESPONSE_RESULT_BUSY(4),
    /**
     * 无权限。
     */
    RESPONSE_RESULT_NO_PERMISSION(5),
    /**
     * 处理成功。
     */
    RESPONSE_RESULT_ACK(129);

    /**
     * RESPONSE_RESULT_ACK's 129 is held here as the signed byte -127.
     */
    private final byte value;

    ResponseResultEnum(final int value) {
        this.value = (byte)value;
    }

    /**
     * Because of the narrowing, both 129 and -127 match RESPONSE_RESULT_ACK. Any unmatched value
     * becomes RESPONSE_RESULT_ERROR.
     */
    public static ResponseResultEnum valueOf(final int value) {
        byte v = (byte)value;
        for (ResponseResultEnum result : values()) {
            if (result.value == v) {
                return result;
            }
        }
        return RESPONSE_RESULT_ERROR;
    }

    /**
     * A null Number gives RESPONSE_RESULT_ERROR.
     */
    public static ResponseResultEnum valueOf(final Number result) {
        return Optional.ofNullable(result)
                .map(o -> valueOf(o.intValue()))
                .orElse(RESPONSE_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * The mask turns RESPONSE_RESULT_ACK back into 129, where value() returns -127.
     */
    public int intValue() {
        return ((int)value) & 0xFF;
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
