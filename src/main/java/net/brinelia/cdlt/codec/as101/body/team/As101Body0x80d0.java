/*
 * Holds the body of a team creation response: the fields of the team CID and name base class,
 * followed by a single result byte. decode and encode call the superclass first and then read or
 * write the result byte, so that byte always sits after the base fields. getTeamCreateResultEnum
 * maps the stored code to TeamCreateResultEnum, and the setters accept an int, the enum or a
 * Number and return this for chaining.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamCreateResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

// 群组信息#1 -> 创建群组
@Msg(mid = As101Mid.AS101_0X80D0)
public final class As101Body0x80d0 extends AbstractTeamCidAndNameBody<As101Body0x80d0> implements ResponseBody<As101Body0x80d0> {
	/**
	 * On the wire this is one byte, so decode only ever produces 0 to 255.
	 */
	private int teamCreateResult;
	
	
	@Override
	public int estimatedLength(){
		return super.estimatedLength()
				+ 1;  // teamCreateResult
	}
	
	
	@Override
	public String getString(){
		return super.getString()
				+ ",\"teamCreateResult\":0x" + HexDump.hexDumpByte(this.teamCreateResult);
	}
	
	
	@Override
	public As101Body0x80d0 decode(ByteBuf buf) throws Exception{
		super.decode(buf);
		// Read as unsigned, so byte 0x80 becomes 128.
		this.teamCreateResult = buf.readUnsignedByte();
		return this;
	}
	
	@Override
	public As101Body0x80d0 encode(ByteBuf buf) throws Exception{
		super.encode(buf);
		// Netty's writeByte keeps only the low 8 bits, so 256 would be sent as 0.
		buf.writeByte(this.teamCreateResult);
		return this;
	}
	
	
	/**
	 * @see net.brinelia.cdlt.codec.type.team.TeamCreateResultEnum
	 * @return 群组创建结果代码
	 */
	public int getTeamCreateResult(){
		return this.teamCreateResult;
	}
	
	/**
	 * @return 群组创建结果枚举
	 */
	public TeamCreateResultEnum getTeamCreateResultEnum(){
		return TeamCreateResultEnum.valueOf(this.teamCreateResult);
	}
	
	public As101Body0x80d0 setTeamCreateResult(final int teamCreateResult){
		this.teamCreateResult = teamCreateResult;
		return this;
	}
	
	public As101Body0x80d0 setTeamCreateResult(final TeamCreateResultEnum resultEnum){
		// A null enum or Number becomes code 0.
		return this.setTeamCreateResult(null == resultEnum ? 0 : resultEnum.intValue());
	}
	
	public As101Body0x80d0 setTeamCreateResult(final Number teamCreateResult){
		return this.setTeamCreateResult(null == teamCreateResult ? 0 : teamCreateResult.intValue());
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
		if (!(obj instanceof As101Body0x80d0)) return false;
		if (!super.equals(obj)) return false;
		As101Body0x80d0 other = (As101Body0x80d0) obj;
		return this.teamCreateResult == other.teamCreateResult;
	}
	
	@Override
	public int hashCode(){
		return Objects.hash(super.hashCode(), this.teamCreateResult);
	}
	
}
