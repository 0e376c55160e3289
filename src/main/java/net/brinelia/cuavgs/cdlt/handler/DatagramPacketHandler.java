/*
 * Sharable UDP decoder that forwards only datagrams whose first short equals the configured pif
 * and whose last short equals 3338, and drops all others silently.
 */
package net.brinelia.cuavgs.cdlt.handler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.socket.DatagramPacket;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 *
 * <p> Description: UDP包初步检查</p>
 */
@ChannelHandler.Sharable
public final class DatagramPacketHandler extends MessageToMessageDecoder<DatagramPacket> {
    private final short pif;

    public DatagramPacketHandler(short pif) {
        this.pif = pif;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, DatagramPacket msg, List<Object> out) throws Exception {
        ByteBuf buf = msg.content();
        // 过短的包无法读取首尾标志，直接丢弃
        if (buf.readableBytes() < Short.BYTES) {
            return;
        }
        if (buf.getShort(buf.readerIndex()) != pif) {
            return;
        }
        if (buf.getShort(buf.writerIndex() - 2) != 3338) {
            return;
        }
        // retainedDuplicate raises the reference count, so the forwarded copy stays valid after
        // the decoder releases msg; the copy has its own indices, so the skip below does not
        // affect it.
        out.add(msg.retainedDuplicate());
        buf.skipBytes(buf.readableBytes());
    }
}
