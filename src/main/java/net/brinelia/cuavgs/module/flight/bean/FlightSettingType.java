/*
 * Lists the three settings-screen pages (flight controller, video, common), each with a fixed
 * index of 0, 1 or 2 that getIndex returns.
 */
package net.brinelia.cuavgs.module.flight.bean;

/**
 * 飞控设置界面选项
 */
public enum FlightSettingType {
    FLIGHT_CONTROLLER(0), //飞控设置界面选项
    VIDEO(1),             //视频设置界面选项
    COMMON(2);            //通用设置界面选项
    private final int index;

    public int getIndex() {
        return index;
    }

    FlightSettingType(int index) {
        this.index = index;
    }
}
