package net.brinelia.cdlt.codec.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** CRC-16/XMODEM as the frames' CRC field uses it (MsgDecoder checks it with verifyCrc). */
public class Crc16XmodemTest {

    @Test
    public void checkValueAndTheFrameCheck() {
        ByteBuf data = Unpooled.copiedBuffer("123456789", StandardCharsets.US_ASCII);
        Crc16XmodemProcessor crc = new Crc16XmodemProcessor();
        data.forEachByte(crc);
        assertEquals(0x31C3, crc.getCrc());
        // the field is read back as a (signed) short
        assertTrue(crc.verifyCrc((short) 0x31C3));

        Crc16XmodemProcessor withCrc = new Crc16XmodemProcessor();
        data.writeShort(0x31C3).forEachByte(withCrc);
        assertTrue(withCrc.verifyCrc());
    }
}
