package net.brinelia.cdlt.codec.msg.internal;

/** 内步消息标识接口 */
public interface AppInternalMessage extends InternalMessage {

}
