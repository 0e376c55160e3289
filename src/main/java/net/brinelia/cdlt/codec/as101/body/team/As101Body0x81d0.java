/*
 * Carries a role-lookup response: one result byte follows the parent's team and terminal CID
 * fields, and the manager and pilot CIDs follow only when that byte is 0x81. decode and encode
 * both run the parent codec first and then branch on the same 0x81 test, so both methods must
 * change together or the peer reads the CIDs at the wrong offset. The result is kept as a raw int;
 * the enum and Number overloads convert into it, and getAccessTrmlRoleGetResultEnum converts it
 * back through valueOf.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleGetResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 获取终端角色响应
 */
@Msg(mid = As101Mid.AS101_0X81D0)
public final class As101Body0x81d0 extends AbstractTeamAndTrmlCidBody<As101Body0x81d0> implements ResponseBody<As101Body0x81d0> {

  /**
   * Holds the raw unsigned byte, which is 0 to 255 after decode. encode writes only its low 8
   * bits.
   */
  private int accessTrmlRoleGetResult;
  private AsciiString trmlManagerCid;
  private AsciiString trmlPilotCid;

  @Override
  public int estimatedLength() {
    // Worst case: the result byte plus two 20-byte CIDs, counted even for results that leave the
    // CIDs out.
    return super.estimatedLength() + 1 + 20 + 20;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"accessTrmlRoleGetResult\":0x" + HexDump.hexDumpByte(accessTrmlRoleGetResult)
        + ",\"trmlManagerCid\":\"" + getTrmlManagerCid() + "\",\"trmlPilotCid\":\"" + getTrmlPilotCid() + "\"";
  }

  @Override
  public As101Body0x81d0 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);

    // The unsigned read matters: a signed read would give -127 for 0x81, and the test below would
    // then fail.
    accessTrmlRoleGetResult = buf.readUnsignedByte();
    // 角色 CID 仅在结果为 0x81 时出现
    if (accessTrmlRoleGetResult == 0x81) {
      // For any other result these fields are left as they were, not cleared, so an instance
      // decoded twice can keep CIDs from the earlier decode.
      trmlManagerCid = DecoderUtil.decodeCid(buf, "trmlManagerCid");
      trmlPilotCid = DecoderUtil.decodeCid(buf, "trmlPilotCid");
    }

    return this;
  }

  @Override
  public As101Body0x81d0 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);

    buf.writeByte(accessTrmlRoleGetResult);
    // CIDs set on a body whose result is not 0x81 are not written, but they still take part in
    // equals and hashCode.
    if (accessTrmlRoleGetResult == 0x81) {
      EncoderUtil.encodeCid(buf, trmlManagerCid, "trmlManagerCid");
      EncoderUtil.encodeCid(buf, trmlPilotCid, "trmlPilotCid");
    }

    return this;
  }

  public int getAccessTrmlRoleGetResult() {
    return accessTrmlRoleGetResult;
  }

  public AccessTrmlRoleGetResultEnum getAccessTrmlRoleGetResultEnum() {
    return AccessTrmlRoleGetResultEnum.valueOf(accessTrmlRoleGetResult);
  }

  public As101Body0x81d0 setAccessTrmlRoleGetResult(final int accessTrmlRoleGetResult) {
    this.accessTrmlRoleGetResult = accessTrmlRoleGetResult;
    return this;
  }

  public As101Body0x81d0 setAccessTrmlRoleGetResult(final AccessTrmlRoleGetResultEnum accessTrmlRoleGetResult) {
    // A null enum maps to result 0.
    return setAccessTrmlRoleGetResult(Objects.isNull(accessTrmlRoleGetResult) ? 0 : accessTrmlRoleGetResult.intValue());
  }

  public As101Body0x81d0 setAccessTrmlRoleGetResult(final Number accessTrmlRoleGetResult) {
    // A null Number maps to 0, and intValue truncates other values, so 2.9 becomes 2.
    return setAccessTrmlRoleGetResult(Objects.isNull(accessTrmlRoleGetResult) ? 0 : accessTrmlRoleGetResult.intValue());
  }

  public AsciiString getTrmlManagerCid() {
    return AsciiString.safe(trmlManagerCid);
  }

  public String getTrmlManagerCidString() {
    return getTrmlManagerCid().getString();
  }

  public As101Body0x81d0 setTrmlManagerCid(final AsciiString trmlManagerCid) {
    this.trmlManagerCid = trmlManagerCid;
    return this;
  }

  public As101Body0x81d0 setTrmlManagerCid(final CharSequence trmlManagerCid) {
    return setTrmlManagerCid(AsciiString.copyFrom(trmlManagerCid));
  }

  public AsciiString getTrmlPilotCid() {
    return AsciiString.safe(trmlPilotCid);
  }

  public String getTrmlPilotCidString() {
    return getTrmlPilotCid().getString();
  }

  public As101Body0x81d0 setTrmlPilotCid(final AsciiString trmlPilotCid) {
    this.trmlPilotCid = trmlPilotCid;
    return this;
  }

  public As101Body0x81d0 setTrmlPilotCid(final CharSequence trmlPilotCid) {
    return setTrmlPilotCid(AsciiString.copyFrom(trmlPilotCid));
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x81d0)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x81d0 body0x81d0 = (As101Body0x81d0) obj;
    return accessTrmlRoleGetResult == body0x81d0.accessTrmlRoleGetResult
        && Objects.equals(trmlManagerCid, body0x81d0.trmlManagerCid)
        && Objects.equals(trmlPilotCid, body0x81d0.trmlPilotCid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), accessTrmlRoleGetResult, trmlManagerCid, trmlPilotCid);
  }

}
