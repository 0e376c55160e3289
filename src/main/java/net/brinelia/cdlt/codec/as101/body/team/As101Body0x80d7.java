/*
 * Encodes and decodes the AS101_0X80D7 body: the AbstractTeamCidBody fields followed by one
 * unsigned disbandedResult byte. decode and encode both run the superclass first, then the byte,
 * and estimatedLength adds that one byte to the inherited estimate. The enum and Number setters
 * reduce their argument to an int and delegate to the int setter.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamDisbandedResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X80D7)
public final class As101Body0x80d7 extends AbstractTeamCidBody<As101Body0x80d7>
    implements ResponseBody<As101Body0x80d7> {

  /**
   * Stays 0 until decode or a setter runs; equals and hashCode compare this raw int, not the enum.
   */
  private int disbandedResult;

  @Override
  public int estimatedLength() {
    return super.estimatedLength() + 1;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"disbandedResult\":0x" + HexDump.hexDumpByte(disbandedResult);
  }

  @Override
  public As101Body0x80d7 decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    // Runs after super.decode has consumed the inherited fields, so the reader index already
    // points at the result byte.
    disbandedResult = buf.readUnsignedByte();
    return this;
  }

  @Override
  public As101Body0x80d7 encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    buf.writeByte(disbandedResult);
    return this;
  }

  public int getDisbandedResult() {
    return disbandedResult;
  }

  public TeamDisbandedResultEnum getDisbandedResultEnum() {
    return TeamDisbandedResultEnum.valueOf(disbandedResult);
  }

  public As101Body0x80d7 setDisbandedResult(int disbandedResult) {
    this.disbandedResult = disbandedResult;
    return this;
  }

  public As101Body0x80d7 setDisbandedResult(TeamDisbandedResultEnum disbandedResult) {
    return setDisbandedResult(Objects.isNull(disbandedResult) ? 0 : disbandedResult.intValue());
  }

  public As101Body0x80d7 setDisbandedResult(Number disbandedResult) {
    // A Long such as 258 becomes int 258 here, but encode emits only its low byte, 0x02.
    return setDisbandedResult(Objects.isNull(disbandedResult) ? 0 : disbandedResult.intValue());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80d7))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80d7 other = (As101Body0x80d7) obj;
    return disbandedResult == other.disbandedResult;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), disbandedResult);
  }
}
