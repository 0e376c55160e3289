/*
 * Keeps the flight controller setting values in separate LiveData holders: numbers as Double,
 * switches as Boolean and choice-style values as CharSequence. Each getter returns the writable
 * holder itself, so whichever code holds this view model writes values and observes changes
 * through the same instance. Every holder starts unset, so getValue returns null until the first
 * set, and readers must handle that before unboxing a Double or Boolean.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Every field is final, so a getter returns the same holder for the whole life of the view model,
 * and observers attached once stay attached to the live value.
 */
public final class FlightControllerSettingViewModel extends ViewModel {
    private final MutableLiveData<Double> takeoffHeight = new MutableLiveData<>();
    private final MutableLiveData<Double> maxReturnHeight = new MutableLiveData<>();
    /**
     * Fence, low voltage, RC and link protection each pair a Boolean switch with related values
     * below; the pairing is only by name and order here, and nothing ties the switch to the other
     * holders.
     */
    private final MutableLiveData<Boolean> fenceEnable = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> fenceType = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> fenceAction = new MutableLiveData<>();
    private final MutableLiveData<Double> maxHeight = new MutableLiveData<>();
    private final MutableLiveData<Double> maxDistance = new MutableLiveData<>();
    private final MutableLiveData<Boolean> lowVoltageProtectEnable = new MutableLiveData<>();
    private final MutableLiveData<Double> minVoltage = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> lowVoltageProtectType = new MutableLiveData<>();
    private final MutableLiveData<Double> lowElectricity = new MutableLiveData<>();
    private final MutableLiveData<Double> critElectricity = new MutableLiveData<>();
    private final MutableLiveData<Double> emergenElectricity = new MutableLiveData<>();
    private final MutableLiveData<Boolean> rcProtectEnable = new MutableLiveData<>();
    /**
     * rcProtectEnablePx4 and linkProtectEnablePx4 are separate holders from rcProtectEnable and
     * linkProtectEnable, so setting one leaves the other unchanged and observers of each must be
     * wired to the right one.
     */
    private final MutableLiveData<Boolean> rcProtectEnablePx4 = new MutableLiveData<>();
    private final MutableLiveData<Double> rcLostControl = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> rcProtectType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> linkProtectEnable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> linkProtectEnablePx4 = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> linkTimeoutProtectType = new MutableLiveData<>();

    /**
     * The holders from here on follow the same pattern; setValue on any of them must run on the
     * main thread, while postValue is the LiveData call for other threads.
     */
    private final MutableLiveData<Double> linkTimeout = new MutableLiveData<>();
    private final MutableLiveData<Boolean> voltLowProtectionApmFw = new MutableLiveData<>();
    private final MutableLiveData<Boolean> thrFailSafe = new MutableLiveData<>();
    private final MutableLiveData<Double> thrFsValue = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fsGcsEnabl = new MutableLiveData<>();

    public MutableLiveData<Double> getTakeoffHeight() {
        return takeoffHeight;
    }

    public MutableLiveData<Double> getMaxReturnHeight() {
        return maxReturnHeight;
    }

    public MutableLiveData<Boolean> getFenceEnable() {
        return fenceEnable;
    }

    public MutableLiveData<CharSequence> getFenceType() {
        return fenceType;
    }

    public MutableLiveData<CharSequence> getFenceAction() {
        return fenceAction;
    }

    public MutableLiveData<Double> getMaxHeight() {
        return maxHeight;
    }

    public MutableLiveData<Double> getMaxDistance() {
        return maxDistance;
    }

    public MutableLiveData<Boolean> getLowVoltageProtectEnable() {
        return lowVoltageProtectEnable;
    }

    public MutableLiveData<Double> getMinVoltage() {
        return minVoltage;
    }

    public MutableLiveData<CharSequence> getLowVoltageProtectType() {
        return lowVoltageProtectType;
    }

    public MutableLiveData<Double> getLowElectricity() {
        return lowElectricity;
    }

    public MutableLiveData<Double> getCritElectricity() {
        return critElectricity;
    }

    public MutableLiveData<Double> getEmergenElectricity() {
        return emergenElectricity;
    }

    public MutableLiveData<Boolean> getRcProtectEnable() {
        return rcProtectEnable;
    }

    public MutableLiveData<Boolean> getRcProtectEnablePx4() {
        return rcProtectEnablePx4;
    }

    public MutableLiveData<Double> getRcLostControl() {
        return rcLostControl;
    }

    public MutableLiveData<CharSequence> getRcProtectType() {
        return rcProtectType;
    }

    public MutableLiveData<Boolean> getLinkProtectEnable() {
        return linkProtectEnable;
    }

    public MutableLiveData<Boolean> getLinkProtectEnablePx4() {
        return linkProtectEnablePx4;
    }

    public MutableLiveData<CharSequence> getLinkTimeoutProtectType() {
        return linkTimeoutProtectType;
    }

    public MutableLiveData<Double> getLinkTimeout() {
        return linkTimeout;
    }


    public MutableLiveData<Boolean> getVoltLowProtectionApmFw() {
        return voltLowProtectionApmFw;
    }


    public MutableLiveData<Boolean> getThrFailSafe() {
        return thrFailSafe;
    }


    public MutableLiveData<Double> getThrFsValue() {
        return thrFsValue;
    }


    /**
     * Like the other getters, hands out the mutable holder, so a caller can both observe it and
     * write a new value with setValue or postValue.
     */
    public MutableLiveData<Boolean> getFsGcsEnabl() {
        return fsGcsEnabl;
    }
}
