/*
 * Encodes and decodes the AS101_0X80D9 body: the AbstractSerialBody fields, then a 16-bit byte
 * length, then TeamBaseInfo entries that fill exactly that many bytes. No entry count is sent.
 * decode recovers the entries by decoding until the length-bounded slice is empty. encode writes a
 * placeholder length, writes the entries, then back-patches the real length.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.CodecUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractSerialBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X80D9)
public final class As101Body0x80d9 extends AbstractSerialBody<As101Body0x80d9>
    implements ResponseBody<As101Body0x80d9> {

  private List<TeamBaseInfo> teamBaseInfoList;

  @Override
  public int estimatedLength() {
    return super.estimatedLength() + 2
        + getTeamBaseInfoList().size() * 45;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"teamBaseInfoListSize\":" + getTeamBaseInfoList().size()
        + ",\"teamBaseInfoList\":" + CodecUtil.getString(teamBaseInfoList);
  }

  @Override
  public As101Body0x80d9 decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    // The slice bounds entry decoding to the declared length, so an entry that reads past it fails
    // inside the slice instead of eating the following bytes; a length of 0 yields an empty list.
    buf = buf.readSlice(buf.readUnsignedShort());
    List<TeamBaseInfo> list = new LinkedList<TeamBaseInfo>();
    while (buf.isReadable()) {
      list.add(new TeamBaseInfo().decode(buf));
    }
    teamBaseInfoList = list;
    return this;
  }

  @Override
  public As101Body0x80d9 encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    int lengthIndex = buf.writerIndex();
    // length prefix, filled in once the entries are written
    buf.writeShort(0);
    for (TeamBaseInfo info : getTeamBaseInfoList()) {
      info.encode(buf);
    }
    // The length counts only entry bytes: with lengthIndex 10 and writerIndex 145 after the loop,
    // 145 - 10 - 2 = 133. Past 65535 bytes only the low 16 bits are stored.
    buf.setShort(lengthIndex, buf.writerIndex() - lengthIndex - 2);
    return this;
  }

  public List<TeamBaseInfo> getTeamBaseInfoList() {
    // Callers get a read-only view or an empty list, never null; replacing the list goes through
    // setTeamBaseInfoList.
    return Optional.ofNullable(teamBaseInfoList).map(x -> Collections.unmodifiableList(x))
        .orElse(Collections.emptyList());
  }

  public As101Body0x80d9 setTeamBaseInfoList(List<TeamBaseInfo> teamBaseInfoList) {
    this.teamBaseInfoList = teamBaseInfoList;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80d9))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80d9 other = (As101Body0x80d9) obj;
    // The raw fields are compared, so a null list and an empty list are unequal here even though
    // both encode as a zero length.
    return Objects.equals(teamBaseInfoList, other.teamBaseInfoList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), teamBaseInfoList);
  }

}
