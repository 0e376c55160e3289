/*
 * Adjusts one frame type's wait timeout from the history of observed waits. becomeStricter is
 * called when a fragment arrives for a frame dropped on timeout. The gap between the drop's
 * receive time and the fragment's arrival joins the history, and if the history maximum exceeds
 * the current timeout, the timeout becomes twice that maximum. becomeLoose, after 5 seconds
 * without an update, trims 8 ms, but never down to or below the history maximum and never below
 * minWaitTime.
 */
package net.brinelia.cuavgs.module.video.strategy;

/**
 * 等待超时策略
 */
final class WaitTimeoutStrategy {
    // 减少时间间隔
    private static final int REDUCE_TIME_INTERVAL = 8;

    private static final int LOOSE_STRATEGY_INTERVALS = 5000;
    private final WaitTimeRing waitTimeRing;
    // 初始化等待时间
    private final int initWaitTime;

    // 初始化等待最小时间
    private final int minWaitTime;

    public int getWaitTime() {
        return waitTime;
    }

    // 等待的时间
    private int waitTime;

    private long lastUpdateTimestamp;

    WaitTimeoutStrategy(int ringLength, int initWaitTime, int minWaitTime) {
        this.initWaitTime = initWaitTime;
        this.minWaitTime = minWaitTime;
        this.waitTime = initWaitTime;
        this.waitTimeRing = new WaitTimeRing(ringLength);
        this.lastUpdateTimestamp = System.currentTimeMillis();
    }

    void put(int waitTime) {
        waitTimeRing.put(waitTime);
    }

    void becomeStricter(DiscardedFrameInfo discardedFrameInfo, long currentTimeMillis) {
        // For example, a frame received at 1000 and a late fragment at 1300 give 300, and a 192 ms
        // timeout then rises to 600.
        final int waitTime = (int) (currentTimeMillis - discardedFrameInfo.getReceiveTimestamp());
        waitTimeRing.put(waitTime);
        final int maxWaitTime = waitTimeRing.getMaxWaitTime();
        if (maxWaitTime > this.waitTime) {
            this.waitTime = maxWaitTime * 2;
        }
        // Updated even when the timeout did not grow, which postpones the next loosening by 5
        // seconds.
        lastUpdateTimestamp = currentTimeMillis;
    }

    void becomeLoose() {
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastUpdateTimestamp < LOOSE_STRATEGY_INTERVALS) {
            return;
        }
        final int maxWaitTime = waitTimeRing.getMaxWaitTime();
        if (maxWaitTime <= 0) {
            return;
        }
        int newWaitTime = waitTime - REDUCE_TIME_INTERVAL;
        // From 600 with a history maximum of 300, the result 592 is kept; once 8 less would no
        // longer exceed the maximum, the timeout stays.
        if (newWaitTime > maxWaitTime) {
            waitTime = newWaitTime < minWaitTime ? minWaitTime : newWaitTime;
            lastUpdateTimestamp = currentTimeMillis;
        }
    }

    public void reset() {
        waitTimeRing.reset();
        waitTime = initWaitTime;
        lastUpdateTimestamp = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "WaitTimeoutStrategy{" +
                "waitTime=" + waitTime +
                ", lastUpdateTimestamp=" + lastUpdateTimestamp +
                '}';
    }
}
