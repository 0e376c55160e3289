package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * 队伍名修改消息体
 */
public final class TeamNameModifiedMessageContent extends AbstractTeamOperatorMessageContent<TeamNameModifiedMessageContent> {
  /**
   * 旧队伍名称 {@link Utf8String}, 变长, 不包括填充, 最大长度 <strong>[24]</strong>
   */
  private Utf8String oldTeamName;

  @Override
  public int estimatedLength() {
    // Adds 25 bytes to the parent estimate: one length byte plus at most 24 bytes of old name.
    return super.estimatedLength() +
           1 + 24;
  }

  @Override
  public String getString() {
    return super.getString() +
           ",\"oldTeamNameBytes\":" + getOldTeamName().length() +
           ",\"oldTeamName\":\"" + getOldTeamName() + "\"";
  }

  @Override
  public TeamNameModifiedMessageContent decode(final ByteBuf buf) throws Exception {
    // The new name is decoded by the parent, and only the old name follows it. The order must
    // match encode.
    super.decode(buf);
    oldTeamName = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "oldTeamName");
    return this;
  }

  @Override
  public TeamNameModifiedMessageContent encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // No padding is written, so the field takes 1 + actual length bytes.
    EncoderUtil.encodeUint8Utf8NoPadding(buf, oldTeamName, 24, "oldTeamName");
    return this;
  }

  /**
   * 获取新队伍名称 {@link #getTeamName()}
   *
   * @return 新队伍名称 {@link #getTeamName()}
   */
  public Utf8String getNewTeamName() {
    // The new name is the parent's team name, not a separate field. setNewTeamName and setTeamName
    // write the same value.
    return getTeamName();
  }

  /**
   * 获取新队伍名称 {@link #getTeamNameString()}
   *
   * @return 新队伍名称 {@link #getTeamNameString()}
   */
  public String getNewTeamNameString() {
    return getTeamNameString();
  }

  /**
   * 设置新队伍名称 {@link #getTeamName()}
   *
   * @param newTeamName 新队伍名称, nullable 不验证长度
   * @return {@code this}
   */
  public TeamNameModifiedMessageContent setNewTeamName(final Utf8String newTeamName) {
    return setTeamName(newTeamName);
  }

  /**
   * 设置新队伍名称 {@link #getTeamName()}
   *
   * @param newTeamName 新队伍名称, nullable 不验证长度
   * @return {@code this}
   */
  public TeamNameModifiedMessageContent setNewTeamName(final CharSequence newTeamName) {
    return setTeamName(Utf8String.copyFrom(newTeamName));
  }

  /**
   * 获取旧队伍名称 {@link #oldTeamName}, 若无有效内容则返回为空的 {@link Utf8String}
   *
   * @return 旧队伍名称 {@link #oldTeamName}
   */
  public Utf8String getOldTeamName() {
    // Never returns null. An unset old name reads as empty.
    return Utf8String.safe(oldTeamName);
  }

  /**
   * 获取旧队伍名称 {@link #oldTeamName}
   *
   * @return 旧队伍名称 {@link #oldTeamName}
   */
  public String getOldTeamNameString() {
    return getOldTeamName().getString();
  }

  /**
   * 设置旧队伍名称 {@link #oldTeamName}
   *
   * @param oldTeamName 旧队伍名称, nullable 不验证长度
   * @return {@code this}
   */
  public TeamNameModifiedMessageContent setOldTeamName(final Utf8String oldTeamName) {
    // Stored as given, and the length is not checked here.
    this.oldTeamName = oldTeamName;
    return this;
  }

  /**
   * 设置旧队伍名称 {@link #oldTeamName}
   *
   * @param oldTeamName 旧队伍名称, nullable 不验证长度
   * @return {@code this}
   */
  public TeamNameModifiedMessageContent setOldTeamName(final CharSequence oldTeamName) {
    return setOldTeamName(Utf8String.copyFrom(oldTeamName));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TeamNameModifiedMessageContent)) return false;
    if (!super.equals(obj)) return false;
    TeamNameModifiedMessageContent that = (TeamNameModifiedMessageContent) obj;
    // Only the old name is compared here. The new name is covered by super.equals.
    return Objects.equals(oldTeamName, that.oldTeamName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), oldTeamName);
  }
}
