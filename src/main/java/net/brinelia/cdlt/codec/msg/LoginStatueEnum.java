/*
 * Login states a message type can require. Msg uses LOGIN_STATUS_LOGGED as its default.
 */
package net.brinelia.cdlt.codec.msg;

public enum LoginStatueEnum {

    /**
     * 未登录
     */
    LOGIN_STATUS_NOT_LOGGED,

    /**
     * 已登录
     */
    LOGIN_STATUS_LOGGED,

    /**
     * 登录或未登录
     */
    LOGIN_STATUS_ANY;


}
