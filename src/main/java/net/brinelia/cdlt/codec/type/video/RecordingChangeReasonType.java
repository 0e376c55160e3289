/*
 * Holds the int codes for why recording changed, used by RecordingChangeReasonEnum. The
 * constructor forbids instances.
 */
package net.brinelia.cdlt.codec.type.video;

public final class RecordingChangeReasonType {

    /**
     * Throws if the class is ever instantiated, reflectively or not.
     */
    private RecordingChangeReasonType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int RECORDING_CHANGE_REASON_ERROR = 0x00;

    /**
     * 用户操作
     */
    public static final int RECORDING_CHANGE_REASON_PERSON = 0x01;

    /**
     * 存储空间不足
     */
    public static final int RECORDING_CHANGE_REASON_NOT_ENOUGH_STORAGE = 0x02;
}
