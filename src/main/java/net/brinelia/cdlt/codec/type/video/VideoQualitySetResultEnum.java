/*
 * Converts the one-byte results of a video quality setting, from VideoQualitySetResultType, to
 * enum constants and back. The codes 0x00 to 0x05 cover the error and failure cases, one of which
 * fails while a stream is being sent, and 0x81 is success. valueOf returns the error constant on
 * unmatched or null input, so callers must treat that constant as "unknown" as well as "error".
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum VideoQualitySetResultEnum {
    /**
     * 错误类型
     */
    VIDEO_QUALITY_SET_RESULT_ERROR(VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_ERROR),

    /**
     * 配置失败 但是 正在传输视频流
     */
    VIDEO_QUALITY_SET_RESULT_FAILED_BUT_TRANSMITTING(VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_FAILED_BUT_TRANSMITTING),

    /**
     * 配置失败
     */
    VIDEO_QUALITY_SET_RESULT_FAILED(VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_FAILED),

    /**
     * 摄像头不存在
     */
    VIDEO_QUALITY_SET_RESULT_NOT_EXIST(VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_NOT_EXIST),

    /**
     * 摄像头未连接
     */
    VIDEO_QUALITY_SET_RESULT_NOT_CONNECTED(VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_NOT_CONNECTED),

    /**
     * 无权限设置
     */
    VIDEO_QUALITY_SET_RESULT_NO_PERMISSION(VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_NO_PERMISSION),

    /**
     * 配置成功
     */
    VIDEO_QUALITY_SET_RESULT_SUCCESS(VideoQualitySetResultType.VIDEO_QUALITY_SET_RESULT_SUCCESS);

    /**
     * The success code 0x81 becomes -127 when stored as a byte.
     */
    private final byte value;

    private VideoQualitySetResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Compares only the low byte, in declaration order. For example, 0x01 gives the
     * failed-but-transmitting result, 0x181 gives success, and 0x06 gives the error constant.
     */
    public static VideoQualitySetResultEnum valueOf(final int value) {
        byte b = (byte) value;

        for (VideoQualitySetResultEnum vqsre : VideoQualitySetResultEnum.values()) {
            if (vqsre.value == b)
                return vqsre;
        }

        return VideoQualitySetResultEnum.VIDEO_QUALITY_SET_RESULT_ERROR;
    }

    /**
     * Null is not rejected and maps to the error constant. Non-null values are narrowed with
     * intValue() before the lookup, so 5L gives the no-permission result.
     */
    public static VideoQualitySetResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(VideoQualitySetResultEnum.VIDEO_QUALITY_SET_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Gives 129 for success instead of -127, matching the int constants.
     */
    public int intValue() {
        return value & 0xFF;
    }

    /**
     * Builds a JSON-style string from the class simple name, the constant name and the HexDump
     * form of the byte.
     */
    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
