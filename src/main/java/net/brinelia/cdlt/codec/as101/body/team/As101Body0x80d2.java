/*
 * Holds the body of a team invitation response. After the user bind fields of the base class it
 * carries a UTF-8 nickname, handled with a limit of 24 passed to the codec helpers, and a one-byte
 * invitation result. decode and encode both call the superclass first, then handle the nickname
 * and finally the result byte, keeping the same order on both sides. Reads of the nickname go
 * through getNickname, which wraps the field with Utf8String.safe, while equals and hashCode use
 * the stored field directly.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.team.TeamInvitationResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

// 群组信息#3 -> 邀请入群应答
@Msg(mid = As101Mid.AS101_0X80D2)
public final class As101Body0x80d2 extends AbstractTeamUserBindInfoBody<As101Body0x80d2> implements ResponseBody<As101Body0x80d2> {
	/**
	 * May be null until it is set or decoded; the getters wrap it with Utf8String.safe before use.
	 */
	private Utf8String nickname;
	private int invitationResult;
	
	
	@Override
	public int estimatedLength(){
		// Counts 1 + 24 bytes for the nickname and 1 for the result, so the estimate is the base
		// figure plus 26.
		return super.estimatedLength()
				+ 1 + 24  // nickname
				+ 1;  // invitationResult
	}
	
	
	@Override
	public String getString(){
		return super.getString()
				+ ",\"nicknameBytes\":" + this.getNickname().length()
				+ ",\"nickname\":\"" + this.getNickname() + "\""
				+ ",\"invitationResult\":0x" + HexDump.hexDumpByte(this.invitationResult);
	}
	
	
	@Override
	public As101Body0x80d2 decode(ByteBuf buf) throws Exception{
		super.decode(buf);
		// The same limit of 24 appears here, in encode and in estimatedLength, so changing it
		// means changing all three.
		this.nickname = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "nickname");
		this.invitationResult = buf.readUnsignedByte();
		return this;
	}
	
	@Override
	public As101Body0x80d2 encode(ByteBuf buf) throws Exception{
		super.encode(buf);
		// Encodes the safe wrapper returned by getNickname rather than the raw field.
		EncoderUtil.encodeUint8Utf8NoPadding(buf, this.getNickname(), 24, "nickname");
		buf.writeByte(this.invitationResult);
		return this;
	}
	
	
	public Utf8String getNickname(){
		return Utf8String.safe(this.nickname);
	}
	
	public String getNicknameString(){
		return this.getNickname().getString();
	}
	
	public As101Body0x80d2 setNickname(final Utf8String nickname){
		this.nickname = nickname;
		return this;
	}
	
	public As101Body0x80d2 setNickname(final CharSequence nickname){
		// A CharSequence is turned into a Utf8String through copyFrom before it is stored.
		return this.setNickname(Utf8String.copyFrom(nickname));
	}
	
	
	/**
	 * @see net.brinelia.cdlt.codec.type.team.TeamInvitationResultEnum
	 * @return 邀请入群结果代码
	 */
	public int getInvitationResult(){
		return this.invitationResult;
	}
	
	/**
	 * @return 邀请入群结果枚举
	 */
	public TeamInvitationResultEnum getInvitationResultEnum(){
		return TeamInvitationResultEnum.valueOf(this.invitationResult);
	}
	
	public As101Body0x80d2 setInvitationResult(final int invitationResult){
		this.invitationResult = invitationResult;
		return this;
	}
	
	public As101Body0x80d2 setInvitationResult(final TeamInvitationResultEnum resultEnum){
		return this.setInvitationResult(null == resultEnum ? 0 : resultEnum.intValue());
	}
	
	public As101Body0x80d2 setInvitationResult(final Number invitationResult){
		return this.setInvitationResult(null == invitationResult ? 0 : invitationResult.intValue());
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
		if (!(obj instanceof As101Body0x80d2)) return false;
		if (!super.equals(obj)) return false;
		As101Body0x80d2 other = (As101Body0x80d2) obj;
		return Objects.equals(this.nickname, other.nickname)
					   && this.invitationResult == other.invitationResult;
	}
	
	@Override
	public int hashCode(){
		return Objects.hash(super.hashCode(), this.nickname, this.invitationResult);
	}
	
}
