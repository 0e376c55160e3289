/*
 * Holds the int codes for a bind-terminal result, which BindTrmlResultEnum stores as bytes;
 * failure cases use 0x00 to 0x06, and success alone uses 0x81, the only code with bit 7 set.
 */
package net.brinelia.cdlt.codec.type.trml;

/**
 * <code>bindTrmlResult</code>
 */
public final class BindTrmlResultType {
    /**
     * Throws even when reached by reflection, so the class is never instantiated and only carries
     * constants.
     */
    private BindTrmlResultType() {
        throw new AssertionError();
    }

    /**
     * 其他错误
     */
    public static final int BIND_TRML_RESULT_ERROR = 0x00;

    /**
     * 其他错误
     */
    public static final int BIND_TRML_RESULT_FAIL = 0x01;

    /**
     * 离线
     */
    public static final int BIND_TRML_RESULT_OFFLINE = 0x02;

    /**
     * 用户超出绑定终端最大限制
     */
    public static final int BIND_TRML_RESULT_LIMIT = 0x03;

    /**
     * 用户权限异常
     */
    public static final int BIND_TRML_RESULT_NO_AUTHORITY = 0x04;

    /**
     * 终端不存在
     */
    public static final int BIND_TRML_RESULT_NO_EXIST = 0x05;

    /**
     * 该终端已被该用户绑定
     */
    public static final int BIND_TRML_RESULT_WAS_BOUNDED = 0x06;

    /**
     * 绑定成功
     */
    public static final int BIND_TRML_RESULT_SUCCESS = 0x81;
}
