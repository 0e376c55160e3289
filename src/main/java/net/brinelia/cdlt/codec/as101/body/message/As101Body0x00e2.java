package net.brinelia.cdlt.codec.as101.body.message;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * <blockquote>
 * 获取信息(0x00E2)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X00E2)
public final class As101Body0x00e2 extends AbstractTimestampBody<As101Body0x00e2> implements RequestBody<As101Body0x00e2> {

    // No fields of its own.

}
