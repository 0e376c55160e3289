/*
 * Parses one RTP packet held in a Netty buffer. It reads the fixed header, skips the SSRC, the
 * CSRC list and any extension, and trims the padding. What remains is wrapped with the caller's
 * terminal timestamp and the local receive time. The input's reader and writer indices are moved,
 * and the payload is a read-only duplicate sharing its bytes.
 */
package net.brinelia.cuavgs.module.video.rtp;

import io.netty.buffer.ByteBuf;

/**
 * 解析RtpMessage
 */
public final class RtpDecoder {

    /**
     * The receive time is taken before parsing, in epoch ms.
     */
    public static RtpMessage decode(ByteBuf in, long trmlTimestamp) {
        long receiveTimestamp = System.currentTimeMillis();
        RtpHeader rtpHeader = parseHead(in);
        return new RtpMessage(trmlTimestamp, receiveTimestamp, rtpHeader, in.duplicate().asReadOnly());
    }

    private static RtpHeader parseHead(ByteBuf in) {
        RtpHeader header = new RtpHeader();
        short flag = in.readUnsignedByte();
        // Example: a first byte of 0xA2 gives padding 1, extension 0 and CSRC count 2, so 8 CSRC
        // bytes are skipped; the version bits are not checked.
        int padding = (flag >> 5) & 0x01;
        // CC
        int csrcCount = flag & 0x0F;
        // X
        int X = (flag >> 4) & 0x01;
        short pt = in.readUnsignedByte();
        // The mask drops the marker bit and keeps the 7-bit payload type.
        header.setPt(pt&0x7F);
        // 序列号
        int sn = in.readUnsignedShort();
        header.setSequenceNumber(sn);
        // 时间戳
        long timestamp = in.readUnsignedInt();
        header.setTimestamp(timestamp);
        // SSRC
        in.skipBytes(4);
        // CSRC
        // 跳过CSRC
        in.skipBytes(csrcCount*4);

        // Example: an extension length of 3 skips 12 more bytes after the 4-byte extension header.
        if (X == 1) {
            // 跳过extHeaderID
            in.skipBytes(2);
            // 扩展包被定义为32位为单位
            long extHeaderLength = in.readUnsignedShort();
            // 跳过header的扩展信息
            in.skipBytes((int)extHeaderLength*4);
        }

        if (padding == 1) {
            // 因为padding是多余的数据，所以根据最后一个字节的值得到截取数据的长度，设置writeIndex位置
            int paddingLength = in.getUnsignedByte(in.writerIndex() - 1);
            if (paddingLength > in.readableBytes()) {
                throw new IndexOutOfBoundsException("RTP padding length " + paddingLength
                        + " exceeds readable bytes " + in.readableBytes());
            }
            in.writerIndex(in.writerIndex() - paddingLength);
        }
        return header;
    }
}
