/*
 * Decodes and encodes a response body holding an inherited cid followed by one TrmlInfo written
 * with a uint16 length prefix. The trmlCid methods are aliases that forward to the inherited cid
 * accessors. getTrmlInfo creates the TrmlInfo on first use, so getString always has an object to
 * print.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.body.TrmlInfo;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端信息查询, MID:-0x7f47<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X80B9)
public final class As101Body0x80b9 extends AbstractCidBody<As101Body0x80b9>
    implements ResponseBody<As101Body0x80b9> {

  private TrmlInfo trmlInfo;

  @Override
  public int estimatedLength() {
    // Adds 2 + 81 = 83 to the superclass estimate.
    return super.estimatedLength()
        + 2 // trmlInfoLength, 当前固定 2 个字节
        + 81;
  }

  @Override
  public String getString() {
    return super.getString() + "," + getTrmlInfo().getString();
  }

  @Override
  public As101Body0x80b9 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);
    // A fresh TrmlInfo is filled on each decode, replacing any earlier object instead of updating
    // it.
    this.trmlInfo = DecoderUtil.decodeUint16Codec(buf, new TrmlInfo());
    return this;
  }

  @Override
  public As101Body0x80b9 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // Passes the raw field rather than getTrmlInfo(), so encoding does not create a TrmlInfo as a
    // side effect.
    EncoderUtil.encodeUint16Codec(buf, this.trmlInfo);
    return this;
  }

  public AsciiString getTrmlCid() {
    return getCid();
  }

  public String getTrmlCidString() {
    return getCidString();
  }

  public As101Body0x80b9 setTrmlCid(final AsciiString trmlCid) {
    return setCid(trmlCid);
  }

  public As101Body0x80b9 setTrmlCid(final CharSequence trmlCid) {
    return setCid(trmlCid);
  }

  /**
   * 读取时另外保证 {@code trmlInfo} 属性不为 {@code null}
   */
  public TrmlInfo getTrmlInfo() {
    // Calling this, also through getString, stores a new TrmlInfo in a null field, so equals and
    // hashCode can give different results before and after the call.
    if (Objects.isNull(this.trmlInfo)) {
      this.trmlInfo = new TrmlInfo();
    }
    return this.trmlInfo;
  }

  public As101Body0x80b9 setTrmlInfo(final TrmlInfo trmlInfo) {
    this.trmlInfo = trmlInfo;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x80b9)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x80b9 other = (As101Body0x80b9) obj;
    return Objects.equals(this.trmlInfo, other.trmlInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.trmlInfo);
  }

  @Override
  protected String getCidName() {
    // Supplies trmlCid as this body's name for the inherited cid field.
    return "trmlCid";
  }
}
