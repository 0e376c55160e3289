/*
 * Extends the body laid out by AbstractCidBody with a one-byte terminal holder type and, only when
 * that type is 2, a team CID. decode and encode handle the superclass fields first, then the type
 * byte, then the optional CID. The two sides must therefore agree on the type before the CID is
 * read or written. estimatedLength always counts 1 + 20 extra bytes, whether or not the CID is
 * present.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractTrmlBindingBody<B extends AbstractTrmlBindingBody<B>> extends AbstractCidBody<B> {

    private int trmlHolderType;
    /**
     * decode does not touch this field when the holder type is not 2, so a reused instance can
     * keep an older value that is no longer encoded.
     */
    private AsciiString teamCid;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 1 + 20;
    }

    @Override
    public String getString() {

        return super.getString()
                + ",\"trmlHolderType\":0x" + HexDump.hexDumpByte(trmlHolderType)
                + ",\"teamCid\":" + getTeamCidString();
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {

        super.decode(buf);

        // The assignment happens inside the test, so the type is stored even when it is not 2 and
        // no CID follows.
        if ((trmlHolderType = buf.readUnsignedByte()) == 2) {
            teamCid = DecoderUtil.decodeCid(buf, "teamCid");
        }

        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {

        super.encode(buf);

        buf.writeByte(trmlHolderType);
        if (trmlHolderType == 2) {
            // Type 2 is the only value that puts teamCid on the wire; for any other type the field
            // is ignored when encoding.
            EncoderUtil.encodeCid(buf, teamCid, "teamCid");
        }

        return self();
    }

    public final int getTrmlHolderType() {
        return trmlHolderType;
    }

    public final TrmlHolderEnum getTrmlHolderTypeEnum() {
        return TrmlHolderEnum.valueOf(trmlHolderType);
    }

    public final B setTrmlHolderType(final int trmlHolderType) {
        this.trmlHolderType = trmlHolderType;
        return self();
    }

    public final B setTrmlHolderType(final TrmlHolderEnum trmlBindingType) {
        return setTrmlHolderType(Objects.isNull(trmlBindingType) ? 0 : trmlBindingType.intValue());
    }

    public final B setTrmlHolderType(final Number trmlBindingType) {
        return setTrmlHolderType(Objects.isNull(trmlBindingType) ? 0 : trmlBindingType.intValue());
    }

    public final AsciiString getTeamCid() {
        return AsciiString.safe(teamCid);
    }

    public final String getTeamCidString() {
        return getTeamCid().getString();
    }

    public final B setTeamCid(final AsciiString teamCid) {
        this.teamCid = teamCid;
        return self();
    }

    public final B setTeamCid(final CharSequence teamCid) {
        return setTeamCid(AsciiString.copyFrom(teamCid));
    }

    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AbstractTrmlBindingBody)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        final AbstractTrmlBindingBody<?> that = (AbstractTrmlBindingBody<?>) obj;
        // Compares the raw field, so a CID set while the type is not 2 still affects equality even
        // though it is never encoded.
        return trmlHolderType == that.trmlHolderType
                && Objects.equals(teamCid, that.teamCid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), trmlHolderType, teamCid);
    }
}
