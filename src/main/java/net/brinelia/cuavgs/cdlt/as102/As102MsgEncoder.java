/*
 * Wraps each encoded buffer in a DatagramPacket addressed to the packet's recipient, since each
 * write on the UDP channel needs an explicit destination.
 */
package net.brinelia.cuavgs.cdlt.as102;

import io.netty.buffer.ByteBuf;
import io.netty.channel.socket.DatagramPacket;

import net.brinelia.cuavgs.cdlt.handler.AbstractMsgEncoder;
import net.brinelia.cuavgs.cdlt.msg.MsgPacket;

public final class As102MsgEncoder extends AbstractMsgEncoder<As102ClientContext, As102ServiceContext> {

    As102MsgEncoder() {
        super((short) -13806);
    }

    @Override
    protected Object getWriteObject(MsgPacket<As102ClientContext, As102ServiceContext> msgPacket, ByteBuf byteBuf) {
        return new DatagramPacket(byteBuf, msgPacket.getRecipient());
    }
}
