/*
 * Reads protocol fields from a Netty ByteBuf, advancing its reader index, and wraps the bytes as
 * BinaryString, AsciiString or Utf8String, or builds lists of numbers or Codec objects. The
 * string-style public methods funnel into the private decodeBytes, which checks the length against
 * a maximum, reads the data and, in Skip variants, also consumes filler up to that maximum;
 * decodeFieldBytes first reads a 1- or 2-byte unsigned length prefix. Length-prefixed blocks are
 * cut with readSlice, so the outer buffer moves past the whole block. Each call consumes bytes, so
 * calls must follow the wire layout's field order.
 */
package net.brinelia.cdlt.codec.common;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.BinaryString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * ByteBuf 解码工具 {@link ByteBuf}
 */
public final class DecoderUtil {

    /**
     * Shared zero-length result for every empty field, so callers receive the same array instance
     * each time.
     */
    private final static byte[] EMPTY = new byte[0];

    private DecoderUtil() {
        // Throwing blocks instantiation even through reflection; the class only offers static
        // helpers.
        throw new AssertionError();
    }

    /**
     * {@link ByteBuf}解码Byte数据
     * @param buf bytebuf
     * @param bytesFieldLength byte字段长度
     * @param filedName 字段名字
     * @return byte数组
     */
    public static byte[] decodeBytes(final ByteBuf buf,
                                     final int bytesFieldLength,
                                     final String filedName) {
        // Passes the length as its own maximum and disables skipping, so exactly bytesFieldLength
        // bytes are consumed; a negative length throws DecoderException before anything is read.
        return decodeBytes(buf, bytesFieldLength, bytesFieldLength, filedName, false);
    }

    /**
     * {@link ByteBuf}解码Byte数据
     * @param bytesFieldLength 此次从{@link ByteBuf}读取的byte长度
     * @param maxBytesFieldLength 最大允许从{@link ByteBuf}读取的byte长度字段
     * @param filedName byte属性字段名字
     * @return {@link BinaryString}
     */
    public static BinaryString decodeBytesSkip(final ByteBuf buf,
                                               final int bytesFieldLength,
                                               final int maxBytesFieldLength,
                                               final String filedName) {
        // Consumes maxBytesFieldLength bytes in total: the data, then filler skipped up to the
        // maximum. For example, length 3 and maximum 8 reads 3 bytes and skips 5.
        return BinaryString.wrap(decodeBytes(buf, bytesFieldLength, maxBytesFieldLength, filedName, true));
    }

    public static BinaryString decodeBytesNoSkip(final ByteBuf buf,
                                               final int bytesFieldLength,
                                               final int maxBytesFieldLength,
                                               final String filedName) {
        // Consumes only bytesFieldLength bytes, leaving any filler for the next read.
        return BinaryString.wrap(decodeBytes(buf, bytesFieldLength, maxBytesFieldLength, filedName, false));
    }

    public static BinaryString decodeUint8BytesSkip(final ByteBuf buf,
                                             final int maxBytesFieldLength,
                                             final String fieldName) {
        // The length comes from a one-byte unsigned prefix (0 to 255) and the filler is skipped,
        // so 1 + maxBytesFieldLength bytes are consumed; with prefix 4 and maximum 16 that is 1 +
        // 4 + 11 filler... that is 1 + 4 + 12 = 17.
        return BinaryString.wrap(decodeFieldBytes(buf, maxBytesFieldLength, 1, fieldName, true));
    }

    public static BinaryString decodeUint8BytesNoSkip(final ByteBuf buf,
                                             final int maxBytesFieldLength,
                                             final String fieldName) {
        // Same prefix as above, but only 1 + prefix bytes are consumed.
        return BinaryString.wrap(decodeFieldBytes(buf, maxBytesFieldLength, 1, fieldName, false));
    }

    public static BinaryString decodeUint16BytesSkip(final ByteBuf buf,
                                              final int maxBytesFieldLength,
                                              final String fieldName) {
        // Like the one-byte variant with an unsigned short prefix (0 to 65535) read in the
        // buffer's byte order, so 2 + maxBytesFieldLength bytes are consumed.
        return BinaryString.wrap(decodeFieldBytes(buf, maxBytesFieldLength, 2, fieldName, true));
    }

