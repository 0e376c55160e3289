package net.brinelia.cdlt.codec.msg.internal;

/** FS101内步消息标识接口 */
public interface Fs101InternalMessage extends InternalMessage {

}
