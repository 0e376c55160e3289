/*
 * Adds a length-prefixed UTF-8 team name after the team CID. The decode and encode calls pass a
 * limit of 24, and estimatedLength budgets one length byte plus those 24. encode writes
 * getTeamName(), which is the field after Utf8String.safe, while equals and hashCode compare the
 * raw field.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

public abstract class AbstractTeamCidAndNameBody<B extends AbstractTeamCidAndNameBody<B>>
		extends AbstractTeamCidBody<B> {

	@Override
	public int estimatedLength() {
		// 1 length byte plus 6 * 4 = 24, which matches the limit passed to the codec calls below.
		return super.estimatedLength() + /* uint8LenStr */1 + 6 * 4;
	}

	@Override
	public String getString() {
		// getTeamName() is called twice, once for its length() and once for its text.
		return super.getString() + ",\"teamNameBytes\":" + getTeamName().length() + ",\"teamName\":\""
				+ getTeamName() + "\"";
	}

	private Utf8String teamName;

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// 24 is the limit given to the decoder for this name. The decoder receives the field label
		// teamName.
		teamName = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "teamName");
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// Encoding uses getTeamName(), so a null field goes through Utf8String.safe before it is
		// written.
		EncoderUtil.encodeUint8Utf8NoPadding(buf, getTeamName(), 24, "teamName");
		return self();
	}

	public final Utf8String getTeamName() {
		return Utf8String.safe(teamName);
	}

	public final String getTeamNameString() {
		return getTeamName().getString();
	}

	public final B setTeamName(final Utf8String teamName) {
		this.teamName = teamName;
		return self();
	}

	public final B setTeamName(final CharSequence teamName) {
		// Text is copied into a Utf8String with copyFrom before it is stored.
		return setTeamName(Utf8String.copyFrom(teamName));
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractTeamCidAndNameBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractTeamCidAndNameBody<?> body = (AbstractTeamCidAndNameBody<?>) obj;
		return Objects.equals(teamName, body.teamName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), teamName);
	}

}
