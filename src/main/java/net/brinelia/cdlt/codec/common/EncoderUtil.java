/*
 * Writes protocol fields into a Netty ByteBuf as the mirror of DecoderUtil: strings are cut to a
 * length, zero-filled, and in Padding variants zero-filled further to a fixed maximum, while
 * Uint8/Uint16 variants first write a length prefix. Codec and number-list blocks are written by
 * reserving a zero prefix, writing the content, then back-patching the prefix with setShort or
 * setByte, which leaves the writer index unchanged. Padding variants pair with DecoderUtil's Skip
 * variants and NoPadding with NoSkip; a null or empty string in a NoPadding path writes no bytes
 * at all.
 */
package net.brinelia.cdlt.codec.common;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.Objects;

import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.BinaryString;
import net.brinelia.cdlt.codec.msg.string.ByteString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * ByteBuf编码工具类{@link ByteBuf}
 */
public final class EncoderUtil {
    private EncoderUtil() {
        // Prevents instantiation, even via reflection.
        throw new AssertionError();
    }

    public static void encodeBytes(final ByteBuf buf,
                                   final byte[] field,
                                   final int maxBytesFieldLength,
                                   final String fieldName) {
        // A null array still occupies the whole slot as zeros, so the output is always
        // maxBytesFieldLength bytes.
        if (Objects.isNull(field)) {
            buf.writeZero(maxBytesFieldLength);
            return;
        }

        // Longer arrays are truncated and shorter ones zero-filled: a 3-byte array with maximum 8
        // writes 3 bytes then 5 zeros; a 10-byte array writes its first 8.
        final int realSize = Math.min(field.length, maxBytesFieldLength);
        buf.writeBytes(field, 0, realSize);
        if (realSize < maxBytesFieldLength) {
            buf.writeZero(maxBytesFieldLength - realSize);
        }
    }

    public static void encodeBytes(final ByteBuf buf,
                                   final BinaryString field,
                                   final int maxBytesFieldLength,
                                   final String fieldName) {
        // Unlike the byte[] overload, a null or empty BinaryString writes nothing here because
        // padding is off; non-empty values are truncated or zero-filled to exactly
        // maxBytesFieldLength.
        encodeBytes(buf, field, maxBytesFieldLength, maxBytesFieldLength, fieldName, false);
    }

    public static void encodeBytesPadding(final ByteBuf buf,
                                   final BinaryString field,
                                   final int bytesFieldLength,
                                   final int maxBytesFieldLength,
                                   final String fieldName) {
        // Always writes maxBytesFieldLength bytes, matching decodeBytesSkip on the reading side.
        encodeBytes(buf, field, bytesFieldLength, maxBytesFieldLength, fieldName, true);
    }

    public static void encodeBytesNoPadding(final ByteBuf buf,
                                          final BinaryString field,
                                          final int bytesFieldLength,
                                          final int maxBytesFieldLength,
                                          final String fieldName) {
        // Writes min(bytesFieldLength, maxBytesFieldLength) bytes for a non-empty value and
        // nothing for null or empty.
        encodeBytes(buf, field, bytesFieldLength, maxBytesFieldLength, fieldName, false);
    }

    public static void encodeUint8BytesPadding(final ByteBuf buf,
                                               final BinaryString field,
                                               final int maxBytesFieldLength,
                                               final String fieldName) {
        // Writes a one-byte prefix of min(length, maximum), then the data zero-padded to the
        // maximum, 1 + maximum bytes in total, as decodeUint8BytesSkip expects. writeByte keeps
        // only the low 8 bits, so the prefix is exact only for lengths up to 255.
        encodeFieldBytes(buf, field, maxBytesFieldLength, fieldName, 1, true);
    }

    public static void encodeUint8BytesNoPadding(final ByteBuf buf,
                                                 final BinaryString field,
                                                 final int maxBytesFieldLength,
                                                 final String fieldName) {
        // Prefix plus only the data bytes; for a null value just the zero prefix is written.
        encodeFieldBytes(buf, field, maxBytesFieldLength, fieldName, 1, false);
    }

