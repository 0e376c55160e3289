package net.brinelia.cuavgs.module.video.strategy;

/**
 * @Description 丢帧类型
 */
public enum DiscardedType {
    /**
     * 因等待超时而丢帧
     */
    WAIT_TIMEOUT,
    /**
     * 因帧过多而丢帧
     */
    TOO_MUCH_NAL_UNIT,
    /**
     * 因帧过旧而丢帧
     */
    OLD_NAL_UNIT
}
