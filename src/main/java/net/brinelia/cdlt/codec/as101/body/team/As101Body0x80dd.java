/*
 * Carries a response body that puts a list of MemberBaseInfo entries after the parent's team CID
 * and sequence fields. decode and encode run the parent codec first and then the uint16 list
 * helpers with 10 as the limit, so the parent fields always come before the list on the wire. The
 * stored list is null when there are no members, and the getter turns that into an empty read-only
 * list.
 */
package net.brinelia.cdlt.codec.as101.body.team;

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
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

/**
 * 获取成员基础信息响应
 */
@Msg(mid = As101Mid.AS101_0X80DD)
public final class As101Body0x80dd extends AbstractTeamCidAndSeqBody<As101Body0x80dd> implements ResponseBody<As101Body0x80dd> {

  /**
   * Null stands for "no members", because the setter never stores an empty list.
   */
  private List<MemberBaseInfo> memberBaseInfoList;

  @Override
  public int estimatedLength() {
    // This is an upper bound: the parent's length, plus 2 for the uint16 count, plus 10 entries of
    // 45 bytes each, which adds 452 over the parent.
    return super.estimatedLength() + 2 + 10 * MemberBaseInfo.MAX_ESTIMATED_LENGTH;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"memberBaseInfoListSize\":" + getMemberBaseInfoList().size()
        + ",\"memberBaseInfoList\":" + CodecUtil.getString(memberBaseInfoList);
  }

  @Override
  public As101Body0x80dd decode(final ByteBuf buf) throws Exception {
    super.decode(buf);

    memberBaseInfoList = DecoderUtil.decodeUint16CodecList(buf, MemberBaseInfo::new, 10);

    return this;
  }

  @Override
  public As101Body0x80dd encode(final ByteBuf buf) throws Exception {
    super.encode(buf);

    EncoderUtil.encodeUint16CodecList(buf, memberBaseInfoList, 10);

    return this;
  }

  public List<MemberBaseInfo> getMemberBaseInfoList() {
    // Returns a read-only view of the list, or an empty list when the field is null, so callers
    // never get null.
    return Optional.ofNullable(memberBaseInfoList).map(Collections::unmodifiableList).orElse(Collections.emptyList());
  }

  public As101Body0x80dd setMemberBaseInfoList(final List<MemberBaseInfo> memberBaseInfoList) {
    // Copies the caller's list so that later changes to it do not reach this body. An empty list
    // is stored as null, so a body given an empty list is equal to, and hashes like, one that was
    // never set.
    this.memberBaseInfoList = Optional.ofNullable(memberBaseInfoList)
        .filter(list -> !list.isEmpty()).map(ArrayList::new).orElse(null);
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x80dd)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x80dd body0x80dd = (As101Body0x80dd) obj;
    return Objects.equals(memberBaseInfoList, body0x80dd.memberBaseInfoList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), memberBaseInfoList);
  }

}
