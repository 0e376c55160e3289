/*
 * Appends a member CID directly after the team CID that the parent AbstractTeamCidBody encodes.
 * decode and encode run the parent first and then the memberCid, so subclasses that add fields
 * place them after this CID. The getter passes the raw field through AsciiString.safe, while
 * equals and hashCode use the raw field itself.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

public abstract class AbstractTeamAndMemberCidBody<B extends AbstractTeamAndMemberCidBody<B>>
		extends AbstractTeamCidBody<B> {

	@Override
	public int estimatedLength() {
		// 20 bytes reserved for the memberCid.
		return super.estimatedLength() + 20;
	}

	@Override
	public String getString() {
		return super.getString() + ",\"memberCid\":\"" + getMemberCidString() + "\"";
	}

	private AsciiString memberCid;

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// The string names the field for DecoderUtil.decodeCid. The read happens at the buffer's
		// current position, right after the teamCid.
		memberCid = DecoderUtil.decodeCid(buf, "memberCid");
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		EncoderUtil.encodeCid(buf, memberCid, "memberCid");
		return self();
	}

	public final AsciiString getMemberCid() {
		return AsciiString.safe(memberCid);
	}

	public final String getMemberCidString() {
		return getMemberCid().getString();
	}

	public final B setMemberCid(final AsciiString memberCid) {
		this.memberCid = memberCid;
		return self();
	}

	public final B setMemberCid(final CharSequence memberCid) {
		// The CharSequence is converted with AsciiString.copyFrom before it is stored.
		return setMemberCid(AsciiString.copyFrom(memberCid));
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractTeamAndMemberCidBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractTeamAndMemberCidBody<?> body = (AbstractTeamAndMemberCidBody<?>) obj;
		return Objects.equals(memberCid, body.memberCid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), memberCid);
	}

}
