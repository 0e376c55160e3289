/*
 * Fixes the generic message processor to the AS102 client and service context types.
 */
package net.brinelia.cuavgs.cdlt.as102;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.msg.MsgProcessor;

public interface As102MsgProcessor<B extends MessageBody<B>> extends MsgProcessor<As102ClientContext, As102ServiceContext, B> {
}
