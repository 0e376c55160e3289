/*
 * Converts between small integer position codes and the codec library's recording-condition and
 * video-quality enums, in both directions. Quality has two separate numberings. The videoQuality
 * methods use 1 to 5, with 0 or NONE for anything else. The recordQuality methods use 0 to 3 and
 * fall back to HD, or position 2, for unknown input. isAutoRecord returns true for the same
 * positions 1 and 2 that recordingConditionEnum maps to real conditions.
 */
package net.brinelia.cuavgs.module.video.constant;

import net.brinelia.cdlt.codec.type.video.RecordingConditionEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

public class VideoEnum {

    /**
     * Position 1 gives START_UP and 2 gives TAKE_OFF; any other value, including 0, gives ERROR,
     * which recordingConditionPosition maps back to 0.
     */
    public static RecordingConditionEnum recordingConditionEnum(int position) {
        switch (position) {
        case 1:
            return RecordingConditionEnum.RECORDING_CONDITION_START_UP;
        case 2:
            return RecordingConditionEnum.RECORDING_CONDITION_TAKE_OFF;
        default:
            return RecordingConditionEnum.RECORDING_CONDITION_ERROR;
        }
    }

    public static int recordingConditionPosition(RecordingConditionEnum recordingConditionEnum) {
        // A null argument throws NullPointerException from the enum switch, as in the other
        // enum-to-int methods here.
        switch (recordingConditionEnum) {
        case RECORDING_CONDITION_START_UP:
            return 1;
        case RECORDING_CONDITION_TAKE_OFF:
            return 2;
        default:
            return 0;
        }
    }

    public static int videoQualityPosition(VideoQualityEnum videoQualityEnum) {
        switch (videoQualityEnum) {
        case VIDEO_QUALITY_LD:
            return 1;
        case VIDEO_QUALITY_SD:
            return 2;
        case VIDEO_QUALITY_HD:
            return 3;
        case VIDEO_QUALITY_FHD:
            return 4;
        case VIDEO_QUALITY_AUTO:
            return 5;
        default:
            return 0;
        }
    }

    public static VideoQualityEnum videoQualityEnum(int position) {
        switch (position) {
        case 1:
            return VideoQualityEnum.VIDEO_QUALITY_LD;
        case 2:
            return VideoQualityEnum.VIDEO_QUALITY_SD;
        case 3:
            return VideoQualityEnum.VIDEO_QUALITY_HD;
        case 4:
            return VideoQualityEnum.VIDEO_QUALITY_FHD;
        case 5:
            return VideoQualityEnum.VIDEO_QUALITY_AUTO;
        default:
            return VideoQualityEnum.VIDEO_QUALITY_NONE;
        }
    }

    public static boolean isAutoRecord(int position) {
        switch (position) {
        case 1:
        case 2:
            return true;
        default:
            return false;
        }
    }

    /**
     * Position 2 and any unlisted value, such as 7 or -1, both yield HD, so recordQualityPosition
     * turns either back into 2.
     */
    public static VideoQualityEnum recordQualityEnum(int position) {
        switch (position) {
        case 0:
            return VideoQualityEnum.VIDEO_QUALITY_LD;
        case 1:
            return VideoQualityEnum.VIDEO_QUALITY_SD;
        case 3:
            return VideoQualityEnum.VIDEO_QUALITY_FHD;
        default:
            return VideoQualityEnum.VIDEO_QUALITY_HD;
        }
    }

    /**
     * AUTO, NONE and any other constant also return 2, the same code as HD.
     */
    public static int recordQualityPosition(VideoQualityEnum videoQualityEnum) {
        switch (videoQualityEnum) {
        case VIDEO_QUALITY_LD:
            return 0;
        case VIDEO_QUALITY_SD:
            return 1;
        case VIDEO_QUALITY_HD:
            return 2;
        case VIDEO_QUALITY_FHD:
            return 3;
        default:
            return 2;
        }
    }

}
