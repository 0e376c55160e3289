/*
 * Encodes and decodes the AS101_0X80DB body in a fixed order: the AbstractTeamCidBody fields, an
 * unsigned teamOwnerInfoGetResult byte, teamOwnerCid through the cid helpers, then
 * teamOwnerNickname through the uint8 UTF-8 helpers with a limit of 24. Getters wrap the stored
 * values with AsciiString.safe and Utf8String.safe. encode, equals and hashCode use the raw fields
 * instead. The CharSequence setters copy their input through copyFrom before storing it.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.team.TeamOwnerInfoGetResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X80DB)
public final class As101Body0x80db extends AbstractTeamCidBody<As101Body0x80db>
    implements ResponseBody<As101Body0x80db> {

  private int teamOwnerInfoGetResult;
  private AsciiString teamOwnerCid;
  private Utf8String teamOwnerNickname;

  @Override
  public int estimatedLength() {
    // The leading 1 is the result byte and the 24 matches the nickname limit passed to both
    // nickname codec calls; the other terms are added as given.
    return super.estimatedLength() + 1 + 20
        + 1 + 24;
  }

  @Override
  public String getString() {
    // The byte count comes from the safe getter, but the printed text concatenates the raw field,
    // which Java renders as null when no nickname has been set.
    return super.getString() + ",\"teamOwnerInfoGetResult\":0x" + HexDump.hexDumpByte(teamOwnerInfoGetResult)
        + ",\"teamOwnerCid\":\"" + getTeamOwnerCidString() + "\"" + ",\"teamOwnerNicknameBytes\":"
        + getTeamOwnerNickname().length() + ",\"teamOwnerNickname\":\"" + teamOwnerNickname + "\"";
  }

  @Override
  public As101Body0x80db decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    // Read right after the inherited fields and before the cid, matching the order in which encode
    // writes them.
    teamOwnerInfoGetResult = buf.readUnsignedByte();
    teamOwnerCid = DecoderUtil.decodeCid(buf, "teamOwnerCid");
    teamOwnerNickname = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "teamOwnerNickname");
    return this;
  }

  @Override
  public As101Body0x80db encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    buf.writeByte(teamOwnerInfoGetResult);
    EncoderUtil.encodeCid(buf, teamOwnerCid, "teamOwnerCid");
    EncoderUtil.encodeUint8Utf8NoPadding(buf, teamOwnerNickname, 24, "teamOwnerNickname");
    return this;
  }

  public int getTeamOwnerInfoGetResult() {
    return teamOwnerInfoGetResult;
  }

  public TeamOwnerInfoGetResultEnum getTeamOwnerInfoGetResultEnum() {
    return TeamOwnerInfoGetResultEnum.valueOf(teamOwnerInfoGetResult);
  }

  public As101Body0x80db setTeamOwnerInfoGetResult(int teamOwnerInfoGetResult) {
    this.teamOwnerInfoGetResult = teamOwnerInfoGetResult;
    return this;
  }

  public As101Body0x80db setTeamOwnerInfoGetResult(TeamOwnerInfoGetResultEnum teamOwnerInfoGetResult) {
    return setTeamOwnerInfoGetResult(
        Objects.isNull(teamOwnerInfoGetResult) ? 0 : teamOwnerInfoGetResult.intValue());
  }

  public As101Body0x80db setTeamOwnerInfoGetResult(Number teamOwnerInfoGetResult) {
    return setTeamOwnerInfoGetResult(Objects.isNull(teamOwnerInfoGetResult) ? 0 : teamOwnerInfoGetResult.intValue());
  }

  public AsciiString getTeamOwnerCid() {
    return AsciiString.safe(teamOwnerCid);
  }

  public String getTeamOwnerCidString() {
    return getTeamOwnerCid().getString();
  }

  public As101Body0x80db setTeamOwnerCid(AsciiString teamOwnerCid) {
    this.teamOwnerCid = teamOwnerCid;
    return this;
  }

  public As101Body0x80db setTeamOwnerCid(CharSequence teamOwnerCid) {
    // Unlike the nickname setter, this one assigns the field directly instead of delegating to the
    // AsciiString overload; the stored result is the same.
    this.teamOwnerCid = AsciiString.copyFrom(teamOwnerCid);
    return this;
  }

  public Utf8String getTeamOwnerNickname() {
    return Utf8String.safe(teamOwnerNickname);
  }

  public String getTeamOwnerNicknameString() {
    return getTeamOwnerNickname().getString();
  }

  public As101Body0x80db setTeamOwnerNickname(Utf8String teamOwnerNickname) {
    this.teamOwnerNickname = teamOwnerNickname;
    return this;
  }

  public As101Body0x80db setTeamOwnerNickname(CharSequence teamOwnerNickname) {
    return setTeamOwnerNickname(Utf8String.copyFrom(teamOwnerNickname));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80db))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80db other = (As101Body0x80db) obj;
    return teamOwnerInfoGetResult == other.teamOwnerInfoGetResult
        && Objects.equals(teamOwnerCid, other.teamOwnerCid)
        && Objects.equals(teamOwnerNickname, other.teamOwnerNickname);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), teamOwnerInfoGetResult, teamOwnerCid, teamOwnerNickname);
  }
}
