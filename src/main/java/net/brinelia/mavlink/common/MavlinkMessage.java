package net.brinelia.mavlink.common;

import java.nio.ByteBuffer;

/**
 * MAVLINK消息接口
 * <p>
 * MAVLINK表现为有完整的帧结构，其结构公共部分所有消息全有，主要分为Header、Payload、Checksum，其中
 * Headers定义规则对协议进行区分；Payload定义公共的序列化逻辑，包括消息ID和消息长度，不同消息之间可以
 * 共享的元数据，payload实现按照自己的设计进行定义，需要序列化规则来进行数据序列化，需要Extension定义
 * 规则保证向后兼容
 *
 * @param <T> MAVLINK消息子类型
 */
public interface MavlinkMessage<T extends MavlinkMessage<T>> {
    /**
     * 验证MAVLINK消息的校验码
     *
     * @param crcEx 参与校验码计算的消息额外CRC
     * @return 是否验证成功
     */
    boolean verifyCrc(int crcEx);

    /**
     * 复用一个MAVLINK缓冲区
     * <p>
     * mavlinkBuffer缓冲区的position位置为MAVLINK起始地址
     *
     * @param mavlinkBuffer MAVLINK缓冲区
     * @return MAVLINK消息本身
     */
    T setMavlinkBuffer(ByteBuffer mavlinkBuffer);

    /**
     * 封装Mavlink消息结构
     *
     * @return 封装的字节数量
     */
    int encode() throws Exception;

    /**
     * 解封装Mavlink消息结构
     *
     * @param dialect 方言
     * @return Mavlink消息本身
     */
    T decode(MavlinkDialect dialect) throws Exception;

    /**
     * 获取MAVLINK缓冲区
     *
     * @return MAVLINK缓冲区
     */
    ByteBuffer getMavlinkBuffer();

    /**
     * 估计MAVLINK消息长度
     *
     * @return 长度
     */
    int estimatedLength();

    /**
     * 获取消息索引号
     *
     * @return 消息索引号
     */
    int getMessageId();

    /**
     * 获取Payload消息
     *
     * @return Payload消息
     */
    PayloadCodec<?> getPayload();
}
