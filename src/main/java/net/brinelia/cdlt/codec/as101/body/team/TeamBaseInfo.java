/*
 * Codes one team entry as a team CID followed by a team name, using the same CID helpers and
 * NoSkip/NoPadding UTF-8 helpers as MemberBaseInfo with 24 as the limit. Unlike MemberBaseInfo,
 * estimatedLength follows the actual name instead of returning the maximum, so the estimate
 * shrinks for short names. The getters route each field through its string type's safe method, and
 * getString builds its text from those getters.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * 团队基础信息
 */
public final class TeamBaseInfo implements Codec<TeamBaseInfo> {

  private AsciiString teamCid;
  private Utf8String teamName;

  /**
   * 最大预估长度. 20 + 1 + 24 = 45
   */
  public static final int MAX_ESTIMATED_LENGTH = 20 + 1 + 24;

  @Override
  public int estimatedLength() {
    // 21 is the 20-byte CID plus the one-byte length field from the 20 + 1 + 24 layout. A 6-byte
    // name gives 27, and a 24-byte name gives 45, which is MAX_ESTIMATED_LENGTH.
    return 21 + getTeamName().length();
  }

  @Override
  public String getString() {
    return "\"teamCid\":\"" + getTeamCidString() + "\",\"teamNameBytes\":" + getTeamName().length() + ",\"teamName\":\"" + getTeamName() + "\"";
  }

  @Override
  public TeamBaseInfo decode(final ByteBuf buf) throws Exception {
    teamCid = DecoderUtil.decodeCid(buf, "teamCid");
    // Reads the name after the CID; encode writes in the same order, and both use the
    // NoSkip/NoPadding pair.
    teamName = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "teamName");
    return this;
  }

  @Override
  public TeamBaseInfo encode(final ByteBuf buf) throws Exception {
    EncoderUtil.encodeCid(buf, teamCid, "teamCid");
    EncoderUtil.encodeUint8Utf8NoPadding(buf, teamName, 24, "teamName");
    return this;
  }

  public AsciiString getTeamCid() {
    return AsciiString.safe(teamCid);
  }

  public String getTeamCidString() {
    return getTeamCid().getString();
  }

  public TeamBaseInfo setTeamCid(final AsciiString teamCid) {
    this.teamCid = teamCid;
    return this;
  }

  public TeamBaseInfo setTeamCid(final CharSequence teamCid) {
    return setTeamCid(AsciiString.copyFrom(teamCid));
  }

  public Utf8String getTeamName() {
    return Utf8String.safe(teamName);
  }

  public String getTeamNameString() {
    return getTeamName().getString();
  }

  public TeamBaseInfo setTeamName(final Utf8String teamName) {
    this.teamName = teamName;
    return this;
  }

  public TeamBaseInfo setTeamName(final CharSequence teamName) {
    return setTeamName(Utf8String.copyFrom(teamName));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TeamBaseInfo)) {
      return false;
    }
    final TeamBaseInfo teamBaseInfo = (TeamBaseInfo) obj;
    // Compares the stored fields, not the getter results.
    return Objects.equals(teamCid, teamBaseInfo.teamCid) && Objects.equals(teamName, teamBaseInfo.teamName);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps the two methods consistent.
    return Objects.hash(teamCid, teamName);
  }

  @Override
  public String toString() {
    // Wraps getString in an object keyed by the simple class name, for example
    // {"TeamBaseInfo":{"teamCid":"...",...}}.
    return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
  }

}
