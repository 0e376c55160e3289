package net.brinelia.cdlt.codec.msg.internal;

/** 内步《心跳请求》
 * 
 */
@InternalMsg(pif = InternalServerMessage.class)
public final class InternalHeartbeatRequest implements InternalMessage {

}