    public static void encodeUint16BytesPadding(final ByteBuf buf,
                                               final BinaryString field,
                                               final int maxBytesFieldLength,
                                               final String fieldName) {
        // Same as the one-byte form but with a two-byte prefix, which keeps only the low 16 bits
        // of the length.
        encodeFieldBytes(buf, field, maxBytesFieldLength, fieldName, 2, true);
    }

    public static void encodeUint16BytesNoPadding(final ByteBuf buf,
                                                 final BinaryString field,
                                                 final int maxBytesFieldLength,
                                                 final String fieldName) {
        encodeFieldBytes(buf, field, maxBytesFieldLength, fieldName, 2, false);
    }

    /**
     * {@link ByteBuf} 写入ASCII的内容块数据
     * @param buf  bytebuf
     * @param field 要写入的内容块
     * @param maxAsciiFiledLength 最大的ascii字段长度
     * @param filedName 字段名字
     */
    public static void encodeAscii(final ByteBuf buf,
                                   final AsciiString field,
                                   final int maxAsciiFiledLength,
                                   final String filedName) {
        // Fixed slot of maxAsciiFiledLength bytes, but a null or empty value writes nothing since
        // padding is off.
        encodeBytes(buf, field, maxAsciiFiledLength, maxAsciiFiledLength, filedName, false);
    }

    public static void encodeAsciiPadding(final ByteBuf buf,
                                   final AsciiString field,
                                   final int asciiFiledLength,
                                   final int maxAsciiFiledLength,
                                   final String filedName) {
        // The ASCII and UTF-8 methods route to the same private helpers as the byte variants, with
        // identical padding and prefix behaviour.
        encodeBytes(buf, field, asciiFiledLength, maxAsciiFiledLength, filedName, true);
    }

    public static void encodeAsciiNoPadding(final ByteBuf buf,
                                          final AsciiString field,
                                          final int asciiFiledLength,
                                          final int maxAsciiFiledLength,
                                          final String filedName) {
        encodeBytes(buf, field, asciiFiledLength, maxAsciiFiledLength, filedName, false);
    }

    public static void encodeUint8AsciiPadding(final ByteBuf buf,
                                               final AsciiString field,
                                               final int maxAsciiFiledLength,
                                               final String filedName) {
        encodeFieldBytes(buf, field, maxAsciiFiledLength, filedName, 1, true);
    }

    public static void encodeUint8AsciiNoPadding(final ByteBuf buf,
                                                 final AsciiString field,
                                                 final int maxAsciiFiledLength,
                                                 final String filedName) {
        encodeFieldBytes(buf, field, maxAsciiFiledLength, filedName, 1, false);
    }

    public static void encodeUint16AsciiPadding(final ByteBuf buf,
                                               final AsciiString field,
                                               final int maxAsciiFiledLength,
                                               final String filedName) {
        encodeFieldBytes(buf, field, maxAsciiFiledLength, filedName, 2, true);
    }

    public static void encodeUint16AsciiNoPadding(final ByteBuf buf,
                                                 final AsciiString field,
                                                 final int maxAsciiFiledLength,
                                                 final String filedName) {
        encodeFieldBytes(buf, field, maxAsciiFiledLength, filedName, 2, false);
    }

    /**
     * {@link ByteBuf} 写入UTF-8的内容块数据
     * @param buf  bytebuf
     * @param field 要写入的内容块
     * @param utf8FiledLength 实际写入utf-8的字段长度
     * @param filedName 字段名字
     */
    public static void encodeUtf8(final ByteBuf buf,
                                  final Utf8String field,
                                  final int utf8FiledLength,
                                  final String filedName) {
        // The length serves as both length and maximum; null or empty writes nothing.
        encodeBytes(buf, field, utf8FiledLength, utf8FiledLength, filedName, false);
    }

    public static void encodeUtf8Padding(final ByteBuf buf,
                                  final Utf8String field,
                                  final int utf8FiledLength,
                                  final int maxUtf8FiledLength,
                                  final String filedName) {
        encodeBytes(buf, field, utf8FiledLength, maxUtf8FiledLength, filedName, true);
    }

