package net.brinelia.cdlt.codec.msg.internal;

/** 内部消息标识 */
public interface InternalMessage {

}
