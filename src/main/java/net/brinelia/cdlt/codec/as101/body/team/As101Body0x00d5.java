package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#5 -> 群成员列表
@Msg(mid = As101Mid.AS101_0X00D5)
public final class As101Body0x00d5 extends AbstractTeamAndMemberCidBody<As101Body0x00d5> implements RequestBody<As101Body0x00d5> {
}
