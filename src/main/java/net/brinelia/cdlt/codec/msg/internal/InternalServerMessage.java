package net.brinelia.cdlt.codec.msg.internal;

/** 内部消息标识接口 */
public interface InternalServerMessage extends InternalMessage {

}
