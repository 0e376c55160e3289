/*
 * Holds the int codes for when recording starts, wrapped by RecordingConditionEnum.
 */
package net.brinelia.cdlt.codec.type.video;

public final class RecordingConditionType {

    /**
     * Prevents instantiation by throwing.
     */
    private RecordingConditionType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int RECORDING_CONDITION_ERROR = 0x00;

    /**
     * 开机时录制
     */
    public static final int RECORDING_CONDITION_START_UP = 0x01;

    /**
     * 起飞时录制
     */
    public static final int RECORDING_CONDITION_TAKE_OFF = 0x02;
}
