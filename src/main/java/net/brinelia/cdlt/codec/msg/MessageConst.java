/*
 * Defines the frame layout: a 12-byte head of six two-byte fields at offsets 0 to 10, and a 4-byte
 * tail of crc and pef. The helpers derive body size, offsets and totals from a frame length.
 * MSG_MIN_LENGTH is 16, the size of a frame with an empty body.
 */
package net.brinelia.cdlt.codec.msg;

public final class MessageConst {

    private MessageConst() {
        throw new AssertionError();
    }

    public static final short MSG_PEF = 3338;

    public static final int MSG_PIF_INDEX = 0;

    public static final int MSG_LEN_INDEX = 2;

    public static final int MSG_MID_INDEX = 4;

    public static final int MSG_SN_INDEX = 6;

    public static final int MSG_AN_INDEX = 8;

    public static final int MSG_OPT_INDEX = 10;

    public static final int MSG_PIF_LENGTH = 2;

    public static final int MSG_LEN_LENGTH = 2;

    public static final int MSG_MID_LENGTH = 2;

    public static final int MSG_SN_LENGTH = 2;

    public static final int MSG_AN_LENGTH = 2;

    public static final int MSG_OPT_LENGTH = 2;

    public static final int MSG_CRC_LENGTH = 2;

    public static final int MSG_PEF_LENGTH = 2;

    public static final int MSG_HEAD_LENGTH = MSG_PIF_LENGTH + MSG_LEN_LENGTH + MSG_MID_LENGTH + MSG_SN_LENGTH + MSG_AN_LENGTH + MSG_OPT_LENGTH;

    public static final int MSG_TAIL_LENGTH = MSG_CRC_LENGTH + MSG_PEF_LENGTH;

    public static final int MSG_MIN_LENGTH = MSG_HEAD_LENGTH + MSG_TAIL_LENGTH;

    /**
     * Tests bit 7 of mid. For example, 0x0081 needs encryption and 0x0001 does not.
     */
    public static boolean isNecessaryEncrypt(short mid) {
        return (mid & 0b1000_0000) == 0b1000_0000;
    }

    /**
     * For example, a 20-byte frame carries a 4-byte body.
     */
    public static int msgBodyLength(int len) {
        return len - MSG_MIN_LENGTH;
    }

    /**
     * pef occupies the last two bytes, so a 20-byte frame holds it at offset 18.
     */
    public static int msgPefIndex(int len) {
        return len - MSG_PEF_LENGTH;
    }

    /**
     * Excludes pif and the tail. For example, a 20-byte frame gives 16.
     */
    public static int calcCrcLength(int msgLength) {
        return msgLength - MSG_PIF_LENGTH - MSG_TAIL_LENGTH;
    }

    /**
     * Inverse of msgBodyLength. For example, a 4-byte body gives 20.
     */
    public static int calcMsgLen(int bodyLength) {
        return bodyLength + MSG_HEAD_LENGTH + MSG_TAIL_LENGTH;
    }

}
