package net.brinelia.cdlt.codec.msg.internal;

/** TS102内步消息标识接口 */
public interface Ts102InternalMessage extends TrmlInternalMessage {

}
