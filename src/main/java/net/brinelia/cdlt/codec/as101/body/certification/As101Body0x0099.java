/*
 * Declares the as101 request for mid 0x0099, tagged as valid in any login state. It adds no
 * members, so its fields and wire layout all come from AbstractCaptchaOperatorBody.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCaptchaOperatorBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_ANY, mid = As101Mid.AS101_0X0099)
public final class As101Body0x0099 extends AbstractCaptchaOperatorBody<As101Body0x0099> implements RequestBody<As101Body0x0099> {
}
