/*
 * Holds the body of a reply to a team invitation. On top of the timestamp base class it carries an
 * 8-byte message ID and a one-byte reply code. decode and encode both run the superclass step
 * first, then handle messageId and then invitationReply, and both must keep this order to match
 * the wire layout. Setters return this so calls can be chained.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.type.team.TeamInvitationReplyEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

// 群组信息#3 -> 客户端回复是否接受邀请
@Msg(mid = As101Mid.AS101_0X00D3)
public final class As101Body0x00d3 extends AbstractTimestampBody<As101Body0x00d3> implements RequestBody<As101Body0x00d3> {
	private long messageId;
	/**
	 * Kept as an int but sent as one unsigned byte, so only values 0 to 255 survive a round trip
	 * unchanged.
	 */
	private int invitationReply;
	
	
	@Override
	public int estimatedLength(){
		// Adds 8 bytes for the long and 1 for the reply code to the base length, 9 bytes in total.
		return super.estimatedLength()
				+ Long.BYTES  // messageId
				+ 1;  // invitationReply
	}
	
	
	@Override
	public String getString(){
		return super.getString()
				+ ",\"messageId\":" + this.messageId
				+ ",\"invitationReply\":0x" + HexDump.hexDumpByte(this.invitationReply);
	}
	
	
	@Override
	public As101Body0x00d3 decode(ByteBuf buf) throws Exception{
		super.decode(buf);
		this.messageId = buf.readLong();
		// readUnsignedByte yields 0..255, so a wire byte 0xFF decodes as 255, never -1.
		this.invitationReply = buf.readUnsignedByte();
		return this;
	}
	
	@Override
	public As101Body0x00d3 encode(ByteBuf buf) throws Exception{
		super.encode(buf);
		// The mask keeps the low 8 bits, so 300 is written as 44 and -1 as 0xFF.
		buf.writeLong(this.messageId)
				.writeByte(this.invitationReply & 0xFF);  // Byte -> Unsigned Byte
		return this;
	}
	
	
	/**
	 * @return 原邀请入群协议的消息ID
	 */
	public long getMessageId(){
		return this.messageId;
	}
	
	public As101Body0x00d3 setMessageId(final long messageId){
		this.messageId = messageId;
		return this;
	}
	
	public As101Body0x00d3 setMessageId(final Number messageId){
		// A null Number is stored as 0.
		return this.setMessageId(null == messageId ? 0 : messageId.longValue());
	}
	
	
	/**
	 * @see net.brinelia.cdlt.codec.type.team.TeamInvitationReplyEnum
	 * @return 邀请回复事件代码
	 */
	public int getInvitationReply(){
		return this.invitationReply;
	}
	
	/**
	 * @return 邀请回复事件枚举
	 */
	public TeamInvitationReplyEnum getInvitationReplyEnum(){
		return TeamInvitationReplyEnum.valueOf(this.invitationReply);
	}
	
	public As101Body0x00d3 setInvitationReply(final int invitationReply){
		this.invitationReply = invitationReply;
		return this;
	}
	
	public As101Body0x00d3 setInvitationReply(final TeamInvitationReplyEnum replyEnum){
		return this.setInvitationReply(null == replyEnum ? 0 : replyEnum.intValue());
	}
	
	public As101Body0x00d3 setInvitationReply(final Number invitationReply){
		return this.setInvitationReply(null == invitationReply ? 0 : invitationReply.intValue());
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
		if (!(obj instanceof As101Body0x00d3)) return false;
		// Base-class fields must match as well as the two fields below.
		if (!super.equals(obj)) return false;
		As101Body0x00d3 other = (As101Body0x00d3) obj;
		return this.messageId == other.messageId
					   && this.invitationReply == other.invitationReply;
	}
	
	@Override
	public int hashCode(){
		return Objects.hash(super.hashCode(), this.messageId, this.invitationReply);
	}
	
}
