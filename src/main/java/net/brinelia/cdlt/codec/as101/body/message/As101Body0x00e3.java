/*
 * Represents the AS101_0X00E3 request body: after the timestamp and message type handled by its
 * parent it carries an 8-byte query time and a one-byte comparison mode. decode and encode call
 * the parent first and then process the query time before the comparison byte, so the layout is
 * parent fields, long, byte, and changing the order in only one of them would make encode and
 * decode disagree. The comparison mode can be set as a raw int, a Number or a
 * MessageQueryCompareEnum, all stored as one int.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.type.message.MessageQueryCompareEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <blockquote>
 * 读取信息(0x00E3)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X00E3)
public final class As101Body0x00e3 extends AbstractMessageTypeBody<As101Body0x00e3> implements RequestBody<As101Body0x00e3> {

    /** 查询时间 */
    private long queryTimestamp;

    /** 比较方式 */
    private int compare;


    @Override
    public int estimatedLength() {
        // 8 bytes for the query time plus 1 for the comparison mode.
        return super.estimatedLength() + 8 + 1;
    }

    @Override
    public String getString() {
        return super.getString()
                + ",\"queryTimestamp\":" + this.queryTimestamp
                + ",\"compare\":0x" + HexDump.hexDumpByte(this.compare);
    }

    @Override
    public As101Body0x00e3 decode(final ByteBuf buf) throws Exception {
        // Parent fields, including the message type, are consumed before the query time.
        super.decode(buf);
        this.queryTimestamp = buf.readLong();
        // The comparison mode is read unsigned, so it is in 0..255.
        this.compare = buf.readUnsignedByte();

        return self();
    }

    @Override
    public As101Body0x00e3 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // The long is written in full, big-endian as ByteBuf does by default; only the comparison
        // value is cut to its low 8 bits.
        buf.writeLong(this.queryTimestamp)
                .writeByte(this.compare);

        return self();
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
     * @return {@link As101Body0x00e3}
     */
    public As101Body0x00e3 setQueryTimestamp(final long queryTimestamp) {
        this.queryTimestamp = queryTimestamp;
        return self();
    }

    /**
     * 设置 查询时间
     *
     * @param queryTimestamp 查询时间
     * @return {@link As101Body0x00e3}
     */
    public As101Body0x00e3 setQueryTimestamp(final Number queryTimestamp) {
        // Null resets the query time to 0; a Double 1.5 would narrow to 1.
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
        // The lookup takes the stored int as is, so it sees exactly what was decoded or set.
        return MessageQueryCompareEnum.valueOf(this.compare);
    }

    /**
     * 设置 比较方式
     *
     * @param compare 比较方式
     * @return {@link As101Body0x00e3}
     * @see MessageQueryCompareEnum
     */
    public As101Body0x00e3 setCompare(final int compare) {
        this.compare = compare;
        return this;
    }

    /**
     * 设置 比较方式
     *
     * @param compare 比较方式
     * @return {@link As101Body0x00e3}
     * @see MessageQueryCompareEnum
     */
    public As101Body0x00e3 setCompare(final Number compare) {
        return this.setCompare(Objects.isNull(compare) ? 0 : compare.intValue());
    }

    /**
     * 设置 比较方式
     *
     * @param compare 比较方式（{@link MessageQueryCompareEnum} 枚举形式）
     * @return {@link As101Body0x00e3}
     * @see MessageQueryCompareEnum
     */
    public As101Body0x00e3 setCompare(final MessageQueryCompareEnum compare) {
        return this.setCompare(Objects.isNull(compare) ? 0 : compare.intValue());
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison plus the parent check keeps equality within this exact type.
        if (Objects.isNull(obj) || (this.getClass() != obj.getClass())) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final As101Body0x00e3 other = (As101Body0x00e3) obj;

        if (this.queryTimestamp != other.queryTimestamp) {
            return false;
        }
        return this.compare == other.compare;
    }

    @Override
    public int hashCode() {
        // Includes the parent hash so bodies equal under equals also hash the same.
        return Objects.hash(super.hashCode(), this.queryTimestamp, this.compare);
    }

}
