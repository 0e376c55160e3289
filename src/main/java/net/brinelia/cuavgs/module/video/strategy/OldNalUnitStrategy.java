/*
 * Holds two coupled counters for judging old NAL units: completedFrameCount, kept within 2 to 5,
 * and continuousDiscardFrame, kept within 1 to 3. becomeStricter raises the first and lowers the
 * second at most once per second. becomeLoose does the reverse, but only once 5 seconds have
 * passed since the last change. Both share one timestamp, so a stricter step also postpones
 * loosening.
 */
package net.brinelia.cuavgs.module.video.strategy;

/**
 * @Description 过旧单元策略
 */
final class OldNalUnitStrategy {
    private static final int STRICTER_STRATEGY_INTERVALS = 1000;
    private static final int LOOSE_STRATEGY_INTERVALS = 5000;

    // 帧率 最小帧数
    private static final int MIN_COMPLETED_FRAME_COUNT = 2;

    // 帧率 最大帧数
    private static final int MAX_COMPLETED_FRAME_COUNT = 5;

    // 丢帧 最小连续丢帧数
    private static final int MIN_CONTINUOUS_DISCARD_FRAME = 1;

    // 丢帧 最大连续丢帧数
    private static final int MAX_CONTINUOUS_DISCARD_FRAME = 3;

    private long lastUpdateTimestamp;
    private int completedFrameCount;
    private int continuousDiscardFrame;

    public int getCompletedFrameCount() {
        return completedFrameCount;
    }

    public int getContinuousDiscardFrame() {
        return continuousDiscardFrame;
    }

    OldNalUnitStrategy() {
        reset();
    }

    void becomeStricter() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The timestamp moves only when a counter changes, so calls made while both counters sit
        // at their limits do not restart the interval.
        if (currentTimeMillis - lastUpdateTimestamp < STRICTER_STRATEGY_INTERVALS) {
            return;
        }
        if (completedFrameCount < MAX_COMPLETED_FRAME_COUNT) {
            ++completedFrameCount;
            lastUpdateTimestamp = currentTimeMillis;
        }
        if (continuousDiscardFrame > MIN_CONTINUOUS_DISCARD_FRAME) {
            --continuousDiscardFrame;
            lastUpdateTimestamp = currentTimeMillis;
        }
    }

    void becomeLoose() {
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastUpdateTimestamp < LOOSE_STRATEGY_INTERVALS) {
            return;
        }
        if (completedFrameCount > MIN_COMPLETED_FRAME_COUNT) {
            --completedFrameCount;
            lastUpdateTimestamp = currentTimeMillis;
        }
        if (continuousDiscardFrame < MAX_CONTINUOUS_DISCARD_FRAME) {
            ++continuousDiscardFrame;
            lastUpdateTimestamp = currentTimeMillis;
        }
    }

    public void reset() {
        lastUpdateTimestamp = System.currentTimeMillis();
        // Starts one step inside each lower bound (completed 3, continuous 2), so each counter can
        // move either way at once.
        completedFrameCount = MIN_COMPLETED_FRAME_COUNT + 1;
        continuousDiscardFrame = MIN_CONTINUOUS_DISCARD_FRAME + 1;
    }

    @Override
    public String toString() {
        return "OldNalUnitStrategy{" +
                "lastUpdateTimestamp=" + lastUpdateTimestamp +
                ", completedFrameCount=" + completedFrameCount +
                ", continuousDiscardFrame=" + continuousDiscardFrame +
                '}';
    }
}
