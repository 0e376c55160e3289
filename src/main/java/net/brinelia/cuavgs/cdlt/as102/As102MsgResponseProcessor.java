/*
 * Fixes the generic response processor to the AS102 client and service context types.
 */
package net.brinelia.cuavgs.cdlt.as102;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.msg.MsgResponseProcessor;

public interface As102MsgResponseProcessor<B extends MessageBody<B>> extends MsgResponseProcessor<As102ClientContext, As102ServiceContext, B> {
}
