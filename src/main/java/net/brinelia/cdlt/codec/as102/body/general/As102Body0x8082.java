/*
 * Declares the response body for message id AS102_0X8082; having no members of its own, its
 * content and coding come entirely from the timestamp-body base.
 */
package net.brinelia.cdlt.codec.as102.body.general;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As102Mid.AS102_0X8082)
public final class As102Body0x8082 extends AbstractTimestampBody<As102Body0x8082> implements ResponseBody<As102Body0x8082> {

} // As102Body0x8082
