/*
 * Converts bytes and primitive integers to lowercase hexadecimal text by copying two-character
 * pairs out of a precomputed lookup table, one pair per byte, most significant byte first. The
 * plain variants pack the digits together, and the readability variants put a single space between
 * byte pairs. A separate helper renders a four-byte array as dotted decimal. The only state is the
 * static table, which is filled once at class load and only read afterwards.
 */
package net.brinelia.cuavgs.utils;

/**
 * HexDump 辅助工具
 *
 */
public class HexDump {

    private static final char SPACE = ' ';

    /**
     * The two digits for byte value i sit at indexes 2i and 2i+1, so shifting an unsigned byte
     * left by one gives the start of its pair.
     */
    private static final char[] HEX_DUMP_TABLE = new char[1024];

    static {
        char[] digits = "0123456789abcdef".toCharArray();
        for (int i = 0; i < 256; ++i) {
            // The high nibble goes first. For i = 0xA7 (167), slot 334 gets 'a' and slot 335 gets
            // '7'.
            HEX_DUMP_TABLE[i << 1] = digits[i >>> 4 & 0x0F];
            HEX_DUMP_TABLE[(i << 1) + 1] = digits[i & 0x0F];
        }
    }

    private HexDump() {
        // Thrown so that even a reflective call to the private constructor fails, since every
        // member is static.
        throw new AssertionError();
    }

    public static String hexDump(byte[] buffer) {
        return hexDump(buffer, 0, buffer.length);
    }


    /**
     * Reads buffer[offset] through buffer[offset+length-1] and produces exactly 2*length
     * characters. A zero length returns the empty string without touching the buffer, and a
     * negative length is rejected.
     */
    public static String hexDump(byte[] buffer, int offset, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("length: " + length);
        }
        if (length == 0) {
            return "";
        }

        int endIndex = offset + length;
        char[] hexChars = new char[length << 1];
        int bufferIndex = 0;

        // The mask turns a negative byte into 0 to 255 before indexing. For example, byte -1
        // becomes 255, table offset 510, which gives "ff".
        for (int i = offset; i < endIndex; ++i) {
            System.arraycopy(
                    HEX_DUMP_TABLE, (buffer[i] & 0xFF) << 1,
                    hexChars, bufferIndex, 2);
            bufferIndex += 2;
        }

