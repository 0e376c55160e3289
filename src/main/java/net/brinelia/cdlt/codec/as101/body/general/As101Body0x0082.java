/*
 * Request body for mid AS101_0X0082, registered with LOGIN_STATUS_ANY. It carries only the fields
 * and codec of AbstractTimestampBody and adds no state.
 */
package net.brinelia.cdlt.codec.as101.body.general;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(mid = As101Mid.AS101_0X0082, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As101Body0x0082 extends AbstractTimestampBody<As101Body0x0082> implements RequestBody<As101Body0x0082> {
}
