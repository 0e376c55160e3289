/*
 * Response body that returns one fetched message. After the AbstractMessageBody superclass fields
 * come a one-byte get result, an 8-byte send timestamp, a read-flag byte, a one-byte priority and
 * a content block with a 2-byte length prefix. decode reads these in that order and hands the
 * sliced content block to MessageContextUtil, which picks the content type from the message type
 * held by the superclass. encode writes the same order and fills in the length after the content
 * encodes itself. The int fields hold raw codes, so values that MessageGetResultEnum or
 * MessagePriorityEnum do not know still pass through a decode and re-encode.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageContextUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.message.MessageGetResultEnum;
import net.brinelia.cdlt.codec.type.message.MessagePriorityEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X80E5)
public final class As101Body0x80e5 extends AbstractMessageBody<As101Body0x80e5>
        implements ResponseBody<As101Body0x80e5> {

    // 消息获取结果
    private /* MessageGetResultEnum */ int messageGetResult;

    // 消息发送时间
    private long messageTimestamp;

    // 消息已读标记
    private boolean readFlag;

    // 消息优先级
    private /* MessagePriorityEnum */ int messagePriority;

    // 消息内容
    private MessageContent<?> messageContent;

    @Override
    public int estimatedLength() {
        // The fixed part is 1 + 8 + 1 + 1 + 2 = 13 bytes beyond the superclass, plus the content's
        // own estimate, or 0 when there is no content.
        return super.estimatedLength()
                + /* messageGetResult */ Byte.BYTES
                + /* messageTimestamp */ Long.BYTES
                + /* readFlag */ Byte.BYTES
                + /* messagePriority */ Byte.BYTES
                + /* messageContentLength */ Short.BYTES
                + /* messageContent */ Optional.ofNullable(this.messageContent).map(MessageContent::estimatedLength).orElse(0);
    }

    @Override
    public String getString() {
        // Result and priority are printed in hex via HexDump. The content adds its own fragment
        // and is left out entirely when null.
        return super.getString()
                + ",\"messageGetResult\":0x" + HexDump.hexDumpByte(this.messageGetResult)
                + ",\"messageTimestamp\":" + this.messageTimestamp
                + ",\"readFlag\":" + this.readFlag
                + ",\"messagePriority\":0x" + HexDump.hexDumpByte(this.messagePriority)
                + (Objects.isNull(this.messageContent)
                ? ""
                : "," + this.messageContent.getString());
    }

    @Override
    public As101Body0x80e5 decode(final ByteBuf buffer) throws Exception {
        super.decode(buffer);

        // Result and priority are read unsigned, so each ranges from 0 to 255, and both are kept
        // as int codes rather than enum values.
        this.messageGetResult = buffer.readUnsignedByte();
        this.messageTimestamp = buffer.readLong();
        this.readFlag = buffer.readBoolean();
        this.messagePriority = buffer.readUnsignedByte();
        // The slice covers exactly the declared length and moves the outer reader past it. A
        // content decoder that reads less therefore cannot shift later reads, and it cannot read
        // beyond the block. A length of 0 gives an empty slice.
        final ByteBuf messageContentBuffer = buffer.readSlice(buffer.readUnsignedShort());
        // The content decoder is chosen by getMessageTypeEnum() from the superclass, which
        // super.decode has already processed before this line.
        this.messageContent = MessageContextUtil.decode(this.getMessageTypeEnum(), messageContentBuffer);

        return this;
    }

    @Override
    public As101Body0x80e5 encode(final ByteBuf buffer) throws Exception {
        super.encode(buffer);

        // writeByte keeps the low 8 bits of each int code, so setting 0x1FF sends 0xFF.
        buffer.writeByte(this.messageGetResult)
                .writeLong(this.messageTimestamp)
                .writeBoolean(this.readFlag)
                .writeByte(this.messagePriority);
        // The length slot is written as 0 first and stays 0 when there is no content. Otherwise it
        // is patched after encoding: with the slot at 40 and the writer at 57 afterwards, the
        // length is 57 - 40 - 2 = 15.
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

    public final int getMessageGetResult() {
        return this.messageGetResult;
    }

    public final MessageGetResultEnum getMessageGetResultEnum() {
        // Conversion to the enum happens only on request; the stored int is passed to valueOf
        // unchanged.
        return MessageGetResultEnum.valueOf(this.getMessageGetResult());
    }

    public As101Body0x80e5 setMessageGetResult(final int messageGetResult) {
        this.messageGetResult = messageGetResult;
        return this;
    }

    /**
     * A null enum becomes code 0, and the Number overload below does the same with null.
     */
    public As101Body0x80e5 setMessageGetResult(final MessageGetResultEnum messageGetResult) {
        return this.setMessageGetResult(
                Objects.isNull(messageGetResult) ? 0 : messageGetResult.intValue());
    }

    public As101Body0x80e5 setMessageGetResult(final Number messageGetResult) {
        return this.setMessageGetResult(
                Objects.isNull(messageGetResult) ? 0 : messageGetResult.intValue());
    }

    public long getMessageTimestamp() {
        return messageTimestamp;
    }

    public As101Body0x80e5 setMessageTimestamp(final long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
        return this;
    }

    public As101Body0x80e5 setMessageTimestamp(final Number messageTimestamp) {
        return this.setMessageTimestamp(Objects.isNull(messageTimestamp) ? 0L : messageTimestamp.longValue());
    }

    public boolean getReadFlag() {
        return readFlag;
    }

    public As101Body0x80e5 setReadFlag(final boolean readFlag) {
        this.readFlag = readFlag;
        return this;
    }

    public As101Body0x80e5 setReadFlag(final Boolean readFlag) {
        return this.setReadFlag(Boolean.TRUE.equals(readFlag));
    }

    public final int getMessagePriority() {
        return this.messagePriority;
    }

    public final MessagePriorityEnum getMessagePriorityEnum() {
        return MessagePriorityEnum.valueOf(this.getMessagePriority());
    }

    public As101Body0x80e5 setMessagePriority(final int messagePriority) {
        this.messagePriority = messagePriority;
        return this;
    }

    public As101Body0x80e5 setMessagePriority(final MessagePriorityEnum messagePriority) {
        return this.setMessagePriority(
                Objects.isNull(messagePriority) ? 0 : messagePriority.intValue());
    }

    public As101Body0x80e5 setMessagePriority(final Number messagePriority) {
        return this.setMessagePriority(
                Objects.isNull(messagePriority) ? 0 : messagePriority.intValue());
    }

    public final MessageContent<?> getMessageContent() {
        return messageContent;
    }

    public As101Body0x80e5 setMessageContent(final MessageContent<?> messageContent) {
        this.messageContent = messageContent;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof As101Body0x80e5)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final As101Body0x80e5 that = (As101Body0x80e5) o;
        return this.messageTimestamp == that.messageTimestamp &&
                this.readFlag == that.readFlag &&
                this.messageGetResult == that.messageGetResult &&
                this.messagePriority == that.messagePriority &&
                Objects.equals(this.messageContent, that.messageContent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                super.hashCode(),
                this.messageGetResult,
                this.messageTimestamp,
                this.readFlag,
                this.messagePriority,
                this.messageContent
        );
    }
}
