/*
 * Request body holding an inherited cid plus an extensions block with a uint16 length prefix, in
 * which the remark travels as a type-4 entry limited to 24 bytes. encode writes a length
 * placeholder, writes the entry only when the remark is non-empty, and then patches the length.
 * decode reads the block as a slice and takes the remark from its first entry. The trmlCid methods
 * are aliases that forward to the inherited cid accessors.
 */
package net.brinelia.cdlt.codec.as101.body.management;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * 终端描述设置, MID:0x00a5<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X00A5)
public final class As101Body0x00a5 extends AbstractCidBody<As101Body0x00a5>
    implements RequestBody<As101Body0x00a5> {

  private Utf8String remark;

  @Override
  public int estimatedLength() {
    return super.estimatedLength()
        + 2 // extensionsLength, 当前固定 2 个字节
        + 2 // remark length
        + 24;
  }

  @Override
  public String getString() {
    return super.getString()
        + ",\"remarkBytes\":" + getRemark().length()
        + ",\"remark\":\"" + getRemark() + "\"";
  }

  @Override
  public As101Body0x00a5 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);
    final int extensionsLength = buf.readUnsignedShort();
    // A zero length skips the block, and the remark keeps its earlier value.
    if (extensionsLength > 0) {
      // readSlice moves the outer reader index past all extensionsLength bytes, even when
      // decodeExtensions reads fewer of them.
      decodeExtensions(buf.readSlice(extensionsLength));
    }
    return this;
  }

  private void decodeExtensions(final ByteBuf buf) {
    // Reads a single type, length and value entry from the start of the block; a block shorter
    // than two bytes, or a length beyond its end, makes the read throw.
    final short fieldType = buf.readUnsignedByte();
    final short fieldLength = buf.readUnsignedByte();
    final ByteBuf fieldBuf = buf.readSlice(fieldLength);
    // Any other type leaves the remark unchanged.
    if (fieldType == 4) {
      this.remark = DecoderUtil.decodeUtf8NoSkip(fieldBuf, fieldLength, 24, "remark");
    }
  }

  @Override
  public As101Body0x00a5 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    final int writerIndex = buf.writerIndex();
    buf.writeShort(0); // placeholder
    encodeExtensions(buf);
    // The length counts only the bytes after the 2-byte prefix; with no remark nothing is written
    // in between, so the patched value is 0.
    buf.setShort(writerIndex, buf.writerIndex() - writerIndex - Short.BYTES); // override
    return this;
  }

  private void encodeExtensions(final ByteBuf buf) {
    // Reads the raw field, so both a null and an empty remark produce no entry.
    Optional.ofNullable(this.remark)
        .filter(string -> !string.isEmpty())
        .ifPresent(string -> {
          buf.writeByte(0x04);
          EncoderUtil.encodeUint8Utf8NoPadding(buf, string, 24, "remark");
        });
  }

  public AsciiString getTrmlCid() {
    return getCid();
  }

  public String getTrmlCidString() {
    return getCidString();
  }

  public As101Body0x00a5 setTrmlCid(final AsciiString trmlCid) {
    return setCid(trmlCid);
  }

  public As101Body0x00a5 setTrmlCid(final CharSequence trmlCid) {
    return setCid(trmlCid);
  }

  public Utf8String getRemark() {
    return Utf8String.safe(this.remark);
  }

  public String getRemarkString() {
    return getRemark().getString();
  }

  public As101Body0x00a5 setRemark(final Utf8String remark) {
    this.remark = remark;
    return this;
  }

  public As101Body0x00a5 setRemark(final CharSequence remark) {
    return setRemark(Utf8String.copyFrom(remark));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x00a5)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x00a5 other = (As101Body0x00a5) obj;
    return Objects.equals(this.remark, other.remark);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.remark);
  }

  @Override
  protected String getCidName() {
    return "trmlCid";
  }
}
