/*
 * Request body that, after the inherited timestamp fields, carries an old and a new password as
 * two ASCII strings, each handled with a limit of 16 bytes. decode and encode both handle
 * oldPassword before newPassword, and that order must match for one to read back what the other
 * wrote. The getters pass the fields through AsciiString.safe, while equals and hashCode compare
 * the raw fields.
 */
package net.brinelia.cdlt.codec.as101.body.management;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 密码修改, MID:0x00a0<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X00A0)
public final class As101Body0x00a0 extends AbstractTimestampBody<As101Body0x00a0>
    implements RequestBody<As101Body0x00a0> {

  private AsciiString oldPassword;
  private AsciiString newPassword;

  @Override
  public int estimatedLength() {
    return super.estimatedLength()
        + 16 + 1  // oldPassword length, 长度限制, 前缀
        + 16 + 1; // newPassword length, 长度限制, 前缀
  }

  @Override
  public String getString() {
    // Adds only the byte counts of the two passwords to the string form, not their text.
    return super.getString()
        + ",\"oldPasswordBytes\":" + getOldPassword().length()
        + ",\"newPasswordBytes\":" + getNewPassword().length();
  }

  @Override
  public As101Body0x00a0 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);
    // Each call advances the reader index, so newPassword is read from the bytes right after
    // oldPassword.
    this.oldPassword = DecoderUtil.decodeUint8AsciiSkip(buf, 16, "oldPassword");
    this.newPassword = DecoderUtil.decodeUint8AsciiSkip(buf, 16, "newPassword");
    return this;
  }

  @Override
  public As101Body0x00a0 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // Passes the raw field rather than getOldPassword(), with the same limit of 16 that decode
    // uses.
    EncoderUtil.encodeUint8AsciiPadding(buf, this.oldPassword, 16, "oldPassword");
    EncoderUtil.encodeUint8AsciiPadding(buf, this.newPassword, 16, "newPassword");
    return this;
  }

  public AsciiString getOldPassword() {
    return AsciiString.safe(this.oldPassword);
  }

  public As101Body0x00a0 setOldPassword(final AsciiString oldPassword) {
    this.oldPassword = oldPassword;
    return this;
  }

  public As101Body0x00a0 setOldPassword(final CharSequence oldPassword) {
    // Converts the text with AsciiString.copyFrom and stores the result through the AsciiString
    // setter.
    return setOldPassword(AsciiString.copyFrom(oldPassword));
  }

  public AsciiString getNewPassword() {
    return AsciiString.safe(this.newPassword);
  }

  public As101Body0x00a0 setNewPassword(final AsciiString newPassword) {
    this.newPassword = newPassword;
    return this;
  }

  public As101Body0x00a0 setNewPassword(final CharSequence newPassword) {
    // Same conversion as the CharSequence overload of setOldPassword.
    return setNewPassword(AsciiString.copyFrom(newPassword));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x00a0)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x00a0 other = (As101Body0x00a0) obj;
    return Objects.equals(this.oldPassword, other.oldPassword)
        && Objects.equals(this.newPassword, other.newPassword);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.oldPassword, this.newPassword);
  }
}
