/*
 * Push body for mid AS101_0X8086. Its fields and codec all come from AbstractRepeatLoginPushBody,
 * and it declares no members of its own.
 */
package net.brinelia.cdlt.codec.as101.body.general;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractRepeatLoginPushBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;

@Msg(mid = As101Mid.AS101_0X8086)
public final class As101Body0x8086 extends AbstractRepeatLoginPushBody<As101Body0x8086> implements PushBody<As101Body0x8086> {
}
