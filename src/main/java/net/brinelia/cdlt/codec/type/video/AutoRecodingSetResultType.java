/*
 * Holds the int codes for the result of an auto-recording setting, which AutoRecodingSetResultEnum
 * wraps. The class is never instantiated.
 */
package net.brinelia.cdlt.codec.type.video;

public final class AutoRecodingSetResultType {

    /**
     * Throws, so no instance can be made even through reflection.
     */
    private AutoRecodingSetResultType() {
        throw new AssertionError();
    }

    /**
     * 错误
     */
    public static final int AUTO_RECODING_SET_RESULT_ERROR = 0x00;

    /**
     * 配置失败
     */
    public static final int AUTO_RECODING_SET_RESULT_FAILED = 0x01;

    /**
     * 摄像头不存在
     */
    public static final int AUTO_RECODING_SET_RESULT_NOT_EXIST = 0x02;

    /**
     * 无权限设置
     */
    public static final int AUTO_RECODING_SET_RESULT_NO_PERMISSION = 0x03;

    /**
     * 配置成功
     */
    public static final int AUTO_RECODING_SET_RESULT_SUCCESS = 0x81;
}
