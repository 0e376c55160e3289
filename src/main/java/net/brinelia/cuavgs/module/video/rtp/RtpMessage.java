/*
 * Immutable pairing of a parsed RTP header with its payload buffer and two timestamps: the
 * terminal timestamp passed in by the caller and the local receive time in epoch ms taken by the
 * decoder.
 */
package net.brinelia.cuavgs.module.video.rtp;

import io.netty.buffer.ByteBuf;

/**
 * 包含RtpHeader和Payload的字节缓存.
 */
public final class RtpMessage {
    /**
     * trml 时间戳
     */
    private final long trmlTimestamp;

    /**
     * 接收时间戳
     */
    private final long receiveTimestamp;

    private final RtpHeader rtpHeader;

    /**
     * 数据体
     */
    private final ByteBuf payloadBuf;

    public long getTrmlTimestamp() {
        return trmlTimestamp;
    }

    public long getReceiveTimestamp() {
        return receiveTimestamp;
    }

    public RtpHeader getRtpHeader() {
        return rtpHeader;
    }

    public ByteBuf getPayloadBuf() {
        return payloadBuf;
    }

    /**
     * Keeps the buffer reference as given, without copying, so its indices and lifetime stay with
     * whoever created it.
     */
    public RtpMessage(long trmlTimestamp, long receiveTimestamp, RtpHeader rtpHeader, ByteBuf payloadBuf) {
        this.trmlTimestamp = trmlTimestamp;
        this.receiveTimestamp = receiveTimestamp;
        this.rtpHeader = rtpHeader;
        this.payloadBuf = payloadBuf;
    }
}
