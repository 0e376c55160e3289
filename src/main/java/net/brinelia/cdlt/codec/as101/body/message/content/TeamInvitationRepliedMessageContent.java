package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.message.MessageTeamInvitationResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 队伍邀请回复消息体, 包含被邀请者昵称, 被邀请者其他信息, 邀请结果和被邀请者 CID
 */
public final class TeamInvitationRepliedMessageContent extends AbstractTeamMessageContent<TeamInvitationRepliedMessageContent> {
  /**
   * 被邀请者昵称, 变长, 不包括填充, 最大长度 <strong>[24]</strong>
   */
  private Utf8String inviteeNickname;
  /**
   * 被邀请者其他信息, 变长, 不包括填充, 最大长度 <strong>[48]</strong>
   */
  private Utf8String inviteeInfo;
  /**
   * 队伍邀请结果 {@link MessageTeamInvitationResultEnum}, unsigned, {@code 1} Byte, 固定字段
   */
  private int invitationResult;
  /**
   * 被邀请者的 CID 字符串, 固定字段
   */
  private AsciiString inviteeCid;

  @Override
  public int estimatedLength() {
    // Adds 75 bytes to the parent estimate. That is one length byte plus at most 24 nickname
    // bytes, one length byte plus at most 48 info bytes, and the one-byte result.
    return super.estimatedLength() +
           1 + 24 +
           1 + 48 +
           1;
  }

  @Override
  public String getString() {
    // This continues the parent's fragment, so each part starts with a comma. The getters
    // substitute empty strings for null fields, so unset values print as "" with a byte count of
    // 0.
    return super.getString() +
           ",\"inviteeNicknameBytes\":" + getInviteeNickname().length() +
           ",\"inviteeNickname\":\"" + getInviteeNickname() + "\"" +
           ",\"inviteeInfoBytes\":" + getInviteeInfo().length() +
           ",\"inviteeInfo\":\"" + getInviteeInfo() + "\"" +
           ",\"invitationResult\":0x" + HexDump.hexDumpByte(invitationResult) +
           ",\"inviteeCid\":\"" + getInviteeCid() + "\"";
  }

