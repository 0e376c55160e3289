package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * 队伍终端备注修改消息体
 */
public class TeamTrmlRemarkModifiedMessageContent extends AbstractOperateTrmlMessageContent<TeamTrmlRemarkModifiedMessageContent> {
  /**
   * 旧终端备注, 变长, 不包括填充, 最大长度 <strong>[24]</strong>
   */
  private Utf8String oldTrmlRemark;

  @Override
  public int estimatedLength() {
    // Adds 25 bytes to the parent estimate: one length byte plus at most 24 bytes of old remark.
    return super.estimatedLength() +
           1 + 24;
  }

  @Override
  public String getString() {
    return super.getString() +
           ",\"oldTrmlRemarkBytes\":" + getOldTrmlRemark().length() +
           ",\"oldTrmlRemark\":\"" + getOldTrmlRemark() + "\"";
  }

  @Override
  public TeamTrmlRemarkModifiedMessageContent decode(final ByteBuf buf) throws Exception {
    // The new remark is decoded by the parent, and the old remark follows it. The order must match
    // encode.
    super.decode(buf);
    oldTrmlRemark = DecoderUtil.decodeUint8Utf8NoSkip(buf, 24, "oldTrmlRemark");
    return this;
  }

  @Override
  public TeamTrmlRemarkModifiedMessageContent encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // No padding is written, so the field takes 1 + actual length bytes.
    EncoderUtil.encodeUint8Utf8NoPadding(buf, oldTrmlRemark, 24, "oldTrmlRemark");
    return this;
  }

  /**
   * 获取新 {@link #getTrmlRemark()}
   *
   * @return 新 {@link #getTrmlRemark()}
   */
  public Utf8String getNewTrmlRemark() {
    // The new remark is the parent's remark field, so setting either name changes the same value.
    return getTrmlRemark();
  }

  /**
   * 获取新 {@link #getTrmlRemarkString()}
   *
   * @return 新 {@link #getTrmlRemarkString()}
   */
  public String getNewTrmlRemarkString() {
    return getTrmlRemarkString();
  }

  /**
   * 设置新 {@link #getTrmlRemark()}
   *
   * @param newTrmlRemark 新 {@link #getTrmlRemark()}, nullable 不验证长度
   * @return {@code this}
   */
  public TeamTrmlRemarkModifiedMessageContent setNewTrmlRemark(final Utf8String newTrmlRemark) {
    return setTrmlRemark(newTrmlRemark);
  }

  /**
   * 设置新 {@link #getTrmlRemark()}
   *
   * @param newTrmlRemark 新 {@link #getTrmlRemark()}, nullable 不验证长度
   * @return {@code this}
   */
  public TeamTrmlRemarkModifiedMessageContent setNewTrmlRemark(final CharSequence newTrmlRemark) {
    // Passes the CharSequence straight to the parent's setter, so conversion and null handling are
    // the parent's.
    return setTrmlRemark(newTrmlRemark);
  }

  /**
   * 获取旧 {@link #oldTrmlRemark}, 若无有效内容则返回为空的 {@link Utf8String}
   *
   * @return 旧 {@link #oldTrmlRemark}
   */
  public Utf8String getOldTrmlRemark() {
    // Never returns null. An unset old remark reads as empty.
    return Utf8String.safe(oldTrmlRemark);
  }

  /**
   * 获取旧 {@link #oldTrmlRemark}
   *
   * @return 旧 {@link #oldTrmlRemark}
   */
  public String getOldTrmlRemarkString() {
    return getOldTrmlRemark().getString();
  }

  /**
   * 设置旧 {@link #oldTrmlRemark}
   *
   * @param oldTrmlRemark 旧 {@link #oldTrmlRemark}, nullable 不验证长度
   * @return {@code this}
   */
  public TeamTrmlRemarkModifiedMessageContent setOldTrmlRemark(final Utf8String oldTrmlRemark) {
    // Stored as given, and the length is not checked here.
    this.oldTrmlRemark = oldTrmlRemark;
    return this;
  }

  /**
   * 设置旧 {@link #oldTrmlRemark}
   *
   * @param oldTrmlRemark 旧 {@link #oldTrmlRemark}, nullable 不验证长度
   * @return {@code this}
   */
  public TeamTrmlRemarkModifiedMessageContent setOldTrmlRemark(final CharSequence oldTrmlRemark) {
    return setOldTrmlRemark(Utf8String.copyFrom(oldTrmlRemark));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    // This class is not final. With the exact class comparison, an instance of a subclass never
    // equals an instance of this class.
    if (obj == null || getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    TeamTrmlRemarkModifiedMessageContent that = (TeamTrmlRemarkModifiedMessageContent) obj;

    // Only the old remark is compared here. The new remark is covered by super.equals.
    return Objects.equals(oldTrmlRemark, that.oldTrmlRemark);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), oldTrmlRemark);
  }
}
