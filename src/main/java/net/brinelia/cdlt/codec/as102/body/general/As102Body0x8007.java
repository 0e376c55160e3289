/*
 * Declares the body for message id AS102_0X8007, valid in any login status and usable as a
 * response or push; it adds no members, so everything it holds and codes comes from the error-body
 * base.
 */
package net.brinelia.cdlt.codec.as102.body.general;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractErrorBody;
import net.brinelia.cdlt.codec.msg.body.ResponseOrPushBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_ANY, mid = As102Mid.AS102_0X8007)
public final class As102Body0x8007 extends AbstractErrorBody<As102Body0x8007> implements
        ResponseOrPushBody<As102Body0x8007> {

} // As102Body0x8007
