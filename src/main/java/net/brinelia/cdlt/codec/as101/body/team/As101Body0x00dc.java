package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#12 -> 群收藏, 屏蔽会话, 接收群会话提醒
@Msg(mid = As101Mid.AS101_0X00DC)
public final class As101Body0x00dc extends AbstractTeamCidBody<As101Body0x00dc> implements RequestBody<As101Body0x00dc> {
}
