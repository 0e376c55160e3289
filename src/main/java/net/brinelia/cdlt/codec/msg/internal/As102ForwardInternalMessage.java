package net.brinelia.cdlt.codec.msg.internal;

/** 正向AS102内步消息标识接口 */
public interface As102ForwardInternalMessage {

}
