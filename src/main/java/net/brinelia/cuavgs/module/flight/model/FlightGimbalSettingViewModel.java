/*
 * Holds the gimbal control switch and the channel values as LiveData holders, each channel kept as
 * CharSequence text. Unlike most view models here the class is not final, so it can be subclassed.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FlightGimbalSettingViewModel extends ViewModel {
    /**
     * gimbalControlEnable reads null until set, and the channel holders below are independent of
     * it, so turning control off does not clear them.
     */
    private final MutableLiveData<Boolean> gimbalControlEnable = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> pitchChannel = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> yawChannel = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> zoomChannel = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> centerChannel = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> focusChannel = new MutableLiveData<>();

    public MutableLiveData<Boolean> getGimbalControlEnable() {
        return gimbalControlEnable;
    }

    public MutableLiveData<CharSequence> getPitchChannel() {
        return pitchChannel;
    }

    public MutableLiveData<CharSequence> getYawChannel() {
        return yawChannel;
    }

    public MutableLiveData<CharSequence> getZoomChannel() {
        return zoomChannel;
    }

    public MutableLiveData<CharSequence> getCenterChannel() {
        return centerChannel;
    }

    public MutableLiveData<CharSequence> getFocusChannel() {
        return focusChannel;
    }

}
