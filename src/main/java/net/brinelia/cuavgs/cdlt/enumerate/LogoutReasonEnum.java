package net.brinelia.cuavgs.cdlt.enumerate;

/**
 * 登出的原因
 */
public enum LogoutReasonEnum {
    /**
     * 用户退出
     */
    LOGOUT_REASON_EXIT,
    /**
     * 正常注销
     */
    LOGOUT_REASON_NORMAL,
    /**
     * 超时
     */
    LOGOUT_REASON_TIME_OUT,
    /**
     * 超出规定时间没有登录
     */
    LOGOUT_REASON_NO_LOGGED_TIME_OUT,
    /**
     * 多点登录
     */
    LOGOUT_REASON_MULTIPLE_LOGIN,
    /**
     * 出现异常
     */
    LOGOUT_REASON_CAUSE_EXCEPTION,
    /**
     * 握手失败
     */
    LOGOUT_REASON_HANDSHAKE_FAILURE,
    /**
     * 缺少连接参数
     */
    LOGOUT_REASON_MISS_CONNECT_PARAM,
    /**
     * 连接断开
     */
    LOGOUT_REASON_DISCONNECT,
    /**
     * 未知原因
     */
    LOGOUT_REASON_UNKNOWN;

}
