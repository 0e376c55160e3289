/*
 * Holds the three attitude readings as display text, each in its own LiveData holder so it can be
 * observed and updated alone. The getters hand out the writable holders themselves, so callers
 * both set and observe them.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlightAttitudeViewModel extends ViewModel {
    private final MutableLiveData<CharSequence> yaw = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> pitch = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> roll = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getYaw() {
        return yaw;
    }

    public MutableLiveData<CharSequence> getPitch() {
        return pitch;
    }

    public MutableLiveData<CharSequence> getRoll() {
        return roll;
    }
}
