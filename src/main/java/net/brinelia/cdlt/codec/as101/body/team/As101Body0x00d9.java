package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractSerialBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#9 -> 解散群组
@Msg(mid = As101Mid.AS101_0X00D9)
public final class As101Body0x00d9 extends AbstractSerialBody<As101Body0x00d9> implements RequestBody<As101Body0x00d9> {
}
