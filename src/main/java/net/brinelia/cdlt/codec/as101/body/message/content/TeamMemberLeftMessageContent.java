package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * 队伍成员离队消息体, 包含离队者 CID 和显示昵称
 */
public final class TeamMemberLeftMessageContent extends AbstractTeamMessageContent<TeamMemberLeftMessageContent> {
  /**
   * 离队者 CID 字符串, 固定字段
   */
  private AsciiString memberCid;
  /**
   * 离队者显示昵称, 变长, 不包括填充, 最大长度 <strong>[24]</strong>
   */
  private Utf8String memberNickname;

  @Override
  public int estimatedLength() {
    // Adds 20 + 1 + 24 = 45 bytes to the parent estimate. The nickname share is one length byte
    // plus at most 24 bytes.
    return super.estimatedLength() +
           20 +
           1 + 24;
  }

  @Override
  public String getString() {
    return super.getString() +
           ",\"memberCid\":\"" + getMemberCid() + "\"" +
           ",\"memberNicknameBytes\":" + getMemberNickname().length() +
           ",\"memberNickname\":\"" + getMemberNickname() + "\"";
  }

  @Override
  public TeamMemberLeftMessageContent decode(final ByteBuf buf) throws Exception {
    // Here the CID precedes the nickname. This order must match encode exactly.
    super.decode(buf);
    memberCid = DecoderUtil.decodeCid(buf, "memberCid");
    memberNickname = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "memberNickname");
    return this;
  }

  @Override
  public TeamMemberLeftMessageContent encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // Encodes through the getters, so null fields are written as empty strings instead of being
    // handed to the encoder as null.
    EncoderUtil.encodeCid(buf, getMemberCid(), "memberCid");
    EncoderUtil.encodeUint8Utf8NoPadding(buf, getMemberNickname(), 24, "memberNickname");
    return this;
  }

  /**
   * 获取离队者 CID 字符串 {@link #memberCid}, 若无有效内容则返回为空的 {@link AsciiString}
   *
   * @return 离队者 CID 字符串 {@link #memberCid}
   */
  public AsciiString getMemberCid() {
    // Never returns null. An unset CID reads as empty.
    return AsciiString.safe(memberCid);
  }

  /**
   * 获取离队者 CID 字符串 {@link #memberCid}
   *
   * @return 离队者 CID 字符串 {@link #memberCid}
   */
  public String getMemberCidString() {
    return getMemberCid().getString();
  }

  /**
   * 设置离队者 CID 字符串 {@link #memberCid}
   *
   * @param memberCid 离队者 CID 字符串 nullable 不验证长度
   * @return {@code this}
   */
  public TeamMemberLeftMessageContent setMemberCid(final AsciiString memberCid) {
    // Stored as given, and the length is not checked here.
    this.memberCid = memberCid;
    return this;
  }

  /**
   * 设置离队者 CID 字符串 {@link #memberCid}
   *
   * @param memberCid 离队者 CID 字符串 nullable 不验证长度
   * @return {@code this}
   */
  public TeamMemberLeftMessageContent setMemberCid(final CharSequence memberCid) {
    return setMemberCid(AsciiString.copyFrom(memberCid));
  }

  /**
   * 获取离队者显示昵称 {@link #memberNickname}, 若无有效内容则返回为空的 {@link Utf8String}
   *
   * @return 离队者显示昵称 {@link #memberNickname}
   */
  public Utf8String getMemberNickname() {
    return Utf8String.safe(memberNickname);
  }

  /**
   * 获取离队者显示昵称 {@link #memberNickname}
   *
   * @return 离队者显示昵称 {@link #memberNickname}
   */
  public String getMemberNicknameString() {
    return getMemberNickname().getString();
  }

  /**
   * 设置离队者显示昵称 {@link #memberNickname}
   *
   * @param memberNickname 离队者显示昵称 nullable 不验证长度
   * @return {@code this}
   */
  public TeamMemberLeftMessageContent setMemberNickname(final Utf8String memberNickname) {
    this.memberNickname = memberNickname;
    return this;
  }

  /**
   * 设置离队者显示昵称 {@link #memberNickname}
   *
   * @param memberNickname 离队者显示昵称 nullable 不验证长度
   * @return {@code this}
   */
  public TeamMemberLeftMessageContent setMemberNickname(final CharSequence memberNickname) {
    return setMemberNickname(Utf8String.copyFrom(memberNickname));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    // instanceof already rejects null. Because the class is final, this is as strict as an exact
    // class check.
    if (!(obj instanceof TeamMemberLeftMessageContent)) return false;
    if (!super.equals(obj)) return false;
    TeamMemberLeftMessageContent that = (TeamMemberLeftMessageContent) obj;
    // Raw fields are compared, so null and an empty string count as different.
    return Objects.equals(memberCid, that.memberCid) &&
           Objects.equals(memberNickname, that.memberNickname);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), memberCid, memberNickname);
  }
}
