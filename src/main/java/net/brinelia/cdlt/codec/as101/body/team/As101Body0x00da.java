package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#10 -> 次或多次变更群名称
@Msg(mid = As101Mid.AS101_0X00DA)
public final class As101Body0x00da extends AbstractTeamCidBody<As101Body0x00da> implements RequestBody<As101Body0x00da> {
}
