/*
 * Binds the generic message processor to the AS101 client and service contexts.
 */
package net.brinelia.cuavgs.cdlt.as101;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.msg.MsgProcessor;

public interface As101MsgProcessor<B extends MessageBody<B>> extends MsgProcessor<As101ClientContext, As101ServiceContext, B> {
}
