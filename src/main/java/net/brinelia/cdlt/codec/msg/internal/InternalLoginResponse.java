/*
 * Login reply carrying one boolean result, false for a wrong password or unknown user and true on
 * success, sent under the not-logged login status.
 */
package net.brinelia.cdlt.codec.msg.internal;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;

/** 内步《登录应答》
 * 
 */
@InternalMsg(pif = InternalServerMessage.class, login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED)
public final class InternalLoginResponse implements InternalMessage {
    /** 登录的结果，false - 密码错误或者用户不存在，true - 成功 */
    private final boolean result;

    public InternalLoginResponse(final boolean result) {
        this.result = result;
    }

    /**
     * @return 登录的结果，false - 密码错误或者用户不存在，true - 成功
     */
    public boolean getResult() {
        return result;
    }
}
