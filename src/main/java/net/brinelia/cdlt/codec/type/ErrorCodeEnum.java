/*
 * Server error codes, each stored as one byte. valueOf turns a raw number back into a constant and
 * falls back to ERROR_CODE_UNKNOWN, and toString renders a small JSON object holding the name and
 * the hex digits from HexDump.
 */
package net.brinelia.cdlt.codec.type;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 服务器错误码。
 */
public enum ErrorCodeEnum {
    /**
     * 未知异常。
     */
    ERROR_CODE_UNKNOWN(0x00),
    /**
     * 不支持的消息ID。
     */
    ERROR_CODE_UNSUPPORTED_MID(0x01),
    /**
     * 未发现消息ID对应的消息编解码和处理器。
     */
    ERROR_CODE_NOT_SUPPORTED_PROCESS_MID(0x02),
    /**
     * 消息解码失败。
     */
    ERROR_CODE_DECODE(0x03),
    /**
     * 消息处理失败。
     */
    ERROR_CODE_PROCESS(0x04),
    /**
     * 消息解密失败。
     */
    ERROR_CODE_DECRYPT(0x05),
    /**
     * 消息校验失败。
     */
    ERROR_CODE_VERIFY(0x06),
    /**
     * CRC 校验失败。
     */
    ERROR_CODE_CRC(0x07),
    /**
     * 未登录，必须先登录。
     */
    ERROR_CODE_MUST_LOGIN(0x08),
    /**
     * 已登录，禁止登录。
     */
    ERROR_CODE_MUST_NOT_LOGIN(0x09);

    private final byte value;

    ErrorCodeEnum(final int value) {
        this.value = (byte)value;
    }

    /**
     * Both sides are compared as bytes, so only the low 8 bits count: 0x103 narrows to 0x03 and
     * gives ERROR_CODE_DECODE. Anything unmatched gives ERROR_CODE_UNKNOWN.
     */
    public static ErrorCodeEnum valueOf(final int value) {
        byte v = (byte)value;
        for (ErrorCodeEnum errorCode : values()) {
            if (errorCode.value == v) {
                return errorCode;
            }
        }
        return ERROR_CODE_UNKNOWN;
    }

    /**
     * A null Number maps to ERROR_CODE_UNKNOWN instead of throwing.
     */
    public static ErrorCodeEnum valueOf(final Number errorCode) {
        return Optional.ofNullable(errorCode)
                .map(o -> valueOf(o.intValue()))
                .orElse(ERROR_CODE_UNKNOWN);
    }

    public byte value() {
        return value;
    }

    /**
     * The 0xFF mask reads the byte as unsigned. Every value here is at most 0x09, so it equals
     * value().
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
