package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlHolderBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * 服务平台终端列表查询
 */
@Msg(mid = As101Mid.AS101_0X00B1)
public final class As101Body0x00b1 extends AbstractTrmlHolderBody<As101Body0x00b1> implements RequestBody<As101Body0x00b1> {

}
