/*
 * Represents the AS101_0X80E0 response body: the timestamp fields of its base followed by one
 * unsigned 16-bit count. decode and encode delegate to the base first and then handle the count,
 * keeping the same order on both sides, and the getter and setters give plain access to that
 * count.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

/**
 * <blockquote>
 * 信息条数(0x80E0)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X80E0)
public final class As101Body0x80e0 extends AbstractTimestampBody<As101Body0x80e0> implements ResponseBody<As101Body0x80e0> {

    /** 信息条数 */
    private int numberOfUnread;


    @Override
    public int estimatedLength() {
        // Two bytes for the count on top of the base estimate.
        return super.estimatedLength() + 2;
    }

    @Override
    public String getString() {
        return super.getString() + ",\"numberOfUnread\":" + this.numberOfUnread;
    }

    @Override
    public As101Body0x80e0 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Unsigned, so the count is in 0..65535; the bytes 0xFF 0xFF read as 65535.
        this.numberOfUnread = buf.readUnsignedShort();

        return this;
    }

    @Override
    public As101Body0x80e0 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // Only the low 16 bits go out: a count of 70000 is written as 4464.
        buf.writeShort(this.numberOfUnread);

        return this;
    }


    /**
     * 获取 信息条数
     *
     * @return 信息条数
     */
    public int getNumberOfUnread() {
        return numberOfUnread;
    }

    /**
     * 设置 信息条数
     *
     * @param numberOfUnread 信息条数
     * @return {@link As101Body0x80e0}
     */
    public As101Body0x80e0 setNumberOfUnread(final int numberOfUnread) {
        this.numberOfUnread = numberOfUnread;
        return this;
    }

    /**
     * 设置 信息条数
     *
     * @param numberOfUnread 信息条数
     * @return {@link As101Body0x80e0}
     */
    public As101Body0x80e0 setNumberOfUnread(final Number numberOfUnread) {
        // Null clears the count to 0.
        return this.setNumberOfUnread(Objects.isNull(numberOfUnread) ? 0 : numberOfUnread.intValue());
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof suffices because the class is final, so no subclass can match.
        if (!(obj instanceof As101Body0x80e0)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final As101Body0x80e0 other = (As101Body0x80e0) obj;

        return this.numberOfUnread == other.numberOfUnread;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the count so equal bodies hash the same.
        return Objects.hash(super.hashCode(), this.numberOfUnread);
    }

}
