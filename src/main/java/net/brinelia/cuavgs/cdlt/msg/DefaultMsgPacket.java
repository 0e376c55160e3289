/*
 * Immutable holder that MsgDecoder fills with the decoded message, the channel's client context
 * and the sender and recipient addresses; MsgProcessorHandler reads them back. Values are stored
 * as given, with no null checks.
 */
package net.brinelia.cuavgs.cdlt.msg;

import java.net.InetSocketAddress;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

public final class DefaultMsgPacket<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> implements MsgPacket<C, S> {
    private final Message<?> message;
    private final C clientContext;
    private final InetSocketAddress sender;
    private final InetSocketAddress recipient;

    /**
     * sender and recipient come from the channel for stream input and from the DatagramPacket for
     * datagram input.
     */
    public DefaultMsgPacket(Message<?> message, C clientContext, InetSocketAddress sender, InetSocketAddress recipient) {
        this.message = message;
        this.clientContext = clientContext;
        this.sender = sender;
        this.recipient = recipient;
    }

    @Override
    public final Message<?> getMessage() {
        return message;
    }

    @Override
    public final C getClientContext() {
        return clientContext;
    }

    @Override
    public final InetSocketAddress getSender() {
        return sender;
    }

    @Override
    public final InetSocketAddress getRecipient() {
        return recipient;
    }
}
