/*
 * Pushed message body that carries a one-byte priority and a content block with a 2-byte length
 * prefix, after the AbstractMessageBody superclass fields. decode slices the content block by its
 * length and lets MessageContextUtil build the content for the message type from the superclass.
 * encode writes a zero length, encodes any content, then patches the length, so a null content
 * goes out as an empty block.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageContextUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.type.message.MessagePriorityEnum;

@Msg(mid = As101Mid.AS101_0X80E6)
public final class As101Body0x80e6 extends AbstractMessageBody<As101Body0x80e6>
        implements PushBody<As101Body0x80e6> {

    // 消息优先级
    private int messagePriority;

    // 消息内容
    private MessageContent<?> messageContent;

    @Override
    public int estimatedLength() {
        // Adds 1 + 2 = 3 fixed bytes to the superclass estimate, plus the content's estimate, or 0
        // when there is no content.
        return super.estimatedLength() +
                /* messagePriority */ Byte.BYTES +
                /* messageContentLength */ Short.BYTES +
                /* messageContent */ Optional.ofNullable(this.messageContent).map(MessageContent::estimatedLength).orElse(0);
    }

    @Override
    public String getString() {
        // Priority is printed as a decimal number here.
        return super.getString() +
                ",\"messagePriority\":" + this.messagePriority +
                (Objects.isNull(this.messageContent)
                        ? ""
                        : "," + this.messageContent.getString());
    }

    @Override
    public As101Body0x80e6 decode(final ByteBuf buffer) throws Exception {
        super.decode(buffer);
        // The priority is read unsigned, 0 to 255, and kept as a raw code; getMessagePriorityEnum
        // converts it only when asked.
        this.messagePriority = buffer.readUnsignedByte();
        // The slice consumes exactly the declared bytes from the outer buffer, so content decoding
        // cannot read past the block or leave the reader misaligned.
        final ByteBuf messageContentBuffer = buffer.readSlice(buffer.readUnsignedShort());
        this.messageContent = MessageContextUtil.decode(this.getMessageTypeEnum(), messageContentBuffer);
        return this;
    }

    @Override
    public As101Body0x80e6 encode(final ByteBuf buffer) throws Exception {
        super.encode(buffer);

        buffer.writeByte(this.messagePriority);
        // Length fill-in example: with the slot at index 20 and the writer at 31 after the
        // content, the length is 31 - 20 - 2 = 9. setShort keeps only the low 16 bits, so content
        // longer than 65535 bytes gets a wrapped length.
        final int messageContentLengthIndex = buffer.writerIndex();
        buffer.writeShort(0);
        if (Objects.nonNull(this.messageContent)) {
            /* message content */
            this.messageContent.encode(buffer);

            /* update messageContentLength */
            buffer.setShort(messageContentLengthIndex,
                    buffer.writerIndex() - messageContentLengthIndex - Short.BYTES);
        }

        return this;
    }

    public int getMessagePriority() {
        return messagePriority;
    }

    public MessagePriorityEnum getMessagePriorityEnum() {
        return MessagePriorityEnum.valueOf(this.getMessagePriority());
    }

    public As101Body0x80e6 setMessagePriority(final int messagePriority) {
        this.messagePriority = messagePriority;
        return this;
    }

    public As101Body0x80e6 setMessagePriority(final MessagePriorityEnum messagePriority) {
        // A null enum or Number maps to code 0.
        return this.setMessagePriority(Objects.isNull(messagePriority) ? 0 : messagePriority.intValue());
    }

    public As101Body0x80e6 setMessagePriority(final Number messagePriority) {
        return this.setMessagePriority(Objects.isNull(messagePriority) ? 0 : messagePriority.intValue());
    }

    public MessageContent<?> getMessageContent() {
        return messageContent;
    }

    public As101Body0x80e6 setMessageContent(final MessageContent<?> messageContent) {
        this.messageContent = messageContent;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof As101Body0x80e6)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final As101Body0x80e6 that = (As101Body0x80e6) o;
        // Equality needs matching superclass fields, priority and content; two null contents count
        // as equal.
        return this.messagePriority == that.messagePriority &&
                Objects.equals(this.messageContent, that.messageContent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.messagePriority, this.messageContent);
    }
}
