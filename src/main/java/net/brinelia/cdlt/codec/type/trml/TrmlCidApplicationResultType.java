/*
 * Int codes for the CID application result, read by TrmlCidApplicationResultEnum; failure cases
 * use 0x00 to 0x02, and success uses 0x81, the only code with bit 7 set.
 */
package net.brinelia.cdlt.codec.type.trml;

/**
 * <code>TrmlCidApplicationResult</code>
 */
public final class TrmlCidApplicationResultType {
    private TrmlCidApplicationResultType() {
        throw new AssertionError();
    }

    /**
     * 错误 - 默认值
     */
    public static final int TRML_CID_APPLICATION_RESULT_ERROR = 0x00;

    /**
     * 失败
     */
    public static final int TRML_CID_APPLICATION_RESULT_FAIL = 0x01;

    /**
     * 应答消息中的消息体中为enExtension格式
     */
    public static final int TRML_CID_APPLICATION_RESULT_INFO_ERROR = 0x02;

    /**
     * 成功
     */
    public static final int TRML_CID_APPLICATION_RESULT_SUCCESS = 0x81;
}
