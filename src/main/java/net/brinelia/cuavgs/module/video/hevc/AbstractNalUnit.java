/*
 * Shared base for NAL units that holds each unit's timing data. The receive and transmission
 * stamps of the first packet are fixed. The first and last transmission stamps and the last
 * receive stamp are widened by subclasses as more packets arrive. The decode and extraction stamps
 * are set later through setters. It also provides read-only separator bytes that subclasses place
 * before an assembled frame.
 */
package net.brinelia.cuavgs.module.video.hevc;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;

abstract class AbstractNalUnit implements NalUnit {

    /**
     * Two bytes: the size of the header buffer that FragmentationUnits allocates and fills with a
     * single writeShort.
     */
    protected static final int NAL_UNIT_HEADER_SIZE = 2;

    protected static final ByteBuf SEPARATOR_BUF;

    // 视频帧接收时间戳
    protected final long receiveTimestamp;

    // 视频帧传输时间戳
    protected final long timestamp;

    // 视频帧解码时间戳
    protected long decodeTimestamp;

    // 视频帧提取时间戳
    protected long extractionTimestamp;

    // 视频流起始传输时间
    protected long trmlTimestamp;

    // 视频流最后传输时间
    protected long lastTrmlTimestamp;

    // 最后接受时间戳
    protected long lastReceiveTimestamp;

    // 接收等待时间
    protected long waitTime;

    // 帧类型 (I/P)
    protected FrameType frameType;

    static {
        // writeInt is big-endian, so the buffer holds 00 00 00 01. It is made read-only once and
        // shared by all instances, so readers take duplicate() to get their own indices.
        ByteBuf buf = UnpooledByteBufAllocator.DEFAULT
            .buffer(4)
            .writeInt(1);
        SEPARATOR_BUF = buf.asReadOnly();
    }

    @Override
    public long getTrmlTimestamp() {
        return trmlTimestamp;
    }

    @Override
    public long getLastTrmlTimestamp() {
        return lastTrmlTimestamp;
    }

    @Override
    public long getReceiveTimestamp() {
        return receiveTimestamp;
    }

    @Override
    public long getLastReceiveTimestamp() {
        return lastReceiveTimestamp;
    }

    @Override
    public long getWaitTime() {
        return waitTime;
    }

    @Override
    public void setExtractionTimestamp(long extractionTimestamp) {
        this.extractionTimestamp = extractionTimestamp;
    }

    @Override
    public long getExtractionTimestamp() {
        return extractionTimestamp;
    }

    @Override
    public void setDecodeTimestamp(long decodeTimestamp) {
        this.decodeTimestamp = decodeTimestamp;
    }

    @Override
    public long getDecodeTimestamp() {
        return decodeTimestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public FrameType getFrameType() {
        return frameType;
    }

    /**
     * The first and last transmission and receive stamps all start at the first packet's values,
     * so a unit that gets no further packets reports a span of zero.
     */
    protected AbstractNalUnit(long trmlTimestamp, long receiveTimestamp, long timestamp) {
        this.trmlTimestamp = trmlTimestamp;
        this.lastTrmlTimestamp = trmlTimestamp;

        this.receiveTimestamp = receiveTimestamp;
        this.lastReceiveTimestamp = receiveTimestamp;

        this.timestamp = timestamp;
    }

}
