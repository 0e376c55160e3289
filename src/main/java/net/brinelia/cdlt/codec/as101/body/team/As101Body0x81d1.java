/*
 * Carries the response to a role change: the fields coded by AbstractTeamAccessTrmlRoleBody,
 * followed by one result byte. decode and encode call the parent first, so the byte always comes
 * last, and estimatedLength adds exactly that one byte. The result is stored as a raw int: the
 * enum and Number setters pass into the int setter, and getRoleModifyResultEnum maps the int back
 * through valueOf.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleModifiedResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 修改终端角色响应
 */
@Msg(mid = As101Mid.AS101_0X81D1)
public final class As101Body0x81d1 extends AbstractTeamAccessTrmlRoleBody<As101Body0x81d1> implements ResponseBody<As101Body0x81d1> {

  private int roleModifyResult;

  @Override
  public int estimatedLength() {
    return super.estimatedLength() + 1;
  }

  @Override
  public String getString() {
    return super.getString() + ",\"roleModifyResult\":0x" + HexDump.hexDumpByte(roleModifyResult);
  }

  @Override
  public As101Body0x81d1 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);

    // The unsigned read keeps values 0x80 to 0xFF positive, so they compare and print as the value
    // that was written.
    roleModifyResult = buf.readUnsignedByte();

    return this;
  }

  @Override
  public As101Body0x81d1 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);

    // writeByte keeps only the low 8 bits, so values above 255 do not survive a round trip; for
    // example, 0x101 decodes as 0x01.
    buf.writeByte(roleModifyResult);

    return this;
  }

  public int getRoleModifyResult() {
    return roleModifyResult;
  }

  public AccessTrmlRoleModifiedResultEnum getRoleModifyResultEnum() {
    return AccessTrmlRoleModifiedResultEnum.valueOf(roleModifyResult);
  }

  public As101Body0x81d1 setRoleModifyResult(final int roleModifyResult) {
    this.roleModifyResult = roleModifyResult;
    return this;
  }

  public As101Body0x81d1 setRoleModifyResult(final AccessTrmlRoleModifiedResultEnum roleModifyResult) {
    return setRoleModifyResult(Objects.isNull(roleModifyResult) ? 0 : roleModifyResult.intValue());
  }

  public As101Body0x81d1 setRoleModifyResult(final Number roleModifyResult) {
    // A null Number maps to 0, and intValue truncates non-integer values.
    return setRoleModifyResult(Objects.isNull(roleModifyResult) ? 0 : roleModifyResult.intValue());
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof As101Body0x81d1)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x81d1 body0x81d1 = (As101Body0x81d1) obj;
    return roleModifyResult == body0x81d1.roleModifyResult;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), roleModifyResult);
  }

}
