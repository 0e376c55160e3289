package net.brinelia.mavlink.common;

/**
 * Payload消息编解码器接口
 *
 * @param <C> Payload消息子类型
 */
public interface PayloadCodec<C extends PayloadCodec<C>> extends PayloadEncoder<C>, PayloadDecoder<C> {
    /**
     * 估计Payload消息长度
     *
     * @return 长度
     */
    int estimatedLength();
}
