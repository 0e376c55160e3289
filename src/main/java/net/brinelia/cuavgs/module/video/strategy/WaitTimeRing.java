/*
 * Fixed-capacity ring of recent wait times whose only query is the maximum of the stored entries;
 * older values are overwritten once it is full.
 */
package net.brinelia.cuavgs.module.video.strategy;

/**
 * 等待时间循环队列
 */
final class WaitTimeRing {
    private final int[] ring;
    private final int and;
    private int size;
    private int index;

    WaitTimeRing(int length) {
        // 数组长度取不小于 length 的 2 的幂
        int aLen = 1;
        // For example, length 5 gives 8 slots and mask 7, while length 128 stays 128.
        while (aLen < length) {
            aLen <<= 1;
        }
        ring = new int[aLen];
        and = aLen - 1;
    }

    public void put(int waitTime) {
        ring[index] = waitTime;
        index = (index + 1) & and;
        if (size < ring.length) {
            ++size;
        }
    }

    int getMaxWaitTime() {
        // Starting from 0 makes an empty ring return 0, which WaitTimeoutStrategy.becomeLoose
        // treats as nothing to go on.
        int maxWaitTime = 0;
        int i = (index - 1) & and;
        int len = 0;
        while (len < size) {
            if (ring[i] > maxWaitTime) {
                maxWaitTime = ring[i];
            }
            ++len;
            i = (i - 1) & and;
        }
        return maxWaitTime;
    }

    public void reset() {
        size = index = 0;
    }
}
