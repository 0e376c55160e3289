package net.brinelia.cdlt.codec.as101.body.management;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractBindInfoModifyBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * 管理员解绑上报, MID:0x00a7<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X00A7)
public final class As101Body0x00a7 extends AbstractBindInfoModifyBody<As101Body0x00a7>
    implements RequestBody<As101Body0x00a7> {
}
