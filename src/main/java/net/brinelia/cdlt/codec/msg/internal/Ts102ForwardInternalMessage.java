package net.brinelia.cdlt.codec.msg.internal;

/** 正向TS102内步消息标识接口 */
public interface Ts102ForwardInternalMessage {

}
