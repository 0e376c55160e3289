/*
 * Int codes for an unbind-terminal result, read by UnbindTrmlResultEnum: 0x00 to 0x02 are failure
 * cases and 0x81 is success; the throwing constructor stops instantiation.
 */
package net.brinelia.cdlt.codec.type.trml;

/**
 * <code>unbindTrmlResult</code>
 */
public final class UnbindTrmlResultType {
    private UnbindTrmlResultType() {
        throw new AssertionError();
    }

    /**
     * 其他错误
     */
    public static final int UNBIND_TRML_RESULT_ERROR = 0x00;

    /**
     * 解绑失败
     */
    public static final int UNBIND_TRML_RESULT_FAIL = 0x01;

    /**
     * 无操作权限
     */
    public static final int UNBIND_TRML_RESULT_NO_PERMISSION = 0x02;

    /**
     * 解绑成功
     */
    public static final int UNBIND_TRML_RESULT_SUCCESS = 0x81;
}
