/*
 * Immutable record of one dropped frame: its stream timestamp, the local time it was received, and
 * why it was dropped, kept so that a later fragment of the same frame can be traced back to that
 * drop.
 */
package net.brinelia.cuavgs.module.video.strategy;

/**
 * @Description 丢帧信息
 */
final class DiscardedFrameInfo {

    public long getTimestamp() {
        return timestamp;
    }

    public long getReceiveTimestamp() {
        return receiveTimestamp;
    }

    public DiscardedType getDiscardedType() {
        return discardedType;
    }

    private final long timestamp;
    private final long receiveTimestamp;
    private final DiscardedType discardedType;

    DiscardedFrameInfo(long timestamp, long receiveTimestamp, DiscardedType discardedType) {
        this.timestamp = timestamp;
        this.receiveTimestamp = receiveTimestamp;
        this.discardedType = discardedType;
    }
}