    public static BinaryString decodeUint16BytesNoSkip(final ByteBuf buf,
                                              final int maxBytesFieldLength,
                                              final String fieldName) {
        // Consumes 2 + prefix bytes; no filler is skipped.
        return BinaryString.wrap(decodeFieldBytes(buf, maxBytesFieldLength, 2, fieldName, false));
    }

    /**
     * 解码Ascii编码数据
     * @param buf bytebuf
     * @param asciiFieldLength ascii的长度
     * @param filedName ascii属性字段名字
     * @return {@link AsciiString}
     */
    public static AsciiString decodeAscii(final ByteBuf buf,
                                          final int asciiFieldLength,
                                          final String filedName) {
        return AsciiString.wrap(decodeBytes(buf, asciiFieldLength, filedName));
    }

    /**
     * 解码Ascii编码数据
     * @param buf bytebuf
     * @param asciiFieldLength 此次读取的ascii字段长度
     * @param maxAsciiFieldLength 最大允许读取的字段长度
     * @param filedName 属性字段的名字
     * @return {@link AsciiString}
     */
    public static AsciiString decodeAsciiSkip(final ByteBuf buf,
                                              final int asciiFieldLength,
                                              final int maxAsciiFieldLength,
                                              final String filedName) {
        // The ASCII and UTF-8 groups follow the same Skip/NoSkip and prefix rules as the byte
        // variants above; only the wrapper type differs.
        return AsciiString.wrap(decodeBytes(buf, asciiFieldLength, maxAsciiFieldLength, filedName, true));
    }

    public static AsciiString decodeAsciiNoSkip(final ByteBuf buf,
                                              final int asciiFieldLength,
                                              final int maxAsciiFieldLength,
                                              final String filedName) {
        return AsciiString.wrap(decodeBytes(buf, asciiFieldLength, maxAsciiFieldLength, filedName, false));
    }

    public static AsciiString decodeUint8AsciiSkip(final ByteBuf buf,
                                            final int maxAsciiFieldLength,
                                            final String fieldName) {
        return AsciiString.wrap(decodeFieldBytes(buf, maxAsciiFieldLength, 1, fieldName, true));
    }

    public static AsciiString decodeUint8AsciiNoSkip(final ByteBuf buf,
                                            final int maxAsciiFieldLength,
                                            final String fieldName) {
        return AsciiString.wrap(decodeFieldBytes(buf, maxAsciiFieldLength, 1, fieldName, false));
    }

    public static AsciiString decodeUint16AsciiSkip(final ByteBuf buf,
                                             final int maxAsciiFieldLength,
                                             final String fieldName) {
        return AsciiString.wrap(decodeFieldBytes(buf, maxAsciiFieldLength, 2, fieldName, true));
    }

    public static AsciiString decodeUint16AsciiNoSkip(final ByteBuf buf,
                                             final int maxAsciiFieldLength,
                                             final String fieldName) {
        return AsciiString.wrap(decodeFieldBytes(buf, maxAsciiFieldLength, 2, fieldName, false));
    }
    /**
     * 解码UTF-8编码数据
     * @param buf bytebuf
     * @param utf8FieldLength utf-8的长度
     * @param filedName utf-8的属性字段名字
     * @return {@link Utf8String}
     */
    public static Utf8String decodeUtf8(final ByteBuf buf,
                                        final int utf8FieldLength,
                                        final String filedName) {
        // The length counts bytes, not characters.
        return Utf8String.wrap(decodeBytes(buf, utf8FieldLength, filedName));
    }

    /**
     * 解码UTF-8编码数据
     * @param buf bytebuf
     * @param utf8FieldLength 此次读取的utf8的字段长度
     * @param maxUtf8FieldLength 最大允许读取的utf8字段长度
     * @param filedName utf8属性字段的名字
     * @return {@link Utf8String}
     */
    public static Utf8String decodeUtf8Skip(final ByteBuf buf,
                                            final int utf8FieldLength,
                                            final int maxUtf8FieldLength,
                                            final String filedName) {
        return Utf8String.wrap(decodeBytes(buf, utf8FieldLength, maxUtf8FieldLength, filedName, true));
    }

