package net.brinelia.cdlt.codec.as102.body.certification;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractServerHelloBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

/**
 * {@code As102Body0x8010} the response of the Identify {@link As102Mid#AS102_0X8010} of the protocol
 * "AS102"
 *
 * @see LoginStatueEnum#LOGIN_STATUS_ANY
 */
@Msg(mid = As102Mid.AS102_0X8010, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As102Body0x8010
        extends AbstractServerHelloBody<As102Body0x8010>
        implements ResponseBody<As102Body0x8010> {

}
