package net.brinelia.mavlink.common;

import java.nio.Buffer;
import java.nio.ByteBuffer;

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
 * 解码工具类，辅助MAVLINK类型的数组解码
 *
 */
public final class DecoderUtils {

    /**
     * Throwing here keeps the class uninstantiable, even through reflection.
     */
    private DecoderUtils() {
        throw new AssertionError();
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Int8Array
     * <p>
     * 注意：Int8Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Int8Array
     */
    public static Int8Array decodeInt8Array(ByteBuffer buffer, int size) {
        return new Int8Array(readSlice(buffer, size));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Uint8Array
     * <p>
     * 注意：Uint8Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Uint8Array
     */
    public static Uint8Array decodeUint8Array(ByteBuffer buffer, int size) {
        return new Uint8Array(readSlice(buffer, size));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Int16Array
     * <p>
     * 注意：Int16Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Int16Array
     */
    public static Int16Array decodeInt16Array(ByteBuffer buffer, int size) {
        // size counts elements, and the shift turns it into bytes at 2 per element. Example: 5
        // elements take 10 bytes.
        return new Int16Array(readSlice(buffer, size << 1));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Uint16Array
     * <p>
     * 注意：Uint16Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Uint16Array
     */
    public static Uint16Array decodeUint16Array(ByteBuffer buffer, int size) {
        return new Uint16Array(readSlice(buffer, size << 1));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Int32Array
     * <p>
     * 注意：Int32Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Int32Array
     */
    public static Int32Array decodeInt32Array(ByteBuffer buffer, int size) {
        // 4 bytes per element. Example: 3 elements take 12 bytes.
        return new Int32Array(readSlice(buffer, size << 2));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Uint32Array
     * <p>
     * 注意：Uint32Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Uint32Array
     */
    public static Uint32Array decodeUint32Array(ByteBuffer buffer, int size) {
        return new Uint32Array(readSlice(buffer, size << 2));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Int64Array
     * <p>
     * 注意：Int64Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Int64Array
     */
    public static Int64Array decodeInt64Array(ByteBuffer buffer, int size) {
        // 8 bytes per element. Example: 2 elements take 16 bytes.
        return new Int64Array(readSlice(buffer, size << 3));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建Uint64Array
     * <p>
     * 注意：Uint64Array持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return Uint64Array
     */
    public static Uint64Array decodeUint64Array(ByteBuffer buffer, int size) {
        return new Uint64Array(readSlice(buffer, size << 3));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建CharArray
     * <p>
     * 注意：CharArray持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return CharArray
     */
    public static CharArray decodeCharArray(ByteBuffer buffer, int size) {
        return new CharArray(readSlice(buffer, size));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建FloatArray
     * <p>
     * 注意：FloatArray持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return FloatArray
     */
    public static FloatArray decodeFloatArray(ByteBuffer buffer, int size) {
        return new FloatArray(readSlice(buffer, size << 2));
    }

    /**
     * 从缓冲区中读取固定数量的字节数据，构建DoubleArray
     * <p>
     * 注意：DoubleArray持有指定缓冲区的切片
     *
     * @param buffer 源缓冲区
     * @param size   元素个数
     * @return DoubleArray
     */
    public static DoubleArray decodeDoubleArray(ByteBuffer buffer, int size) {
        return new DoubleArray(readSlice(buffer, size << 3));
    }

    /**
     * The slice starts at the current position and shares content with the source. Its limit is
     * cut to size bytes, and the source then advances past them so the next field reads after this
     * one. If size exceeds the remaining bytes or is negative, limit throws before the source
     * position changes. A slice's byte order is big-endian; it does not inherit the source's
     * order.
     */
    private static ByteBuffer readSlice(ByteBuffer buffer, int size) {
        // The Buffer casts bind to limit/position methods that exist on Java 8 as well as later
        // releases.
        ByteBuffer slice = buffer.slice();
        ((Buffer) slice).limit(size);
        ((Buffer) buffer).position(buffer.position() + size);
        return slice;
    }
}
