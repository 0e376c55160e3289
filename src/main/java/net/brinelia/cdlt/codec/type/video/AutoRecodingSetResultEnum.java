/*
 * Maps the one-byte result codes from AutoRecodingSetResultType to enum constants and back. Each
 * constant keeps its code as a signed byte. valueOf turns an incoming int or Number into a
 * constant and falls back to the error constant. intValue recovers the unsigned code.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum AutoRecodingSetResultEnum {
    /**
     * 错误
     */
    AUTO_RECODING_SET_RESULT_ERROR(AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_ERROR),

    /**
     * 配置失败
     */
    AUTO_RECODING_SET_RESULT_FAILED(AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_FAILED),

    /**
     * 摄像头不存在
     */
    AUTO_RECODING_SET_RESULT_NOT_EXIST(AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_NOT_EXIST),

    /**
     * 无权限设置
     */
    AUTO_RECODING_SET_RESULT_NO_PERMISSION(AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_NO_PERMISSION),

    /**
     * 配置成功
     */
    AUTO_RECODING_SET_RESULT_SUCCESS(AutoRecodingSetResultType.AUTO_RECODING_SET_RESULT_SUCCESS);

    /**
     * Stored signed, so the success code 0x81 is held as -127; compare through intValue(), not
     * value(), against the int constants.
     */
    private final byte value;

    private AutoRecodingSetResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Only the low 8 bits take part. For example, 0x81 and 0x181 both cast to -127 and find the
     * success constant. An unlisted code such as 0x05 returns the error constant, as 0x00 itself
     * does.
     */
    public static AutoRecodingSetResultEnum valueOf(final int value) {
        byte b = (byte) value;

        for (AutoRecodingSetResultEnum arsre : AutoRecodingSetResultEnum.values()) {
            if (arsre.value == b)
                return arsre;
        }

        return AutoRecodingSetResultEnum.AUTO_RECODING_SET_RESULT_ERROR;
    }

    /**
     * A null Number yields the error constant. Any other Number is truncated by intValue() first,
     * so 1.9 looks up code 1.
     */
    public static AutoRecodingSetResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(AutoRecodingSetResultEnum.AUTO_RECODING_SET_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Masking undoes the sign extension: -127 & 0xFF gives 129, which is 0x81.
     */
    public int intValue() {
        return value & 0xFF;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
