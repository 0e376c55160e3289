package net.brinelia.cdlt.codec.msg.internal;

/** 内步《心跳应答》
 * 
 */
@InternalMsg(pif = InternalServerMessage.class)
public final class InternalHeartbeatResponse implements InternalMessage {

}
