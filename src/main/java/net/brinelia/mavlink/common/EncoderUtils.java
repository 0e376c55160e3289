/*
 * Writes fixed-capacity MAVLink array fields at the buffer's current position, always filling
 * capacity times the element width in bytes. A null array becomes all zeros, and a shorter array
 * is written and then zero-padded. writeZero does the filling with absolute puts and then moves
 * the position once.
 */
package net.brinelia.mavlink.common;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.type.AbstractArray;
import net.brinelia.mavlink.common.type.CharArray;
import net.brinelia.mavlink.common.type.DoubleArray;
import net.brinelia.mavlink.common.type.FloatArray;
import net.brinelia.mavlink.common.type.Int16Array;
import net.brinelia.mavlink.common.type.Int32Array;
import net.brinelia.mavlink.common.type.Int64Array;
import net.brinelia.mavlink.common.type.Int8Array;
import net.brinelia.mavlink.common.type.Uint16Array;
import net.brinelia.mavlink.common.type.Uint32Array;
import net.brinelia.mavlink.common.type.Uint64Array;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * 编码工具类，辅助MAVLINK类型的数组编码
 *
 */
public final class EncoderUtils {
    /**
     * Throwing here keeps the class uninstantiable, even through reflection.
     */
    private EncoderUtils() {
        throw new AssertionError();
    }

    /**
     * 将Int8Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Int8Array array, int size) {
        if (Objects.isNull(array)) {
            writeZero(buffer, size);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将Uint8Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Uint8Array array, int size) {
        if (Objects.isNull(array)) {
            writeZero(buffer, size);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将Int16Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Int16Array array, int size) {
        // Elements are two bytes wide, hence size << 1; for example, size 4 zeroes 8 bytes.
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 1);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将Uint16Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Uint16Array array, int size) {
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 1);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将Int32Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Int32Array array, int size) {
        // Elements are four bytes wide, so size << 2; a capacity of 3 zeroes 12 bytes.
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 2);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将Uint32Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Uint32Array array, int size) {
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 2);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将Int64Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Int64Array array, int size) {
        // Elements are eight bytes wide, so size << 3 bytes.
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 3);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将Uint64Array存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, Uint64Array array, int size) {
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 3);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将CharArray存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, CharArray array, int size) {
        // Characters take one byte each here, the same width as Int8 and Uint8.
        if (Objects.isNull(array)) {
            writeZero(buffer, size);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将FloatArray存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, FloatArray array, int size) {
        // Floats are four bytes wide, matching the 32-bit integer arrays.
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 2);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * 将DoubleArray存储到指定容量的缓冲区中
     *
     * @param buffer 目标缓冲区
     * @param array  数组
     * @param size   容量
     */
    public static void encodeArray(ByteBuffer buffer, DoubleArray array, int size) {
        // Doubles are eight bytes wide, matching the 64-bit integer arrays.
        if (Objects.isNull(array)) {
            writeZero(buffer, size << 3);
        } else {
            encode(buffer, array, size);
        }
    }

    /**
     * The array's own encode is given the capacity, and padding then covers only the elements it
     * lacks. For example, a 3-element Uint32Array with capacity 5 adds (5 - 3) * 4 = 8 zero bytes.
     * Nothing is padded when the array has size elements or more.
     */
    private static void encode(ByteBuffer buffer, AbstractArray array, int size) {
        array.encode(buffer, size);
        if (array.size() < size) {
            writeZero(buffer, (size - array.size()) * array.typeLength());
        }
    }

    /**
     * Zeroes len bytes from the position and then advances the position by len; zero or negative
     * len does nothing. Byte order does not matter, since every value written is zero.
     */
    public static void writeZero(ByteBuffer buffer, int len) {
        if (len <= 0) {
            return;
        }
        int pos = buffer.position();
        // Splits len into 8-byte words plus a remainder of 0 to 7 bytes; for example, len 13 gives
        // one putLong and rem 5.
        int rem = len & 0x7;
        int longLen = len >>> 3;
        int dwLen;
        for (int i = 0; i < longLen; i++) {
            // Absolute puts leave the position alone until the end. If the buffer runs out of room
            // they throw before the position moves, though bytes already zeroed stay zero.
            buffer.putLong(pos, 0);
            pos += 8;
        }
        switch (rem) {
            case 0:
                break;
            case 4:
                buffer.putInt(pos, 0);
                pos += 4;
                break;
            // Remainders of 1 to 3 are written byte by byte. Remainders of 5 to 7 take one putInt
            // and then rem minus 4 single bytes, so len 13 ends with one putInt and one byte.
            default:
                if (rem < 4) {
                    for (dwLen = 0; dwLen < rem; dwLen++, pos++) {
                        buffer.put(pos, (byte) 0);
                    }
                } else {
                    dwLen = 4;
                    buffer.putInt(pos, 0);
                    pos += 4;
                    for (int i = 0; i < rem - dwLen; i++, pos++) {
                        buffer.put(pos, (byte) 0);
                    }
                }
                break;
        }
        ((Buffer) buffer).position(pos);
    }
}
