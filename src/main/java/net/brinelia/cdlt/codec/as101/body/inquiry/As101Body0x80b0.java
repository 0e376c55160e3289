/*
 * Response body for message id AS101_0X80B0 that adds a length-prefixed UserInfo after the fields
 * of AbstractTimestampBody. Decode and encode handle the base first and the user info second,
 * keeping the two in the same order. The getter creates an empty UserInfo on demand, which string
 * output relies on so it never sees a null.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.body.UserInfo;

/**
 * 查询服务平台用户信息（查询成功）
 */
@Msg(mid = As101Mid.AS101_0X80B0)
public final class As101Body0x80b0 extends AbstractTimestampBody<As101Body0x80b0> implements ResponseBody<As101Body0x80b0> {

	/**
	 * Null until set, decoded, or created on first call to getUserInfo.
	 */
	private UserInfo userInfo;// Uint16长度前缀 + 用户信息

	@Override
	public int estimatedLength() {
		// Adds 2 bytes for the Uint16 prefix plus a fixed 126-byte allowance on top of the base
		// estimate.
		return super.estimatedLength() +2+126;
	}

	@Override
	public String getString() {
		// Goes through the getter, so printing a fresh body attaches an empty UserInfo as a side
		// effect.
		return super.getString()
				+ "," + getUserInfo().getString();
	}
	
	@Override
	public As101Body0x80b0 decode(final ByteBuf buf) throws Exception {
		super.decode(buf);

		// Replaces any earlier user info with whatever DecoderUtil returns after filling a new
		// instance from the prefixed bytes.
		userInfo = DecoderUtil.decodeUint16Codec(buf,new UserInfo());
		return this;
	}
	
	@Override
	public As101Body0x80b0 encode(final ByteBuf buf) throws Exception {
		super.encode(buf);

	    // Uses the field directly, not the getter, so no empty UserInfo is created here when none
	    // was set.
	    EncoderUtil.encodeUint16Codec(buf, userInfo);
		return this;
	}

	public UserInfo getUserInfo() {
		// Lazy creation means callers can modify the returned object in place and see the change
		// encoded later.
		if(Objects.isNull(userInfo)){
			userInfo =new UserInfo();
		}
		return userInfo;
	}

	public As101Body0x80b0 setUserInfo(final UserInfo userInfo) {
		this.userInfo = userInfo;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof As101Body0x80b0))
			return false;
		if (!super.equals(obj))
			return false;
		As101Body0x80b0 other = (As101Body0x80b0) obj;
		// Objects.equals treats two null user infos as equal and otherwise defers to
		// UserInfo.equals.
		return Objects.equals(userInfo, other.userInfo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), userInfo);
	}

	
}
