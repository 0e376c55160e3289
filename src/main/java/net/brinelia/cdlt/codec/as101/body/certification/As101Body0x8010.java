/*
 * Declares the as101 server hello response for mid 0x8010, tagged with the not-logged-in status.
 * It adds no members, so its content and encoding come entirely from AbstractServerHelloBody.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractServerHelloBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED, mid = As101Mid.AS101_0X8010)
public final class As101Body0x8010 extends AbstractServerHelloBody<As101Body0x8010> implements ResponseBody<As101Body0x8010> {
}
