/*
 * Unchecked exception that records the UserLoginResultEnum of a failed login; its constructor
 * passes no message to the superclass.
 */
package net.brinelia.cuavgs.cdlt.exception;

import net.brinelia.cdlt.codec.type.user.login.UserLoginResultEnum;

/**
 * <p>Description: 登录失败异常 </p>
 */
public final class LoginFailedException extends RuntimeException {
    private final UserLoginResultEnum result;

    public LoginFailedException(UserLoginResultEnum result) {
        this.result = result;
    }
}
