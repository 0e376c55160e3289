/*
 * Folds each byte into a running crc through Crc16Xmodem.doCrc, starting from zero; process always
 * returns true, so a ByteBuf.forEachByte scan covers every byte.
 */
package net.brinelia.cdlt.codec.common;

import io.netty.util.ByteProcessor;

public final class Crc16XmodemProcessor implements ByteProcessor {

    private int crc;

    @Override
    public boolean process(final byte value) {
        this.crc = Crc16Xmodem.doCrc(this.crc, value);
        return true;
    }

    public int getCrc() {
        return this.crc;
    }

    public boolean verifyCrc() {
        return this.crc == 0;
    }

    public boolean verifyCrc(final int crc) {
        // Compares against only the low 16 bits of the argument.
        return this.crc == (crc & 0xFFFF);
    }

}
