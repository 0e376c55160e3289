/*
 * Login request holding a local ID and interface classes; its annotation uses the not-logged login
 * status rather than the logged default.
 */
package net.brinelia.cdlt.codec.msg.internal;

import java.util.List;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;

/** 内步《登录请求》
 * 
 */
@InternalMsg(pif = InternalServerMessage.class, login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED)
public final class InternalLoginRequest implements InternalMessage {
    /** 本地ID */
    public final String localId;
    /** 接口列表 */
    private final List<Class<?>> pifList;

    public InternalLoginRequest(final String localId, final Class<?>... pifList) {
        this.localId = localId;
        // List.of makes an unmodifiable copy and throws NullPointerException on a null array or on
        // any null element.
        this.pifList = List.of(pifList);
    }

    public InternalLoginRequest(final String localId, final List<Class<?>> pifList) {
        this.localId = localId;
        // Stores the caller's list without copying it, unlike the varargs constructor.
        this.pifList = pifList;
    }

    /**
     * @return 本地ID
     */
    public String getLocalId() {
        return localId;
    }

    /**
     * @return 接口列表
     */
    public List<Class<?>> getPifList() {
        return pifList;
    }
}
