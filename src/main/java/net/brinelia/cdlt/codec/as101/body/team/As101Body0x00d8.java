package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#8 -> 离开群组
@Msg(mid = As101Mid.AS101_0X00D8)
public final class As101Body0x00d8 extends AbstractTimestampBody<As101Body0x00d8> implements RequestBody<As101Body0x00d8> {
}
