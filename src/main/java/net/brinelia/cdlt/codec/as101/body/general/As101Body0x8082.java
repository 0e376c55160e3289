/*
 * Response body for mid AS101_0X8082, registered with LOGIN_STATUS_ANY. It has no fields beyond
 * those of AbstractTimestampBody and uses the parent's codec unchanged.
 */
package net.brinelia.cdlt.codec.as101.body.general;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X8082, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As101Body0x8082 extends AbstractTimestampBody<As101Body0x8082> implements ResponseBody<As101Body0x8082> {
}
