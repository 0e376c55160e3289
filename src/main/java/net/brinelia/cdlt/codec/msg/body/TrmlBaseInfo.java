package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * Represents the basic information of a user bound terminal.
 *
 */
public final class TrmlBaseInfo implements Codec<TrmlBaseInfo> {

    /**
     * Estimated length of binary form of this message body.
     */
    public static final int ESTIMATED_LENGTH = 18 + 28;

    /**
     * Terminal CID.
     */
    private AsciiString trmlCid;

    /**
     * Terminal remark.
     */
    private Utf8String trmlRemark;

    @Override
    public String getString() {
        final StringBuilder builder = new StringBuilder();
        final Utf8String trmlRemark = getTrmlRemark();
        builder.append("\"trmlCid\":").append(getTrmlCid())
                .append(',').append("\"trmlRemarkBytes\":").append(trmlRemark.length())
                .append(',').append("\"trmlRemark\":\"").append(getTrmlRemark()).append('\"');
        return builder.toString();
    }

    /**
     * Fixed layout with no tags: the CID comes first, then a remark of at most 24 bytes. decode
     * and encode must keep this order, or every later field is read from the wrong offset.
     */
    @Override
    public TrmlBaseInfo decode(final ByteBuf buf) throws Exception {
        this.trmlCid = DecoderUtil.decodeCid(buf, "trmlCid");
        this.trmlRemark = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "trmlRemark");
        return this;
    }

    @Override
    public TrmlBaseInfo encode(final ByteBuf buf) throws Exception {
        EncoderUtil.encodeCid(buf, this.trmlCid, "trmlCid");
        // The remark is written without padding, so the encoded length of this record follows the
        // remark instead of staying fixed.
        EncoderUtil.encodeUint8Utf8NoPadding(buf, this.trmlRemark, 24, "trmlRemark");
        return this;
    }

    /**
     * Obtains terminal CID.
     *
     * @return Terminal CID.
     */
    public AsciiString getTrmlCid() {
        return AsciiString.safe(this.trmlCid);
    }

    /**
     * Obtains terminal CID in string.
     *
     * @return Terminal CID.
     */
    public String getTrmlCidString() {
        return getTrmlCid().getString();
    }

    /**
     * Sets terminal CID.
     *
     * @param trmlCid Terminal CID.
     */
    public TrmlBaseInfo setTrmlCid(final AsciiString trmlCid) {
        this.trmlCid = trmlCid;
        return this;
    }

    /**
     * Sets the view of terminal CID.
     *
     * @param trmlCid View of terminal CID.
     */
    public TrmlBaseInfo setTrmlCid(final CharSequence trmlCid) {
        return setTrmlCid(AsciiString.copyFrom(trmlCid));
    }

    /**
     * Obtains terminal remark.
     *
     * @return Terminal remark.
     */
    public Utf8String getTrmlRemark() {
        return Utf8String.safe(this.trmlRemark);
    }

    /**
     * Obtains terminal remark in string.
     *
     * @return Terminal remark.
     */
    public String getTrmlRemarkString() {
        return getTrmlRemark().getString();
    }

    /**
     * Sets terminal remark.
     *
     * @param trmlRemark Terminal remark.
     */
    public TrmlBaseInfo setTrmlRemark(final Utf8String trmlRemark) {
        this.trmlRemark = trmlRemark;
        return this;
    }

    /**
     * Sets the view of terminal remark.
     *
     * @param trmlRemark View of terminal remark.
     */
    public TrmlBaseInfo setTrmlRemark(final CharSequence trmlRemark) {
        return setTrmlRemark(Utf8String.copyFrom(trmlRemark));
    }

    /**
     * Compares the raw fields, so an unset field equals only another unset field, not the value
     * the getters return in its place.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrmlBaseInfo)) {
            return false;
        }
        final TrmlBaseInfo that = (TrmlBaseInfo) obj;
        return Objects.equals(this.trmlCid, that.trmlCid) &&
                Objects.equals(this.trmlRemark, that.trmlRemark);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.trmlCid, this.trmlRemark);
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + getString() + "}}";
    }

    /**
     * Always 18 + 28 = 46, whatever remark is actually set.
     */
    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }
}
