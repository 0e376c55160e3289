/*
 * Maps the one-byte video quality codes of VideoQualityType to enum constants and back. The
 * quality levels auto to FHD occupy 0x81 to 0x85, which are negative as signed bytes. The lookups
 * compare bytes, and intValue restores the unsigned form.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum VideoQualityEnum {
    /**
     * 错误
     */
    VIDEO_QUALITY_ERROR(VideoQualityType.VIDEO_QUALITY_ERROR),

    /**
     * none
     */
    VIDEO_QUALITY_NONE(VideoQualityType.VIDEO_QUALITY_NONE),

    /**
     * auto
     */
    VIDEO_QUALITY_AUTO(VideoQualityType.VIDEO_QUALITY_AUTO),

    /**
     * LD
     */
    VIDEO_QUALITY_LD(VideoQualityType.VIDEO_QUALITY_LD),

    /**
     * SD
     */
    VIDEO_QUALITY_SD(VideoQualityType.VIDEO_QUALITY_SD),

    /**
     * HD
     */
    VIDEO_QUALITY_HD(VideoQualityType.VIDEO_QUALITY_HD),

    /**
     * FHD
     */
    VIDEO_QUALITY_FHD(VideoQualityType.VIDEO_QUALITY_FHD);

    /**
     * For example, the LD code 0x82 is held as -126 and the FHD code 0x85 as -123.
     */
    private final byte value;

    private VideoQualityEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * The byte cast lets both 0x83 and -125 find the SD constant. Gaps such as 0x02 or 0x80 have
     * no constant and return the error constant.
     */
    public static VideoQualityEnum valueOf(final int value) {
        byte b = (byte) value;

        for (VideoQualityEnum vqe : VideoQualityEnum.values()) {
            if (vqe.value == b)
                return vqe;
        }

        return VideoQualityEnum.VIDEO_QUALITY_ERROR;
    }

    /**
     * A null Number gives the error constant; otherwise its int value goes to the byte lookup.
     */
    public static VideoQualityEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(VideoQualityEnum.VIDEO_QUALITY_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Turns -126 back into 130 (0x82) for callers that work with unsigned codes.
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
