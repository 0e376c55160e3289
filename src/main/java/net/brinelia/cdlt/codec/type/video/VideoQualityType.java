/*
 * Holds the int codes for video quality levels wrapped by VideoQualityEnum. The codes 0x00 and
 * 0x01 stand apart from the 0x81 to 0x85 block.
 */
package net.brinelia.cdlt.codec.type.video;

public final class VideoQualityType {

    /**
     * Throws so that no instance exists, even through reflection.
     */
    private VideoQualityType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int VIDEO_QUALITY_ERROR = 0x00;

    /**
     * none
     */
    public static final int VIDEO_QUALITY_NONE = 0x01;

    /**
     * auto
     */
    public static final int VIDEO_QUALITY_AUTO = 0x81;

    /**
     * LD
     */
    public static final int VIDEO_QUALITY_LD = 0x82;

    /**
     * SD
     */
    public static final int VIDEO_QUALITY_SD = 0x83;

    /**
     * HD
     */
    public static final int VIDEO_QUALITY_HD = 0x84;

    /**
     * FHD
     */
    public static final int VIDEO_QUALITY_FHD = 0x85;
}
