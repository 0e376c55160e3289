package net.brinelia.cuavgs.cdlt.enumerate;

/**
 * <p>Description: 连接成功后状态</p>
 */
public enum ConnectSuccessEnum {
    /**
     * 连接成功，等待登录
     */
    SUCCESS_NOT_LOGIN,
    /**
     * 登录成功
     */
    LOGIN_SUCCESS,
    /**
     * 登录失败
     */
    LOGIN_FAILED
}
