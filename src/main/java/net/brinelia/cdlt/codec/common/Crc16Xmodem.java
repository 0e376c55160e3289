package net.brinelia.cdlt.codec.common;

/**
 * CRC-16/XMODEM: 多项式 0x1021, 初值 0, 不反转, 无结果异或
 */
public final class Crc16Xmodem {

    private Crc16Xmodem() {
        throw new AssertionError();
    }

    /**
     * 以一个字节更新 CRC
     *
     * @param crc 当前 CRC (16 位)
     * @param b   字节
     * @return 新的 CRC (16 位)
     */
    public static int doCrc(int crc, final byte b) {
        crc ^= (b & 0xFF) << 8;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }
}
