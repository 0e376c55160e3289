package net.brinelia.cdlt.codec.msg.internal;

/** 正向TS101内步消息标识接口 */
public interface Ts101ForwardInternalMessage {

}
