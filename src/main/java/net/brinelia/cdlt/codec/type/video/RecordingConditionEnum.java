/*
 * Turns the one-byte codes of RecordingConditionType, which say when recording starts, into enum
 * constants and back. Unknown or null input decodes to the error constant, so callers always get a
 * constant back.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum RecordingConditionEnum {
    /**
     * 错误
     */
    RECORDING_CONDITION_ERROR(RecordingConditionType.RECORDING_CONDITION_ERROR),

    /**
     * 开机时录制
     */
    RECORDING_CONDITION_START_UP(RecordingConditionType.RECORDING_CONDITION_START_UP),

    /**
     * 起飞时录制
     */
    RECORDING_CONDITION_TAKE_OFF(RecordingConditionType.RECORDING_CONDITION_TAKE_OFF);

    /**
     * The codes 0x00 to 0x02 fit a signed byte unchanged.
     */
    private final byte value;

    private RecordingConditionEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * The input is cast to a byte, so 0x101 maps to the start-up condition. The first constant
     * whose byte matches is returned, and no match yields the error constant.
     */
    public static RecordingConditionEnum valueOf(final int value) {
        byte b = (byte) value;

        for (RecordingConditionEnum rce : RecordingConditionEnum.values()) {
            if (rce.value == b)
                return rce;
        }

        return RecordingConditionEnum.RECORDING_CONDITION_ERROR;
    }

    /**
     * Empty input (null) gives the error constant. Otherwise intValue() narrows the Number before
     * the lookup.
     */
    public static RecordingConditionEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(RecordingConditionEnum.RECORDING_CONDITION_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Masking gives a 0..255 result even if a code above 0x7F is added later.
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
