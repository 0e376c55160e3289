/*
 * Keeps the last 16 discarded frames in a fixed ring, overwriting the oldest, so that a late
 * fragment's timestamp can be looked up to learn why its frame was dropped.
 */
package net.brinelia.cuavgs.module.video.strategy;

import net.brinelia.cuavgs.module.video.hevc.NalUnit;

/**
 * @Description 丢帧循环队列
 */
final class DiscardedFrameRing {
    //数组长度
    private static final int LENGTH = 16;
    private final DiscardedFrameInfo[] ring = new DiscardedFrameInfo[LENGTH];
    private int size;
    private int index;

    void put(NalUnit nalUnit, DiscardedType discardedType) {
        ring[index] = new DiscardedFrameInfo(nalUnit.getTimestamp(), nalUnit.getReceiveTimestamp(), discardedType);
        // Masking with LENGTH - 1 wraps the index because 16 is a power of two, so 15 + 1 becomes
        // 0.
        index = (index + 1) & (LENGTH - 1);
        if (size < LENGTH) {
            ++size;
        }
    }

    DiscardedFrameInfo get(long timestamp) {
        // Scans from newest to oldest, starting at the slot before index, so the most recent entry
        // with a matching timestamp wins; returns null when none of the size stored entries match.
        int i = (index - 1) & (LENGTH - 1);
        int len = 0;
        while (len < size) {
            if (ring[i].getTimestamp() == timestamp) {
                return ring[i];
            }
            ++len;
            i = (i - 1) & (LENGTH - 1);
        }
        return null;
    }

    public void reset() {
        size = index = 0;
    }
}
