package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * 查询服务平台用户信息
 */
@Msg(mid = As101Mid.AS101_0X00B0)
public final class As101Body0x00b0 extends AbstractTimestampBody<As101Body0x00b0> implements RequestBody<As101Body0x00b0> {

}
