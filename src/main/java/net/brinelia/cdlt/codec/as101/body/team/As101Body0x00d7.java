package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#7 -> 移除群成员
@Msg(mid = 215)
public final class As101Body0x00d7 extends AbstractTeamCidBody<As101Body0x00d7> implements RequestBody<As101Body0x00d7> {
}
