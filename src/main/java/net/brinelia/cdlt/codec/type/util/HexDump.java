/*
 * Formats bytes, primitives and byte arrays as lowercase hexadecimal text, and IPv4 bytes as
 * dotted decimal. A lookup table filled once in the static block supplies the two digits for each
 * byte value. The hex formatters copy digit pairs from it into a char array sized up front.
 * Multi-byte values are written most significant byte first, the readability variants put one
 * space between byte pairs, and empty arrays and lists give "[]".
 */
package net.brinelia.cdlt.codec.type.util;

import java.util.List;
import java.util.Objects;

/**
 * <p>Title: HexDump </p>
 * <p>Description: 1 byte =  2 hex </p>
 * <p>1BYTE=8BIT</p>
 *
 */
public final class HexDump {

    private static final char SPACE = ' ';

    /**
     * Slots 2*i and 2*i+1 hold the high and low digit of byte value i; for 0xab (171) that is
     * slots 342 and 343, 'a' and 'b'.
     */
    private static final char[] HEX_DUMP_TABLE = new char[1024];

    static {
        final char[] chars = "0123456789abcdef".toCharArray();
        for (int i = 0; i < 256; i++) {
            HEX_DUMP_TABLE[i << 1] = chars[i >>> 4 & 0x0F];
            HEX_DUMP_TABLE[(i << 1) + 1] = chars[i & 0x0F];
        }
    }

    private HexDump() {
        throw new AssertionError();
    }

    public static String hexDump(final byte[] bytes) {
        if (Objects.isNull(bytes) || bytes.length == 0) {
            return "[]";
        }

        return hexDump(bytes, 0, bytes.length);
    }

    /**
     * The caller must keep fromIndex to fromIndex+length-1 inside the array; a negative length is
     * rejected, and a zero length yields "[]".
     */
    public static String hexDump(final byte[] array, final int fromIndex, final int length) {
        if (Objects.isNull(array) || array.length == 0) {
            return "[]";
        }

        if (length < 0) {
            throw new IllegalArgumentException("length: " + length);
        } else if (length == 0) {
            return "[]";
        }
        final int endIndex = fromIndex + length;
        // Two chars per byte with no separator: {0x0a, (byte) 0xff} becomes "0aff".
        final char[] buf = new char[length << 1];

        int dstIndex = 0;
        for (int i = fromIndex; i < endIndex; i++, dstIndex += 2) {
            // The 0xFF mask turns a negative byte such as -1 into 255, table offset 510, so it
            // prints "ff" instead of indexing below zero.
            System.arraycopy(HEX_DUMP_TABLE, (array[i] & 0xFF) << 1, buf, dstIndex, 2);
        }

        return new String(buf);
    }

    /**
     * Each element is cut to its low byte with byteValue, so [1, 255, 300] prints
     * "[0x01,0xff,0x2c]".
     */
    public static String hexDump(final List<Number> list) {
        if (Objects.isNull(list) || list.isEmpty()) {
            return "[]";
        } else {
            final StringBuilder builder = new StringBuilder();
            builder.append('[');
            list.forEach(value -> builder
                    .append("0x")
                    .append(hexDumpByte(value.byteValue()))
                    .append(','));
            // Removes the comma after the last element; the list is non-empty here, so one always
            // exists.
            builder.deleteCharAt(builder.length() - 1);
            builder.append(']');

            return builder.toString();
        }
    }

    /**
     * true prints "01", false prints "00".
     */
    public static String hexDump(final boolean data) {
        return hexDump((byte) (data ? 1 : 0));
    }

    public static String hexDumpByte(final byte data) {
        return hexDump(data);
    }

    /**
     * Keeps the low 8 bits, so 0x1ff prints "ff".
     */
    public static String hexDumpByte(final int data) {
        return hexDump((byte) (data & 0xFF));
    }

    public static String hexDump(final byte data) {
        final char[] buf = new char[2];
        System.arraycopy(HEX_DUMP_TABLE, (data & 0xFF) << 1, buf, 0, 2);

        return new String(buf);
    }

    public static String hexDumpShort(final short data) {
        return hexDump(data);
    }

    public static String hexDumpShort(final int data) {
        // Keeps the low 16 bits, so 0x12345 prints "2345".
        return hexDump((short) (data & 0xFFFF));
    }

    public static String hexDump(final short data) {
        final char[] buf = new char[4];
        // The arithmetic shift sign-extends negative shorts, but the 0xFF mask keeps only the high
        // byte, so (short) -2 prints "fffe".
        System.arraycopy(HEX_DUMP_TABLE, (data >> 8 & 0xFF) << 1, buf, 0, 2);
        System.arraycopy(HEX_DUMP_TABLE, (data & 0xFF) << 1, buf, 2, 2);

        return new String(buf);
    }

    public static String hexDumpInt(final int data) {
        return hexDump(data);
    }

    public static String hexDumpInt(final long data) {
        // The int cast keeps the low 32 bits, so 0x1000000ffL prints "000000ff".
        return hexDump((int) (data & 0xffffffff));
    }

