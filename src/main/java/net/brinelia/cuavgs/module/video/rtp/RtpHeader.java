/*
 * Mutable holder for the three RTP header fields the decoder keeps: the payload type without the
 * marker bit, the 16-bit sequence number and the 32-bit timestamp, held in a long so it stays
 * unsigned.
 */
package net.brinelia.cuavgs.module.video.rtp;

/**
 * Rtp头
 */
public final class RtpHeader {

    /**
     * rtp type hevc
     */
    public static final int RTP_TYPE_HEVC = 96;

    /**
     * payload type
     */
    private int pt;

    /**
     * 数据包序列号
     *
     */
    private int sequenceNumber;

    /**
     * timestamp
     *
     */
    private long timestamp;

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPt() {
        return pt;
    }
}
