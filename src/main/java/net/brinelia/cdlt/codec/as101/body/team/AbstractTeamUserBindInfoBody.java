/*
 * Adds a one-byte user binding type and a UserBindInfo block after the team CID. decode reads the
 * type byte first and then builds a fresh UserBindInfo from the following bytes, and encode writes
 * them in the same order. getUserBindInfo creates and stores a default UserBindInfo when the field
 * is null, and encode and getString both call it.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.type.user.info.UserBindingEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractTeamUserBindInfoBody<B extends AbstractTeamUserBindInfoBody<B>>
		extends AbstractTeamCidBody<B> {

	@Override
	public int estimatedLength() {
		// 1 byte for the binding type plus 63 budgeted for the UserBindInfo block.
		return super.estimatedLength() + /* uint8 */1 + 63;
	}

	@Override
	public String getString() {
		// The binding type is shown in hex, followed by the text that UserBindInfo itself
		// produces.
		return super.getString() + ",\"userBindingType\":0x" + HexDump.hexDumpByte(userBindingType) + ","
				+ getUserBindInfo().getString();
	}

	private UserBindInfo userBindInfo;
	private int userBindingType;

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		userBindingType = buf.readUnsignedByte();
		// Each decode replaces any earlier UserBindInfo with a new instance.
		userBindInfo = new UserBindInfo().decode(buf);
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// Only the low 8 bits are written. For example, 0x102 goes out as 0x02.
		buf.writeByte(userBindingType);
		// Going through the getter means a null field is first replaced by a default instance,
		// which is then written.
		getUserBindInfo().encode(buf);
		return self();
	}

	public final int getUserBindingType() {
		return userBindingType;
	}

	public final UserBindingEnum getUserBindingTypeEnum() {
		return UserBindingEnum.valueOf(userBindingType);
	}

	public final B setUserBindingType(final int userBindingType) {
		this.userBindingType = userBindingType;
		return self();
	}

	public final B setUserBindingType(final UserBindingEnum userBindingType) {
		// A null enum stores 0.
		return setUserBindingType(Objects.isNull(userBindingType) ? 0 : userBindingType.intValue());
	}

	public final B setUserBindingType(final Number userBindingType) {
		// A null Number stores 0, and any other value is cut to int by intValue.
		return setUserBindingType(Objects.isNull(userBindingType) ? 0 : userBindingType.intValue());
	}

	public final UserBindInfo getUserBindInfo() {
		if (Objects.isNull(userBindInfo)) {
			// This assignment persists. After the first call, equals and hashCode see a non-null
			// instance instead of null.
			userBindInfo = new UserBindInfo();
		}
		return userBindInfo;
	}

	public final B setUserBindInfo(final UserBindInfo userBindInfo) {
		this.userBindInfo = userBindInfo;
		return self();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractTeamUserBindInfoBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractTeamUserBindInfoBody<?> body = (AbstractTeamUserBindInfoBody<?>) obj;
		if (userBindingType != body.userBindingType) {
			return false;
		} else if (!Objects.equals(userBindInfo, body.userBindInfo)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), userBindingType, userBindInfo);
	}
}
