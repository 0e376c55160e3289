package net.brinelia.cdlt.codec.as101.body.message;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

/**
 * <blockquote>
 * 读取指定信息(0x00E5)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X00E5)
public final class As101Body0x00e5 extends AbstractMessageBody<As101Body0x00e5> implements RequestBody<As101Body0x00e5> {

    // No fields of its own.

}
