/*
 * Encodes AS101 packets through the shared base encoder, which is built with a fixed short code,
 * and returns the given buffer itself as the object to write.
 */
package net.brinelia.cuavgs.cdlt.as101;

import io.netty.buffer.ByteBuf;

import net.brinelia.cuavgs.cdlt.handler.AbstractMsgEncoder;
import net.brinelia.cuavgs.cdlt.msg.MsgPacket;

public final class As101MsgEncoder extends AbstractMsgEncoder<As101ClientContext, As101ServiceContext> {
    As101MsgEncoder() {
        super((short) -13807);
    }

    @Override
    protected Object getWriteObject(MsgPacket<As101ClientContext, As101ServiceContext> packet, ByteBuf buf) {
        return buf;
    }
}
