/*
 * Codes one team member as a CID followed by a nickname, using the uint8 UTF-8 helpers in their
 * NoSkip/NoPadding form with 24 as the limit. decode and encode handle the two fields in the same
 * order. The getters pass each field through its string type's safe method, and getString is built
 * from those getters. estimatedLength ignores the data and returns the 45-byte constant, which
 * As101Body0x80dd multiplies by 10 to get its own bound.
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
 * 成员基础信息
 */
public final class MemberBaseInfo implements Codec<MemberBaseInfo> {

  private AsciiString userCid;
  private Utf8String nickname;

  /**
   * 最大预估长度. 20 + 1 + 24 = 45
   */
  public static final int MAX_ESTIMATED_LENGTH = 20 + 1 + 24;

  @Override
  public int estimatedLength() {
    // Always 45, even for a short nickname, because it serves as an upper bound. TeamBaseInfo
    // instead computes the length from its name.
    return MAX_ESTIMATED_LENGTH;
  }

  @Override
  public String getString() {
    return "\"userCid\":\"" + getUserCid() + "\",\"nicknameBytes\":" + getNickname().length() + ",\"nickname\":\"" + getNickname() + "\"";
  }

  @Override
  public MemberBaseInfo decode(final ByteBuf buf) throws Exception {
    // Reads the CID before the nickname; encode writes in the same order so the two sides stay
    // aligned.
    userCid = DecoderUtil.decodeCid(buf, "userCid");
    nickname = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "nickname");
    return this;
  }

  @Override
  public MemberBaseInfo encode(final ByteBuf buf) throws Exception {
    EncoderUtil.encodeCid(buf, userCid, "userCid");
    // Must stay paired with the NoSkip decoder above, or the next list entry is read from the
    // wrong offset.
    EncoderUtil.encodeUint8Utf8NoPadding(buf, nickname, 24, "nickname");
    return this;
  }

  public AsciiString getUserCid() {
    return AsciiString.safe(userCid);
  }

  public String getUserCidString() {
    return getUserCid().getString();
  }

  public MemberBaseInfo setUserCid(final AsciiString userCid) {
    this.userCid = userCid;
    return this;
  }

  public MemberBaseInfo setUserCid(final CharSequence userCid) {
    return setUserCid(AsciiString.copyFrom(userCid));
  }

  public Utf8String getNickname() {
    return Utf8String.safe(nickname);
  }

  public String getNicknameString() {
    return getNickname().getString();
  }

  public MemberBaseInfo setNickname(final Utf8String nickname) {
    this.nickname = nickname;
    return this;
  }

  public MemberBaseInfo setNickname(final CharSequence nickname) {
    return setNickname(Utf8String.copyFrom(nickname));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MemberBaseInfo)) {
      return false;
    }
    final MemberBaseInfo memberBaseInfo = (MemberBaseInfo) obj;
    // Compares the stored fields, not the getter results, so the result depends on the raw values
    // that were set or decoded.
    return Objects.equals(userCid, memberBaseInfo.userCid) && Objects.equals(nickname, memberBaseInfo.nickname);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps the two methods consistent.
    return Objects.hash(userCid, nickname);
  }

  @Override
  public String toString() {
    // Wraps getString in an object keyed by the simple class name, for example
    // {"MemberBaseInfo":{"userCid":"...",...}}.
    return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
  }

}
