/*
 * Encodes and decodes the message body that @Msg binds to As101Mid.AS101_0X80D5. On the wire it is
 * the AbstractTeamAndMemberCidBody fields followed by one unsigned memberRemovedResult byte. Both
 * decode and encode handle the superclass part first, so the result byte always sits right after
 * the inherited fields; swapping that order would shift every later byte. Setters return this for
 * chaining, and the enum and Number overloads all feed the int setter.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamMemberRemovedResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X80D5)
public final class As101Body0x80d5 extends AbstractTeamAndMemberCidBody<As101Body0x80d5>
    implements ResponseBody<As101Body0x80d5> {

  /**
   * Held as an int but sent as one byte: encode keeps only the low 8 bits, so 0x1FF goes out as
   * 0xFF and decodes back as 255.
   */
  private int memberRemovedResult;

  @Override
  public int estimatedLength() {
    return super.estimatedLength() + 1;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"memberRemovedResult\":0x" + HexDump.hexDumpByte(memberRemovedResult);
  }

  @Override
  public As101Body0x80d5 decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    memberRemovedResult = buf.readUnsignedByte();
    return this;
  }

  @Override
  public As101Body0x80d5 encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    buf.writeByte(memberRemovedResult);
    return this;
  }

  public int getMemberRemovedResult() {
    return memberRemovedResult;
  }

  public TeamMemberRemovedResultEnum getMemberRemovedResultEnum() {
    return TeamMemberRemovedResultEnum.valueOf(memberRemovedResult);
  }

  public As101Body0x80d5 setMemberRemovedResult(int memberRemovedResult) {
    this.memberRemovedResult = memberRemovedResult;
    return this;
  }

  public As101Body0x80d5 setMemberRemovedResult(TeamMemberRemovedResultEnum memberRemovedResult) {
    // A null enum is stored as 0 rather than throwing.
    return setMemberRemovedResult(Objects.isNull(memberRemovedResult) ? 0 : memberRemovedResult.intValue());
  }

  public As101Body0x80d5 setMemberRemovedResult(Number memberRemovedResult) {
    // Number.intValue truncates, so a Double 2.9 is stored as 2; null becomes 0.
    return setMemberRemovedResult(Objects.isNull(memberRemovedResult) ? 0 : memberRemovedResult.intValue());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80d5))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80d5 other = (As101Body0x80d5) obj;
    if (memberRemovedResult != other.memberRemovedResult)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), memberRemovedResult);
  }
}
