/*
 * Wraps the one-byte codes of RecordingChangeReasonType, which say why recording changed, as enum
 * constants. valueOf decodes an int or Number and returns the error constant when nothing matches.
 * value() and intValue() give the code back as a signed or unsigned number.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum RecordingChangeReasonEnum {
    /**
     * 错误
     */
	RECORDING_CHANGE_REASON_ERROR(RecordingChangeReasonType.RECORDING_CHANGE_REASON_ERROR),

    /**
     * 用户操作
     */
	RECORDING_CHANGE_REASON_PERSON(RecordingChangeReasonType.RECORDING_CHANGE_REASON_PERSON),

    /**
     * 存储空间不足
     */
	RECORDING_CHANGE_REASON_NOT_ENOUGH_STORAGE(RecordingChangeReasonType.RECORDING_CHANGE_REASON_NOT_ENOUGH_STORAGE);

    /**
     * All three codes are below 0x80, so the signed and unsigned forms are the same here.
     */
    private final byte value;

    private RecordingChangeReasonEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Compares the low byte only, so 0x102 still gives the not-enough-storage reason. Any code
     * other than 0x01 or 0x02 returns the error constant.
     */
    public static RecordingChangeReasonEnum valueOf(final int value) {
        byte b = (byte) value;

        for (RecordingChangeReasonEnum rcre : RecordingChangeReasonEnum.values()) {
            if (rcre.value == b)
                return rcre;
        }

        return RecordingChangeReasonEnum.RECORDING_CHANGE_REASON_ERROR;
    }

    /**
     * Null maps to the error constant; a non-null Number is truncated to int first.
     */
    public static RecordingChangeReasonEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(RecordingChangeReasonEnum.RECORDING_CHANGE_REASON_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        return value & 0xFF;
    }

    /**
     * Output puts the class simple name as the key and the name and HexDump code as an inner
     * object.
     */
    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
