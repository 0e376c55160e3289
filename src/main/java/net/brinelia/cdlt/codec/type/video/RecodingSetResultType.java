/*
 * Holds the int codes for the result of a recording setting; RecodingSetResultEnum wraps each one.
 * The failure codes run 0x01 to 0x05, and success is 0x81.
 */
package net.brinelia.cdlt.codec.type.video;

public final class RecodingSetResultType {

    /**
     * Throws on any construction attempt, so the class holds only static constants.
     */
    private RecodingSetResultType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int RECODING_SET_RESULT_ERROR = 0x00;

    /**
     * 配置失败 但是 正在录视频
     */
    public static final int RECODING_SET_RESULT_FAILED_BUT_RECORDING = 0x01;

    /**
     * 配置失败
     */
    public static final int RECODING_SET_RESULT_FAILED = 0x02;

    /**
     * 摄像头不存在
     */
    public static final int RECODING_SET_RESULT_NOT_EXIST = 0x03;

    /**
     * 摄像头未连接
     */
    public static final int RECODING_SET_RESULT_NOT_CONNECTED = 0x04;

    /**
     * 无权限设置
     */
    public static final int RECODING_SET_RESULT_NO_PERMISSION = 0x05;

    /**
     * 配置成功
     */
    public static final int RECODING_SET_RESULT_SUCCESS = 0x81;

}
