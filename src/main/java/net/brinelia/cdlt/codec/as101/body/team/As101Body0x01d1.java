package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 关联设备#2 -> 群管理员关联设备
@Msg(mid = As101Mid.AS101_0X01D1)
public final class As101Body0x01d1 extends AbstractTeamAccessTrmlRoleBody<As101Body0x01d1> implements RequestBody<As101Body0x01d1> {
}
