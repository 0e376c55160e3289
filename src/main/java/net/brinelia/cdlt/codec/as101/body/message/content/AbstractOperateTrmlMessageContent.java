/*
 * Adds a terminal CID and a terminal remark to the team-and-operator message content, so the wire
 * layout is team fields, operator fields, then this pair. decode and encode each call the
 * superclass first and then handle their own pair, keeping both directions in the same order.
 * Reordering either side would misalign every later field. Getters return AsciiString.safe and
 * Utf8String.safe results for the stored values, and setters return self() in the concrete
 * subclass type.
 */
package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * C is the concrete subclass type that self() casts this to.
 */
public abstract class AbstractOperateTrmlMessageContent<C extends AbstractOperateTrmlMessageContent<C>> extends AbstractTeamOperatorMessageContent<C> {

    /** Terminal CId */
    private AsciiString trmlCid;

    /** Terminal remark. */
    private Utf8String trmlRemark;

    @Override
    public int estimatedLength() {
        // Adds a fixed 45 bytes (20 + 1 + 24) on top of the team and operator estimate, whatever
        // the CID and remark currently hold.
        return super.estimatedLength() + 20 + 1 + 24;
    }

    @Override
    public String getString() {
        // Extends the parent text. The remark appears twice, once as its Utf8String.length() and
        // once as text.
        return super.getString()
                + ",\"trmlCid\":\"" + this.getTrmlCid() + "\""
                + ",\"trmlRemarkBytes\":" + this.getTrmlRemark().length()
                + ",\"trmlRemark\":\"" + this.getTrmlRemark() + "\"";
    }

    @Override
    public C decode(ByteBuf buf) throws Exception {
        super.decode(buf);

        this.trmlCid = DecoderUtil.decodeCid(buf, "trmlCid");
        // Read after the CID with 24 as the limit passed to the helper, because encode writes them
        // in that order.
        this.trmlRemark = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "trmlRemark");

        return self();
    }

    @Override
    public C encode(ByteBuf buf) throws Exception {
        super.encode(buf);

        EncoderUtil.encodeCid(buf, this.trmlCid, "trmlCid");
        EncoderUtil.encodeUint8Utf8NoPadding(buf, this.trmlRemark, 24, "trmlRemark");

        return self();
    }

    public final AsciiString getTrmlCid() {
        return AsciiString.safe(this.trmlCid);
    }

    public final String getTrmlCidString() {
        return this.getTrmlCid().getString();
    }

    public final C setTrmlCid(AsciiString cid) {
        this.trmlCid = cid;
        return self();
    }

    public final C setTrmlCid(CharSequence cid) {
        return this.setTrmlCid(AsciiString.copyFrom(cid));
    }

    public final Utf8String getTrmlRemark() {
        return Utf8String.safe(this.trmlRemark);
    }

    public final String getTrmlRemarkString() {
        return this.getTrmlRemark().getString();
    }

    public final C setTrmlRemark(Utf8String remark) {
        this.trmlRemark = remark;
        return self();
    }

    public final C setTrmlRemark(CharSequence remark) {
        return this.setTrmlRemark(Utf8String.copyFrom(remark));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // This check accepts any subtype, but super.equals in the operator layer then requires
        // both objects to have exactly the same runtime class.
        if (!(obj instanceof AbstractOperateTrmlMessageContent))
            return false;

        if (!super.equals(obj))
            return false;

        AbstractOperateTrmlMessageContent<?> other = (AbstractOperateTrmlMessageContent<?>) obj;
        return Objects.equals(this.trmlCid, other.trmlCid) &&
                Objects.equals(this.trmlRemark, other.trmlRemark);
    }

    @Override
    public int hashCode() {
        // Folds in the parent hash so hashing covers every field equals compares.
        return Objects.hash(super.hashCode(), this.trmlCid, this.trmlRemark);
    }

}