        return new String(hexChars);
    }

    /**
     * True maps to "01" and false to "00".
     */
    public static String hexDump(boolean value) {
        return hexDump((byte) (value ? 1 : 0));
    }

    public static String hexDump(byte value) {
        char[] buffer = new char[2];
        System.arraycopy(
                HEX_DUMP_TABLE, (value & 0xFF) << 1,
                buffer, 0, 2);
        return new String(buffer);
    }

    /**
     * The arithmetic shift keeps sign bits above bit 7, but masking with 0xFF leaves only the
     * wanted byte, so (short) -2 yields "fffe".
     */
    public static String hexDump(short value) {
        char[] buffer = new char[4];
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 8 & 0xFF) << 1,
                buffer, 0, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, (value & 0xFF) << 1,
                buffer, 2, 2);
        return new String(buffer);
    }

    public static String hexDump(int value) {
        char[] buffer = new char[8];
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 24 & 0xFF) << 1,
                buffer, 0, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 16 & 0xFF) << 1,
                buffer, 2, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 8 & 0xFF) << 1,
                buffer, 4, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, (value & 0xFF) << 1,
                buffer, 6, 2);
        return new String(buffer);
    }

    /**
     * Each shift is applied to the long before the int cast, so the mask takes the right eight
     * bits. The result is always 16 characters; for example, 1L gives fifteen '0' characters
     * followed by '1'.
     */
    public static String hexDump(long value) {
        char[] buffer = new char[16];
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 56) & 0xFF) << 1,
                buffer, 0, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 48) & 0xFF) << 1,
                buffer, 2, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 40) & 0xFF) << 1,
                buffer, 4, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 32) & 0xFF) << 1,
                buffer, 6, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 24) & 0xFF) << 1,
                buffer, 8, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 16) & 0xFF) << 1,
                buffer, 10, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 8) & 0xFF) << 1,
                buffer, 12, 2);
        System.arraycopy(
                HEX_DUMP_TABLE, (int) (value & 0xFF) << 1,
                buffer, 14, 2);
        return new String(buffer);
    }

    public static String readabilityHexDump(byte[] buffer) {
        return readabilityHexDump(buffer, 0, buffer.length);
    }

    /**
     * The output length is 3*length-1 because every byte except the last gets two digits plus a
     * space, and the last byte is written after the loop with no trailing space. For example,
     * bytes {0x01,0x02,0x03} give "01 02 03", which is 8 characters.
     */
    public static String readabilityHexDump(byte[] buffer, int offset, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("length: " + length);
        }
        if (length == 0) {
            return "";
        }
        // Here endIndex is the index of the last byte, not one past it, which is why the loop
        // stops before it.
        int endIndex = offset + length - 1;
        char[] hexChars = new char[length * 3 - 1];
        int bufferIndex = 0;
        for (int i = offset; i < endIndex; ++i) {
            System.arraycopy(
                    HEX_DUMP_TABLE, (buffer[i] & 0xFF) << 1,
                    hexChars, bufferIndex, 2);
            hexChars[bufferIndex + 2] = SPACE;
            bufferIndex += 3;
        }
        System.arraycopy(
                HEX_DUMP_TABLE, (buffer[endIndex] & 0xFF) << 1,
                hexChars, bufferIndex, 2);
        return new String(hexChars);
    }

    public static String readabilityHexDump(short value) {
        char[] buffer = new char[5];
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 8 & 0xFF) << 1,
                buffer, 0, 2);
        buffer[2] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, (value & 0xFF) << 1,
                buffer, 3, 2);
        return new String(buffer);
    }

    public static String readabilityHexDump(int value) {
        // Four bytes at two digits each plus three spaces make 11 characters, so 0x12345678 gives
        // "12 34 56 78".
        char[] buffer = new char[11];
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 24 & 0xFF) << 1,
                buffer, 0, 2);
        buffer[2] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 16 & 0xFF) << 1,
                buffer, 3, 2);
        buffer[5] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, (value >> 8 & 0xFF) << 1,
                buffer, 6, 2);
        buffer[8] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, (value & 0xFF) << 1,
                buffer, 9, 2);
        return new String(buffer);
    }

    public static String readabilityHexDump(long value) {
        // Eight bytes at two digits each plus seven spaces make 23 characters, with spaces at
        // every third index starting at 2.
        char[] buffer = new char[23];
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 56) & 0xFF) << 1,
                buffer, 0, 2);
        buffer[2] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 48) & 0xFF) << 1,
                buffer, 3, 2);
        buffer[5] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 40) & 0xFF) << 1,
                buffer, 6, 2);
        buffer[8] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 32) & 0xFF) << 1,
                buffer, 9, 2);
        buffer[11] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 24) & 0xFF) << 1,
                buffer, 12, 2);
        buffer[14] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 16) & 0xFF) << 1,
                buffer, 15, 2);
        buffer[17] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) (value >> 8) & 0xFF) << 1,
                buffer, 18, 2);
        buffer[20] = SPACE;
        System.arraycopy(
                HEX_DUMP_TABLE, ((int) value & 0xFF) << 1,
                buffer, 21, 2);
        return new String(buffer);
    }

    public static String readabilityIpV4(byte[] ipV4) {
        if (ipV4 != null && ipV4.length == 4) {
            StringBuilder builder = new StringBuilder();
            for (byte b : ipV4) {
                builder.append(b & 0xFF);
                builder.append('.');
            }
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        } else {
            return "null";
        }
    }
}
