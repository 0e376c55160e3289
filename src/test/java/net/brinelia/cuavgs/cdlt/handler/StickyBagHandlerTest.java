package net.brinelia.cuavgs.cdlt.handler;

import static org.junit.Assert.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import net.brinelia.cdlt.codec.as101.As101Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Frames of the cloud links cut out of a TCP stream that splits them anywhere. */
@RunWith(RobolectricTestRunner.class)
public class StickyBagHandlerTest {

    @Test
    public void aFrameWhoseFirstBytesCameWithTheOneBeforeIsKept() {
        EmbeddedChannel channel = new EmbeddedChannel(new StickyBagHandler(As101Const.AS101_PIF));
        ByteBuf second = frame(2);
        channel.writeInbound(frame(1).writeBytes(second, 17));
        channel.writeInbound(second);
        assertEquals(1, ((ByteBuf) channel.readInbound()).getShort(6));
        assertEquals(2, ((ByteBuf) channel.readInbound()).getShort(6));
    }

    /** PIF 0xCA11, LEN, MID 0x0082, SN, AN 0, OPT 0, a 4-byte body, CRC 0, PEF 0x0D0A. */
    private static ByteBuf frame(int sn) {
        return Unpooled.buffer().writeShort(0xCA11).writeShort(20).writeShort(0x0082).writeShort(sn)
                .writeShort(0).writeShort(0).writeInt(0).writeShort(0).writeShort(0x0D0A);
    }
}
