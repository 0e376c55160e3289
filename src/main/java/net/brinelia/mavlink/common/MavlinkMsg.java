package net.brinelia.mavlink.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * MAVLINK消息定义信息注释
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MavlinkMsg {
    /**
     * 消息ID
     * <p>
     * 取值范围为(0x000000~0xFFFFFF)
     *
     * @return id
     */
    int msgId();

    /**
     * payload的完整长度
     *
     * @return 长度
     */
    int payloadLength();

    /**
     * Payload额外校验值
     * <p>
     * 计算消息校验码时，该值追加在数据末尾参与X25 CRC计算，用于保证消息定义的兼容性。
     *
     * @return crc
     */
    int crc();
}