    public static Utf8String decodeUtf8NoSkip(final ByteBuf buf,
                                            final int utf8FieldLength,
                                            final int maxUtf8FieldLength,
                                            final String filedName) {
        return Utf8String.wrap(decodeBytes(buf, utf8FieldLength, maxUtf8FieldLength, filedName, false));
    }
    public static Utf8String decodeUint8Utf8Skip(final ByteBuf buf,
                                          final int maxUtf8FieldLength,
                                          final String fieldName) {
        return Utf8String.wrap(decodeFieldBytes(buf, maxUtf8FieldLength, 1, fieldName, true));
    }

    public static Utf8String decodeUint8Utf8NoSkip(final ByteBuf buf,
                                          final int maxUtf8FieldLength,
                                          final String fieldName) {
        return Utf8String.wrap(decodeFieldBytes(buf, maxUtf8FieldLength, 1, fieldName, false));
    }

    public static Utf8String decodeUint16Utf8Skip(final ByteBuf buf,
                                           final int maxUtf8FieldLength,
                                           final String fieldName) {
        return Utf8String.wrap(decodeFieldBytes(buf, maxUtf8FieldLength, 2, fieldName, true));
    }

    public static Utf8String decodeUint16Utf8NoSkip(final ByteBuf buf,
                                           final int maxUtf8FieldLength,
                                           final String fieldName) {
        return Utf8String.wrap(decodeFieldBytes(buf, maxUtf8FieldLength, 2, fieldName, false));
    }
    /**
     * 固定长度为20 解码对应的cid
     * @param buf bytebuf
     * @param fieldName cid的名字
     * @return {@link AsciiString}
     */
    public static AsciiString decodeCid(final ByteBuf buf,
                                        final String fieldName) {
        // Always consumes exactly 20 bytes; with length equal to maximum there is no filler to
        // skip, so every byte, including any trailing fill, is passed to AsciiString.wrap.
        return AsciiString.wrap(decodeBytes(buf, 20, 20, fieldName, false));
    }

    public static <T extends Codec<T>> T decodeUint16Codec(final ByteBuf buf,
                                                           final T codec) throws Exception {
        // The prefix counts the bytes of the embedded block. Zero returns the supplied codec
        // without calling decode, so it keeps whatever state it was created with.
        final int codecLength = buf.readUnsignedShort();
        if (codecLength == 0) {
            return codec;
        }
        // readSlice advances buf past the whole block up front, so the codec cannot read beyond it
        // and any bytes it leaves unread are skipped; a prefix larger than the readable bytes
        // makes readSlice throw.
        final ByteBuf slice = buf.readSlice(codecLength);
        codec.decode(slice);
        return codec;
    }

    public static List<Number> decodeUint8ByteList(final ByteBuf buf, final int maxListSize) {
        // One-byte prefix giving the byte count of one-byte elements, so it also equals the
        // element count; elements come back as Short values.
        return decodeNumberList(buf, 1, 1, maxListSize);
    }

    public static List<Number> decodeUint16ShortList(final ByteBuf buf, final int maxListSize) {
        // Two-byte prefix giving the byte count, not the element count: prefix 6 yields three
        // Integer elements.
        return decodeNumberList(buf, 2, 2, maxListSize);
    }

    public static <T extends Codec<T>> List<T> decodeUint16CodecList(final ByteBuf buf,
                                                                     final Supplier<T> codecGenerator,
                                                                     final int maxListSize) throws Exception {
        // The prefix is the total byte size of all encoded elements, not their number.
        final int length = buf.readUnsignedShort();
        if (length == 0) {
            // An empty block yields null rather than an empty list, unlike decodeNumberList, so
            // callers must null-check.
            return null;
        }
        final ByteBuf slice = buf.readSlice(length);

        // Presized to the cap; a negative maxListSize makes the ArrayList constructor throw
        // IllegalArgumentException.
        final List<T> list = new ArrayList<>(maxListSize);
        int count = 0;
        while (slice.isReadable()) {
            // Each element gets a fresh instance from the supplier and decodes from the shared
            // slice, so elements sit back to back with no separators.
            final T codec = codecGenerator.get().decode(slice);
            list.add(codec);

            // The cap is checked after adding, so a non-empty block yields at least one element
            // even with maxListSize 0; elements past the cap are dropped because buf is already
            // past the slice.
            if (++count >= maxListSize) {
                break;
            }
        }

        return list;
    }

