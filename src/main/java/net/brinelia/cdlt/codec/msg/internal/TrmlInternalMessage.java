package net.brinelia.cdlt.codec.msg.internal;

/** 协转消息标识接口 */
public interface TrmlInternalMessage extends InternalMessage {

}
