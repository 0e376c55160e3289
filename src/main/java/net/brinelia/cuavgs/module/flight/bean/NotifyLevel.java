package net.brinelia.cuavgs.module.flight.bean;

/**
 * 通知等级
 */
public enum NotifyLevel {
    /**
     * Ordinals run from 0 to 2, from most to least severe.
     */
    ERROR,      // 错误
    WARNING,    // 警告
    INFO        // 消息
}
