/*
 * Handles a decoded message whose body is of type B. The two-argument default takes the body out
 * of the message, so implementers receive it already typed.
 */
package net.brinelia.cuavgs.cdlt.msg;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

public interface MsgProcessor<C extends ClientContext<C, S>, S extends ServiceContext<C, S>, B extends MessageBody<B>> {
    default void processMsg(C context, Message<B> message) {
        processMsg(context, message, message.getBody());
    }

    void processMsg(C context, Message<B> message, B messageBody);
}
