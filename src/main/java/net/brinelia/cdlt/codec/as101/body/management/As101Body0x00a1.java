/*
 * Request body that, after the inherited timestamp fields, carries a uint16-length user-info block
 * of type, length and value entries, of which only type 1, the nickname, is kept. decode reads the
 * block as a slice and walks its entries. encode writes a length placeholder, then the entry, then
 * patches the length. An empty nickname is encoded as a zero-length block.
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
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * 用户昵称, MID:0x00a1<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X00A1)
public final class As101Body0x00a1 extends AbstractTimestampBody<As101Body0x00a1>
    implements RequestBody<As101Body0x00a1> {

  private Utf8String nickname;

  @Override
  public int estimatedLength() {
    return super.estimatedLength()
        + 2 // userInfoLength, 当前固定 2 个字节
        + 2 // nicknameLength
        + 24;
  }

  @Override
  public String getString() {
    return super.getString()
        + ",\"nicknameBytes\":" + getNickname().length()
        + ",\"nickname\":\"" + getNickname() + "\"";
  }

  @Override
  public As101Body0x00a1 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);
    // 标签应该循环解析
    final int userInfoLength = buf.readUnsignedShort();
    // A zero length reads nothing, and the nickname keeps whatever value it held before.
    if (userInfoLength > 0) {
      // readSlice moves the outer reader index past the whole block, whatever the entries inside
      // it contain.
      decodeUserInfo(buf.readSlice(userInfoLength));
    }
    return this;
  }

  private void decodeUserInfo(final ByteBuf buf) {
    while (buf.isReadable()) {
      // Each entry is one type byte, one length byte and that many value bytes; a length running
      // past the block makes readSlice throw.
      final short fieldType = buf.readUnsignedByte();
      final short fieldLength = buf.readUnsignedByte();
      final ByteBuf fieldBuf = buf.readSlice(fieldLength);
      // Entries of other types are skipped because their slice was already consumed; if type 1
      // appears twice, the later value wins.
      if (fieldType == 1) {
        this.nickname = DecoderUtil.decodeUtf8NoSkip(fieldBuf, fieldLength, 24, "nickname");
      }
    }
  }

  @Override
  public As101Body0x00a1 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    final Utf8String nickname = getNickname();
    if (nickname.isEmpty()) {
      // 昵称为空时不写任何节
      buf.writeShort(0);
    } else {
      final int writerIndex = buf.writerIndex();
      buf.writeShort(0); // placeholder
      buf.writeByte(0x01);
      EncoderUtil.encodeUint8Utf8NoPadding(buf, nickname, 24, "nickname");
      // The patched length counts the bytes after the 2-byte prefix: a prefix at index 10 with
      // writing ending at 16 gives 16 - 10 - 2 = 4.
      buf.setShort(writerIndex, buf.writerIndex() - writerIndex - Short.BYTES); // override
    }
    return this;
  }

  public Utf8String getNickname() {
    return Utf8String.safe(this.nickname);
  }

  public String getNicknameString() {
    return getNickname().getString();
  }

  public As101Body0x00a1 setNickname(final Utf8String nickname) {
    this.nickname = nickname;
    return this;
  }

  public As101Body0x00a1 setNickname(final CharSequence nickname) {
    return setNickname(Utf8String.copyFrom(nickname));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x00a1)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x00a1 other = (As101Body0x00a1) obj;
    return Objects.equals(this.nickname, other.nickname);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.nickname);
  }
}
