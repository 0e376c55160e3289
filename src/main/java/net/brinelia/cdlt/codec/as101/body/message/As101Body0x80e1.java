/*
 * Response body that carries one mark-result flag, stored as a single byte after the fields of the
 * AbstractMessageBody superclass. decode and encode both call the superclass first, so the flag
 * sits directly after the inherited fields on the wire.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X80E1)
public final class As101Body0x80e1 extends AbstractMessageBody<As101Body0x80e1>
        implements ResponseBody<As101Body0x80e1> {

    // 消息标记结果
    private boolean markResult;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() +
                /* markResult */ Byte.BYTES;
    }

    @Override
    public String getString() {
        return super.getString() +
                ",\"markResult\":" + this.markResult;
    }

    @Override
    public As101Body0x80e1 decode(final ByteBuf buffer) throws Exception {
        super.decode(buffer);
        // Netty's readBoolean treats any nonzero byte as true, so a peer that sends 0x02 still
        // decodes as true, while encode writes back only 1 or 0.
        this.markResult = buffer.readBoolean();
        return this;
    }

    @Override
    public As101Body0x80e1 encode(final ByteBuf buffer) throws Exception {
        super.encode(buffer);
        buffer.writeBoolean(this.markResult);
        return this;
    }

    public boolean getMarkResult() {
        return markResult;
    }

    public As101Body0x80e1 setMarkResult(final boolean markResult) {
        this.markResult = markResult;
        return this;
    }

    /**
     * A null Boolean becomes false, so callers holding boxed values need no null check.
     */
    public As101Body0x80e1 setMarkResult(final Boolean markResult) {
        return this.setMarkResult(Boolean.TRUE.equals(markResult));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof As101Body0x80e1)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final As101Body0x80e1 that = (As101Body0x80e1) o;
        // Equality also requires the superclass fields to match, so two bodies with the same flag
        // but different inherited fields are not equal.
        return this.markResult == that.markResult;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.markResult);
    }
}
