/*
 * Declares the as101 request for mid 0x009b, which carries only the inherited timestamp. It leaves
 * the login status at the annotation default.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(mid = As101Mid.AS101_0X009B)
public final class As101Body0x009b extends AbstractTimestampBody<As101Body0x009b> implements RequestBody<As101Body0x009b> {
}
