/*
 * Encodes and decodes the AS101_0X80D8 body: the AbstractTimestampBody fields followed by
 * numberOfTeam as an unsigned 16-bit count. decode and encode handle the superclass part first and
 * the count second, and estimatedLength adds the two bytes the count takes.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X80D8)
public final class As101Body0x80d8 extends AbstractTimestampBody<As101Body0x80d8>
    implements ResponseBody<As101Body0x80d8> {

  private int numberOfTeam;

  @Override
  public int estimatedLength() {
    return super.estimatedLength() + 2;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"numberOfTeam\":" + numberOfTeam;
  }

  @Override
  public As101Body0x80d8 decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    // readUnsignedShort reads two bytes in big-endian order and yields 0 to 65535.
    numberOfTeam = buf.readUnsignedShort();
    return this;
  }

  @Override
  public As101Body0x80d8 encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    // writeShort keeps the low 16 bits, so 70000 goes out as 4464 and decodes back as 4464.
    buf.writeShort(numberOfTeam);
    return this;
  }

  public int getNumberOfTeam() {
    return numberOfTeam;
  }

  public As101Body0x80d8 setNumberOfTeam(int numberOfTeam) {
    this.numberOfTeam = numberOfTeam;
    return this;
  }

  public As101Body0x80d8 setNumberOfTeam(Number numberOfTeam) {
    // A null Number stores 0, so an absent count encodes as zero.
    return setNumberOfTeam(Objects.isNull(numberOfTeam) ? 0 : numberOfTeam.intValue());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80d8))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80d8 other = (As101Body0x80d8) obj;
    return numberOfTeam == other.numberOfTeam;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), numberOfTeam);
  }

}
