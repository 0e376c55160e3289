package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractSerialBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#9 -> 解散群组
@Msg(mid = 217)
public final class As101Body0x00d9 extends AbstractSerialBody<As101Body0x00d9> implements RequestBody<As101Body0x00d9> {
}
