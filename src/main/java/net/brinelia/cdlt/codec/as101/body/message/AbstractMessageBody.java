package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.type.message.MessageEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <blockquote>
 * 消息消息体抽象类
 * </blockquote>
 *
 */
public abstract class AbstractMessageBody<B extends AbstractMessageBody<B>> extends AbstractTimestampBody<B> {

    /** 消息ID */
    private long messageId;

    /** 消息类型 */
    private int messageType;


    /**
     * Adds 8 bytes for the message ID and 2 bytes for the message type after the timestamp body.
     */
    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 8 + 2;
    }

    @Override
    public String getString() {
        // The ID is printed in decimal as a signed long. The type is printed as four hex digits.
        return super.getString() + ",\"messageId\":" + this.messageId + ",\"messageType\":0x" + HexDump.hexDumpShort(this.messageType);
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        // Wire order is the base timestamp fields, then the ID, then the type. Encode must match
        // this order.
        super.decode(buf);
        this.messageId = buf.readLong();
        // Read unsigned, so a decoded type is 0 to 65535.
        this.messageType = buf.readUnsignedShort();

        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeShort keeps only the low 16 bits of the type, so 0x12345 goes out as 0x2345.
        buf.writeLong(this.messageId)
                .writeShort(this.messageType);

        return self();
    }


    /**
     * 获取 消息ID
     *
     * @return 消息ID
     */
    public final long getMessageId() {
        return messageId;
    }

    /**
     * 设置 消息ID
     *
     * @param messageId 消息ID
     * @return {@link B}
     */
    public final B setMessageId(final long messageId) {
        this.messageId = messageId;
        return self();
    }

    /**
     * 设置 消息ID
     *
     * @param messageId 消息ID
     * @return {@link B}
     */
    public final B setMessageId(final Number messageId) {
        // A null number stores 0L.
        return this.setMessageId(Objects.isNull(messageId) ? 0L : messageId.longValue());
    }

    /**
     * 获取 消息类型
     *
     * @return 消息类型
     */
    public final int getMessageType() {
        return messageType;
    }

    /**
     * 获取 消息类型（{@link MessageEnum} 枚举形式）
     *
     * @return 消息类型（{@link MessageEnum}）
     */
    public final MessageEnum getMessageTypeEnum() {
        return MessageEnum.valueOf(this.messageType);
    }

    /**
     * 设置 消息类型
     *
     * @param messageType 消息类型
     * @return {@link B}
     * @see MessageEnum
     */
    public final B setMessageType(final int messageType) {
        this.messageType = messageType;
        return self();
    }

    /**
     * 设置 消息类型（{@link MessageEnum} 枚举形式）
     *
     * @param messageType 消息类型（{@link MessageEnum} 枚举形式）
     * @return {@link B}
     * @see MessageEnum
     */
    public final B setMessageType(final MessageEnum messageType) {
        // A null enum stores 0.
        return this.setMessageType(Objects.isNull(messageType) ? 0 : messageType.intValue());
    }

    /**
     * 设置 消息类型
     *
     * @param messageType 消息类型
     * @return {@link B}
     * @see MessageEnum
     */
    public final B setMessageType(final Number messageType) {
        return this.setMessageType(Objects.isNull(messageType) ? 0 : messageType.intValue());
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AbstractMessageBody subclass passes this check. Whether two different subclasses can
        // compare equal then depends on super.equals.
        if (!(obj instanceof AbstractMessageBody)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractMessageBody<?> other = (AbstractMessageBody<?>) obj;

        if (this.messageId != other.messageId) {
            return false;
        }
        return this.messageType == other.messageType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.messageId, this.messageType);
    }

}
