/*
 * Codes one invite entry as an 8-byte message id followed by a nickname, which the uint8 UTF-8
 * helpers handle with 24 as the limit. decode and encode handle the fields in the same order and
 * use the Skip/Padding pair of helpers, not the NoSkip/NoPadding pair that MemberBaseInfo uses.
 * Changing only one side would shift every field that follows. estimatedLength returns the fixed
 * 33 and does not look at the nickname.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * 邀请信息
 */
public final class InviteInfo implements Codec<InviteInfo> {

  private long messageId;
  private Utf8String nickname;

  /**
   * 预估固定长度. 8 + 1 + 24 = 33
   */
  public static final int ESTIMATED_LENGTH = 8 + 1 + 24;

  @Override
  public int estimatedLength() {
    return ESTIMATED_LENGTH;
  }

  @Override
  public String getString() {
    return "\"messageId\":" + messageId + ",\"nicknameBytes\":" + getNickname().length() + ",\"nickname\":\"" + getNickname() + "\"";
  }

  @Override
  public InviteInfo decode(final ByteBuf buf) throws Exception {
    // readLong reads big-endian, which matches writeLong in encode.
    messageId = buf.readLong();
    // Must stay paired with the Padding encoder below; mixing in the NoSkip variant would change
    // how many bytes the entry takes up.
    nickname = DecoderUtil.decodeUint8Utf8Skip(buf, 24, "nickname");
    return this;
  }

  @Override
  public InviteInfo encode(final ByteBuf buf) throws Exception {
    buf.writeLong(messageId);
    EncoderUtil.encodeUint8Utf8Padding(buf, nickname, 24, "nickname");
    return this;
  }

  public long getMessageId() {
    return messageId;
  }

  public InviteInfo setMessageId(final long messageId) {
    this.messageId = messageId;
    return this;
  }

  public InviteInfo setMessageId(final Number messageId) {
    // A null Number maps to 0, and longValue drops any fraction.
    return setMessageId(Objects.isNull(messageId) ? 0 : messageId.longValue());
  }

  public Utf8String getNickname() {
    return Utf8String.safe(nickname);
  }

  public String getNicknameString() {
    return getNickname().getString();
  }

  public InviteInfo setNickname(final Utf8String nickname) {
    this.nickname = nickname;
    return this;
  }

  public InviteInfo setNickname(final CharSequence nickname) {
    return setNickname(Utf8String.copyFrom(nickname));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InviteInfo)) {
      return false;
    }
    final InviteInfo inviteInfo = (InviteInfo) obj;
    // Compares the stored fields, not the getter results.
    return messageId == inviteInfo.messageId && Objects.equals(nickname, inviteInfo.nickname);
  }

  @Override
  public int hashCode() {
    return Objects.hash(messageId, nickname);
  }

  @Override
  public String toString() {
    // Wraps getString in an object keyed by the simple class name, for example
    // {"InviteInfo":{"messageId":5,...}}.
    return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
  }

}
