/*
 * Response or push body that appends an unsigned 16-bit message id after the cid handled by
 * AbstractCidBody. Both decode and encode run the parent first, so the two id bytes always follow
 * the cid and estimatedLength adds two. The trmlCid accessors only delegate to getCid and setCid.
 * getCidName overrides the parent's hook to return that same name.
 */
package net.brinelia.cdlt.codec.as101.body.general;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.ResponseOrPushBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X8085)
public final class As101Body0x8085 extends AbstractCidBody<As101Body0x8085> implements ResponseOrPushBody<As101Body0x8085> {
    /**
     * Message id, carried as an unsigned short after the terminal cid
     */
    private int msgId;

    @Override
    public int estimatedLength() {
        // Two bytes for msgId on top of the parent's length.
        return super.estimatedLength() + 2;
    }

    @Override
    public As101Body0x8085 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // readUnsignedShort yields 0 to 65535, so wire bytes 0xFFFF decode as 65535 rather than
        // -1.
        this.msgId = buf.readUnsignedShort();
        return this;
    }

    @Override
    public As101Body0x8085 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeShort keeps only the low 16 bits, so a msgId of 65536 set through setMsgId is
        // written as 0.
        buf.writeShort(this.msgId);
        return this;
    }

    @Override
    public String getString() {
        // Unlike the captcha bodies, which append their hex value bare, this quotes the id as a
        // string with a 0x prefix and hexDumpShort digits.
        return super.getString() + ",\"msgId\":\"0x" + HexDump.hexDumpShort(this.msgId) + "\"";
    }

    public AsciiString getTrmlCid() {
        return this.getCid();
    }

    public As101Body0x8085 setTrmlCid(final AsciiString trmlCid) {
        return this.setCid(trmlCid);
    }

    public As101Body0x8085 setTrmlCid(final CharSequence trmlCid) {
        return this.setCid(trmlCid);
    }

    public int getMsgId() {
        return this.msgId;
    }

    public As101Body0x8085 setMsgId(final int msgId) {
        this.msgId = msgId;
        return this;
    }

    public As101Body0x8085 setMsgId(final Number msgId) {
        // Null stores 0. Other Numbers are narrowed by intValue, so a Long of 70000 stores 70000
        // but encodes as its low 16 bits.
        return this.setMsgId(Objects.isNull(msgId) ? 0 : msgId.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than using instanceof, and returns false for null.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final As101Body0x8085 other = (As101Body0x8085) obj;

        return this.msgId == other.msgId;
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with msgId, so bodies that are equal under equals hash alike.
        return Objects.hash(super.hashCode(), this.msgId);
    }

    @Override
    protected String getCidName() {
        return "trmlCid";
    }
}
