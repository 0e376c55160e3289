package net.brinelia.mavlink.common;

import java.nio.ByteBuffer;

/**
 * MAVLINK消息工具类
 * <p>
 *
 */
public final class MavlinkMessageUtil {

    /**
     * 根据缓存创建MAVLINK消息
     * <p>
     * MAVLINK消息结构区分两种：
     * V1, 6字节的head, 载荷数据, 2字节的校验码
     * V2, 10字节的head, 载荷数据, 2字节的校验码, 可选的13字节签名
     * 第一个字节为0xFD时视为V2消息, 否则视为V1消息.
     * <p>
     * 注意：不校验缓冲区中的数据是否满足MAVLINK消息结构
     *
     * @param buffer mavlink-ByteBuffer
     * @return MAVLINK消息
     */
    public static MavlinkMessage<?> createMavlinkMessage(ByteBuffer buffer) {
        // The absolute get peeks at the magic without moving the position. Any value other than
        // 253 is treated as V1, and V1 decode then rejects anything but 254.
        int magic = buffer.get(buffer.position()) & 0xFF;
        if (magic == 253) {
            return new Mavlink2Message().setMavlinkBuffer(buffer);
        } else {
            return new Mavlink1Message().setMavlinkBuffer(buffer);
        }
    }
}
