/*
 * Root of the team message content hierarchy: holds a team CID and a team name and sets the
 * pattern the subclasses follow. Each subclass extends decode, encode, getString, equals and
 * hashCode by calling this class's version first and then adding its own fields. The team fields
 * therefore always come first on the wire. toString is final and wraps whatever getString yields,
 * and self() lets the chained setters return the concrete type.
 */
package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * M must be the declaring subclass itself, because self() relies on that.
 */
public abstract class AbstractTeamMessageContent<M extends AbstractTeamMessageContent<M>> implements MessageContent<M> {

    /** Team CId */
    private AsciiString teamCid;
    /** Team name */
    private Utf8String teamName;

    @Override
    public int estimatedLength() {
        // Counts the CID length capped at 24, plus 1, plus 20. A 10-character CID gives 10 + 1 +
        // 20 = 31, and a 30-character one gives 24 + 1 + 20 = 45. Unlike the subclass parts, this
        // part varies with the data.
        return Math.min(this.getTeamCid().length(), 24) + 1 + 20;
    }

    @Override
    public String getString() {
        // Fetched once so the length and the text come from the same wrapper.
        Utf8String teamName = this.getTeamName();
        return "\"teamCid\":\"" + this.getTeamCidString() + "\""
                + ",\"teamNameBytes\":" + teamName.length()
                + ",\"teamName\":\"" + teamName + "\"";
    }

    @Override
    public M decode(final ByteBuf buf) throws Exception {
        // Reads in the order encode writes: CID, then the name with 24 as its limit.
        teamCid = DecoderUtil.decodeCid(buf, "teamCid");
        teamName = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "teamName");
        return this.self();
    }

    @Override
    public M encode(final ByteBuf buf) throws Exception {
        // Unlike the subclasses, this writes through the safe getters rather than the raw fields.
        EncoderUtil.encodeCid(buf, this.getTeamCid(), "teamCid");
        EncoderUtil.encodeUint8Utf8NoPadding(buf, this.getTeamName(), 24, "teamName");
        return this.self();
    }

    public final AsciiString getTeamCid() {
        return AsciiString.safe(this.teamCid);
    }

    public final String getTeamCidString() {
        return this.getTeamCid().getString();
    }

    public final M setTeamCid(AsciiString cid) {
        this.teamCid = cid;
        return this.self();
    }

    public final M setTeamCid(CharSequence cid) {
        return this.setTeamCid(AsciiString.copyFrom(cid));
    }

    public final Utf8String getTeamName() {
        return Utf8String.safe(this.teamName);
    }

    public final String getTeamNameString() {
        return this.getTeamName().getString();
    }

    public final M setTeamName(Utf8String name) {
        this.teamName = name;
        return this.self();
    }

    public final M setTeamName(CharSequence name) {
        return this.setTeamName(Utf8String.copyFrom(name));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // instanceof alone does not check the runtime class; the operator layer adds that check
        // for its subclasses.
        if (!(obj instanceof AbstractTeamMessageContent))
            return false;

        AbstractTeamMessageContent<?> other = (AbstractTeamMessageContent<?>) obj;
        return Objects.equals(this.teamCid, other.teamCid) &&
                Objects.equals(this.teamName, other.teamName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.teamCid, this.teamName);
    }

    @Override
    public final String toString() {
        // Produces {"SimpleName":{...}} using the runtime class name, so each concrete subclass
        // prints under its own name.
        StringBuilder builder = new StringBuilder();
        return builder.append("{")
                .append("\"")
                .append(this.getClass().getSimpleName())
                .append("\":{")
                .append(this.getString())
                .append("}}")
                .toString();
    }

    @SuppressWarnings("unchecked")
    protected final M self() {
        // Unchecked cast. If a subclass declares a different type as M, a ClassCastException
        // appears where the caller uses the result as M.
        return (M) this;
    }

}
