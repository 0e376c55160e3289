package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

// 请求 -> 第一组团队信息
@Msg(mid = As101Mid.AS101_0X00DD)
public final class As101Body0x00dd extends AbstractTeamCidAndSeqBody<As101Body0x00dd> implements RequestBody<As101Body0x00dd> {
}
