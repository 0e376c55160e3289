/*
 * Declares the as101 push body for mid 0x0094, tagged as valid in any login state. It adds no
 * members, so its content and encoding are just the inherited timestamp body.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_ANY, mid = As101Mid.AS101_0X0094)
public final class As101Body0x0094 extends AbstractTimestampBody<As101Body0x0094> implements PushBody<As101Body0x0094> {
}
