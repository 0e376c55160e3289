/*
 * Declares the as101 push body for mid 0x0095, which carries only the inherited timestamp. Its
 * @Msg sets no login status, so the annotation default applies.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;

@Msg(mid = As101Mid.AS101_0X0095)
public final class As101Body0x0095 extends AbstractTimestampBody<As101Body0x0095> implements PushBody<As101Body0x0095> {
}
