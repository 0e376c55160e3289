package net.brinelia.cdlt.codec.msg.internal;

/** 内步《重复登录推送》
 * 
 */
@InternalMsg(pif = InternalServerMessage.class)
public final class InternalRepeatLoginPush implements InternalMessage {

}
