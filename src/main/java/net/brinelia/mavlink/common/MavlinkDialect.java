package net.brinelia.mavlink.common;

/**
 * MAVLINK消息结构方言接口
 * <p>
 * 在MAVLINK协议表现为一种自定义的消息结构，可以通过payloadId查找到对应的Payload消息结构定义。
 * <p>
 *
 */
public interface MavlinkDialect {
    /**
     * 获取Payload消息结构定义
     *
     * @param payloadId 消息ID
     * @return Payload定义
     */
    PayloadDefinition<?> getPayloadDefinition(int payloadId);
}