  @Override
  public TeamInvitationRepliedMessageContent decode(final ByteBuf buf) throws Exception {
    // Parent fields come first on the wire. The field order here must match encode exactly, or
    // every later field is read from the wrong offset.
    super.decode(buf);
    // NoSkip reads only the announced bytes. This matches the NoPadding encoder, so nothing
    // follows the text before the next field.
    inviteeNickname = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "inviteeNickname");
    inviteeInfo = DecoderUtil.decodeUint8Utf8NoSkip(buf, 48, "inviteeInfo");
    // Read unsigned into an int, so codes 128 to 255 stay positive (0 to 255).
    invitationResult = buf.readUnsignedByte();
    inviteeCid = DecoderUtil.decodeCid(buf, "inviteeCid");
    return this;
  }

  @Override
  public TeamInvitationRepliedMessageContent encode(final ByteBuf buf) throws Exception {
    // The write order must mirror decode: parent fields, nickname, info, result, then CID.
    super.encode(buf);
    EncoderUtil.encodeUint8Utf8NoPadding(buf, inviteeNickname, 24, "inviteeNickname");
    EncoderUtil.encodeUint8Utf8NoPadding(buf, inviteeInfo, 48, "inviteeInfo");
    // writeByte keeps only the low 8 bits, so an out-of-range value wraps, for example 256 is
    // written as 0 and 300 as 44.
    buf.writeByte(invitationResult);
    EncoderUtil.encodeCid(buf, inviteeCid, "inviteeCid");
    return this;
  }

  /**
   * 获取被邀请者显示昵称 {@link #inviteeNickname}, 若无有效内容则返回为空的 {@link Utf8String}
   *
   * @return 被邀请者显示昵称 {@link #inviteeNickname}
   */
  public Utf8String getInviteeNickname() {
    // Callers never receive null. An unset field reads as an empty string.
    return Utf8String.safe(inviteeNickname);
  }

  /**
   * 获取被邀请者显示昵称 {@link #inviteeNickname}
   *
   * @return 被邀请者显示昵称 {@link #inviteeNickname}
   */
  public String getInviteeNicknameString() {
    return getInviteeNickname().getString();
  }

  /**
   * 设置被邀请者显示昵称 {@link #inviteeNickname}
   *
   * @param inviteeNickname 被邀请者显示昵称, nullable 不验证长度
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInviteeNickname(final Utf8String inviteeNickname) {
    // Stored as given. The 24-byte limit is only passed to the encoder.
    this.inviteeNickname = inviteeNickname;
    return this;
  }

  /**
   * 设置被邀请者显示昵称 {@link #inviteeNickname}
   *
   * @param inviteeNickname 被邀请者显示昵称, nullable 不验证长度
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInviteeNickname(final CharSequence inviteeNickname) {
    return setInviteeNickname(Utf8String.copyFrom(inviteeNickname));
  }

  /**
   * 获取被邀请者其他信息 {@link #inviteeInfo}, 若无有效内容则返回为空的 {@link Utf8String}
   *
   * @return 被邀请者其他信息 {@link #inviteeInfo}
   */
  public Utf8String getInviteeInfo() {
    return Utf8String.safe(inviteeInfo);
  }

  /**
   * 获取被邀请者其他信息 {@link #inviteeInfo}
   *
   * @return 被邀请者其他信息 {@link #inviteeInfo}
   */
  public String getInviteeInfoString() {
    return getInviteeInfo().getString();
  }

  /**
   * 设置被邀请者其他信息 {@link #inviteeInfo}
   *
   * @param inviteeInfo 被邀请者其他信息, nullable 不验证长度
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInviteeInfo(final Utf8String inviteeInfo) {
    this.inviteeInfo = inviteeInfo;
    return this;
  }

  /**
   * 设置被邀请者其他信息 {@link #inviteeInfo}
   *
   * @param inviteeInfo 被邀请者其他信息, nullable 不验证长度
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInviteeInfo(final CharSequence inviteeInfo) {
    return setInviteeInfo(Utf8String.copyFrom(inviteeInfo));
  }

  /**
   * 获取队伍邀请结果 {@link #invitationResult}, unsigned
   *
   * @return 队伍邀请结果 {@link #invitationResult}, unsigned
   */
  public int getInvitationResult() {
    return invitationResult;
  }

  /**
   * 获取队伍邀请结果 {@link #invitationResult} 对应的 {@link MessageTeamInvitationResultEnum}
   *
   * @return 队伍邀请结果 {@link #invitationResult}
   */
  public MessageTeamInvitationResultEnum getInvitationResultEnum() {
    return MessageTeamInvitationResultEnum.valueOf(invitationResult);
  }

  /**
   * 设置队伍邀请结果 {@link #invitationResult}, unsigned
   *
   * @param invitationResult 队伍邀请结果 {@link #invitationResult}, unsigned
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInvitationResult(final int invitationResult) {
    // No range check. Only the low byte reaches the wire.
    this.invitationResult = invitationResult;
    return this;
  }

  /**
   * 设置队伍邀请结果 {@link #invitationResult}, 为 {@code null} 时置为 {@code 0}
   *
   * @param invitationReplyResult 队伍邀请结果 {@link #invitationResult}, nullable 置为默认值 {@code 0}
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInvitationResult(final Number invitationReplyResult) {
    // Null becomes 0. intValue truncates, so 1.9 becomes 1, and a long outside the int range
    // wraps.
    return setInvitationResult(Objects.isNull(invitationReplyResult) ? 0 : invitationReplyResult.intValue());
  }

  /**
   * 设置队伍邀请结果 {@link #invitationResult}, 为 {@code null} 时置为 {@code 0}
   *
   * @param invitationReplyResult 队伍邀请结果 {@link #invitationResult}, nullable 置为默认值 {@code 0}
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInvitationResult(final MessageTeamInvitationResultEnum invitationReplyResult) {
    return setInvitationResult(Objects.isNull(invitationReplyResult) ? 0 : invitationReplyResult.intValue());
  }

  /**
   * 获取被邀请者的 CID 字符串 {@link #inviteeCid}, 若无有效内容则返回为空的 {@link AsciiString}
   *
   * @return 被邀请者的 CID 字符串 {@link #inviteeCid}
   */
  public AsciiString getInviteeCid() {
    return AsciiString.safe(inviteeCid);
  }

  /**
   * 获取被邀请者的 CID 字符串 {@link #inviteeCid}
   *
   * @return 被邀请者的 CID 字符串 {@link #inviteeCid}
   */
  public String getInviteeCidString() {
    return getInviteeCid().getString();
  }

  /**
   * 设置被邀请者的 CID 字符串 {@link #inviteeCid}
   *
   * @param inviteeCid 被邀请者的 CID 字符串, nullable 不验证长度
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInviteeCid(final AsciiString inviteeCid) {
    this.inviteeCid = inviteeCid;
    return this;
  }

  /**
   * 设置被邀请者的 CID 字符串 {@link #inviteeCid}
   *
   * @param inviteeCid 被邀请者的 CID 字符串, nullable 不验证长度
   * @return {@code this}
   */
  public TeamInvitationRepliedMessageContent setInviteeCid(final CharSequence inviteeCid) {
    return setInviteeCid(AsciiString.copyFrom(inviteeCid));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    // The exact class comparison means an instance of any other class never compares equal.
    if (obj == null || getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    TeamInvitationRepliedMessageContent that = (TeamInvitationRepliedMessageContent) obj;
    // Raw fields are compared, so a null field and an empty one are unequal even though their
    // getters return the same value.
    return invitationResult == that.invitationResult &&
           Objects.equals(inviteeNickname, that.inviteeNickname) &&
           Objects.equals(inviteeInfo, that.inviteeInfo) &&
           Objects.equals(inviteeCid, that.inviteeCid);
  }

  @Override
  public int hashCode() {
    // Includes the parent's hash to stay consistent with equals, which also checks the parent.
    return Objects.hash(super.hashCode(), inviteeNickname, inviteeInfo, invitationResult, inviteeCid);
  }
}
