/*
 * Wraps a typed message content with an 8-byte id and an 8-byte timestamp, and codes them in that
 * order followed by the content behind a 2-byte length prefix. The content object is given at
 * construction and never replaced; decode fills that same object in place, so the caller must
 * build the MessageInfo with a content instance of the type the bytes actually hold. getString,
 * equals and hashCode all include the content and defer to its own methods.
 */
package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;

/**
 * <strong>消息中消息上下文{@link #messageContent}描述信息</strong>
 * <p>
 * 数据结构分析:
 * 1、(必选){@link #messageId}消息标识
 * 2、(必选){@link #messageTimestamp}消息发生的时间
 * 3、(必选){@link #messageContent}消息内容
 * </p>
 */
public final class MessageInfo<C extends MessageContent<C>> implements Codec<MessageInfo<C>> {

    /**
     * 消息标识，8字节
     */
    private long messageId;
    /**
     * 消息发生的时间，8字节
     */
    private long messageTimestamp;

    /**
     * 读取内容时，2字节用于读取内容长度
     */
    private final C messageContent;

    /**
     * @return 待编码消息体预估大小
     */
    @Override
    public int estimatedLength() {
        // The fixed part is 18 bytes: 8 for the id, 8 for the timestamp and 2 for the length
        // prefix. For example, a role-change content sized at base + 91 gives base + 109 here.
        return messageContent.estimatedLength() + 8 + 8 + 2;
    }

    /**
     * @see #toString()
     */
    @Override
    public String getString() {
        // Builds a JSON-like fragment without outer braces; the content's own fragment follows
        // after a comma.
        return '"' + "messageId" + '\"' + ":" + this.messageId +                     //  8,                直接打印消息报Id
                ",\"messageTimestamp\":" + this.messageTimestamp +                  //  8,   直接打印消息报发送时间
                ',' + messageContent.getString();                                   // xx, + 2, 消息报内容分层打印
    }

    /**
     * @see #encode(ByteBuf)
     */
    @Override
    public MessageInfo<C> decode(final ByteBuf buf) throws Exception {
        // Netty's readLong reads big-endian, so id and timestamp use network byte order.
        this.messageId = buf.readLong();                                // 8,  消息报Id
        this.messageTimestamp = buf.readLong();                         // 8,  消息报发送时间
        // The 2-byte length and the content bytes are both consumed by decodeUint16Codec, which
        // decodes into the existing messageContent; its return value is not used.
        DecoderUtil.decodeUint16Codec(buf, this.messageContent);        // 2 + xx, 消息报内容(!记得取出2字节的内容长度)
        return this;
    }

    /**
     * @param buf Netty提供的扩展的字节数据容器
     */
    @Override
    public MessageInfo<C> encode(final ByteBuf buf) throws Exception {
        buf.writeLong(this.messageId)                   // 8
                .writeLong(this.messageTimestamp);      // 8
        // Mirrors decode: the content is written behind its 2-byte length prefix after the two
        // longs.
        EncoderUtil.encodeUint16Codec(buf, this.messageContent);
        return this;
    }

    /**
     * @return {@link #messageId}
     */
    public long getMessageId() {
        return messageId;
    }

    /**
     * @param messageId 待修改的消息Id
     * @return 该实例
     */
    public MessageInfo<C> setMessageId(final long messageId) {
        this.messageId = messageId;
        return this;
    }

    /**
     * 简化{@link #setMessageId(long)}操作
     *
     * @param messageId 待修改的消息Id
     * @return 该实例
     */
    public MessageInfo<C> setMessageId(final Number messageId) {
        // A null Number is stored as 0L; other values go through longValue.
        return setMessageId(Objects.isNull(messageId) ? 0L : messageId.longValue());
    }

    /**
     * @return {@link #messageTimestamp}
     */
    public long getMessageTimestamp() {
        return messageTimestamp;
    }

    /**
     * @param messageTimestamp 待修改的消息报发送时间
     * @return 该实例
     */
    public MessageInfo<C> setMessageTimestamp(final long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
        return this;
    }

    /**
     * 简化{@link #setMessageTimestamp(long)}操作
     *
     * @param messageTimestamp 待修改的消息报发送时间
     * @return 该实例
     */
    public MessageInfo<C> setMessageTimestamp(final Number messageTimestamp) {
        // A null Number becomes 0L, matching the messageId setter.
        return setMessageTimestamp(Objects.isNull(messageTimestamp) ? 0L : messageTimestamp.longValue());
    }

    /**
     * @return {@link #messageContent}
     */
    public C getMessageContent() {
        return messageContent;
    }

    /**
     * @param messageContent 消息内容, 不可为{@code null}
     */
    public MessageInfo(final C messageContent) {
        // Rejects null at construction with a NullPointerException naming messageContent, which
        // lets every other method dereference the content without a check.
        this.messageContent = Objects.requireNonNull(messageContent, "messageContent");
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (Objects.isNull(obj) || getClass() != obj.getClass()) return false;
        // The wildcard cast means contents of different types are told apart only by the content's
        // own equals.
        final MessageInfo<?> info = (MessageInfo<?>) obj;
        return this.messageId == info.messageId &&                                  // 8, messageId
                this.messageTimestamp == info.messageTimestamp &&                   // 8, messageTimestamp
                Objects.equals(this.messageContent, info.messageContent);           // xx, messageContent
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(this.messageId, this.messageTimestamp, this.messageContent);
    }
}
