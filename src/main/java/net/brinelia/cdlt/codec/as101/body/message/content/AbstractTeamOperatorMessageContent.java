/*
 * Adds an operator CID and nickname after the team fields; the terminal and member content classes
 * place their own fields after these. decode and encode first delegate to the team layer and then
 * handle the operator pair in the same order. Any subclass that calls super first therefore stays
 * aligned. Getters return safe wrappers of the stored values, and setters accept either the
 * wrapper types or any CharSequence converted through copyFrom.
 */
package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * B is the concrete subclass type returned by self().
 */
public abstract class AbstractTeamOperatorMessageContent<B extends AbstractTeamOperatorMessageContent<B>> extends AbstractTeamMessageContent<B> {

    /** Operator CId */
    private AsciiString operatorCid;
    /** Operator nickname */
    private Utf8String operatorNickname;

    @Override
    public int estimatedLength() {
        // Adds a fixed 45 bytes (20 + 1 + 24) to the team estimate. A 10-character team CID gives
        // 31 + 45 = 76.
        return super.estimatedLength() + 20 + 1 + 24;
    }

    @Override
    public String getString() {
        return super.getString()
                + ",\"operatorCid\":\"" + this.getOperatorCid() + "\""
                + ",\"operatorNicknameBytes\":" + this.getOperatorNickname().length()
                + ",\"operatorNickname\":\"" + this.getOperatorNickname() + "\"";
    }

    @Override
    public B decode(ByteBuf buf) throws Exception {
        super.decode(buf);

        // Must follow super.decode, because the team fields come before the operator fields on the
        // wire.
        this.operatorCid = DecoderUtil.decodeCid(buf, "operatorCid");
        this.operatorNickname = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "operatorNickname");

        return self();
    }

    @Override
    public B encode(ByteBuf buf) throws Exception {
        super.encode(buf);

        EncoderUtil.encodeCid(buf, this.operatorCid, "operatorCid");
        // The nickname goes out after the CID with 24 as its limit, mirroring decode.
        EncoderUtil.encodeUint8Utf8NoPadding(buf, this.operatorNickname, 24, "operatorNickname");

        return self();
    }

    public final AsciiString getOperatorCid() {
        return AsciiString.safe(this.operatorCid);
    }

    public final String getOperatorCidString() {
        return this.getOperatorCid().getString();
    }

    public final B setOperatorCid(AsciiString cid) {
        this.operatorCid = cid;
        return self();
    }

    public final B setOperatorCid(CharSequence cid) {
        return this.setOperatorCid(AsciiString.copyFrom(cid));
    }

    public final Utf8String getOperatorNickname() {
        return Utf8String.safe(this.operatorNickname);
    }

    public final String getOperatorNicknameString() {
        return this.getOperatorNickname().getString();
    }

    public final B setOperatorNickname(Utf8String nickname) {
        this.operatorNickname = nickname;
        return self();
    }

    public final B setOperatorNickname(CharSequence nickname) {
        return this.setOperatorNickname(Utf8String.copyFrom(nickname));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Exact runtime class match. This check also governs the terminal content subclasses,
        // since their equals calls this one.
        if (obj == null || getClass() != obj.getClass())
            return false;

        if (!super.equals(obj))
            return false;

        AbstractTeamOperatorMessageContent<?> other = (AbstractTeamOperatorMessageContent<?>) obj;
        return Objects.equals(this.operatorCid, other.operatorCid) &&
                Objects.equals(this.operatorNickname, other.operatorNickname);
    }

    @Override
    public int hashCode() {
        // Folds in the team hash so the hash covers every field equals compares.
        return Objects.hash(super.hashCode(), this.operatorCid, this.operatorNickname);
    }

}
