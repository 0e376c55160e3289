/*
 * Request body for message id AS101_0X00D0, which the @Msg annotation registers. It carries the
 * timestamp fields plus a length-prefixed UTF-8 team name limited to 24, with no team CID. The
 * name handling repeats AbstractTeamCidAndNameBody, but this class extends AbstractTimestampBody
 * directly and returns this instead of self().
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

@Msg(mid = As101Mid.AS101_0X00D0)
public final class As101Body0x00d0 extends AbstractTimestampBody<As101Body0x00d0>
		implements RequestBody<As101Body0x00d0> {
	@Override
	public int estimatedLength() {
		// 1 length byte plus 6 * 4 = 24, which matches the limit passed to the codec below.
		return super.estimatedLength() + /* uint8LenStr */1 + 6 * 4;
	}

	@Override
	public String getString() {
		return super.getString() + ",\"teamNameBytes\":" + getTeamName().length() + ",\"teamName\":\""
				+ getTeamName() + "\"";
	}

	private Utf8String teamName;

	@Override
	public As101Body0x00d0 decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// The name is read right after the timestamp fields, with 24 given to the decoder as the
		// limit.
		teamName = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "teamName");
		return this;
	}

	@Override
	public As101Body0x00d0 encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// getTeamName() is written rather than the raw field, so a null name goes through
		// Utf8String.safe first.
		EncoderUtil.encodeUint8Utf8NoPadding(buf, getTeamName(), 24, "teamName");
		return this;
	}

	/**
	 * 获取 团队名称
	 *
	 * @return the teamName
	 */
	public Utf8String getTeamName() {
		return Utf8String.safe(teamName);
	}

	public String getTeamNameString() {
		return getTeamName().getString();
	}

	public As101Body0x00d0 setTeamName(final Utf8String teamName) {
		this.teamName = teamName;
		return this;
	}

	public As101Body0x00d0 setTeamName(final CharSequence teamName) {
		// Character input is copied into a Utf8String before it is stored.
		return setTeamName(Utf8String.copyFrom(teamName));
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof As101Body0x00d0)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final As101Body0x00d0 body = (As101Body0x00d0) obj;
		// The raw field is compared, not the safe-wrapped value.
		return Objects.equals(teamName, body.teamName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), teamName);
	}
}
