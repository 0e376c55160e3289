package net.brinelia.cdlt.codec.as102.body.certification;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractUserAuLoginBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * {@code As102Body0x0093} the request of the Identify {@link As102Mid#AS102_0X0093} of the protocol
 * "AS102"
 *
 * @see LoginStatueEnum#LOGIN_STATUS_NOT_LOGGED
 */
@Msg(mid = As102Mid.AS102_0X0093, login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED)
public final class As102Body0x0093
    extends AbstractUserAuLoginBody<As102Body0x0093>
    implements RequestBody<As102Body0x0093> {

}
