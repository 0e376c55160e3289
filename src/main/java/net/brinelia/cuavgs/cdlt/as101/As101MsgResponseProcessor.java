/*
 * Binds the generic response processor to the AS101 client and service contexts.
 */
package net.brinelia.cuavgs.cdlt.as101;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.msg.MsgResponseProcessor;

public interface As101MsgResponseProcessor<B extends MessageBody<B>> extends MsgResponseProcessor<As101ClientContext,
        As101ServiceContext, B> {
}
