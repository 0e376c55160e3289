/*
 * Adds a one-byte reason code after the inherited timestamp in a repeat-login push body. decode
 * and encode first let AbstractTimestampBody handle its 8-byte timestamp and only then read or
 * write the reason. The body on the wire is therefore the timestamp followed by the reason, 9
 * bytes in all, as estimatedLength reports.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.RepeatLoginReasonEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractRepeatLoginPushBody<B extends AbstractRepeatLoginPushBody<B>> extends AbstractTimestampBody<B> {

    /**
     * Held as an int but carried as one unsigned byte, so a decoded reason is always between 0 and
     * 255.
     */
    private int reason;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        return super.getString() + ",\"reason\":0x" + HexDump.hexDumpByte(reason);
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {

        super.decode(buf);

        reason = buf.readUnsignedByte();
        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {

        super.encode(buf);

        // writeByte keeps only the low 8 bits: a reason of 0x1FF is sent as 0xFF and decodes as
        // 255.
        buf.writeByte(reason);
        return self();
    }

    public final int getReason() {
        return reason;
    }

    public final RepeatLoginReasonEnum getReasonEnum() {
        return RepeatLoginReasonEnum.valueOf(reason);
    }

    public final B setReason(final int reason) {
        this.reason = reason;
        return self();
    }

    public final B setReason(final RepeatLoginReasonEnum reason) {
        // A null enum or a null Number stores reason 0.
        return setReason(Objects.isNull(reason) ? 0 : reason.intValue());
    }

    public final B setReason(final Number reason) {
        return setReason(Objects.isNull(reason) ? 0 : reason.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AbstractRepeatLoginPushBody)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        final AbstractRepeatLoginPushBody<?> body = (AbstractRepeatLoginPushBody<?>) obj;
        return reason == body.reason;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), reason);
    }
}
