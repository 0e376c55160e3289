/*
 * Int codes for the watch-terminal-data result used by WatchTrmlDataResultEnum; failure cases run
 * from 0x00 to 0x03, and success is 0x81, the only code with bit 7 set.
 */
package net.brinelia.cdlt.codec.type.trml;

/**
 * <code>watchTrmlDataResultWWW</code>
 */
public final class WatchTrmlDataResultType {
    /**
     * Throws whenever it is invoked, even reflectively, so the class only ever serves its
     * constants.
     */
    private WatchTrmlDataResultType() {
        throw new AssertionError();
    }

    /**
     * 其他错误
     */
    public static final int WATCH_TRML_DATA_RESULT_ERROR = 0x00;

    /**
     * 其他失败
     */
    public static final int WATCH_TRML_DATA_RESULT_FAIL = 0x01;

    /**
     * 离线
     */
    public static final int WATCH_TRML_DATA_RESULT_OFFLINE = 0x02;

    /**
     * 无操作权限
     */
    public static final int WATCH_TRML_DATA_RESULT_NO_PERMISSION = 0x03;

    /**
     * 下发成功
     */
    public static final int WATCH_TRML_DATA_RESULT_SUCCESS = 0x81;
}
