/*
 * Holds the body of the response to a reply on a team invitation: the team CID and name base
 * fields, followed by one result byte. decode and encode run the superclass first and then move
 * the result byte, so it is always the last field of this body. The code can be read raw or mapped
 * through TeamInvitationRepliedResultEnum.valueOf, and the setters accept an int, the enum or a
 * Number and return this.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamInvitationRepliedResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

// 应答 -> 回复入群邀请结果
@Msg(mid = As101Mid.AS101_0X80D3)
public final class As101Body0x80d3 extends AbstractTeamCidAndNameBody<As101Body0x80d3> implements ResponseBody<As101Body0x80d3> {
	private int invitationReplyResult;
	
	
	@Override
	public int estimatedLength(){
		// One byte for the result code on top of the base estimate.
		return super.estimatedLength() + 1;
	}
	
	
	@Override
	public String getString(){
		return super.getString() + ",\"invitationReplyResult\":0x" + HexDump.hexDumpByte(this.invitationReplyResult);
	}
	
	
	@Override
	public As101Body0x80d3 decode(ByteBuf buf) throws Exception{
		super.decode(buf);
		// An unsigned read, so values decode in the range 0..255.
		this.invitationReplyResult = buf.readUnsignedByte();
		return this;
	}
	
	@Override
	public As101Body0x80d3 encode(ByteBuf buf) throws Exception{
		super.encode(buf);
		// writeByte sends only the low 8 bits, so -2 goes out as 0xFE.
		buf.writeByte(this.invitationReplyResult);
		return this;
	}
	
	
	/**
	 * @see net.brinelia.cdlt.codec.type.team.TeamInvitationRepliedResultEnum
	 * @return 回复邀请结果代码
	 */
	public int getInvitationReplyResult(){
		return this.invitationReplyResult;
	}
	
	/**
	 * @return 回复邀请结果枚举
	 */
	public TeamInvitationRepliedResultEnum getInvitationReplyResultEnum(){
		return TeamInvitationRepliedResultEnum.valueOf(this.invitationReplyResult);
	}
	
	public As101Body0x80d3 setInvitationReplyResult(final int invitationReplyResult){
		this.invitationReplyResult = invitationReplyResult;
		return this;
	}
	
	public As101Body0x80d3 setInvitationReplyResult(final TeamInvitationRepliedResultEnum replyResultEnum){
		// A null enum or Number stores code 0.
		return this.setInvitationReplyResult(null == replyResultEnum ? 0 : replyResultEnum.intValue());
	}
	
	public As101Body0x80d3 setInvitationReplyResult(final Number invitationReplyResult){
		return this.setInvitationReplyResult(null == invitationReplyResult ? 0 : invitationReplyResult.intValue());
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
		if (!(obj instanceof As101Body0x80d3)) return false;
		// Base-class fields must also be equal before the result code is compared.
		if (!super.equals(obj)) return false;
		As101Body0x80d3 other = (As101Body0x80d3) obj;
		return this.invitationReplyResult == other.invitationReplyResult;
	}
	
	@Override
	public int hashCode(){
		return Objects.hash(super.hashCode(), this.invitationReplyResult);
	}
	
}
