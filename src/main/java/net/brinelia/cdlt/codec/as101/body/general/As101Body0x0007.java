/*
 * Error body bound to mid AS101_0X0007 with login set to LOGIN_STATUS_ANY. It inherits all fields
 * and encoding from AbstractErrorBody and is typed as a response or a push.
 */
package net.brinelia.cdlt.codec.as101.body.general;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractErrorBody;
import net.brinelia.cdlt.codec.msg.body.ResponseOrPushBody;

@Msg(mid = As101Mid.AS101_0X0007, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As101Body0x0007 extends AbstractErrorBody<As101Body0x0007> implements ResponseOrPushBody<As101Body0x0007> {

}
