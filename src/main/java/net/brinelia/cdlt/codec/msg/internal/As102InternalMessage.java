package net.brinelia.cdlt.codec.msg.internal;

/** AS102内步消息标识接口 */
public interface As102InternalMessage extends AppInternalMessage {

}
