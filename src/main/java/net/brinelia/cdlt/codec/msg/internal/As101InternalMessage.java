package net.brinelia.cdlt.codec.msg.internal;

/** AS101内步消息标识接口 */
public interface As101InternalMessage extends AppInternalMessage {

}
