/*
 * Encodes and decodes the AS101_0X80DA body: the AbstractTeamCidBody fields, an unsigned
 * teamInfoGetResult byte, then a TeamInfo handled by DecoderUtil.decodeUint16Codec and
 * EncoderUtil.encodeUint16Codec. The result byte always precedes the team info in both directions.
 * getTeamInfo creates a TeamInfo on first use and keeps it, so getString and encode still work on
 * a body whose teamInfo was never set.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.TeamInfoGetResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X80DA)
public final class As101Body0x80da extends AbstractTeamCidBody<As101Body0x80da>
    implements ResponseBody<As101Body0x80da> {

  private int teamInfoGetResult;
  private TeamInfo teamInfo;

  @Override
  public int estimatedLength() {
    // One byte for the result plus 2 and 82 for the team info section, added to the inherited
    // estimate.
    return super.estimatedLength() + 1 + 2
        + 82;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"teamInfoGetResult\":0x" + HexDump.hexDumpByte(teamInfoGetResult) + ","
        + getTeamInfo().getString();
  }

  @Override
  public As101Body0x80da decode(ByteBuf buf) throws Exception {
    super.decode(buf);
    teamInfoGetResult = buf.readUnsignedByte();
    // Always installs a new TeamInfo, replacing any instance set before decode.
    teamInfo = DecoderUtil.decodeUint16Codec(buf, new TeamInfo());
    return this;
  }

  @Override
  public As101Body0x80da encode(ByteBuf buf) throws Exception {
    super.encode(buf);
    buf.writeByte(teamInfoGetResult);
    EncoderUtil.encodeUint16Codec(buf, getTeamInfo());
    return this;
  }

  public int getTeamInfoGetResult() {
    return teamInfoGetResult;
  }

  public TeamInfoGetResultEnum getTeamInfoGetResultEnum() {
    return TeamInfoGetResultEnum.valueOf(teamInfoGetResult);
  }

  public As101Body0x80da setTeamInfoGetResult(int teamInfoGetResult) {
    this.teamInfoGetResult = teamInfoGetResult;
    return this;
  }

  public As101Body0x80da setTeamInfoGetResult(TeamInfoGetResultEnum teamInfoGetResult) {
    return setTeamInfoGetResult(Objects.isNull(teamInfoGetResult) ? 0 : teamInfoGetResult.intValue());
  }

  public As101Body0x80da setTeamInfoGetResult(Number teamInfoGetResult) {
    return setTeamInfoGetResult(Objects.isNull(teamInfoGetResult) ? 0 : teamInfoGetResult.intValue());
  }

  public TeamInfo getTeamInfo() {
    // The created instance is stored, so later calls return the same object and edits made to it
    // reach encode.
    if (Objects.isNull(teamInfo)) {
      teamInfo = new TeamInfo();
    }
    return teamInfo;
  }

  public As101Body0x80da setTeamInfo(TeamInfo teamInfo) {
    this.teamInfo = teamInfo;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof As101Body0x80da))
      return false;
    if (!super.equals(obj))
      return false;
    As101Body0x80da other = (As101Body0x80da) obj;
    // The raw field is compared: a body whose getter never ran holds null and is unequal to one
    // whose getter has already created a TeamInfo.
    return teamInfoGetResult == other.teamInfoGetResult && Objects.equals(teamInfo, other.teamInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), teamInfoGetResult, teamInfo);
  }
}
