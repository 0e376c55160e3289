/*
 * Base for the team bodies: adds a team CID right after the fields of AbstractTimestampBody.
 * Subclasses call super.decode and super.encode first, so this CID always precedes their own
 * fields. getTeamCid returns the field through AsciiString.safe, while equals and hashCode use the
 * raw field.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

public abstract class AbstractTeamCidBody<B extends AbstractTeamCidBody<B>> extends AbstractTimestampBody<B> {

	@Override
	public int estimatedLength() {
		// 20 bytes reserved for the teamCid.
		return super.estimatedLength() + 20;
	}

	@Override
	public String getString() {
		return super.getString() + ",\"teamCid\":\"" + getTeamCidString() + "\"";
	}

	private AsciiString teamCid;

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// The CID is read directly after the parent's timestamp fields, and the field label
		// teamCid is passed to DecoderUtil.
		teamCid = DecoderUtil.decodeCid(buf, "teamCid");
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// The raw field is passed to encodeCid as stored, without the safe wrapper used by the
		// getter.
		EncoderUtil.encodeCid(buf, teamCid, "teamCid");
		return self();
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
		// Character input is copied through AsciiString.copyFrom.
		return setTeamCid(AsciiString.copyFrom(teamCid));
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractTeamCidBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractTeamCidBody<?> body = (AbstractTeamCidBody<?>) obj;
		return Objects.equals(teamCid, body.teamCid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), teamCid);
	}

}
