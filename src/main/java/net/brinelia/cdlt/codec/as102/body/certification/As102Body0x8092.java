package net.brinelia.cdlt.codec.as102.body.certification;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractUserLoginResponseBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

/**
 * {@code As102Body0x8092} the response of the Identify {@link As102Mid#AS102_0X8092} of the protocol
 * "AS102"
 *
 * @see LoginStatueEnum#LOGIN_STATUS_NOT_LOGGED
 */
@Msg(mid = As102Mid.AS102_0X8092, login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED)
public final class As102Body0x8092
    extends AbstractUserLoginResponseBody<As102Body0x8092>
    implements ResponseBody<As102Body0x8092> {

}
