/*
 * Request body for AS101_0X00D1, carrying the timestamp fields, the team CID and the team name.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(mid = As101Mid.AS101_0X00D1)
public final class As101Body0x00d1 extends AbstractTeamCidAndNameBody<As101Body0x00d1>
		implements RequestBody<As101Body0x00d1> {

}
