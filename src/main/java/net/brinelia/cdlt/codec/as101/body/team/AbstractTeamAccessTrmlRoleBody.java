/*
 * Extends the team-and-member layout with a terminal CID and a one-byte role. The wire order is
 * the timestamp fields, teamCid, memberCid, trmlCid and then the role byte, because each decode
 * and encode delegates to its parent before handling its own fields. Getters return CID values
 * through AsciiString.safe, while equals and hashCode compare the raw fields.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractTeamAccessTrmlRoleBody<B extends AbstractTeamAccessTrmlRoleBody<B>>
		extends AbstractTeamAndMemberCidBody<B> {

	@Override
	public int estimatedLength() {
		// 20 bytes for the trmlCid plus 1 byte for the role.
		return super.estimatedLength() + 20 + /* uint8 */1;
	}

	@Override
	public String getString() {
		// The role is shown as hex text behind a literal 0x prefix, for example role 5 through
		// HexDump.hexDumpByte.
		return super.getString() + ",\"trmlCid\":\"" + getTrmlCidString() + "\",\"accessTrmlRole\":0x"
				+ HexDump.hexDumpByte(accessTrmlRole);
	}

	private AsciiString trmlCid;
	private int accessTrmlRole;

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		trmlCid = DecoderUtil.decodeCid(buf, "trmlCid");
		// readUnsignedByte yields 0 to 255, so decoded roles are never negative.
		accessTrmlRole = buf.readUnsignedByte();
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		EncoderUtil.encodeCid(buf, trmlCid, "trmlCid");
		// writeByte keeps only the low 8 bits. For example, a role of 0x1FF goes out as 0xFF and
		// decodes back as 255.
		buf.writeByte(accessTrmlRole);
		return self();
	}

	public final AsciiString getTrmlCid() {
		// The raw field can be null until it is set or decoded. Callers get the value after
		// AsciiString.safe has been applied.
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
		return setTrmlCid(AsciiString.copyFrom(trmlCid));
	}

	public final int getAccessTrmlRole() {
		return accessTrmlRole;
	}

	public final AccessTrmlRoleEnum getAccessTrmlRoleEnum() {
		// The stored int is converted on each call and is not cached.
		return AccessTrmlRoleEnum.valueOf(accessTrmlRole);
	}

	public final B setAccessTrmlRole(final int accessTrmlRole) {
		this.accessTrmlRole = accessTrmlRole;
		return self();
	}

	public final B setAccessTrmlRole(final AccessTrmlRoleEnum accessTrmlRole) {
		// A null enum stores 0. Otherwise the enum's intValue is stored.
		return setAccessTrmlRole(Objects.isNull(accessTrmlRole) ? 0 : accessTrmlRole.intValue());
	}

	public final B setAccessTrmlRole(final Number accessTrmlRole) {
		// A null Number stores 0. Wider values are cut to int here and to one byte later by
		// encode.
		return setAccessTrmlRole(Objects.isNull(accessTrmlRole) ? 0 : accessTrmlRole.intValue());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractTeamAccessTrmlRoleBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractTeamAccessTrmlRoleBody<?> body = (AbstractTeamAccessTrmlRoleBody<?>) obj;
		if (!Objects.equals(trmlCid, body.trmlCid)) {
			return false;
		} else if (accessTrmlRole != body.accessTrmlRole) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), trmlCid, accessTrmlRole);
	}

}
