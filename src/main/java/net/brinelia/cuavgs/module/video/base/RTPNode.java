/*
 * Parses one RTP packet of H.265 video and rewrites its buffer in place for a decoder. The
 * constructor reads the sequence number and send timestamp, then decode() sorts the payload into a
 * whole NAL unit or a first, middle or last fragment. Whole units and first fragments get a
 * four-byte start code and the NAL header written just in front of their data.
 */
package net.brinelia.cuavgs.module.video.base;

import io.netty.buffer.ByteBuf;

public final class RTPNode {

    //时间戳
    private long receiveTimestamp = System.currentTimeMillis();

    private int h265VideoType;
    private H265Enum type = H265Enum.FU_A_CENTER;
    private ByteBuf videoBuf;
    //接收到的顺序
    private int sequenceNum = -1;
    public void setH265VideoType(int h265VideoType) {
        this.h265VideoType = h265VideoType;
    }

    public void setReceiveTimestamp(long time) {
        this.receiveTimestamp = time;
    }

    public void setSendTimestamp(long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    //发送时间戳
    private long sendTimestamp;

    public void setSequenceNum(int sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public void setType(H265Enum h265Enum) {
        this.type = h265Enum;
    }

    public void setVideoBuf(ByteBuf videoBuf) {
        this.videoBuf = videoBuf;
    }

    private boolean isDecoded;//是否 decode 过

    public RTPNode(ByteBuf videoBuf) {
        // The 12-byte header is read from the current reader index onward, and its first two bytes
        // are not used.
        videoBuf.readerIndex(videoBuf.readerIndex() + 2);
        //获取序列号与时间戳
        this.sequenceNum = videoBuf.readUnsignedShort();
        // readUnsignedInt keeps timestamps from 2^31 up positive.
        this.sendTimestamp = videoBuf.readUnsignedInt();
        //跳过视频帧时间戳
        videoBuf.readInt();

        this.videoBuf = videoBuf;
        decode();
    }

    public long getReceiveTimestamp() {
        return receiveTimestamp;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public int getH265VideoType() {
        return h265VideoType;
    }

    public H265Enum getType() {
        return type;
    }

    public int getSequenceNum() {
        return sequenceNum;
    }

    public ByteBuf getVideoBuf() {
        return videoBuf;
    }

    public enum H265Enum {
        FU_A_START,
        FU_A_CENTER,
        FU_A_END,
        NAL
    }

    /**
     * 解码
     */
    public final void decode() {

        if (isDecoded) {
            return;
        }

        isDecoded = true;
        videoBuf.markWriterIndex();

        int h265Type1 = videoBuf.readUnsignedByte();
        int h265Type2 = videoBuf.readUnsignedByte();

        h265VideoType = (h265Type1 >> 1) & 0x3F;

        //正常负载,负载头部占2个字节
        int startIndex = videoBuf.readerIndex() - 5;
        if (h265VideoType == 49) {
            int originh265Type = videoBuf.readUnsignedByte();
            // For fragments the field now holds a rebuilt first NAL header byte: the layer bit
            // from the payload header plus the six type bits of the fragment header.
            h265VideoType = ((h265Type1 & 0x01) << 7) | ((originh265Type & 0x3F) << 1);
            int nalType = (originh265Type >> 6) & 0x03;
            // 同时赋值编码信息
            if (nalType == 0b10) {
                type = H265Enum.FU_A_START;
            } else if (nalType == 0b01) {
                type = H265Enum.FU_A_END;
            }
            if (type == H265Enum.FU_A_START) {
                // Middle and last fragments stay readable from just after the fragment header, so
                // appending them to the first gives one NAL unit. resetWriterIndex restores the
                // end marked above.
                videoBuf.setIndex(0, startIndex).writeMedium(0x000000).writeByte(0x01)
                        .writeByte(h265VideoType).writeByte(h265Type2).resetWriterIndex().
                        readerIndex(startIndex);
            }
        } else {
            type = H265Enum.NAL;
            videoBuf.setIndex(0, startIndex - 1).writeMedium(0x000000).writeByte(0x01).writeByte
                    (h265Type1).writeByte(h265Type2).resetWriterIndex().readerIndex(startIndex - 1);
        }
    }
}
