package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#7 -> 移除群成员
@Msg(mid = As101Mid.AS101_0X00D7)
public final class As101Body0x00d7 extends AbstractTeamCidBody<As101Body0x00d7> implements RequestBody<As101Body0x00d7> {
}