    private static List<Number> decodeNumberList(final ByteBuf buf,
                                                 final int bytesFiledLength,
                                                 final int filedLength,
                                                 final int maxListSize) {
        final int length;
        // Only 1- and 2-byte prefixes are supported; other widths throw before anything is read.
        if (bytesFiledLength == 1) {
            length = buf.readUnsignedByte();
        } else if (bytesFiledLength == 2){
            length = buf.readUnsignedShort();
        } else {
            throw new DecoderException("Unsupported bytesFiledLength(" + bytesFiledLength + ")");
        }

        // An empty block returns the immutable Collections.emptyList, so callers cannot add to it.
        if (length == 0) {
            return Collections.emptyList();
        }

        final ByteBuf slice = buf.readSlice(length);

        final List<Number> list = new ArrayList<>(length);
        // count tracks bytes read, size tracks elements added
        int count = 0;
        int size = 0;
        // Loops on bytes consumed, not elements; with 2-byte elements an odd prefix makes the last
        // readUnsignedShort find one byte left and throw. Prefix 6 with maxListSize 2 reads two
        // values and drops the last 2 bytes.
        while (count < length) {
            if (filedLength == 1) {
                // Boxed as Short here while the 2-byte branch boxes Integer, so the element type
                // depends on the width.
                list.add((short) slice.readUnsignedByte());
                count += 1;
            } else if (filedLength == 2) {
                list.add(slice.readUnsignedShort());
                count += 2;
            } else {
                throw new DecoderException("Unsupported fieldLength(" + filedLength + ")");
            }
            if (++size >= maxListSize) {
                break;
            }
        }

        return list;
    }

    private static byte[] decodeBytes(final ByteBuf buf,
                                      final int bytesFieldLength,
                                      final int maxBytesFieldLength,
                                      final String fieldName,
                                      final boolean isSkipPadding) {

        // Rejects negative lengths and lengths above the maximum before consuming data; for
        // prefixed fields the prefix has already been read when this throws.
        if (bytesFieldLength > maxBytesFieldLength || bytesFieldLength < 0) {
            throw new DecoderException("The " + fieldName
                    + " length[" + bytesFieldLength
                    + "] not in range[0, " + maxBytesFieldLength + "]");
        }

        // A zero-length field still consumes the full maximum as filler when skipping, keeping the
        // following fields aligned.
        if (bytesFieldLength == 0) {
            if (isSkipPadding) {
                skipBytes(buf, 0, maxBytesFieldLength, fieldName);
            }
            return EMPTY;
        } else {
            final byte[] value = new byte[bytesFieldLength];
            // readBytes fills the whole array or throws IndexOutOfBoundsException if fewer bytes
            // are readable.
            buf.readBytes(value);

            if (isSkipPadding) {
                skipBytes(buf, bytesFieldLength, maxBytesFieldLength, fieldName);
            }

            return value;
        }
    }

    private static byte[] decodeFieldBytes(final ByteBuf buf,
                                            final int maxBytesFieldLength,
                                            final int fieldLength,
                                            final String fieldName,
                                            final boolean isSkipPadding) {
        // The prefix is read before the range check in decodeBytes, so an oversized prefix leaves
        // the reader index past it when DecoderException is thrown.
        final int bytesFieldLength;
        if (fieldLength == 1) {
            bytesFieldLength = buf.readUnsignedByte();
        } else if (fieldLength == 2) {
            bytesFieldLength = buf.readUnsignedShort();
        } else {
            throw new DecoderException("Unsupported fieldLength(" + fieldLength + ")");
        }
        return decodeBytes(buf, bytesFieldLength, maxBytesFieldLength, fieldName, isSkipPadding);
    }

    private static void skipBytes(final ByteBuf buf,
                                  final int realSize,
                                  final int maxSize,
                                  final String fieldName) {
        // Callers reach here only after the range check, so realSize is at most maxSize and
        // padding is non-negative; zero means the value filled the slot.
        final int padding = maxSize - realSize;
        if (padding == 0) {
            return;
        }

        // isReadable(padding) requires every filler byte to be present, so a short buffer throws
        // DecoderException reporting the padding and readable count instead of skipping part of
        // it.
        if (padding > 0 && buf.isReadable(padding)) {
            buf.skipBytes(padding);
        } else {
            throw new DecoderException("The " + fieldName
                    + " can't skip " + padding
                    + " bytes, buf readableBytes: " + buf.readableBytes());
        }
    }

}
