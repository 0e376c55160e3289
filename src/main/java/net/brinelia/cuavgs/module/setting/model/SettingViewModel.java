/*
 * Holds the settings screen state as two live values, the keep-screen-on flag and a formatted
 * cache size. SettingActivity fills and observes them; the view model itself loads nothing.
 */
package net.brinelia.cuavgs.module.setting.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SettingViewModel extends ViewModel {

    /**
     * 飞行界面保持屏幕常亮配置
     */
    private final MutableLiveData<Boolean> keepFlightScreenOn = new MutableLiveData<>();

    /**
     * 当前缓存大小
     */
    private final MutableLiveData<CharSequence> cacheSize = new MutableLiveData<>();

    public MutableLiveData<Boolean> getKeepFlightScreenOn() {
        return keepFlightScreenOn;
    }

    public MutableLiveData<CharSequence> getCacheSize() {
        return cacheSize;
    }
}
