/*
 * Declares the request body for message id AS102_0X0082; having no members of its own, its content
 * and coding come entirely from the timestamp-body base.
 */
package net.brinelia.cdlt.codec.as102.body.general;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(mid = As102Mid.AS102_0X0082)
public final class As102Body0x0082 extends AbstractTimestampBody<As102Body0x0082> implements RequestBody<As102Body0x0082> {

} // As102Body0x0082
