/*
 * Adds a member CID and nickname after the team and operator fields, giving the wire order team,
 * operator, member. decode and encode call the superclass first and then read or write the member
 * pair, so both directions stay aligned. The member fields are protected, not private, so
 * subclasses can read them directly without the safe getters. The getters return the stored values
 * through AsciiString.safe and Utf8String.safe, and setters return self() for chaining.
 */
package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * B is the concrete subclass type returned by self() and the setters.
 */
public abstract class AbstractTeamOperateMemberMessageContent<B extends AbstractTeamOperateMemberMessageContent<B>> extends AbstractTeamOperatorMessageContent<B> {

    /** Member CId */
    protected AsciiString memberCid;
    /** Member nickname */
    protected Utf8String memberNickname;

    @Override
    public int estimatedLength() {
        // Adds a fixed 45 bytes (20 + 1 + 24) for the member pair on top of the team and operator
        // estimate. With a 10-character team CID the total is 31 + 45 + 45 = 121.
        return super.estimatedLength() + 20 + 1 + 24;
    }

    @Override
    public String getString() {
        return super.getString()
                + ",\"memberCid\":\"" + this.getMemberCid() + "\""
                + ",\"memberNicknameBytes\":" + this.getMemberNickname().length()
                + ",\"memberNickname\":\"" + this.getMemberNickname() + "\"";
    }

    @Override
    public B decode(ByteBuf buf) throws Exception {
        super.decode(buf);

        this.memberCid = DecoderUtil.decodeCid(buf, "memberCid");
        // The nickname is read after the CID with 24 as its limit, matching the order encode uses.
        this.memberNickname = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "memberNickname");

        return self();
    }

    @Override
    public B encode(ByteBuf buf) throws Exception {
        super.encode(buf);

        EncoderUtil.encodeCid(buf, this.memberCid, "memberCid");
        EncoderUtil.encodeUint8Utf8NoPadding(buf, this.memberNickname, 24, "memberNickname");

        return self();
    }

    public final AsciiString getMemberCid() {
        return AsciiString.safe(this.memberCid);
    }

    public final String getMemberCidString() {
        return this.getMemberCid().getString();
    }

    public final B setMemberCid(AsciiString cid) {
        this.memberCid = cid;
        return self();
    }

    public final B setMemberCid(CharSequence cid) {
        return this.setMemberCid(AsciiString.copyFrom(cid));
    }

    public final Utf8String getMemberNickname() {
        return Utf8String.safe(this.memberNickname);
    }

    public final String getMemberNicknameString() {
        return this.getMemberNickname().getString();
    }

    public final B setMemberNickname(Utf8String nickname) {
        this.memberNickname = nickname;
        return self();
    }

    public final B setMemberNickname(CharSequence nickname) {
        return this.setMemberNickname(Utf8String.copyFrom(nickname));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Requires the exact same runtime class, so two different member-content subclasses with
        // equal fields are never equal.
        if (obj == null || getClass() != obj.getClass())
            return false;

        if (!super.equals(obj))
            return false;

        AbstractTeamOperateMemberMessageContent<?> other = (AbstractTeamOperateMemberMessageContent<?>) obj;
        return Objects.equals(this.memberCid, other.memberCid) &&
                Objects.equals(this.memberNickname, other.memberNickname);
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with the member fields, matching what equals compares.
        return Objects.hash(super.hashCode(), this.memberCid, this.memberNickname);
    }

}
