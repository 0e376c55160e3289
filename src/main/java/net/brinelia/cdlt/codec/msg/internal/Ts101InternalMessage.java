package net.brinelia.cdlt.codec.msg.internal;

/** TS101内步消息标识接口 */
public interface Ts101InternalMessage extends TrmlInternalMessage {

}
