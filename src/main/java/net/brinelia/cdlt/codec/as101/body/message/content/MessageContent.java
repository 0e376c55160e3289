package net.brinelia.cdlt.codec.as101.body.message.content;

import net.brinelia.cdlt.codec.msg.Codec;

/**
 * <strong>消息上下文接口</strong>
 * <p>
 * 消息上下文类型在{@link MessageContextUtil}中按消息类型注册,
 * 由{@link MessageContextUtil#decode}统一解码, 返回类型为
 * <pre>
 * {@code
 * MessageContent<? extends MessageContent<?>> content = MessageContextUtil.decode(...);
 * }
 * </pre>
 * 使用时应避免对返回值做强制类型转换
 */
public interface MessageContent<C extends MessageContent<C>> extends Codec<C> {
}
