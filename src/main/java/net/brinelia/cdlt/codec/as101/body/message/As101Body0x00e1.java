package net.brinelia.cdlt.codec.as101.body.message;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * <blockquote>
 * 读取信息(0x00E1)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X00E1)
public final class As101Body0x00e1 extends AbstractMessageBody<As101Body0x00e1> implements RequestBody<As101Body0x00e1> {

    // No fields of its own.

}
