package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#11 -> 编辑群详细信息
@Msg(mid = As101Mid.AS101_0X00DB)
public final class As101Body0x00db extends AbstractTeamCidBody<As101Body0x00db> implements RequestBody<As101Body0x00db> {
}
