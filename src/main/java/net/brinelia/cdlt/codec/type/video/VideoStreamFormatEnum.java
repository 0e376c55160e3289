/*
 * Wraps the one-byte video stream format codes of VideoStreamFormatType as enum constants. RTP is
 * the only real format. Decoding from an int or Number falls back to the error constant.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum VideoStreamFormatEnum {
    /**
     * 错误
     */
    VIDEO_STREAM_FORMAT_ERROR(VideoStreamFormatType.VIDEO_STREAM_FORMAT_ERROR),

    /**
     * RTP协议
     */
    VIDEO_STREAM_FORMAT_RTP(VideoStreamFormatType.VIDEO_STREAM_FORMAT_RTP);

    /**
     * The code is kept as a signed byte; both codes are below 0x80.
     */
    private final byte value;

    private VideoStreamFormatEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Only a low byte of 0x01 gives RTP; for example, 0x101 matches, and 0x02 falls back to the
     * error constant.
     */
    public static VideoStreamFormatEnum valueOf(final int value) {
        byte b = (byte) value;

        for (VideoStreamFormatEnum vsfe : VideoStreamFormatEnum.values()) {
            if (vsfe.value == b)
                return vsfe;
        }

        return VideoStreamFormatEnum.VIDEO_STREAM_FORMAT_ERROR;
    }

    /**
     * A null Number gives the error constant rather than an exception.
     */
    public static VideoStreamFormatEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue()))
                .orElse(VideoStreamFormatEnum.VIDEO_STREAM_FORMAT_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Returns the code as 0..255.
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
