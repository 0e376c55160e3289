/*
 * Encodes and decodes the AS101_0X80DC body: the inherited AbstractTeamCidBody fields followed by
 * numberOfMember as an unsigned 16-bit count, handled in that order by both decode and encode.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X80DC)
public final class As101Body0x80dc extends AbstractTeamCidBody<As101Body0x80dc>
    implements ResponseBody<As101Body0x80dc> {

  private int numberOfMember;

  @Override
  public int estimatedLength() {
    return super.estimatedLength() + 2;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"numberOfMember\":" + numberOfMember;
  }

  @Override
  public As101Body0x80dc decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    // Yields 0 to 65535, so a received 0xFFFF is stored as 65535, not -1.
    numberOfMember = buf.readUnsignedShort();
    return this;
  }

  @Override
  public As101Body0x80dc encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    // Only the low 16 bits are written, so a stored 65536 goes out as 0.
    buf.writeShort(numberOfMember);
    return this;
  }

  public int getNumberOfMember() {
    return numberOfMember;
  }

  public As101Body0x80dc setNumberOfMember(int numberOfMember) {
    this.numberOfMember = numberOfMember;
    return this;
  }

  public As101Body0x80dc setNumberOfMember(Number numberOfMember) {
    // A null Number stores 0, and a Double 3.7 stores 3.
    return setNumberOfMember(Objects.isNull(numberOfMember) ? 0 : numberOfMember.intValue());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80dc))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80dc other = (As101Body0x80dc) obj;
    return numberOfMember == other.numberOfMember;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), numberOfMember);
  }
}
