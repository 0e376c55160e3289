/*
 * Declares the as101 client hello request for mid 0x0010, tagged with the not-logged-in status. It
 * adds no members, so its fields, length, decoding and encoding all come from
 * AbstractClientHelloBody.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractClientHelloBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED, mid = As101Mid.AS101_0X0010)
public final class As101Body0x0010 extends AbstractClientHelloBody<As101Body0x0010> implements RequestBody<As101Body0x0010> {
}
