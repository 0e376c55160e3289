/*
 * Holds four independent boolean live values, one for each flight-screen widget toggle on the
 * widget option screen. They start empty. SettingWidgetOptionActivity seeds each one from
 * preferences, observes it to write changes back, and flips it on row clicks, so a layout bound to
 * these values reflects every change.
 */
package net.brinelia.cuavgs.module.setting.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class WidgetOptionViewModel extends ViewModel {

    /**
     * 飞行界面是否显示飞行相关时间小部件
     */
    private final MutableLiveData<Boolean> showFlightTime = new MutableLiveData<>();

    /**
     * 飞行界面是否显示飞行速度和记录里程小部件
     */
    private final MutableLiveData<Boolean> showFlightSpeedAndDistance = new MutableLiveData<>();

    /**
     * 飞行界面是否显示飞行姿态小部件
     */
    private final MutableLiveData<Boolean> showFlightAttitude = new MutableLiveData<>();

    /**
     * 飞行界面是否显示飞行经纬度小部件
     */
    private final MutableLiveData<Boolean> showFlightLatLong = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowFlightTime() {
        return showFlightTime;
    }

    public MutableLiveData<Boolean> getShowFlightSpeedAndDistance() {
        return showFlightSpeedAndDistance;
    }

    public MutableLiveData<Boolean> getShowFlightAttitude() {
        return showFlightAttitude;
    }

    public MutableLiveData<Boolean> getShowFlightLatLong() {
        return showFlightLatLong;
    }
}
