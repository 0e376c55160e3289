/*
 * Read-only view of a decoded message together with its client context and addresses, handed from
 * MsgDecoder to MsgProcessorHandler.
 */
package net.brinelia.cuavgs.cdlt.msg;

import java.net.InetSocketAddress;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

public interface MsgPacket<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> {
    C getClientContext();

    Message<?> getMessage();

    InetSocketAddress getRecipient();

    InetSocketAddress getSender();
}
