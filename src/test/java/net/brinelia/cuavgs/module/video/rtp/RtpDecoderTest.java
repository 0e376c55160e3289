package net.brinelia.cuavgs.module.video.rtp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import org.junit.Test;

public class RtpDecoderTest {

    @Test
    public void headerCsrcExtensionAndPaddingAreTakenOffThePayload() {
        byte[] packet = {
                (byte) 0xB1, (byte) (0x80 | 96), 0x12, 0x34, 0, 0, 0x1F, 0x40, 1, 2, 3, 4, // V2 P X CC=1, marker, pt 96
                5, 6, 7, 8,                         // one CSRC
                0x10, 0x00, 0, 1, 9, 9, 9, 9,       // extension of one word
                0x02, 0x01, 0x55,                   // payload: NAL unit header and one byte
                0, 0, 3};                           // padding, its count including itself
        RtpMessage message = RtpDecoder.decode(Unpooled.wrappedBuffer(packet), 42);

        assertEquals(96, message.getRtpHeader().getPt());
        assertEquals(0x1234, message.getRtpHeader().getSequenceNumber());
        assertEquals(8000, message.getRtpHeader().getTimestamp());
        assertArrayEquals(new byte[]{0x02, 0x01, 0x55}, ByteBufUtil.getBytes(message.getPayloadBuf()));
    }
}
