/*
 * Collects general setting values for the flight screens as LiveData holders, with text values as
 * CharSequence and the two on/off options as Boolean. The getters return the writable holders, so
 * the same object serves as both input and observed output, and each value stays null until
 * something sets it.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlightGeneralSettingViewModel extends ViewModel {
    private final MutableLiveData<CharSequence> parameterUnit = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> mapType = new MutableLiveData<>();
    /**
     * mapCorrection and flightPathEnable read null, not false, before the first set, so a reader
     * unboxing them needs a default.
     */
    private final MutableLiveData<Boolean> mapCorrection = new MutableLiveData<>();
    private final MutableLiveData<Boolean> flightPathEnable = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> flightControlVersion = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> uavType = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> mavVersion = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getParameterUnit() {
        return parameterUnit;
    }

    public MutableLiveData<CharSequence> getMapType() {
        return mapType;
    }

    public MutableLiveData<Boolean> getMapCorrection() {
        return mapCorrection;
    }

    public MutableLiveData<Boolean> getFlightPathEnable() {
        return flightPathEnable;
    }

    public MutableLiveData<CharSequence> getFlightControlVersion() {
        return flightControlVersion;
    }

    public MutableLiveData<CharSequence> getUavType() {
        return uavType;
    }

    public MutableLiveData<CharSequence> getMavVersion() {
        return mavVersion;
    }

}
