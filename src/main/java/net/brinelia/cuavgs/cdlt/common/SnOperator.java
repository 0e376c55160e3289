package net.brinelia.cuavgs.cdlt.common;

/**
 * 服务用到的消息序列号生成器
 */
public interface SnOperator {
    /**
     * 自增
     *
     * @return 新值
     */
    int incrementSn();

    /**
     * 自减
     */
    void decrementSn();
}
