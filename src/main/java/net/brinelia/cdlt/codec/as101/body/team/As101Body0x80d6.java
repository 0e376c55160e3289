/*
 * Encodes and decodes the AS101_0X80D6 body: the inherited AbstractTeamCidBody fields, then a
 * single unsigned leftResult byte. Superclass fields are read and written before the byte in both
 * directions, which keeps decode and encode symmetric. The raw int is kept as received, and
 * getLeftResultEnum maps it to TeamMemberLeftResultEnum only when asked.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamMemberLeftResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X80D6)
public final class As101Body0x80d6 extends AbstractTeamCidBody<As101Body0x80d6>
    implements ResponseBody<As101Body0x80d6> {

  private int leftResult;

  @Override
  public int estimatedLength() {
    return super.estimatedLength() + 1;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"leftResult\":0x" + HexDump.hexDumpByte(leftResult);
  }

  @Override
  public As101Body0x80d6 decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    // readUnsignedByte yields 0 to 255, so a received 0xFE is stored as 254, never as -2.
    leftResult = buf.readUnsignedByte();
    return this;
  }

  @Override
  public As101Body0x80d6 encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    // writeByte keeps only the low 8 bits, so a stored 300 is sent as 44.
    buf.writeByte(leftResult);
    return this;
  }

  public int getLeftResult() {
    return leftResult;
  }

  public TeamMemberLeftResultEnum getLeftResultEnum() {
    return TeamMemberLeftResultEnum.valueOf(leftResult);
  }

  public As101Body0x80d6 setLeftResult(int leftResult) {
    this.leftResult = leftResult;
    return this;
  }

  public As101Body0x80d6 setLeftResult(TeamMemberLeftResultEnum leftResult) {
    // Null maps to 0, the same value a freshly built body holds.
    return setLeftResult(Objects.isNull(leftResult) ? 0 : leftResult.intValue());
  }

  public As101Body0x80d6 setLeftResult(Number leftResult) {
    return setLeftResult(Objects.isNull(leftResult) ? 0 : leftResult.intValue());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80d6))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80d6 other = (As101Body0x80d6) obj;
    return leftResult == other.leftResult;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), leftResult);
  }
}
