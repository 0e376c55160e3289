package net.brinelia.mavlink.common;

import java.nio.ByteBuffer;

/**
 * Payload消息解码器接口
 *
 * @param <D> Payload消息子类型
 */
public interface PayloadDecoder<D extends PayloadDecoder<D>> {
    /**
     * 解码Payload消息，还原二进制数据为Payload消息
     *
     * @param decodeBuffer 需要解码的缓冲区
     * @return <D> Payload消息
     */
    D decode(ByteBuffer decodeBuffer) throws Exception;
}
