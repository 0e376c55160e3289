/*
 * Represents the AS101_0X00E4 request body, which follows the parent's timestamp and message type
 * with an optional team CID, an 8-byte query time and a one-byte comparison mode. Whether the team
 * CID is on the wire depends on the message type: decode and encode both compute its
 * classification with MessageClassificationUtil before touching the CID. Because the type comes
 * from the parent, super.decode must run before that check, and a caller building a message must
 * set the message type before encode so both sides reach the same CID decision.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.message.MessageClassificationUtil;
import net.brinelia.cdlt.codec.type.message.MessageQueryCompareEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <blockquote>
 * 读取信息(0x00E4)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X00E4)
public final class As101Body0x00e4 extends AbstractMessageTypeBody<As101Body0x00e4> implements RequestBody<As101Body0x00e4> {

    /** 团队CID */
    private AsciiString teamCid;

    /** 查询时间 */
    private long queryTimestamp;

    /** 比较方式 */
    private int compare;


    @Override
    public int estimatedLength() {
        // The estimate always reserves 20 bytes for the team CID, even for message types that
        // leave it out, plus 8 for the query time and 1 for the comparison mode.
        return super.estimatedLength() + 20 + 8 + 1;
    }

    @Override
    public String getString() {
        // Goes through getTeamCid rather than the raw field, so the printed value is whatever that
        // accessor returns even when the field was never set.
        return super.getString()
                + ",\"teamCid\":\"" + this.getTeamCid() + "\""
                + ",\"queryTimestamp\":" + this.queryTimestamp
                + ",\"compare\":0x" + HexDump.hexDumpByte(this.compare);
    }

    @Override
    public As101Body0x00e4 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);

        // getMessageType here returns the value the parent just read, so this call depends on
        // super.decode above.
        final int messageClassification = MessageClassificationUtil.getMessageClassification(this.getMessageType());

        // only classification 1 carries a team CID
        if (messageClassification == 1) {
            // When the branch is skipped the field keeps its prior value, which on a fresh
            // instance is null.
            this.teamCid = DecoderUtil.decodeCid(buf, "teamCid");
        }

        // The query time and comparison byte are read at this point either way, straight after the
        // CID when it is present.
        this.queryTimestamp = buf.readLong();
        this.compare = buf.readUnsignedByte();

        return self();
    }

    @Override
    public As101Body0x00e4 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);

        // Encode repeats the decode-side classification so both sides agree on whether the CID is
        // present.
        final int messageClassification = MessageClassificationUtil.getMessageClassification(this.getMessageType());

        // only classification 1 carries a team CID
        if (messageClassification == 1) {
            // A team CID set on a body of any other classification is simply not written.
            EncoderUtil.encodeCid(buf, this.teamCid, "teamCid");
        }

        // The long is written whole; the comparison value keeps only its low 8 bits, so 257
        // encodes as 1.
        buf.writeLong(this.queryTimestamp)
                .writeByte(this.compare);

        return self();
    }


    /**
     * 获取 团队CID
     *
     * @return 团队CID
     */
    public AsciiString getTeamCid() {
        return AsciiString.safe(this.teamCid);
    }

    /**
     * 获取 团队CID（字符串形式）
     *
     * @return 团队CID（字符串形式）
     */
    public String getTeamCidString() {
        return this.getTeamCid().getString();
    }

    /**
     * 设置 团队CID
     *
     * @param teamCid 团队CID
     * @return {@link As101Body0x00e4}
     */
    public As101Body0x00e4 setTeamCid(final AsciiString teamCid) {
        this.teamCid = teamCid;
        return this;
    }

    /**
     * 设置 团队CID
     *
     * @param teamCid 团队CID
     * @return {@link As101Body0x00e4}
     */
    public As101Body0x00e4 setTeamCid(final CharSequence teamCid) {
        // Converts with AsciiString.copyFrom and stores the result through the AsciiString setter.
        return this.setTeamCid(AsciiString.copyFrom(teamCid));
    }


    /**
     * 获取 查询时间
     *
     * @return 查询时间
     */
    public long getQueryTimestamp() {
        return queryTimestamp;
    }

    /**
     * 设置 查询时间
     *
     * @param queryTimestamp 查询时间
     * @return {@link As101Body0x00e4}
     */
    public As101Body0x00e4 setQueryTimestamp(final long queryTimestamp) {
        this.queryTimestamp = queryTimestamp;
        return self();
    }

    /**
     * 设置 查询时间
     *
     * @param queryTimestamp 查询时间
     * @return {@link As101Body0x00e4}
     */
    public As101Body0x00e4 setQueryTimestamp(final Number queryTimestamp) {
        return this.setQueryTimestamp(Objects.isNull(queryTimestamp) ? 0L : queryTimestamp.longValue());
    }


    /**
     * 获取 比较方式
     *
     * @return 比较方式
     */
    public int getCompare() {
        return compare;
    }

    /**
     * 获取 比较方式（{@link MessageQueryCompareEnum} 枚举形式）
     *
     * @return 比较方式（{@link MessageQueryCompareEnum} 枚举形式）
     */
    public MessageQueryCompareEnum getCompareEnum() {
        return MessageQueryCompareEnum.valueOf(this.compare);
    }

    /**
     * 设置 比较方式
     *
     * @param compare 比较方式
     * @return {@link As101Body0x00e4}
     * @see MessageQueryCompareEnum
     */
    public As101Body0x00e4 setCompare(final int compare) {
        this.compare = compare;
        return this;
    }

    /**
     * 设置 比较方式
     *
     * @param compare 比较方式
     * @return {@link As101Body0x00e4}
     * @see MessageQueryCompareEnum
     */
    public As101Body0x00e4 setCompare(final Number compare) {
        return this.setCompare(Objects.isNull(compare) ? 0 : compare.intValue());
    }

    /**
     * 设置 比较方式
     *
     * @param compare 比较方式（{@link MessageQueryCompareEnum} 枚举形式）
     * @return {@link As101Body0x00e4}
     * @see MessageQueryCompareEnum
     */
    public As101Body0x00e4 setCompare(final MessageQueryCompareEnum compare) {
        return this.setCompare(Objects.isNull(compare) ? 0 : compare.intValue());
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (Objects.isNull(obj) || (this.getClass() != obj.getClass())) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final As101Body0x00e4 other = (As101Body0x00e4) obj;

        if (this.queryTimestamp != other.queryTimestamp) {
            return false;
        }
        if (this.compare != other.compare) {
            return false;
        }
        // teamCid is compared as stored, null included, not through getTeamCid.
        return Objects.equals(this.teamCid, other.teamCid);
    }

    @Override
    public int hashCode() {
        // The hash covers the same four inputs equals uses: parent state, team CID, query time and
        // comparison.
        return Objects.hash(super.hashCode(), this.teamCid, this.queryTimestamp, this.compare);
    }

}
