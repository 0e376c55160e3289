/*
 * Response body for a message-type query that carries a timestamp for the next query, a one-byte
 * message count and a list of MessageBaseInfo entries, all after the fields of the
 * AbstractMessageTypeBody superclass. decode and encode run the superclass first and then handle
 * the timestamp, the count and the list in that fixed order, so both directions keep the same
 * layout. The count is a separate field on the wire. setMessageBaseInfoList keeps the count in
 * step with the list, while decode takes both straight from the buffer.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.CodecUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X80E3)
public final class As101Body0x80e3 extends AbstractMessageTypeBody<As101Body0x80e3>
        implements ResponseBody<As101Body0x80e3> {

    // 下次查询消息时间戳
    private long nextQueryTimestamp;

    // 消息个数
    private int numberOfMessage;

    // 消息列表
    private List<MessageBaseInfo> messageBaseInfoList;

    @Override
    public int estimatedLength() {
        // The fixed part is 8 + 1 + 2 = 11 bytes beyond the superclass. The list itself is not
        // measured; a flat 200 is added for it, so the result is a sizing hint and not the exact
        // encoded length.
        return super.estimatedLength()
                + /* nextQueryTimestamp */ Long.BYTES
                + /* numberOfMessage */ Byte.BYTES
                + /* messageBaseInfoListLength */ Short.BYTES
                + /* messageBaseInfoList estimate */ (200);
    }

    @Override
    public String getString() {
        return super.getString() +
                ",\"nextQueryTimestamp\":" + this.nextQueryTimestamp +
                ",\"numberOfMessage\":" + this.numberOfMessage +
                ",\"messageBaseInfoListSize\":" + this.getMessageBaseInfoList().size() +
                ",\"messageBaseInfoList\":" + CodecUtil.getString(this.messageBaseInfoList);
    }

    @Override
    public As101Body0x80e3 decode(final ByteBuf buffer) throws Exception {
        super.decode(buffer);

        this.nextQueryTimestamp = buffer.readLong();
        // The count is read as an unsigned byte, 0 to 255, and stored as read. The list size comes
        // from the list's own decode on the next line.
        this.numberOfMessage = buffer.readUnsignedByte();
        this.messageBaseInfoList = DecoderUtil.decodeUint16CodecList(buffer, MessageBaseInfo::new, 10);

        return this.self();
    }

    @Override
    public As101Body0x80e3 encode(final ByteBuf buffer) throws Exception {
        super.encode(buffer);

        // writeByte keeps only the low 8 bits of the count, so a count of 300 goes on the wire as
        // 44.
        buffer.writeLong(this.nextQueryTimestamp)
                .writeByte(this.numberOfMessage);
        EncoderUtil.encodeUint16CodecList(buffer, this.messageBaseInfoList, 10);

        return this.self();
    }

    public long getNextQueryTimestamp() {
        return nextQueryTimestamp;
    }

    public As101Body0x80e3 setNextQueryTimestamp(final long nextQueryTimestamp) {
        this.nextQueryTimestamp = nextQueryTimestamp;
        return this.self();
    }

    public As101Body0x80e3 setNextQueryTimestamp(final Number nextQueryTimestamp) {
        return this.setNextQueryTimestamp(
                Objects.isNull(nextQueryTimestamp) ? 0L : nextQueryTimestamp.longValue());
    }

    public int getNumberOfMessage() {
        return numberOfMessage;
    }

    public As101Body0x80e3 setNumberOfMessage(final int numberOfMessage) {
        this.numberOfMessage = numberOfMessage;
        return this.self();
    }

    public As101Body0x80e3 setNumberOfMessage(final Number numberOfMessage) {
        return this.setNumberOfMessage(Objects.isNull(numberOfMessage) ? 0 : numberOfMessage.intValue());
    }

    public List<MessageBaseInfo> getMessageBaseInfoList() {
        // Returns a read-only view, or an empty list when nothing was set, so callers never get
        // null.
        return Optional.ofNullable(this.messageBaseInfoList)
                .map(Collections::unmodifiableList)
                .orElseGet(Collections::emptyList);
    }

    public As101Body0x80e3 setMessageBaseInfoList(final List<MessageBaseInfo> messageBaseInfoList) {
        // The caller's list is copied into a new ArrayList, so later changes to the argument do
        // not reach this body. numberOfMessage is then set to the list's size, or to 0 for null.
        this.messageBaseInfoList = Optional.ofNullable(messageBaseInfoList).map(ArrayList::new).orElse(null);
        if (Objects.isNull(this.messageBaseInfoList)) {
            this.setNumberOfMessage(0);
        } else {
            this.setNumberOfMessage(this.messageBaseInfoList.size());
        }
        return this.self();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof As101Body0x80e3)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final As101Body0x80e3 that = (As101Body0x80e3) o;
        return this.nextQueryTimestamp == that.nextQueryTimestamp &&
                this.numberOfMessage == that.numberOfMessage &&
                Objects.equals(this.messageBaseInfoList, that.messageBaseInfoList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                super.hashCode(),
                this.nextQueryTimestamp,
                this.numberOfMessage,
                this.messageBaseInfoList
        );
    }
}
