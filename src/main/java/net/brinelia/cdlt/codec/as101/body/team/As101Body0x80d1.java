/*
 * Holds the body of a team name modification response: the team CID and name fields from the base
 * class, followed by one byte giving the modification result. Encoding and decoding each call the
 * superclass first and then handle the result byte, so that byte comes last in the body. The
 * result code can be read raw or converted through TeamNameModifiedResultEnum.valueOf, and each
 * setter returns this.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamNameModifiedResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

// 群组信息#2 -> 群修改结果
@Msg(mid = As101Mid.AS101_0X80D1)
public final class As101Body0x80d1 extends AbstractTeamCidAndNameBody<As101Body0x80d1> implements ResponseBody<As101Body0x80d1> {
	private int teamNameModifyResult;
	
	
	@Override
	public int estimatedLength(){
		// One extra byte on top of the base estimate, for the result code.
		return super.estimatedLength()
				+ 1;  // teamNameModifyResult
	}
	
	
	@Override
	public String getString(){
		return super.getString()
				+ ",\"teamNameModifyResult\":0x" + HexDump.hexDumpByte(this.teamNameModifyResult);
	}
	
	
	@Override
	public As101Body0x80d1 decode(ByteBuf buf) throws Exception{
		super.decode(buf);
		// An unsigned read keeps the code in the range 0..255.
		this.teamNameModifyResult = buf.readUnsignedByte();
		return this;
	}
	
	@Override
	public As101Body0x80d1 encode(ByteBuf buf) throws Exception{
		super.encode(buf);
		// Only the low 8 bits are sent, so 0x1A5 goes out as 0xA5.
		buf.writeByte(this.teamNameModifyResult);
		return this;
	}
	
	
	/**
	 * @see net.brinelia.cdlt.codec.type.team.TeamNameModifiedResultEnum
	 * @return 群组重命名结果代码
	 */
	public int getTeamNameModifyResult(){
		return this.teamNameModifyResult;
	}
	
	/**
	 * @return 群组重命名结果枚举
	 */
	public TeamNameModifiedResultEnum getTeamNameModifyResultEnum(){
		return TeamNameModifiedResultEnum.valueOf(this.teamNameModifyResult);
	}
	
	public As101Body0x80d1 setTeamNameModifyResult(final int teamNameModifyResult){
		this.teamNameModifyResult = teamNameModifyResult;
		return this;
	}
	
	public As101Body0x80d1 setTeamNameModifyResult(final TeamNameModifiedResultEnum resultEnum){
		// A null enum falls back to code 0, and so does a null Number below.
		return this.setTeamNameModifyResult(null == resultEnum ? 0 : resultEnum.intValue());
	}
	
	public As101Body0x80d1 setTeamNameModifyResult(final Number teamNameModifyResult){
		return this.setTeamNameModifyResult(null == teamNameModifyResult ? 0 : teamNameModifyResult.intValue());
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
		if (!(obj instanceof As101Body0x80d1)) return false;
		// Base-class fields are compared first, and then the result code must match too.
		if (!super.equals(obj)) return false;
		As101Body0x80d1 other = (As101Body0x80d1) obj;
		return this.teamNameModifyResult == other.teamNameModifyResult;
	}
	
	@Override
	public int hashCode(){
		return Objects.hash(super.hashCode(), this.teamNameModifyResult);
	}
	
}
