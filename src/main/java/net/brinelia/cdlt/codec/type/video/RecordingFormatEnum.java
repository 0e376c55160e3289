/*
 * Maps the one-byte recording format codes of RecordingFormatType to enum constants. HEVC is the
 * only real format, and every unmatched or null input decodes to the error constant.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum RecordingFormatEnum {
    /**
     * 错误
     */
    RECORDING_FORMAT_ERROR(RecordingFormatType.RECORDING_FORMAT_ERROR),

    /**
     * HEVC格式
     */
    RECORDING_FORMAT_HEVC(RecordingFormatType.RECORDING_FORMAT_HEVC);

    /**
     * Holds the code as a signed byte taken from the int constant.
     */
    private final byte value;

    private RecordingFormatEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Only code 0x01 gives HEVC, after the cast to a byte; everything else, such as 0x02 or 0x00,
     * gives the error constant.
     */
    public static RecordingFormatEnum valueOf(final int value) {
        byte b = (byte) value;
        for (RecordingFormatEnum rfe : RecordingFormatEnum.values()) {
            if (rfe.value == b)
                return rfe;
        }

        return RecordingFormatEnum.RECORDING_FORMAT_ERROR;
    }

    /**
     * Null input gives the error constant; other Numbers pass through intValue() first.
     */
    public static RecordingFormatEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(RecordingFormatEnum.RECORDING_FORMAT_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Returns the code unsigned, 0x00 or 0x01.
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
