/*
 * Adapts the buffered-frame limit used by isTooMuchFrame between 10 and 15, starting at 12.
 * becomeStricter raises it by one at most once per second, and becomeLoose lowers it by one only
 * after 5 seconds without a change. After a stricter step at time t, loosening therefore waits
 * until t + 5000 ms.
 */
package net.brinelia.cuavgs.module.video.strategy;

/**
 * @Description 最多帧策略
 */
final class TooMuchFrameStrategy {
    private static final int STRICTER_STRATEGY_INTERVALS = 1000;
    private static final int LOOSE_STRATEGY_INTERVALS = 5000;
    // 最多帧策略 最小帧数
    private static final int MIN_FRAME_COUNT = 10;
    // 最多帧策略 最大帧数
    private static final int MAX_FRAME_COUNT = 15;
    private long lastUpdateTimestamp;
    private int frameCount;

    public int getFrameCount() {
        return frameCount;
    }

    TooMuchFrameStrategy() {
        reset();
    }

    void becomeStricter() {
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastUpdateTimestamp < STRICTER_STRATEGY_INTERVALS) {
            return;
        }
        // At the maximum of 15 nothing changes and the timestamp stays put.
        if (frameCount < MAX_FRAME_COUNT) {
            ++frameCount;
            lastUpdateTimestamp = currentTimeMillis;
        }
    }

    void becomeLoose() {
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastUpdateTimestamp < LOOSE_STRATEGY_INTERVALS) {
            return;
        }
        if (frameCount > MIN_FRAME_COUNT) {
            --frameCount;
            lastUpdateTimestamp = currentTimeMillis;
        }
    }

    public void reset() {
        frameCount = MIN_FRAME_COUNT + 2;
        lastUpdateTimestamp = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "TooMuchFrameStrategy{" +
                "lastUpdateTimestamp=" + lastUpdateTimestamp +
                ", frameCount=" + frameCount +
                '}';
    }
}
