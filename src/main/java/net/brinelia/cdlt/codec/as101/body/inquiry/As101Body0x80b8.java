/*
 * Decodes and encodes a response body that, after the inherited fields, carries a 16-bit serial
 * followed by a uint16-prefixed list of TrmlBaseInfo entries. decode and encode run the same three
 * steps in the same order, superclass part first, so the bytes one writes are laid out as the
 * other reads them. The list field may hold null. The getter turns that into an empty read-only
 * list, and getString reads the list through that getter.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.CodecUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlHolderBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.body.TrmlBaseInfo;

/**
 * 终端基础信息查询, MID:-0x7f48<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X80B8)
public final class As101Body0x80b8 extends AbstractTrmlHolderBody<As101Body0x80b8>
    implements ResponseBody<As101Body0x80b8> {

  private int serial;

  private List<TrmlBaseInfo> trmlBaseInfoList;

  @Override
  public int estimatedLength() {
    // Adds 65535 + 2 + 460 = 65997 to whatever the superclass estimates.
    return super.estimatedLength() + 65535 // 最多 65535 个元素
        + 2 // 每个元素的长度, 当前固定 2 个字节
        + 460;
  }

  @Override
  public String getString() {
    // 对象集合必须确保不为 null 后再生成字符串
    List<TrmlBaseInfo> trmlBaseInfoList = getTrmlBaseInfoList();
    return super.getString() + ",\"serial\":" + serial
        + ",\"trmlBaseInfoListSize\":" + trmlBaseInfoList.size()
        + ",\"trmlBaseInfoList\":" + CodecUtil.getString(trmlBaseInfoList);
  }

  @Override
  public As101Body0x80b8 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);
    // Read as unsigned, so the decoded serial always lies in 0..65535.
    this.serial = buf.readUnsignedShort();
    // Passes a TrmlBaseInfo constructor reference so DecoderUtil can create the entries it reads,
    // with the same 10 that encode passes.
    this.trmlBaseInfoList = DecoderUtil.decodeUint16CodecList(buf, TrmlBaseInfo::new, 10);
    return this;
  }

  @Override
  public As101Body0x80b8 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // writeShort keeps only the low 16 bits, so a serial set to 70000 goes out as 70000 - 65536 =
    // 4464.
    buf.writeShort(this.serial);
    EncoderUtil.encodeUint16CodecList(buf, this.trmlBaseInfoList, 10);
    return this;
  }

  public int getSerial() {
    return this.serial;
  }

  public As101Body0x80b8 setSerial(final int serial) {
    this.serial = serial;
    return this;
  }

  public As101Body0x80b8 setSerial(final Number serial) {
    // A null Number becomes 0; other values go through intValue, so 3.9 is stored as 3.
    return setSerial(Objects.isNull(serial) ? 0 : serial.intValue());
  }

  /**
   * 读取时另外保证 {@code trmlBaseInfoList} 属性不为 {@code null}
   */
  public List<TrmlBaseInfo> getTrmlBaseInfoList() {
    // Returns an unmodifiable view, and the empty list for both a null and an empty field, so
    // callers never receive null and cannot change the stored list through the result.
    return Optional.ofNullable(this.trmlBaseInfoList)
        .filter(list -> !list.isEmpty())
        .map(Collections::unmodifiableList)
        .orElse(Collections.emptyList());
  }

  public As101Body0x80b8 setTrmlBaseInfoList(final List<TrmlBaseInfo> trmlBaseInfoList) {
    // Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
    // this body; a null or empty argument is stored as null.
    this.trmlBaseInfoList = Optional.ofNullable(trmlBaseInfoList)
        .filter(list -> !list.isEmpty())
        .map(ArrayList::new)
        .orElse(null);
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x80b8)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x80b8 other = (As101Body0x80b8) obj;
    return this.serial == other.serial
        && Objects.equals(this.trmlBaseInfoList, other.trmlBaseInfoList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.serial, this.trmlBaseInfoList);
  }
}
