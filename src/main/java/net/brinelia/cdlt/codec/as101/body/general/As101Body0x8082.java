package net.brinelia.cdlt.codec.as101.body.general;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

/**
 * -32638, the signed 16-bit form of 0x8082. Reply that carries only the inherited timestamp, in
 * any login state.
 */
@Msg(mid = 0x8082 - 0x10000, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As101Body0x8082 extends AbstractTimestampBody<As101Body0x8082> implements ResponseBody<As101Body0x8082> {
}
