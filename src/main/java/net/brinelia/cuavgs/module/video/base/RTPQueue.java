/*
 * Holds the packets of one frame in sorted order. getH265DatasQueue returns the live list, so
 * callers that read or remove through it act on the queue itself.
 */
package net.brinelia.cuavgs.module.video.base;

import java.util.LinkedList;
import java.util.List;

/**
 * @Description 切片队列
 */
public final class RTPQueue {

    private final List<RTPNode> h265DatasQueue = new LinkedList<>();

    public final List<RTPNode> getH265DatasQueue() {
        return h265DatasQueue;
    }

    public final void add(RTPNode data) {
        h265DatasQueue.add(data);
    }

    public final void removeAll() {
        h265DatasQueue.clear();
    }

    public final int size() {
        return h265DatasQueue.size();
    }

}
