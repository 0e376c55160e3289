/*
 * Response body for a team message query. After the AbstractMessageTypeBody superclass fields it
 * carries a team communication id (only when the message type is in classification 1), a
 * next-query timestamp, a one-byte message count and a length-prefixed block of MessageInfo
 * entries. decode and encode branch on the same classification test, so the id is read exactly
 * when it was written. No count field is stored; the count is always the current list size. On
 * decode, only type 257 entries are turned into objects.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageContent;
import net.brinelia.cdlt.codec.as101.body.message.content.MessageInfo;
import net.brinelia.cdlt.codec.as101.body.message.content.TeamInvitationMessageContent;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.CodecUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.message.MessageClassificationUtil;

@Msg(mid = As101Mid.AS101_0X80E4)
public final class As101Body0x80e4 extends AbstractMessageTypeBody<As101Body0x80e4>
        implements ResponseBody<As101Body0x80e4> {

    // 团队通信ID
    private AsciiString teamCid;

    // 下次查询消息时间戳
    private long nextQueryTimestamp;

    // 消息列表
    private List<MessageInfo<?>> messageInfoList;

    @Override
    public int estimatedLength() {
        // Sums the estimates of the leading entries only. i is bumped after each entry is added,
        // so the loop stops once 11 entries have been counted, and the sum is then doubled. With
        // three entries of 40 bytes each, size is 120 and 240 is added.
        int size = 0;
        int i = 0;
        for (final MessageInfo<?> messageInfo : this.getMessageInfoList()) {
            size += messageInfo.estimatedLength();
            if (++i > 10) {
                break;
            }
        }
        return super.estimatedLength()
                + /* teamCid */ Byte.BYTES + 20 * Byte.BYTES
                + /* nextQueryTimestamp */ Long.BYTES
                + /* numberOfMessage */ Byte.BYTES
                + /* messageInfoList estimate */ (size * 2);
    }

    @Override
    public String getString() {
        return super.getString() +
                ",\"teamCid\":\"" + this.getTeamCidString() + "\"" +
                ",\"nextQueryTimestamp\":" + this.nextQueryTimestamp +
                ",\"numberOfMessage\":" + this.getMessageInfoList().size() +
                ",\"messageList\":" + CodecUtil.getString(this.messageInfoList);
    }

    @Override
    public As101Body0x80e4 decode(final ByteBuf buffer) throws Exception {
        super.decode(buffer);

        /* only message classification 1 carries teamCid */
        if (MessageClassificationUtil.getMessageClassification(this.getMessageType()) == 1) {
            this.teamCid = DecoderUtil.decodeCid(buffer, "teamCid");
        } else {
            this.teamCid = AsciiString.EMPTY;
        }

        this.nextQueryTimestamp = buffer.readLong();
        // The count only caps how many entries the loop below reads; afterwards getNumberOfMessage
        // reports the size of the stored list.
        final short numberOfMessage = buffer.readUnsignedByte();
        int messageListLength = buffer.readUnsignedShort();
        if (messageListLength != 0) {
            // Slicing the declared length consumes the whole block from the outer buffer even when
            // the type is not decoded, so the reader stays aligned. Entry decoders also cannot
            // read past the block.
            final ByteBuf messageListBuffer = buffer.readSlice(messageListLength);
            final List<MessageInfo<?>> messageInfoList = new ArrayList<>(numberOfMessage);
            /* only message type 257 has its content decoded here */
            switch (this.getMessageType()) {
                case 257:
                    int i = 0;
                    // The loop stops when the slice is used up or when numberOfMessage entries
                    // have been read. Because the check comes after the add, a count of 0 still
                    // yields one entry if bytes remain.
                    while (messageListBuffer.isReadable()) {
                        messageInfoList.add(new MessageInfo<>(new TeamInvitationMessageContent()).decode(messageListBuffer));
                        if (++i >= numberOfMessage) {
                            break;
                        }
                    }
                    break;
            }
            // For types other than 257 the list is set but empty. When the block length is 0 the
            // field is left as it was, which on a new instance reads as an empty list.
            this.messageInfoList = messageInfoList;
        }

        return this.self();
    }

    @Override
    public As101Body0x80e4 encode(final ByteBuf buffer) throws Exception {
        super.encode(buffer);

        if (MessageClassificationUtil.getMessageClassification(this.getMessageType()) == 1) {
            EncoderUtil.encodeCid(buffer, this.getTeamCid(), "teamCid");
        }

        buffer.writeLong(this.nextQueryTimestamp);

        final List<MessageInfo<?>> messageInfoList = this.getMessageInfoList();
        // The count byte is written from the list size and truncated to 8 bits by writeByte.
        buffer.writeByte(messageInfoList.size());
        if (messageInfoList.isEmpty()) {
            buffer.writeShort(0);
        } else {
            // Reserves two bytes for the block length and fills them in after the entries are
            // written. With the slot at writer index 30 and the writer at 72 afterwards, the
            // length is 72 - 30 - 2 = 40; setShort keeps only the low 16 bits.
            final int messageInfoListLengthIndex = buffer.writerIndex();
            /* messageListLength */
            buffer.writeShort(0);

            for (final MessageInfo<?> messageInfo : messageInfoList) {
                messageInfo.encode(buffer);
            }

            /* update messageListLength */
            buffer.setShort(messageInfoListLengthIndex,
                    buffer.writerIndex() - messageInfoListLengthIndex - Short.BYTES);
        }

        return this.self();
    }

    public AsciiString getTeamCid() {
        return AsciiString.safe(this.teamCid);
    }

    public String getTeamCidString() {
        return this.getTeamCid().getString();
    }

    public As101Body0x80e4 setTeamCid(final AsciiString teamCid) {
        this.teamCid = teamCid;
        return this;
    }

    public As101Body0x80e4 setTeamCid(final CharSequence teamCid) {
        return this.setTeamCid(AsciiString.copyFrom(teamCid));
    }

    public long getNextQueryTimestamp() {
        return nextQueryTimestamp;
    }

    public As101Body0x80e4 setNextQueryTimestamp(final long nextQueryTimestamp) {
        this.nextQueryTimestamp = nextQueryTimestamp;
        return this.self();
    }

    public As101Body0x80e4 setNextQueryTimestamp(final Number nextQueryTimestamp) {
        return this.setNextQueryTimestamp(
                Objects.isNull(nextQueryTimestamp) ? 0L : nextQueryTimestamp.longValue());
    }

    public final int getNumberOfMessage() {
        return this.getMessageInfoList().size();
    }

    public final List<MessageInfo<?>> getMessageInfoList() {
        return Optional.ofNullable(this.messageInfoList)
                .map(Collections::unmodifiableList)
                .orElseGet(Collections::emptyList);
    }

    public final <C extends MessageContent<C>>
    As101Body0x80e4 setMessageInfoList(final List<MessageInfo<C>> messageInfoList) {
        // The list is copied into a new list typed as MessageInfo<?>, so this one setter accepts
        // lists of any content type; null stays null.
        this.messageInfoList = Optional.ofNullable(messageInfoList)
                .map(list -> new ArrayList<MessageInfo<?>>(list))
                .orElse(null);
        return this.self();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, comparing getClass gives the same result as an instanceof
        // test here.
        if (Objects.isNull(o) || this.getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final As101Body0x80e4 that = (As101Body0x80e4) o;
        return this.nextQueryTimestamp == that.nextQueryTimestamp &&
                Objects.equals(this.teamCid, that.teamCid) &&
                Objects.equals(this.messageInfoList, that.messageInfoList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.teamCid, this.nextQueryTimestamp, this.messageInfoList);
    }
}
