/*
 * Response body registered under mid AS101_0X809B. It declares nothing of its own, so its layout
 * and codec come from AbstractUpdateExTokenResponseBody.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractUpdateExTokenResponseBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X809B)
public final class As101Body0x809b extends AbstractUpdateExTokenResponseBody<As101Body0x809b> implements ResponseBody<As101Body0x809b> {

}
