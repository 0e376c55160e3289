/*
 * Extends the timestamp body with one 16-bit message type that subclasses inherit. decode and
 * encode run the timestamp base first and then the two-byte type, so a subclass that adds fields
 * reads and writes them after this value and can rely on getMessageType already being set once its
 * own decode continues past super.decode. Setters return self() so chained calls keep the concrete
 * subclass type.
 */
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
public abstract class AbstractMessageTypeBody<B extends AbstractMessageTypeBody<B>> extends AbstractTimestampBody<B> {

    /** 消息类型 */
    private int messageType;


    @Override
    public int estimatedLength() {
        // Two bytes on top of the base estimate for the message type.
        return super.estimatedLength() + 2;
    }

    @Override
    public String getString() {
        return super.getString() + ",\"messageType\":0x" + HexDump.hexDumpShort(this.messageType);
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Unsigned read gives 0..65535; for instance 0xFFFF decodes as 65535.
        this.messageType = buf.readUnsignedShort();

        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeShort keeps the low 16 bits, so 0x1FFFF goes out as 0xFFFF.
        buf.writeShort(this.messageType);

        return self();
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
        // A null enum stores type 0.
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
        // An exact class match is required, so two different subclasses with the same type never
        // compare equal.
        if (Objects.isNull(obj) || (this.getClass() != obj.getClass())) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractMessageTypeBody<?> other = (AbstractMessageTypeBody<?>) obj;

        return this.messageType == other.messageType;
    }

    @Override
    public int hashCode() {
        // The hash mixes the base hash with the type, matching the fields equals checks.
        return Objects.hash(super.hashCode(), this.messageType);
    }

}