    public static String hexDump(final int data) {
        final char[] buf = new char[8];
        // Big-endian order: 0x01020304 prints "01020304".
        System.arraycopy(HEX_DUMP_TABLE, (data >> 24 & 0xFF) << 1, buf, 0, 2);
        System.arraycopy(HEX_DUMP_TABLE, (data >> 16 & 0xFF) << 1, buf, 2, 2);
        System.arraycopy(HEX_DUMP_TABLE, (data >> 8 & 0xFF) << 1, buf, 4, 2);
        System.arraycopy(HEX_DUMP_TABLE, (data & 0xFF) << 1, buf, 6, 2);

        return new String(buf);
    }

    public static String hexDump(final long data) {
        final char[] buf = new char[16];
        // Each index is computed in long arithmetic, so it is cast to int for arraycopy; the
        // result has 16 digits.
        System.arraycopy(HEX_DUMP_TABLE,(int)((data >> 56 & 0xFF) << 1), buf, 0, 2);
        System.arraycopy(HEX_DUMP_TABLE,(int)(( data >> 48 & 0xFF) << 1), buf, 2, 2);
        System.arraycopy(HEX_DUMP_TABLE,(int)(( data >> 40 & 0xFF) << 1), buf, 4, 2);
        System.arraycopy(HEX_DUMP_TABLE,(int)(( data >> 32 & 0xFF) << 1), buf, 6, 2);
        System.arraycopy(HEX_DUMP_TABLE, (int)((data >> 24 & 0xFF) << 1), buf, 8, 2);
        System.arraycopy(HEX_DUMP_TABLE, (int)((data >> 16 & 0xFF) << 1), buf, 10, 2);
        System.arraycopy(HEX_DUMP_TABLE, (int)((data >> 8 & 0xFF) << 1), buf, 12, 2);
        System.arraycopy(HEX_DUMP_TABLE, (int)((data & 0xFF) << 1), buf, 14, 2);

        return new String(buf);
    }

    public static String readabilityHexDump(final byte[] bytes) {
        // Spans the whole array; an empty array falls through to "[]".
        return readabilityHexDump(bytes, 0, bytes.length);
    }

    public static String readabilityHexDump(final byte[] array, final int fromIndex, final int length) {
        if (Objects.isNull(array) || array.length == 0) {
            return "[]";
        }

        if (length < 0) {
            throw new IllegalArgumentException("length: " + length);
        } else if (length == 0) {
            return "[]";
        }

        final int endIndex = fromIndex + length;
        // Two digits per byte plus a space between neighbours: 3 bytes need 3*3-1 = 8 chars, as in
        // "0a 1b 2c".
        final char[] buf = new char[length * 3 - 1];

        int dstIndex = 0;
        int i = fromIndex;
        // The loop stops one byte short, so the last pair, written after it, gets no trailing
        // space and fits the buffer.
        for (int l = endIndex - 1; i < l; i++, dstIndex += 3) {
            System.arraycopy(HEX_DUMP_TABLE, (array[i] & 0xFF) << 1, buf, dstIndex, 2);
            buf[dstIndex + 2] = SPACE;
        }

        // last byte has no trailing space
        System.arraycopy(HEX_DUMP_TABLE, (array[i] & 0xFF) << 1, buf, dstIndex, 2);

        return new String(buf);
    }

    public static String readabilityHexDump(final short data) {
        // Five chars, high byte first: 0x12ab prints "12 ab".
        final char[] buf = new char[5];
        System.arraycopy(HEX_DUMP_TABLE, (data >> 8 & 0xFF) << 1, buf, 0, 2);
        buf[2] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (data & 0xFF) << 1, buf, 3, 2);

        return new String(buf);
    }

    public static String readabilityHexDump(final int data) {
        // Eleven chars, four pairs with three spaces: 0x01020304 prints "01 02 03 04".
        final char[] buf = new char[11];
        System.arraycopy(HEX_DUMP_TABLE, (data >> 24 & 0xFF) << 1, buf, 0, 2);
        buf[2] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (data >> 16 & 0xFF) << 1, buf, 3, 2);
        buf[5] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (data >> 8 & 0xFF) << 1, buf, 6, 2);
        buf[8] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (data & 0xFF) << 1, buf, 9, 2);

        return new String(buf);
    }

    public static String readabilityHexDump(final long data) {
        // 23 chars: eight pairs and seven spaces, most significant byte first.
        final char[] buf = new char[23];
        System.arraycopy(HEX_DUMP_TABLE,(int)((data >> 56 & 0xFF) << 1), buf, 0, 2);
        buf[2] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE,(int)(( data >> 48 & 0xFF) << 1), buf, 3, 2);
        buf[5] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE,(int)(( data >> 40 & 0xFF) << 1), buf, 6, 2);
        buf[8] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE,(int)(( data >> 32 & 0xFF) << 1), buf, 9, 2);
        buf[11] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (int)((data >> 24 & 0xFF) << 1), buf, 12, 2);
        buf[14] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (int)((data >> 16 & 0xFF) << 1), buf, 15, 2);
        buf[17] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (int)((data >> 8 & 0xFF) << 1), buf, 18, 2);
        buf[20] = SPACE;
        System.arraycopy(HEX_DUMP_TABLE, (int)((data & 0xFF) << 1), buf, 21, 2);

        return new String(buf);
    }

    public static String readabilityIpV4(final byte[] ip) {
        if (Objects.nonNull(ip) && ip.length == 4) {
            final StringBuilder builder = new StringBuilder();
            for (final byte b : ip) {
                builder.append(b & 0xFF).append('.');
            }
            builder.deleteCharAt(builder.length() - 1);

            return builder.toString();
        }

        return "";
    }

}
