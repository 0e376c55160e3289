/*
 * Declares the as101 login request for mid 0x0092, tagged with the not-logged-in status. It adds
 * no members, so its fields, length and wire layout all come from AbstractUserLoginBody.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractUserLoginBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED, mid = As101Mid.AS101_0X0092)
public final class As101Body0x0092 extends AbstractUserLoginBody<As101Body0x0092> implements RequestBody<As101Body0x0092> {
}
