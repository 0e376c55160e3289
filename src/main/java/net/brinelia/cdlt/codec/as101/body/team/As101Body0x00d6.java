package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#6 -> 邀请他人加入群组
@Msg(mid = As101Mid.AS101_0X00D6)
public final class As101Body0x00d6 extends AbstractTeamCidBody<As101Body0x00d6> implements RequestBody<As101Body0x00d6> {
}
