/*
 * Converts the one-byte results of a recording setting, listed in RecodingSetResultType, to and
 * from enum constants. The codes 0x00 to 0x05 cover the error and failure cases, and 0x81 marks
 * success. Decoding goes through valueOf, which returns the error constant for null or unlisted
 * input. Encoding reads value() as a signed byte or intValue() as 0..255.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum RecodingSetResultEnum {
    /**
     * 错误
     */
    RECODING_SET_RESULT_ERROR(RecodingSetResultType.RECODING_SET_RESULT_ERROR),

    /**
     * 配置失败 但是 正在录视频
     */
    RECODING_SET_RESULT_FAILED_BUT_RECORDING(RecodingSetResultType.RECODING_SET_RESULT_FAILED_BUT_RECORDING),

    /**
     * 配置失败
     */
    RECODING_SET_RESULT_FAILED(RecodingSetResultType.RECODING_SET_RESULT_FAILED),

    /**
     * 摄像头不存在
     */
    RECODING_SET_RESULT_NOT_EXIST(RecodingSetResultType.RECODING_SET_RESULT_NOT_EXIST),

    /**
     * 摄像头未连接
     */
    RECODING_SET_RESULT_NOT_CONNECTED(RecodingSetResultType.RECODING_SET_RESULT_NOT_CONNECTED),

    /**
     * 无权限设置
     */
    RECODING_SET_RESULT_NO_PERMISSION(RecodingSetResultType.RECODING_SET_RESULT_NO_PERMISSION),

    /**
     * 配置成功
     */
    RECODING_SET_RESULT_SUCCESS(RecodingSetResultType.RECODING_SET_RESULT_SUCCESS);

    /**
     * Signed storage: success is kept as -127 rather than 129.
     */
    private final byte value;

    private RecodingSetResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * The cast keeps the low 8 bits, so 0x103 matches the not-exist code 0x03. Values with no
     * matching constant, such as 0x06, fall through to the error constant.
     */
    public static RecodingSetResultEnum valueOf(final int value) {
        byte b = (byte) value;
        for (RecodingSetResultEnum rsre : RecodingSetResultEnum.values()) {
            if (rsre.value == b)
                return rsre;
        }

        return RecodingSetResultEnum.RECODING_SET_RESULT_ERROR;
    }

    /**
     * Null gives the error constant instead of throwing. A Long or Double is narrowed with
     * intValue() before the byte lookup.
     */
    public static RecodingSetResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(RecodingSetResultEnum.RECODING_SET_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * The mask gives the code as sent, for example 0x81 rather than -127.
     */
    public int intValue() {
        return value & 0xFF;
    }

    /**
     * Formats a JSON-like string holding the class simple name, the constant name and the code
     * printed by HexDump after a 0x prefix.
     */
    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
