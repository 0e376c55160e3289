package net.brinelia.cdlt.codec.as102.body.certification;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractClientHelloBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * {@code As102Body0x0010} the request of the Identify {@link As102Mid#AS102_0X0010} of the protocol
 * "AS102"
 *
 * @see LoginStatueEnum#LOGIN_STATUS_ANY
 */
@Msg(mid = As102Mid.AS102_0X0010, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As102Body0x0010
        extends AbstractClientHelloBody<As102Body0x0010>
        implements RequestBody<As102Body0x0010> {

}
