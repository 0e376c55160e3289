package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 关联设备#1 -> 绑定设备
@Msg(mid = As101Mid.AS101_0X01D0)
public final class As101Body0x01d0 extends AbstractTeamAndTrmlCidBody<As101Body0x01d0> implements RequestBody<As101Body0x01d0> {
}
