/*
 * Holds the body of the response to cancelling a team invitation: the message ID fields of the
 * base class, followed by one result byte. Both decode and encode call the superclass first and
 * then read or write that byte, so it trails the base fields on the wire.
 * getInvitationCancelResultEnum converts the code through TeamInvitationCancelResultEnum.valueOf,
 * and all three setters return this for chaining.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamInvitationCancelResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

// 应答 -> 取消入群邀请结果
@Msg(mid = As101Mid.AS101_0X80D4)
public final class As101Body0x80d4 extends AbstractAndMessageIdBody<As101Body0x80d4> implements ResponseBody<As101Body0x80d4> {
	/**
	 * Held as an int but sent as one unsigned byte, so only 0..255 round-trips unchanged.
	 */
	private int invitationCancelResult;
	
	
	@Override
	public int estimatedLength(){
		// Adds the single result byte to the base estimate.
		return super.estimatedLength() + 1;
	}
	
	
	@Override
	public String getString(){
		return super.getString() + ",\"invitationCancelResult\":0x" + HexDump.hexDumpByte(this.invitationCancelResult);
	}
	
	
	@Override
	public As101Body0x80d4 decode(ByteBuf buf) throws Exception{
		super.decode(buf);
		// An unsigned read, so a wire byte 0xC8 decodes as 200.
		this.invitationCancelResult = buf.readUnsignedByte();
		return this;
	}
	
	@Override
	public As101Body0x80d4 encode(ByteBuf buf) throws Exception{
		super.encode(buf);
		// Only the low 8 bits are written, so 257 goes out as 0x01.
		buf.writeByte(this.invitationCancelResult);
		return this;
	}
	
	
	/**
	 * @see net.brinelia.cdlt.codec.type.team.TeamInvitationCancelResultEnum
	 * @return 取消邀请入群结果代码
	 */
	public int getInvitationCancelResult(){
		return this.invitationCancelResult;
	}
	
	/**
	 * @return 取消邀请入群结果枚举
	 */
	public TeamInvitationCancelResultEnum getInvitationCancelResultEnum(){
		return TeamInvitationCancelResultEnum.valueOf(this.invitationCancelResult);
	}
	
	public As101Body0x80d4 setInvitationCancelResult(final int invitationCancelResult){
		this.invitationCancelResult = invitationCancelResult;
		return this;
	}
	
	public As101Body0x80d4 setInvitationCancelResult(final TeamInvitationCancelResultEnum cancelResultEnum){
		// A null enum or Number maps to code 0.
		return this.setInvitationCancelResult(null == cancelResultEnum ? 0 : cancelResultEnum.intValue());
	}
	
	public As101Body0x80d4 setInvitationCancelResult(final Number invitationCancelResult){
		return this.setInvitationCancelResult(null == invitationCancelResult ? 0 : invitationCancelResult.intValue());
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
		if (!(obj instanceof As101Body0x80d4)) return false;
		if (!super.equals(obj)) return false;
		As101Body0x80d4 other = (As101Body0x80d4) obj;
		return this.invitationCancelResult == other.invitationCancelResult;
	}
	
	@Override
	public int hashCode(){
		return Objects.hash(super.hashCode(), this.invitationCancelResult);
	}
	
}