    public static void encodeUtf8NoPadding(final ByteBuf buf,
                                         final Utf8String field,
                                         final int utf8FiledLength,
                                         final int maxUtf8FiledLength,
                                         final String filedName) {
        encodeBytes(buf, field, utf8FiledLength, maxUtf8FiledLength, filedName, false);
    }

    public static void encodeUint8Utf8Padding(final ByteBuf buf,
                                              final Utf8String field,
                                              final int maxUtf8FiledLength,
                                              final String filedName) {
        encodeFieldBytes(buf, field, maxUtf8FiledLength, filedName, 1, true);
    }

    public static void encodeUint8Utf8NoPadding(final ByteBuf buf,
                                                final Utf8String field,
                                                final int maxUtf8FiledLength,
                                                final String filedName) {
        encodeFieldBytes(buf, field, maxUtf8FiledLength, filedName, 1, false);
    }

    public static void encodeUint16Utf8Padding(final ByteBuf buf,
                                               final Utf8String field,
                                               final int maxUtf8FiledLength,
                                               final String filedName) {
        encodeFieldBytes(buf, field, maxUtf8FiledLength, filedName, 2, true);
    }

    public static void encodeUint16Utf8NoPadding(final ByteBuf buf,
                                                 final Utf8String field,
                                                 final int maxUtf8FiledLength,
                                                 final String filedName) {
        encodeFieldBytes(buf, field, maxUtf8FiledLength, filedName, 2, false);
    }

    /**
     * {@link ByteBuf} 写入CID的内容块数据
     * @param buf  bytebuf
     * @param cid 要写入的内容块
     * @param filedName 字段名字
     */
    public static void encodeCid(final ByteBuf buf,
                                 final AsciiString cid,
                                 final String filedName) {
        // Padding is on, so the CID slot is always 20 bytes, all zeros when cid is null or empty,
        // matching decodeCid.
        encodeBytes(buf, cid, 20, 20, filedName, true);
    }

    public static <T extends Codec<T>> void encodeUint16Codec(final ByteBuf buf, final T codec) throws Exception {
        if (Objects.isNull(codec)) {
            // A null codec becomes a zero-length block, which decodeUint16Codec returns without
            // decoding.
            buf.writeShort(0);
        } else {
            // Reserve a two-byte placeholder, let the codec write itself, then back-patch the byte
            // count. Snapshot 10 and a 7-byte body leave writerIndex at 19, so 19 - 10 - 2 = 7 is
            // stored; setShort does not move the writer index.
            final int snapshot = buf.writerIndex();
            buf.writeShort(0);
            codec.encode(buf);
            buf.setShort(snapshot, buf.writerIndex() - snapshot - 2);
        }
    }

    public static void encodeUint8ByteList(final ByteBuf buf,
                                           final List<Number> list,
                                           final int maxListSize) {
        // One-byte prefix of the byte count followed by one byte per element.
        encodeNumberList(buf, list, 1, 1, maxListSize);
    }

    public static void encodeUint16ShortList(final ByteBuf buf,
                                             final List<Number> list,
                                             final int maxListSize) {
        // Two-byte prefix of the byte count (twice the element count) followed by two bytes per
        // element.
        encodeNumberList(buf, list, 2, 2, maxListSize);
    }

    public static void encodeUint16CodecList(final ByteBuf buf,
                                             final List<? extends Codec<?>> list,
                                             final int maxListSize) throws Exception {

        if (Objects.isNull(list) || list.isEmpty()) {
            // Null and empty both write a zero prefix, which decodeUint16CodecList reads back as
            // null.
            buf.writeShort(0);
        } else {

            final int snapshot = buf.writerIndex();
            buf.writeShort(0);

            int count = 0;
            // Elements are written back to back; the cap is checked after each write, so a
            // maxListSize of 0 still writes the first element.
            for (final Codec<?> codec : list) {
                codec.encode(buf);
                if (++count >= maxListSize) {
                    break;
                }
            }

            // Back-patches the total byte size of the encoded elements, the count
            // decodeUint16CodecList slices by.
            buf.setShort(snapshot, buf.writerIndex() - snapshot - 2);
        }
    }

