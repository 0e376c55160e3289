/*
 * Combines adaptive thresholds that decide when an incomplete NAL unit frame is given up: a wait
 * timeout per frame type, a cap on buffered frames, and a count of completed frames needed before
 * old units are checked. Callers record each drop with discardFrame, which logs it in the
 * discarded-frame ring. When a fragment later arrives for a timestamp in that ring,
 * updateExpiredNalMeter tightens only the strategy whose rule caused the drop. becomeLoose relaxes
 * all four strategies, each under its own rate limit, and reset returns them and the ring to their
 * initial values.
 */
package net.brinelia.cuavgs.module.video.strategy;

import net.brinelia.cuavgs.module.video.hevc.FragmentationUnit;
import net.brinelia.cuavgs.module.video.hevc.FrameType;
import net.brinelia.cuavgs.module.video.hevc.NalUnit;
import net.brinelia.cuavgs.module.video.hevc.SingleNalUnit;

/**
 * @Description 获取完整 Nal 单元帧的弹性策略
 */
public final class ExtractionStrategy {
    public static final String TAG = "ExtractionStrategy";
    private static final boolean SHOW_STRATEGY_LOG = false;

    public ExtractionStrategy() {
        // Intra frames start at 256 ms with a 4-entry wait history and a floor of 99 ms; other
        // frames start at 192 ms with a 128-entry history and a floor of 33 ms.
        waitIntraTimeoutStrategy = new WaitTimeoutStrategy(INTRA_RING_LENGTH, INTRA_INIT_WAIT_TIME, 99);
        waitPictureTimeoutStrategy = new WaitTimeoutStrategy(PICTURE_RING_LENGTH, PICTURE_INIT_WAIT_TIME, 33);
        tooMuchFrameStrategy = new TooMuchFrameStrategy();
        oldNalUnitStrategy = new OldNalUnitStrategy();
        discardedFrameRing = new DiscardedFrameRing();
    }

    public void discardFrame(NalUnit nalUnit, DiscardedType discardedType) {
        discardedFrameRing.put(nalUnit, discardedType);
    }

    // 丢弃的碎片太多，需要更严格更保守策略
    public void updateExpiredNalMeter(FragmentationUnit receivedFu, long receiveTimestamp, long timestamp) {
        becomeStricter(receivedFu, receiveTimestamp, timestamp);
    }

    /**
     * Feeds the observed wait of an assembled unit into the history for its frame type; the long
     * wait is truncated to int, and the history maximum later bounds how far becomeLoose can lower
     * the timeout.
     */
    public void updateWaitTime(NalUnit nalUnit) {
        if (FrameType.INTRA_PICTURE == nalUnit.getFrameType()) {
            waitIntraTimeoutStrategy.put((int) nalUnit.getWaitTime());
        } else {
            waitPictureTimeoutStrategy.put((int) nalUnit.getWaitTime());
        }
    }

    /**
     * A unit times out once more than its frame type's current wait time has passed since its
     * receive timestamp, for example an intra unit received 300 ms ago against the initial 256 ms
     * wait.
     */
    public boolean isWaitTimeout(NalUnit currentNalUnit) {
        long timeoutValue = FrameType.INTRA_PICTURE == currentNalUnit.getFrameType() ?
                waitIntraTimeoutStrategy.getWaitTime() : waitPictureTimeoutStrategy.getWaitTime();
        return System.currentTimeMillis() - currentNalUnit.getReceiveTimestamp() > timeoutValue;
    }

    /**
     * With the initial cap of 12, a count of 12 or more counts as too many.
     */
    public boolean isTooMuchFrame(int frameCount) {
        return frameCount >= tooMuchFrameStrategy.getFrameCount();
    }

    /**
     * Requires one more frame than the completed-frame count, so 4 frames after reset, when that
     * count is 3.
     */
    public boolean canCheckCompletedFrame(int frameCount) {
        return frameCount >= oldNalUnitStrategy.getCompletedFrameCount() + 1;
    }

    public void becomeLoose() {
        waitIntraTimeoutStrategy.becomeLoose();
        waitPictureTimeoutStrategy.becomeLoose();
        tooMuchFrameStrategy.becomeLoose();
        oldNalUnitStrategy.becomeLoose();
    }

    /**
     * Without a ring entry for this timestamp the fragment belongs to no recorded drop, and
     * nothing changes. The fragment's receive timestamp serves as the current time, so the
     * wait-timeout branch measures how late the fragment came relative to the dropped frame's
     * receipt.
     */
    private void becomeStricter(FragmentationUnit receivedFu, long receiveTimestamp, long timestamp) {
        final DiscardedFrameInfo discardedFrameInfo = discardedFrameRing.get(timestamp);
        if (discardedFrameInfo == null) {
            return;
        }
        switch (discardedFrameInfo.getDiscardedType()) {
            case WAIT_TIMEOUT:
                // Chooses the intra or picture timeout by the arriving fragment's frame type, not
                // by anything stored with the drop.
                if (FrameType.INTRA_PICTURE == receivedFu.getFrameType()) {
                    waitIntraTimeoutStrategy.becomeStricter(discardedFrameInfo, receiveTimestamp);
                } else {
                    waitPictureTimeoutStrategy.becomeStricter(discardedFrameInfo, receiveTimestamp);
                }
                break;
            case TOO_MUCH_NAL_UNIT:
                tooMuchFrameStrategy.becomeStricter();
                break;
            case OLD_NAL_UNIT:
                oldNalUnitStrategy.becomeStricter();
            default:
                break;
        }
    }

    public int getCompletedFrameCount() {
        return oldNalUnitStrategy.getCompletedFrameCount();
    }

    public int getContinuousDiscardFrame() {
        return oldNalUnitStrategy.getContinuousDiscardFrame();
    }

    public void reset() {
        waitIntraTimeoutStrategy.reset();
        waitPictureTimeoutStrategy.reset();
        tooMuchFrameStrategy.reset();
        oldNalUnitStrategy.reset();
        discardedFrameRing.reset();
    }

    @Override
    public String toString() {
        return "ExtractionStrategy{" +
                "waitIntraTimeoutStrategy=" + waitIntraTimeoutStrategy +
                ", waitPictureTimeoutStrategy=" + waitPictureTimeoutStrategy +
                ", tooMuchFrameStrategy=" + tooMuchFrameStrategy +
                ", oldNalUnitStrategy=" + oldNalUnitStrategy +
                '}';
    }

    public void updateExpiredNalMeter(SingleNalUnit unit) {
    }

    /**
     * Initial wait times in milliseconds, compared against differences of System.currentTimeMillis
     * values.
     */
    private static final int INTRA_INIT_WAIT_TIME = 256;
    private static final int PICTURE_INIT_WAIT_TIME = 192;
    /**
     * History lengths; WaitTimeRing rounds them up to powers of two, and both already are.
     */
    private static final int INTRA_RING_LENGTH = 4;
    private static final int PICTURE_RING_LENGTH = 128;
    // 帧中断等待超时策略
    // 等待关键帧超时
    private final WaitTimeoutStrategy waitIntraTimeoutStrategy;
    // 等待图片帧超时
    private final WaitTimeoutStrategy waitPictureTimeoutStrategy;

    /* TOO_MUCH_NAL_UNIT */
    // 最多帧策略
    private final TooMuchFrameStrategy tooMuchFrameStrategy;

    /* OLD_NAL_UNIT */
    // 过旧单元策略
    private final OldNalUnitStrategy oldNalUnitStrategy;

    // 记录最近丢弃帧
    private final DiscardedFrameRing discardedFrameRing;
}
