/*
 * Appends a terminal CID directly after the team CID that AbstractTeamCidBody encodes. The layout
 * matches the member-CID sibling, but with trmlCid in that slot. decode and encode call the parent
 * before handling this field, so field order follows the class chain.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

public abstract class AbstractTeamAndTrmlCidBody<B extends AbstractTeamAndTrmlCidBody<B>>
		extends AbstractTeamCidBody<B> {

	@Override
	public int estimatedLength() {
		// 20 bytes reserved for the trmlCid.
		return super.estimatedLength() + 20;
	}

	@Override
	public String getString() {
		return super.getString() + ",\"trmlCid\":\"" + getTrmlCidString() + "\"";
	}

	private AsciiString trmlCid;

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		trmlCid = DecoderUtil.decodeCid(buf, "trmlCid");
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// The raw field is passed as stored, without going through getTrmlCid's safe wrapper.
		EncoderUtil.encodeCid(buf, trmlCid, "trmlCid");
		return self();
	}

	public final AsciiString getTrmlCid() {
		return AsciiString.safe(trmlCid);
	}

	public final String getTrmlCidString() {
		return getTrmlCid().getString();
	}

	public final B setTrmlCid(final AsciiString trmlCid) {
		this.trmlCid = trmlCid;
		return self();
	}

	public final B setTrmlCid(final CharSequence trmlCid) {
		// Character input is copied into an AsciiString through copyFrom before it is stored.
		return setTrmlCid(AsciiString.copyFrom(trmlCid));
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractTeamAndTrmlCidBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractTeamAndTrmlCidBody<?> body = (AbstractTeamAndTrmlCidBody<?>) obj;
		// The raw fields are compared, so an unset trmlCid compares by Objects.equals on null.
		return Objects.equals(trmlCid, body.trmlCid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), trmlCid);
	}

}