    private static void encodeNumberList(final ByteBuf buf,
                                         final List<Number> list,
                                         final int bytesFiledLength,
                                         final int fieldLength,
                                         final int maxListSize) {
        // The placeholder prefix is written before the null check, so a null or empty list still
        // emits a zero prefix.
        final int snapshot = buf.writerIndex();
        if (bytesFiledLength == 1) {
            buf.writeByte(0);
        } else if (bytesFiledLength == 2) {
            buf.writeShort(0);
        } else {
            throw new EncoderException("Unsupported bytesFiledLength(" + bytesFiledLength + ")");
        }

        if (Objects.isNull(list) || list.isEmpty()) {
            return;
        }

        int count = 0;
        for (final Number field : list) {
            if (fieldLength == 1) {
                // writeByte and writeShort keep only the low 8 or 16 bits of intValue, so
                // out-of-range numbers wrap without error.
                buf.writeByte(field.intValue());
            } else if (fieldLength == 2){
                buf.writeShort(field.intValue());
            } else {
                throw new DecoderException("Unsupported fieldLength(" + fieldLength + ")");
            }

            if (++count >= maxListSize) {
                break;
            }
        }

        // The prefix counts bytes after itself: three 2-byte values give 6. A one-byte prefix
        // keeps only the low 8 bits of that count.
        if (bytesFiledLength == 1) {
            buf.setByte(snapshot, buf.writerIndex() - snapshot - 1);
        } else {
            buf.setShort(snapshot, buf.writerIndex() - snapshot - 2);
        }
    }

    private static void encodeBytes(final ByteBuf buf,
                                    final ByteString field,
                                    final int bytesFieldLength,
                                    final int maxBytesFieldLength,
                                    final String fieldName,
                                    final boolean isFillPadding) {
        // Null or empty values emit the whole zeroed slot only when padding is on; otherwise
        // nothing is written, so the reader must use a matching layout.
        if (Objects.isNull(field) || field.isEmpty()) {
            if (isFillPadding) {
                buf.writeZero(maxBytesFieldLength);
            }
            return;

        }

        // Data is cut to realFieldLength, zero-filled up to it, then with padding zero-filled to
        // the maximum. A 3-byte value with length 5 and maximum 8 gives 3 data bytes, 2 zeros and
        // 3 more zeros, 8 in all; without padding, 5 bytes.
        final int realFieldLength = Math.min(bytesFieldLength, maxBytesFieldLength);

        final int realSize = Math.min(field.length(), realFieldLength);
        // Asks the field to write realSize bytes from offset 0, so a value longer than the slot is
        // truncated.
        field.writeTo(buf, 0, realSize);

        if (realSize < realFieldLength) {
            buf.writeZero(realFieldLength - realSize);
        }

        if (isFillPadding) {
            buf.writeZero(maxBytesFieldLength - realFieldLength);
        }
    }

    private static void encodeFieldBytes(final ByteBuf buf,
                                         final ByteString field,
                                         final int maxBytesFieldLength,
                                         final String fieldName,
                                         final int fieldLength,
                                         final boolean isFillPadding) {
        // The prefix is min(length, maximum), so it never claims more bytes than are written; a
        // null field gives prefix 0.
        final int bytesFieldLength = Objects.isNull(field) ? 0 : field.length();
        final int realFieldLength = Math.min(bytesFieldLength, maxBytesFieldLength);
        if (fieldLength == 1) {
            buf.writeByte(realFieldLength);
        } else if (fieldLength == 2) {
            buf.writeShort(realFieldLength);
        } else {
            throw new EncoderException("Unsupported filedLength(" + fieldLength
                    + "), fieldName: " + fieldName);
        }
        // Passes the field's full length, so realFieldLength in encodeBytes equals the prefix and
        // no zero-fill sits between the data and the prefix's end. A 20-byte value with maximum 16
        // writes prefix 16 and 16 data bytes, with no padding left.
        encodeBytes(buf, field, bytesFieldLength, maxBytesFieldLength, fieldName, isFillPadding);
    }
}
