package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 群组信息#4 -> 取消入群邀请
@Msg(mid = As101Mid.AS101_0X00D4)
public final class As101Body0x00d4 extends AbstractAndMessageIdBody<As101Body0x00d4> implements RequestBody<As101Body0x00d4> {
}
